/*
 * Game task screen. It sets its layout and has the base class bind the shared views under its
 * title. Each resume and each refresh requests the task list with id "12", and showTasks fills a
 * vertical list with a PlayTastAdapter.
 */
package com.android.btgame.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.android.btgame.R;
import com.android.btgame.adapter.PlayTastAdapter;
import com.android.btgame.model.PlayTastInfo;

/**
 * 游戏任务列表Activity
 */
public class ActivityPlayTask extends BaseTastActivity
{
    public PlayTastAdapter adapter;

    @Override
    public void refresh()
    {
        // The list is requested first, then super.refresh reloads the user info.
        loadTaskList("12");
        super.refresh();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_tast);
        initView("游戏任务");
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Reloading on each resume keeps the list current after the user returns from another
        // screen.
        loadTaskList("12");
    }

    @Override
    public void showTasks(PlayTastInfo playTastInfo)
    {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        taskList.setLayoutManager(linearLayoutManager);
        // Each reply builds a new adapter that replaces the previous one.
        adapter = new PlayTastAdapter(this, playTastInfo.getData(), this);
        taskList.setAdapter(adapter);
    }
}
