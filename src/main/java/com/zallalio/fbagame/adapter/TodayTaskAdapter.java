/*
 * Shows the daily task list in a RecyclerView, where each row has the task icon, name, done count
 * and total. The done count is gray when it is zero and red otherwise. Only the rows at positions
 * 1 and 2 react to taps, through listeners that receive the adapter itself. The static getActivity
 * exposes the adapter's activity to any code that holds the adapter.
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
import com.zallalio.fbagame.model.TodayTaskListInfo;

import app.home.listener.TodayTaskClickListener;
import app.home.listener.TodayTaskLotteryListener;
import app.download.GlideImageLoader;

import java.util.ArrayList;

/**
 * <pre>
 *     desc   : 每日任务适配器
 * </pre>
 */

public class TodayTaskAdapter extends RecyclerView.Adapter<TodayTaskAdapter.ViewHolder> {

    public ArrayList<TodayTaskListInfo.TodayTask> tasks;
    public Activity activity;

    /**
     * Holds only the most recently inflated row, since each onCreateViewHolder call overwrites it.
     */
    public View taskView;

    public static Activity getActivity(TodayTaskAdapter todayTaskAdapter) {
        return todayTaskAdapter.activity;
    }

    public TodayTaskAdapter(Activity activity, ArrayList<TodayTaskListInfo.TodayTask> tasks) {
        this.tasks=tasks;
        this.activity=activity;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TodayTaskListInfo.TodayTask task = tasks.get(position);
        holder.title.setText(task.getName());
        // A count of 0 gets gray_69 and any other count, for example 3, gets home_red. Both
        // branches set a color because a recycled row keeps its old one.
        if (task.getNum() == 0) {
            holder.num.setTextColor(activity.getResources().getColor(R.color.gray_69));
        } else {
            holder.num.setTextColor(activity.getResources().getColor(R.color.home_red));
        }
        // Appending "" turns the int into text, since setText with a bare int is read as a string
        // resource id.
        holder.num.setText(task.getNum() + "");
        holder.total.setText(task.getTotal() + "");
        GlideImageLoader.load(activity, task.getImg(), holder.icon);
        // Click handlers go on the row being bound. Other positions get no handler here, and any
        // handler left from a recycled row is cleared.
        if(position==1)
        {
            holder.itemView.setOnClickListener(new TodayTaskClickListener(this));
        }
        else if(position==2)
        {
            holder.itemView.setOnClickListener(new TodayTaskLotteryListener(this));
        }
        else
        {
            holder.itemView.setOnClickListener(null);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        taskView= LayoutInflater.from(parent.getContext()).inflate(R.layout.activirt_today_task_item, parent, false);
        ViewHolder holder=new ViewHolder(taskView);
        return holder;
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter; the four views are looked up
     * once here by id rather than on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title, total, num;
        public ViewHolder(View view) {
            super(view);
            icon = (ImageView) view.findViewById(R.id.iv_taskpop_icon);
            title = (TextView) view.findViewById(R.id.tv_taskpop_title);
            total = (TextView) view.findViewById(R.id.tv_taskpop_total);
            num = (TextView) view.findViewById(R.id.tv_taskpop_num);
        }
    }
}
