/*
 * Runs a daily-task screen. It shows a recommended app to download, three task slots with lock
 * overlays, a claim button, and a bottom popup listing today's tasks. initData fetches a channel
 * ad once, while onResume fetches the task list again every time the screen comes back. The
 * callbacks and listeners are all built with this activity and drive it through static helpers.
 * Those helpers read or write appList, taskIndex, taskList, claimable and claimed, and call the
 * private render methods. updateCurrentApp reads appList at taskIndex, so the list must be set and
 * the index in range first. showTaskPopup likewise needs taskList to be set.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.TodayTaskAdapter;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.TodayTaskListInfo;

import app.callback.EverydayTaskAdCallback;
import app.callback.EverydayTaskClickListener;
import app.callback.EverydayTaskCloseListener;
import app.callback.EverydayTaskStartMoneyListener;
import app.callback.EverydayTaskDialogDismissListener;
import app.callback.EverydayTaskPopupCloseListener;
import app.callback.EverydayTaskInfoCallback;
import app.callback.EverydayTaskRefreshListener;
import app.callback.EverydayTaskSubmitListener;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.download.GlideImageLoader;

import java.util.ArrayList;

public class ActivityEverdayTask extends BaseActivity {
    /**
     * The apps that can be offered for download. taskIndex selects the one currently shown.
     */
    public ArrayList<AppInfo> appList;
    public Button getTaskButton;
    public LinearLayout changeTaskLayout;
    public TextView goGameView;
    public TextView downNameView;
    public ImageView downIcon;
    public ImageView taskThreeIcon;
    public ImageView taskTwoIcon;
    public ImageView taskOneIcon;
    public LinearLayout taskOneLock;
    public LinearLayout taskTwoLock;
    public LinearLayout taskThreeLock;
    /**
     * Index into appList for the app on screen. Nothing in this class keeps it in range, so
     * whoever advances it must keep it below appList.size().
     */
    public int taskIndex = 0;
    public ArrayList<TodayTaskListInfo.TodayTask> taskList;

    public View popupView;
    public RecyclerView taskRecycler;
    public PopupWindow taskPopup;
    public TextView startMoneyView;
    /**
     * Both claimable and claimed are read by bindTaskItems. A value of 1 changes the claim button
     * text, and any other value leaves the text alone.
     */
    public int claimable = 0;
    public int claimed = 0;

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void initViews() {
        this.changeTaskLayout = (LinearLayout) findViewById(R.id.ll_task_huanyihuan);
        this.goGameView = (TextView) findViewById(R.id.tv_task_gogame);
        this.downNameView = (TextView) findViewById(R.id.tv_task_down_name);
        this.downIcon = (ImageView) findViewById(R.id.iv_task_down_icon);
        this.taskOneIcon = (ImageView) findViewById(R.id.iv_task_one);
        this.taskTwoIcon = (ImageView) findViewById(R.id.iv_task_two);
        this.taskThreeIcon = (ImageView) findViewById(R.id.iv_task_three);
        this.taskOneLock = (LinearLayout) findViewById(R.id.ll_task_suo_one);
        this.taskTwoLock = (LinearLayout) findViewById(R.id.ll_task_suo_two);
        this.taskThreeLock = (LinearLayout) findViewById(R.id.ll_task_suo_three);
        this.getTaskButton = (Button) findViewById(R.id.btn_everday_gotask);
        findViewById(R.id.iv_everyday_close).setOnClickListener(new EverydayTaskCloseListener(this));
        this.getTaskButton.setOnClickListener(new EverydayTaskClickListener(this));
        this.changeTaskLayout.setOnClickListener(new EverydayTaskRefreshListener(this));
        this.goGameView.setOnClickListener(new EverydayTaskSubmitListener(this));
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before super.onCreate, which looks up the toolbar views and calls
        // initViews.
        setContentView(R.layout.activity_new_everyday_tast);
        super.onCreate(savedInstanceState);
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity
    public void initData() {
        AppApiClient.getInstance(this).fetchChannelAd(new EverydayTaskAdCallback(this), GameUtils.getUnionId(this));
    }

    @Override // com.zallalio.fbagame.activity.BaseActivity, android.app.Activity
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one right after onCreate, so the slots and
        // button reflect any progress made while the screen was hidden.
        fetchTaskData();
    }

    private void fetchTaskData() {
        // this.activity is set by BaseActivity.onCreate, so it is already non-null by the first
        // onResume.
        AppApiClient.getInstance(this).fetchTodayTasks(new EverydayTaskInfoCallback(this), GameUtils.getUnionId(this.activity));
    }

    private void updateCurrentApp() {
        // Reads the same entry three times. An empty list or an out-of-range taskIndex throws
        // IndexOutOfBoundsException here.
        this.downNameView.setText(this.appList.get(this.taskIndex).getName());
        // Stores the app id as the name view's tag. getDownNameView hands the view out, so the id
        // goes with it.
        this.downNameView.setTag(this.appList.get(this.taskIndex).getId());
        GlideImageLoader.displayImage(this.appList.get(this.taskIndex).getLogo(), this.downIcon);
    }

    private void showTaskPopup() {
        // Inflates a new popup view on every call and overwrites the popup fields. Listeners and
        // the recycler are therefore bound afresh each time.
        this.popupView = LayoutInflater.from(this).inflate(R.layout.popuwindow_everday_task, null);
        this.taskRecycler = (RecyclerView) this.popupView.findViewById(R.id.rv_task);
        this.startMoneyView = (TextView) this.popupView.findViewById(R.id.tv_start_make_money);
        this.startMoneyView.setOnClickListener(new EverydayTaskStartMoneyListener(this));
        this.popupView.findViewById(R.id.store_dialog_close).setOnClickListener(new EverydayTaskDialogDismissListener(this));
        // Full screen width, with the height fitted to the popup's content.
        this.taskPopup = new PopupWindow(this.popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dim the window behind the popup
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // This alpha is the opacity of the activity's own window, so 0.4 fades the whole screen
        // under the popup to 40 percent. restoreWindowAlpha puts it back to 1.0.
        lp.alpha = 0.4f;
        // The alpha change only takes effect once setAttributes is called.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        this.taskPopup.setAnimationStyle(R.style.share_animation);
        this.popupView.findViewById(R.id.tv_pop_task_close).setOnClickListener(new EverydayTaskPopupCloseListener(this));
        // The adapter is built from taskList, which must already have been set through setTaskList
        // when the popup opens.
        setupTaskRecycler(this.taskList);
        // The popup slides up from the bottom edge.
        this.taskPopup.showAtLocation(this.popupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Must run after the popup closes, or the activity stays at 40 percent opacity.
     */
    private void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1.0f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    public void dismissTaskPopup() {
        // Skips only when no popup was ever created. The field is never cleared afterwards, so
        // later calls still dismiss and reset the alpha.
        if (this.taskPopup != null) {
            this.taskPopup.dismiss();
            restoreWindowAlpha();
        }
    }

    private void setupTaskRecycler(ArrayList<TodayTaskListInfo.TodayTask> taskList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Each popup gets a new adapter built from the list passed in.
        TodayTaskAdapter adapter = new TodayTaskAdapter(this, taskList);
        this.taskRecycler.setLayoutManager(layoutManager);
        this.taskRecycler.setAdapter(adapter);
    }

    /**
     * Task ids 1–3 map to the three fixed slots; any other id is ignored. A slot unlocks (lock
     * GONE) only when num equals total, otherwise the lock shows.
     */
    private void bindTaskItems(ArrayList<TodayTaskListInfo.TodayTask> data) {
        // Entries are applied in list order. If two entries share an id, the later one decides
        // that slot's icon and lock.
        for (TodayTaskListInfo.TodayTask item : data) {
            switch (item.getId()) {
                case 1:
                    GlideImageLoader.displayImage(item.getImg(), this.taskOneIcon);
                    // For example, num 2 with total 3 keeps the lock visible and num 3 with total
                    // 3 hides it. num 4 with total 3 also keeps the lock, because only equality
                    // unlocks.
                    if (item.getNum() == item.getTotal()) {
                        this.taskOneLock.setVisibility(View.GONE);
                        break;
                    } else {
                        this.taskOneLock.setVisibility(View.VISIBLE);
                        break;
                    }
                case 2:
                    GlideImageLoader.displayImage(item.getImg(), this.taskTwoIcon);
                    if (item.getNum() == item.getTotal()) {
                        this.taskTwoLock.setVisibility(View.GONE);
                        break;
                    } else {
                        this.taskTwoLock.setVisibility(View.VISIBLE);
                        break;
                    }
                case 3:
                    GlideImageLoader.displayImage(item.getImg(), this.taskThreeIcon);
                    if (item.getNum() == item.getTotal()) {
                        this.taskThreeLock.setVisibility(View.GONE);
                        break;
                    } else {
                        this.taskThreeLock.setVisibility(View.VISIBLE);
                        break;
                    }
            }
        }
        // The claimed check runs second, so when both flags are 1 the claimed text wins. When
        // neither flag is 1 the button keeps its current text.
        if (this.claimable == 1) {
            this.getTaskButton.setText("领取奖励");
        }
        if (this.claimed == 1) {
            this.getTaskButton.setText("已领取");
        }
    }

    /**
     * Returns the value it stored so the caller can assign and use it in one expression. The index
     * is not checked against appList here.
     */
    public static int setTaskIndex(ActivityEverdayTask task, int index) {
        task.taskIndex = index;
        return index;
    }

    public static void reloadTaskData(ActivityEverdayTask task) {
        task.fetchTaskData();
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list are seen
     * by updateCurrentApp.
     */
    public static ArrayList setAppList(ActivityEverdayTask task, ArrayList list) {
        task.appList = list;
        return list;
    }

    public static void refreshCurrentApp(ActivityEverdayTask task) {
        task.updateCurrentApp();
    }

    public static TextView getDownNameView(ActivityEverdayTask task) {
        return task.downNameView;
    }

    public static void openTaskPopup(ActivityEverdayTask task) {
        task.showTaskPopup();
    }

    public static void resetWindowAlpha(ActivityEverdayTask task) {
        task.restoreWindowAlpha();
    }

    public static ArrayList setTaskList(ActivityEverdayTask task, ArrayList list) {
        task.taskList = list;
        return list;
    }

    public static void renderTaskList(ActivityEverdayTask task, ArrayList list) {
        task.bindTaskItems(list);
    }

    public static int getTaskIndex(ActivityEverdayTask task) {
        return task.taskIndex;
    }

    /**
     * Post-increment: returns the old index and stores old plus one. For example, an index of 2
     * returns 2 and leaves taskIndex at 3.
     */
    public static int getAndIncrementTaskIndex(ActivityEverdayTask task) {
        int i = task.taskIndex;
        task.taskIndex = i + 1;
        return i;
    }

    public static ArrayList getAppList(ActivityEverdayTask task) {
        return task.appList;
    }

    public static PopupWindow getTaskPopup(ActivityEverdayTask task) {
        return task.taskPopup;
    }

    public static int getClaimable(ActivityEverdayTask task) {
        return task.claimable;
    }

    public static int setClaimable(ActivityEverdayTask task, int value) {
        task.claimable = value;
        return value;
    }

    public static int getClaimed(ActivityEverdayTask task) {
        return task.claimed;
    }

    public static int setClaimed(ActivityEverdayTask task, int value) {
        task.claimed = value;
        return value;
    }
}
