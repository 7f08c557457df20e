/*
 * Shows novice tasks in a RecyclerView, one row per PlayTastBean, with its title, remarks, consume
 * text, an icon chosen from its ids, and an action label that depends on isexist. Clicks on the
 * action view go to NoviceTaskClickListener, which gets this adapter and the row position and
 * reaches the adapter's fields and private actions through the static accessors and the
 * claimTaskFor and showTaskTipFor bridges. claimTask submits the chosen task's id with the union
 * id through AppApiClient, and TaskRewardCallback handles the reply for the row. The login info is
 * parsed from stored user preferences in the constructor.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.LoginInfo;
import com.zallalio.fbagame.model.PlayTastInfo;
import com.zallalio.fbagame.view.EveryDayTaskTipDialog;
import com.zallalio.fbagame.view.TaskTipDialog;

import app.home.listener.NoviceTaskClickListener;
import app.home.listener.TaskRewardCallback;
import app.data.AppPrefs;
import app.data.JsonUtils;
import app.ui.callback.SuccessCallback;
import app.ui.callback.PlayTestListener;
import app.net.api.AppApiClient;
import app.download.GameUtils;

import java.util.ArrayList;

public class NoviceAdapter extends RecyclerView.Adapter<NoviceAdapter.ViewHolder> {

    public ArrayList<PlayTastInfo.PlayTastBean> taskList;
    public Activity activity;
    public PlayTestListener listener;
    public LoginInfo loginInfo;

    public NoviceAdapter(Activity activity, ArrayList<PlayTastInfo.PlayTastBean> taskList, PlayTestListener listener) {
        this.activity = activity;
        this.taskList = taskList;
        this.listener = listener;
        // Parsed only here, so the adapter keeps the user info as it was when it was built and
        // does not re-read it on later binds.
        loginInfo = JsonUtils.fromJson(AppPrefs.getUserInfo(activity), LoginInfo.class);
    }

    // 供外部点击监听器访问
    public static LoginInfo loginInfoOf(NoviceAdapter adapter) {
        return adapter.loginInfo;
    }

    public static Activity activityOf(NoviceAdapter adapter) {
        return adapter.activity;
    }

    public static ArrayList taskListOf(NoviceAdapter adapter) {
        return adapter.taskList;
    }

    public static PlayTestListener listenerOf(NoviceAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Returns the same field as activityOf; the getX and xOf accessor pairs are interchangeable.
     */
    public static Activity getActivity(NoviceAdapter adapter) {
        return adapter.activity;
    }

    public static PlayTestListener getListener(NoviceAdapter adapter) {
        return adapter.listener;
    }

    public static LoginInfo getLoginInfo(NoviceAdapter adapter) {
        return adapter.loginInfo;
    }

    public static ArrayList<PlayTastInfo.PlayTastBean> getTaskList(NoviceAdapter adapter) {
        return adapter.taskList;
    }

    /**
     * The two indexes may differ: tastPosition selects which task's id is submitted, while
     * position is only handed to TaskRewardCallback for the row to update.
     */
    public static void claimTaskFor(NoviceAdapter adapter, int tastPosition, int position) {
        adapter.claimTask(tastPosition, position);
    }

    public static void showTaskTipFor(NoviceAdapter adapter, String name, String guide, SuccessCallback listener) {
        adapter.showTaskTip(name, guide, listener);
    }

    @Override
    public int getItemCount() {
       // taskList must be non-null; the constructor stores the caller's list reference, so changes
       // to it need a notify call before the view reflects them.
       return  taskList.size();
    }

    @Override
    public NoviceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView attaches the row itself while the
        // parent still supplies its layout params.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tast,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView, detailView, actionView, remarkView;
        public ImageView iconView;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.iv_task_icon);
            actionView = (TextView) itemView.findViewById(R.id.tv_task_get);
            nameView = (TextView) itemView.findViewById(R.id.tv_task_update_name);
            remarkView = (TextView) itemView.findViewById(R.id.tv_task_remark);
            detailView = (TextView) itemView.findViewById(R.id.tv_task_detail);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameView.setText(taskList.get(position).getTitle());
        holder.detailView.setText(taskList.get(position).getRemarks());
        holder.remarkView.setText(taskList.get(position).getConsume());
        setTaskIcon(taskList.get(position),holder);
        // Only the exact string "0" counts as claimable and shows "领取" in the tag_dicator color;
        // any other value shows "已完成" in gray. Both branches set text and color, so a recycled
        // holder never keeps the previous row's state.
        if (taskList.get(position).getIsexist().equals("0")) {
            holder.actionView.setText("领取");
            holder.actionView.setTextColor(activity.getResources().getColor(R.color.tag_dicator));
        }else{
            holder.actionView.setText("已完成");
            holder.actionView.setTextColor(activity.getResources().getColor(R.color.gray_69));
        }
        // A new listener is attached on every bind and captures the position of this bind.
        holder.actionView.setOnClickListener(new NoviceTaskClickListener(this,position));
    }

    private void setTaskIcon(PlayTastInfo.PlayTastBean model, ViewHolder holder) {
        // Three separate exact-match checks on ids; a value matching none of them leaves the
        // ImageView untouched.
        if (model.getIds().equals("修改头像")) {
            holder.iconView.setImageResource(R.drawable.new_new_change_avatar);
        }
        if (model.getIds().equals("注册")) {
            holder.iconView.setImageResource(R.drawable.new_new_bind_phone);
        }
        if (model.getIds().equals("修改昵称")) {
            holder.iconView.setImageResource(R.drawable.new_new_change_nickname);
        }
    }

    private void showTaskTip(String name, String guide, SuccessCallback listener){
         new TaskTipDialog(activity, name, guide, listener).show();
    }

    /**
     * Unlike showTaskTip, this dialog takes no callback.
     */
    private void showEveryDayTip(String name, String guide){
        new EveryDayTaskTipDialog(activity, name, guide).show();
    }

    /**
     * tastPosition must be a valid index into taskList, otherwise get throws before any request is
     * sent.
     */
    private void claimTask(int tastPosition,int position) {
        // The request carries the union id (GameUtils.getUnionId), and the server reply is
        // delivered to TaskRewardCallback for the row at position.
        AppApiClient.getInstance(activity).submitTaskId(new TaskRewardCallback(this,position), GameUtils.getUnionId(activity), taskList.get(tastPosition).getId());
    }

}
