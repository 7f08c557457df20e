/*
 * Shows play tasks as rows with game logo, title, end time and a "+" reward text, and either a
 * state button or an end icon depending on isexist. State button clicks go to
 * PlayTastClickListener, which gets this adapter and the position and reaches the tasks, activity
 * and listener through the static accessors and the tip dialog through showTaskTipFor.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.PlayTastInfo;
import com.zallalio.fbagame.view.TaskTipDialog;

import app.home.listener.PlayTastClickListener;
import app.ui.callback.SuccessCallback;
import app.ui.callback.PlayTestListener;
import app.download.GlideImageLoader;

import app.download.GameUtils;

import java.util.ArrayList;

public class PlayTastAdapter extends RecyclerView.Adapter<PlayTastAdapter.ViewHolder> {

    public ArrayList<PlayTastInfo.PlayTastBean> tasks;
    public Activity activity;
    public PlayTestListener listener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public Button stateButton;
        public ImageView iconView,endIconView;
        public TextView gameNameView, endTimeView, remarkView;

        public ViewHolder(View itemView) {
            super(itemView);
            stateButton =  itemView.findViewById(R.id.btn_navice_tast_state);
            remarkView =  itemView.findViewById(R.id.tv_remart);
            gameNameView =  itemView.findViewById(R.id.tv_game_name);
            iconView =  itemView.findViewById(R.id.iv_game_icon);
            endTimeView =  itemView.findViewById(R.id.tv_end_time);
            endIconView = itemView.findViewById(R.id.iv_navice_tast_end);
        }
    }

    @Override
    public int getItemCount() {
        // tasks must be non-null; it is the same list object passed to the constructor.
        return tasks.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_play_tast, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideImageLoader.displayImage(tasks.get(position).getLogo(), holder.iconView);
        holder.gameNameView.setText(tasks.get(position).getTitle());
        // endtime holds seconds as a decimal string and is multiplied by 1000 to get milliseconds
        // for formatDate, so "60" becomes 60000. A non-numeric value makes parseLong throw
        // NumberFormatException during binding.
        holder.endTimeView.setText(" 任务时间：" + GameUtils.formatDate(Long.parseLong(tasks.get(position).getEndtime()) * 1000) + "结束");
        holder.remarkView.setText("+" + tasks.get(position).getConsume());
        // Only "0" shows the state button; any other value shows the end icon. Each branch sets
        // both views so recycled rows do not keep the previous row's state.
        if (tasks.get(position).getIsexist().equals("0")) {
            holder.endIconView.setVisibility(View.GONE);
            holder.stateButton.setVisibility(View.VISIBLE);
        }else{
            holder.endIconView.setVisibility(View.VISIBLE);
            holder.stateButton.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is GONE, where it cannot be tapped.
        holder.stateButton.setOnClickListener(new PlayTastClickListener(this,position));
    }

    /**
     * Stores the given references directly, so later changes to the task list need a notify call
     * before they appear.
     */
    public PlayTastAdapter(Activity activity, ArrayList<PlayTastInfo.PlayTastBean> tasks, PlayTestListener listener) {
        this.activity = activity;
        this.tasks = tasks;
        this.listener = listener;
    }

    // 供外部点击监听器访问
    public static Activity activityOf(PlayTastAdapter adapter) {
        return adapter.activity;
    }

    public static ArrayList tasksOf(PlayTastAdapter adapter) {
        return adapter.tasks;
    }

    public static PlayTestListener listenerOf(PlayTastAdapter adapter) {
        return adapter.listener;
    }

    /**
     * Returns the same field as activityOf; getListener and getTasks likewise duplicate listenerOf
     * and tasksOf.
     */
    public static Activity getActivity(PlayTastAdapter adapter) {
        return adapter.activity;
    }

    public static PlayTestListener getListener(PlayTastAdapter adapter) {
        return adapter.listener;
    }

    public static ArrayList<PlayTastInfo.PlayTastBean> getTasks(PlayTastAdapter adapter) {
        return adapter.tasks;
    }

    public static void showTaskTipFor(PlayTastAdapter adapter, String name, String guide, SuccessCallback listener) {
        adapter.showTaskTip(name, guide, listener);
    }

    private void showTaskTip(String name, String guide, SuccessCallback listener){
        new TaskTipDialog(activity, name, guide, listener).show();
    }

}
