/*
 * Shows one list of finished games for the category named by the "key_my_game_info" argument.
 * "apk" and "emu" load completed apps from AppInfoDaoHelper and set their statuses through
 * GameLaunchHelper, and "h5" loads H5 apps. The adapter is built with appList, and loadAppList
 * clears and refills that same list instead of replacing it, so reloadList only has to notify the
 * adapter and toggle the list and count footer. A tap reports a stat event and opens
 * SoftDetailActivity; a long press asks for confirmation and hands the app to
 * AppDeleteConfirmListener. The adapter is added to EventBusUtil on resume and removed on destroy.
 */
package com.zallalio.fbagame.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.adapter.TingWanMyGameAdapter;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;
import com.daimajia.swipe.util.Attributes;

import app.data.holder.EventBusUtil;
import app.ui.listener.MyGameScrollListener;
import app.ui.listener.AppDeleteConfirmListener;
import app.download.DownloadStatReporter;
import app.download.GameLaunchHelper;
import app.download.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered as the adapter's item listener in initView, so taps and long presses on rows arrive
 * at onItemClick and onItemLongClick.
 */
public class MyGameAGameFragment extends BaseFragment implements View.OnClickListener, TingWanMyGameAdapter
        .MyGameItemListener {

    public RecyclerView recyclerView;
    public TingWanMyGameAdapter adapter;
    public TextView countText;
    public String gameType;
    /**
     * Set in onCreate. It serves as the context for the adapter, the count footer, the dialogs and
     * the detail intent.
     */
    public Activity hostActivity;
    /**
     * Each page has its own DAO helper, and that helper is used for every refill of appList.
     */
    public AppInfoDaoHelper daoHelper = new AppInfoDaoHelper();
    public ArrayList<AppInfo> appList = new ArrayList<>();
    private MyGameScrollListener scrollListener;

    /**
     * Static accessors that take the fragment as an argument, giving other classes the adapter,
     * DAO helper and host activity.
     */
    public static TingWanMyGameAdapter getAdapter(MyGameAGameFragment fragment) {
        return fragment.adapter;
    }

    public static AppInfoDaoHelper getDaoHelper(MyGameAGameFragment fragment) {
        return fragment.daoHelper;
    }

    public static Activity getHostActivity(MyGameAGameFragment fragment) {
        return fragment.hostActivity;
    }

    @Override
    public void loadData() {

    }

    /**
     * MyGameFragment calls this whenever it rebuilds its tabs. Before initView has created the
     * adapter, it only refills appList.
     */
    public void reloadList() {
        loadAppList();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            // An empty list hides both the RecyclerView and the count footer. The null checks
            // cover views not yet created.
            if (appList == null || appList.size() < 1) {
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.GONE);
                }
                if (countText != null) {
                    countText.setVisibility(View.GONE);
                }
            } else {
                if (recyclerView != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                }
                if (countText != null) {
                    countText.setVisibility(View.VISIBLE);
                    countText.setText("\u5171" + appList.size() + "\u6b3e\u6e38\u620f");
                }
            }
        }
    }

    @Override
    public void initView() {
        // The list is filled before the adapter is built, so the first layout and the footer
        // decision below use the real size.
        loadAppList();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.ry_tingwan_my_game);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // onCreateView keeps rootView across view recreations, so a later pass keeps the existing
        // adapter and only notifies it.
        if (adapter == null) {
            adapter = new TingWanMyGameAdapter(appList, this.hostActivity);
            if (EventBusUtil.contains(adapter)) EventBusUtil.addIfAbsent(adapter);
            // Single mode in the swipe library lets only one row be swiped open at a time.
            adapter.setMode(Attributes.Mode.Single);
            recyclerView.setAdapter(adapter);
            adapter.setListener(this);
        } else {
            adapter.notifyDataSetChanged();
        }
        // The previous scroll listener is removed before a new one is added, since onCreateView
        // calls initView on each view creation.
        if (scrollListener != null) recyclerView.removeOnScrollListener(scrollListener);
        scrollListener = new MyGameScrollListener(this);
        recyclerView.addOnScrollListener(scrollListener);
        if (appList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // The count footer is created once, the first time the list is non-empty, and added as
            // an adapter footer. Later passes only update its text and visibility.
            if (countText == null) {

                RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams
                        .MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                countText = new TextView(hostActivity);
                countText.setLayoutParams(lp);
                countText.setGravity(Gravity.CENTER);
                countText.setTextColor(getResources().getColor(R.color.gray_91));
                countText.setBackgroundColor(getResources().getColor(R.color.gray_ef));
                // The size is given in pixels because getDimensionPixelSize already returns
                // pixels, not sp.
                countText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.h6));
                countText.setText("\u5171" + appList.size() + "\u6b3e\u6e38\u620f");
                countText.setPadding(0, getResources().getDimensionPixelSize(R.dimen.fooder_padding), 0, getResources
                        ().getDimensionPixelSize(R.dimen.fooder_padding));

                adapter.addFooterView(countText);
            } else {
                countText.setVisibility(View.VISIBLE);
                countText.setText("\u5171" + appList.size() + "\u6b3e\u6e38\u620f");
            }
        } else {
            recyclerView.setVisibility(View.GONE);
            if (countText != null) {
                countText.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Clears appList first, so a null argument or an unknown type leaves it empty. The type is
     * reread from the arguments on every call. H5 entries skip status initialisation.
     */
    private void loadAppList() {
        appList.clear();
        gameType = getArguments().getString("key_my_game_info");
        if (gameType == null) {
            return;
        }
        switch (gameType) {
            case "apk":
                List<AppInfo> completeApp = daoHelper.getCompleteApp();
                GameLaunchHelper.initAppStatuses(completeApp);
                appList.addAll(completeApp);
                break;
            case "emu":
                List<AppInfo> completeEmuApp = daoHelper.getCompleteEmuApp();
                GameLaunchHelper.initAppStatuses(completeEmuApp);
                appList.addAll(completeEmuApp);
                break;
            case "h5":
                appList.addAll(daoHelper.getH5App());
                break;
        }
    }

    @Override
    public void onUserVisible(boolean visible) {
        if (visible) {
            reloadList();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = getActivity();
    }

    //     进入游戏详情
    @Override
    public void onItemClick(View v, int position) {
        // Positions outside appList are ignored.
        if (appList != null && appList.size() > position) {

            // The stat event carries the app id. The detail screen receives the id and name as the
            // "appid" and "appname" extras.
            DownloadStatReporter.reportEvent(350, appList.get(position).getId(), "", "", "");
            Intent intent = new Intent(hostActivity, SoftDetailActivity.class);
            intent.putExtra("appid", appList.get(position).getId());
            intent.putExtra("appname", appList.get(position).getName());
            startActivity(intent);

        }
    }

    //    弹框提示是否删除
    @Override
    public void onItemLongClick(View view, int position) {

        if (appList != null && appList.size() > position) {
            // The selected AppInfo is fixed here, so the confirm listener acts on the row that was
            // pressed even if appList changes before the user answers.
            final AppInfo ai = appList.get(position);
            DialogUtils.showConfirmDialog(hostActivity, "\u786e\u5b9a\u5220\u9664", String.format("\u786e\u5b9a\u5220\u9664%s\u5417\uff1f", ai.getName()), new AppDeleteConfirmListener
                    (this, ai));

        }
    }

    /**
     * Only refills appList. Adapter notification and visibility are left to the caller.
     */
    public static void refreshList(final MyGameAGameFragment myGameFragment) {
        myGameFragment.loadAppList();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The inflated view is kept across recreations, but initView runs every time. That is why
        // initView guards the adapter, scroll listener and footer.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_my_a_game, container, false);
        }

        initView();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // Closes any swiped-open row, so the page does not return with a row left open.
            adapter.mItemManger.closeAllItems();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (adapter != null) {
            // The adapter is added on every resume; addIfAbsent is the call used, so repeated
            // resumes go through the same helper.
            EventBusUtil.addIfAbsent(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the adapter only when EventBusUtil reports that it holds it.
        if (EventBusUtil.contains(adapter)) EventBusUtil.remove(adapter);
    }
}
