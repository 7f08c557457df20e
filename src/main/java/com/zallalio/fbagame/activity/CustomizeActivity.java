/*
 * Shows a vertical, pull-to-refresh content list for the "id" extra. initData sends two requests
 * through AppApiClient, fetchModelByType and fetchCustomName, each with its own callback.
 * updateContentFor is the static entry that fills the list: it builds the adapter on the first
 * call and only swaps items afterwards. The screen also keeps the download badge current on
 * AppStatusEvent and onResume, and stops inline video playback when the page pauses.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.CustomizeContentAdapter;
import com.zallalio.fbagame.model.ModelInfo;

import app.callback.CustomNameCallback;
import app.callback.CustomizeClickListener;
import app.callback.CustomizeModelCallback;
import app.callback.CustomizeRefreshListener;
import app.callback.CustomizeDownloadManagerListener;
import app.data.holder.AppStatusEvent;
import app.data.holder.EventBusUtil;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.download.LoadingDrawable;
import app.download.StatusBarUtils;
import app.download.ResourceUtil;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class CustomizeActivity extends BaseActivity {

    public String customizeId;
    public ProgressBar progressBar;
    public XRecyclerView recyclerView;
    public TextView noDataText;
    public LinearLayout noDataLayout;
    public FrameLayout loadingLayout;
    public RelativeLayout containerLayout;
    public CustomizeContentAdapter contentAdapter;

    @Override
    public void onCreate( @Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_customize);
        super.onCreate(savedInstanceState);
        // Views are looked up before EventBus registration, so a delivered AppStatusEvent finds
        // the activity's views already set.
        initViews();
        EventBusUtil.addIfAbsent(this);
    }

    @Override
    public void initData() {
        // Both requests send customizeId, which initViews reads from the intent, so initViews must
        // have run first.
        loadFirstPage();
        loadNextPage();
    }

    @Override
    public void initViews() {
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        customizeId = getIntent().getStringExtra("id");
        recyclerView = (XRecyclerView) findViewById(R.id.rv_customize_content);
        progressBar = (ProgressBar) findViewById(R.id.progressbar);
        progressBar.setIndeterminateDrawable(new LoadingDrawable(activity));
        noDataText = (TextView) findViewById(R.id.no_data);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_nodata);
        loadingLayout = (FrameLayout) findViewById(R.id.loading);
        noDataText.setOnClickListener(new CustomizeClickListener(CustomizeActivity.this));
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.setRefreshProgressStyle(21);
        // Load-more is off, so only pull-to-refresh, through CustomizeRefreshListener, can reload
        // the list.
        recyclerView.setLoadingMoreEnabled(false);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setItemViewCacheSize(50);
        recyclerView.setLoadingListener(new CustomizeRefreshListener(CustomizeActivity.this));
        downloadButton.setOnClickListener(new CustomizeDownloadManagerListener(CustomizeActivity.this));
    }

    private void loadFirstPage(){
        GameUtils.updateRecyclerState(17,recyclerView,progressBar,noDataLayout,loadingLayout);
        AppApiClient.getInstance(activity).fetchModelByType(new CustomizeModelCallback(CustomizeActivity.this),customizeId);
    }

    private void loadNextPage(){
        AppApiClient.getInstance(activity).fetchCustomName(new CustomNameCallback(CustomizeActivity.this),customizeId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent event){
        if(pointView!=null){
            event.getAppInfo().getAppStatus();
        }
        // The badge is refreshed on every status event, whether or not pointView is null; onResume
        // does the same, so the badge is current after returning.
        ResourceUtil.updateDownloadBadgeVisible(pointView);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // 离开页面时释放非全屏播放的视频
            JzvdStd jzvdStd = (JzvdStd) findViewById(R.id.video_player);
            if (jzvdStd != null && Jzvd.CURRENT_JZVD != null) {
                if (jzvdStd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1)
                    {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ResourceUtil.updateDownloadBadgeVisible(pointView);
    }

    private void updateContent( ModelInfo modelInfo) {
        // Each update installs a new vertical layout manager and lowers the view cache from the 50
        // set in initViews to 20.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity.getApplication());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemViewCacheSize(20);
        // The adapter is created once, with the data and the title text as they are at that
        // moment. Later calls only replace the items, so the adapter's title is never updated.
        if(contentAdapter==null){
            contentAdapter = new CustomizeContentAdapter(activity,modelInfo.getData(),titleView.getText()!=null ? titleView.getText().toString():null);
            recyclerView.setAdapter(contentAdapter);
        }else {
            contentAdapter.replaceItems(modelInfo.getData());
        }
    }

    public static void updateContentFor(CustomizeActivity receiver, ModelInfo modelInfo) {
        receiver.updateContent(modelInfo);
    }
}
