/*
 * Shows a horizontal list of channel apps in a dialog, fetched through AppApiClient when the
 * dialog is created. QudaoAdLoadCallback and the click listeners reach the private list methods
 * through the static markAppsOf and showAppsOf helpers. markQudaoApps keeps the current list in
 * appList, and showApps builds a fresh DownQudaoAdapter from it, registered on the event bus while
 * the dialog is shown. A QudaoListRedrawEvent rebuilds the adapter from appList, and dismissing
 * cancels each download that has progress.
 */
package com.zallalio.fbagame.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.DownQudaoAdapter;
import com.zallalio.fbagame.dao.AppInfo;

import app.data.DownloadHelper;
import app.data.holder.QudaoListRedrawEvent;
import app.data.holder.EventBusUtil;
import app.dialog.listener.QudaoAdClickListener;
import app.dialog.listener.QudaoAdLoadCallback;
import app.dialog.listener.QudaoDismissListener;
import app.dialog.listener.QudaoVipClickListener;
import app.download.GameLaunchHelper;
import app.download.GameUtils;
import app.net.api.AppApiClient;
import app.ui.callback.PointDialogListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Horizontal list of channel apps. It loads its data from the channel ad request and rebuilds the
 * list on QudaoListRedrawEvent events.
 */
public class QudaoListDialog extends Dialog {
    public RecyclerView recyclerView;
    public PointDialogListener dataLoader;
    public ArrayList<AppInfo> appList;
    public Context context;
    public QudaoListDialog(Context context) {
        super(context, R.style.PlayDialog);
        this.context=context;

    }

    /**
     * Static bridges so listener classes can call the private markQudaoApps and showApps on a
     * given dialog.
     */
    public static ArrayList markAppsOf(QudaoListDialog dialog, ArrayList list) {
        return dialog.markQudaoApps(list);
    }

    public static void showAppsOf(QudaoListDialog dialog, ArrayList list) {
        dialog.showApps(list);
    }

    @Override
    public void dismiss() {
        // A nonzero progress is taken as a started download, and each such download is cancelled
        // so none continue after the dialog closes.
        if (null != appList) {
            for (AppInfo info : appList) {
                if (info.getProgress() != 0) DownloadHelper.cancelDownload(info.getDownloadId());
            }
        }
        super.dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qudao_list);
        recyclerView=findViewById(R.id.recylerView);

        // Ad, close and VIP buttons each get their own listener holding this dialog.
        findViewById(R.id.ll_btn_ad).setOnClickListener(new QudaoAdClickListener(this));
        findViewById(R.id.dialog_close).setOnClickListener(new QudaoDismissListener(this));
        findViewById(R.id.ll_get_vip).setOnClickListener(new QudaoVipClickListener(this));
        setCanceledOnTouchOutside(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The list is requested here, once per creation, and the dialog is registered for redraw
        // events.
        loadQudao();
        EventBusUtil.addIfAbsent(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QudaoListRedrawEvent eventMarker) {
        // Redraws reuse the last marked list rather than fetching again, so statuses are refreshed
        // by showApps.
        ArrayList lst = appList;
            showApps(lst);
    }


    @Override
    public void onStart() {
        super.onStart();
        EventBusUtil.addIfAbsent(this);
        // Shown again, the list follows the downloads again.
        if (recyclerView.getAdapter() != null) EventBusUtil.addIfAbsent(recyclerView.getAdapter());
    }

    @Override
    public void onStop() {
        // Once closed, neither the dialog nor its list stays on the event bus, which would hold them.
        if (EventBusUtil.contains(this)) EventBusUtil.remove(this);
        if (recyclerView.getAdapter() != null && EventBusUtil.contains(recyclerView.getAdapter())) EventBusUtil.remove(recyclerView.getAdapter());
        super.onStop();
    }


    private void showApps(ArrayList<AppInfo> lst) {
        // Statuses are initialised before the adapter reads the items.
        GameLaunchHelper.initAppStatuses(lst);
        DownQudaoAdapter downAdapter = new DownQudaoAdapter(context, lst);
        // Each rebuild creates a new adapter and registers it for download events while the dialog
        // is shown (onStart registers it when the dialog is shown again).
        if (isShowing()) EventBusUtil.addIfAbsent(downAdapter);
        recyclerView.setAdapter(downAdapter);

    }


    private ArrayList<AppInfo> markQudaoApps(ArrayList<AppInfo> list) {
        // Each call replaces appList with a new list, so dismiss and redraws only see the latest
        // batch.
        appList = new ArrayList<>();

        for (int i=0;i<list.size();i++) {
            // The passed items are changed in place as well as copied, so the caller's objects
            // also carry the channel flag.
            list.get(i).setIsqudao(true);
            appList.add(list.get(i));
        }
        return appList;
    }

    private void loadQudao() {
        // The context is cast to Activity, so this dialog must be created with an Activity context
        // or the cast throws.
        AppApiClient.getInstance(context).fetchChannelAd(new QudaoAdLoadCallback(this), GameUtils.getUnionId((Activity) context));
    }

}
