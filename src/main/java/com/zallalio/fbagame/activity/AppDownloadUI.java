/*
 * Lists tasks fetched from the server in a vertical RecyclerView. loadPlayTasks sends the union id
 * and fixed arguments, and the callback built with this activity passes the result to
 * onTaskInfoLoaded, which rebuilds the list. The activity is also the adapter's PlayTestListener,
 * and both of its listener methods just reload. An adapter event therefore leads to a fresh fetch
 * and a new adapter.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.PlayTastAdapter;
import com.zallalio.fbagame.model.PlayTastInfo;

import app.callback.AppDownloadCloseListener;
import app.callback.PlayTaskCallback;
import app.ui.callback.PlayTestListener;
import app.net.api.AppApiClient;
import app.download.GameUtils;

public class AppDownloadUI extends BaseActivity implements PlayTestListener {
    public RecyclerView taskRecycler;

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void initData() {
        loadPlayTasks();
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void initViews() {
        this.taskRecycler = (RecyclerView) findViewById(R.id.app_download_task);
        // Binds this screen's own back view. This is separate from the toolbar back button, which
        // BaseActivity binds if it exists.
        initBackButton();
    }

    private void initBackButton() {
        findViewById(R.id.app_download_back).setOnClickListener(new AppDownloadCloseListener(this));
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_app_download);
        // The layout must be set before super.onCreate, which calls initViews and so needs the
        // recycler to be findable.
        super.onCreate(savedInstanceState);
    }

    @Override // app.ui.callback.PlayTestListener
    public void onPlayTest() {
        loadPlayTasks();
    }

    private void setupPlayTaskList(PlayTastInfo info) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.taskRecycler.setLayoutManager(layoutManager);
        // Passing this as the listener lets the adapter call onPlayTest. Each resulting reload
        // replaces both the layout manager and the adapter.
        PlayTastAdapter adapter = new PlayTastAdapter(this, info.getData(), this);
        this.taskRecycler.setAdapter(adapter);
    }

    public void loadPlayTasks() {
        AppApiClient.getInstance(this.activity).fetchPlayTasks(new PlayTaskCallback(this), GameUtils.getUnionId(this.activity), "12", "");
    }

    @Override // app.ui.callback.PlayTestListener
    public void onPlayTest(PlayTastInfo info) {
        loadPlayTasks();
    }

    public static void onTaskInfoLoaded(AppDownloadUI ui, PlayTastInfo playTastInfo) {
        ui.setupPlayTaskList(playTastInfo);
    }
}
