/*
 * Shows the task center screen. onCreate inflates activity_taskhall, looks up its buttons and item
 * rows and sends all their clicks to the single onClick. onResume then asks ApiClient for the task
 * hall data of the current user, handing it a TaskHallCallback built on this activity. onClick
 * dispatches by view id: it opens a task sub-screen with str as the extra argument, opens the
 * points record screen or search, or finishes on back.
 */
package com.android.btgame.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.btgame.R;

import game.client.core.callback.TaskHallCallback;
import game.client.core.http.ApiClient;
import game.client.core.util.AppUtils;

/**
 * 任务中心
 */
public class TaskHallActivity extends Activity implements View.OnClickListener {
    /**
     * Passed as the extra argument to each task sub-screen opened from onClick. It starts as "0"
     * and is public, so other code may replace it before a click.
     */
    public String                   str = "0";
    public RelativeLayout           secondItem;
    public RelativeLayout           firstItem;
    public RelativeLayout           thirdItem;
    public ImageView                back, refresh;
    public Button                   join;
    public TextView                 score;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taskhall);
        back = (ImageView) findViewById(R.id.back);
        refresh = (ImageView) findViewById(R.id.refresh);
        join = (Button) findViewById(R.id.join);
        findViewById(R.id.tv_get_jifen).setOnClickListener(this);
        findViewById(R.id.four_item).setOnClickListener(this);
        findViewById(R.id.points_info).setOnClickListener(this);
        secondItem = (RelativeLayout) findViewById(R.id.second_item);
        firstItem = (RelativeLayout) findViewById(R.id.first_item);
        thirdItem= (RelativeLayout) findViewById(R.id.third_item);
        score = (TextView) findViewById(R.id.score);

        back.setOnClickListener(this);
        refresh.setOnClickListener(this);
        join.setOnClickListener(this);
        secondItem.setOnClickListener(this);
        firstItem.setOnClickListener(this);
        thirdItem.setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The request is made here rather than in onCreate, so it repeats each time the screen
        // comes back into view, such as after a sub-screen closes.
        requestTaskData();
    }

    private void requestTaskData() {
        ApiClient.getInstance(this).requestTaskHall(new TaskHallCallback(this),
                AppUtils.getUserId(this));
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.join:
                // The join button and four_item both open ActivityPlayTask with the same argument.
                AppUtils.startActivity(this, ActivityPlayTask.class,str);
                break;
            case R.id.second_item:
                AppUtils.startActivity(this, ActivityEveryDayTask.class,str);
                break;
            case R.id.first_item:
                AppUtils.startActivity(this, ActivityEveryDaySign.class,str);
                break;
            case R.id.third_item:
                AppUtils.startActivity(this, ActivityNoviceTask.class,str);
                break;
            case R.id.four_item:
                AppUtils.startActivity(this, ActivityPlayTask.class,str);
                break;
            case R.id.tv_get_jifen:
                AppUtils.openSearch(this);
                break;
            case R.id.points_info:
                // Unlike the task screens, the income screen is opened without str.
                AppUtils.startActivity(this, IncomeRecording.class);
                break;
        }
    }
}
