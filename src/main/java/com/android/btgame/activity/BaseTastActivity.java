/*
 * Shared base for the task list screens. A subclass sets its layout, calls initView with its title
 * and calls loadTaskList with its own id. TaskRequestCallback, built with this activity, takes the
 * reply, and subclasses override showTasks, which is empty here, to fill taskList. refresh here
 * only reloads the user info; subclasses reload their list first and then call it.
 */
package com.android.btgame.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.android.btgame.R;
import com.android.btgame.model.PlayTastInfo;

import lib.common.app.listener.TaskGetPointsListener;
import lib.common.app.listener.TaskBackListener;
import lib.common.app.listener.TaskPointsInfoListener;
import lib.common.app.listener.TaskRefreshListener;
import lib.common.app.listener.TaskRequestCallback;
import lib.common.app.listener.TaskListCallback;
import lib.common.app.view.TaskView;
import lib.common.app.net.ApiClient;
import lib.common.app.util.AppUtils;

/**
 * 任务列表基类
 */
public abstract class  BaseTastActivity extends Activity implements TaskView
{
    public TextView pointsText;
    public TextView titleText;
    public RecyclerView taskList;

    // 供回调调用
    public static void reloadUserInfo(BaseTastActivity activity)
    {
        // Static entry point so listeners and callbacks that hold this activity can reach the
        // private loadUserInfo.
        activity.loadUserInfo();
    }

    /**
     * Must run after the subclass calls setContentView, because it looks up views by id in the
     * current layout.
     */
    public void initView(String title)
    {
        taskList = (RecyclerView) findViewById(R.id.rv_task);
        pointsText = (TextView) findViewById(R.id.tv_task_points);
        titleText = ((TextView) findViewById(R.id.tv_tast_title));
        titleText.setText(title);
        // The points first shown are the "point" extra from the launching Intent.
        String points = getIntent().getStringExtra("point");
        pointsText.setText(points);
        // Each listener is built with this activity and handles only the view it is attached to.
        findViewById(R.id.tv_get_jifen).setOnClickListener(new TaskGetPointsListener(this));
        findViewById(R.id.iv_back).setOnClickListener(new TaskBackListener(this));
        findViewById(R.id.points_info).setOnClickListener(new TaskPointsInfoListener(this));
        findViewById(R.id.ll_jinfen_shuaxin).setOnClickListener(new TaskRefreshListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    public void loadTaskList(String id)
    {
        ApiClient client = ApiClient.getInstance(this);
        // The last argument is an empty string here.
        client.getTaskList(new TaskRequestCallback(this), AppUtils.getUnionId(this), id, "");
    }

    @Override
    public void refresh()
    {
        // The base refresh only reloads the user info; subclasses request their task list before
        // calling it.
        loadUserInfo();
    }

    private void loadUserInfo()
    {
        ApiClient client = ApiClient.getInstance(this);
        // TaskListCallback, built with this activity, takes the reply.
        client.getUserInfo(new TaskListCallback(this), AppUtils.getUnionId(this));
    }

    /**
     * Does nothing here; each task screen overrides it to build its list.
     */
    @Override
    public void showTasks(PlayTastInfo playTastInfo)
    {

    }
}
