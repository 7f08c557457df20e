package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.HomeLabelBean;

import java.util.ArrayList;
import java.util.List;

import app.home.listener.HomeLabelClickListener;

/**
 * One page of a module's labels; a tap opens the label's game list and reports eventType with the
 * module's list id.
 */
public class HomeItemLableAdapter extends RecyclerView.Adapter<HomeItemLableAdapter.ViewHolder> {
    public final Activity activity;
    public final String listId;
    public final int eventType;
    public List<HomeLabelBean> labels = new ArrayList<>();

    public HomeItemLableAdapter(Activity activity, String listId, int eventType) {
        this.activity = activity;
        this.listId = listId;
        this.eventType = eventType;
    }

    public static Activity getActivity(HomeItemLableAdapter adapter) {
        return adapter.activity;
    }

    public static List<HomeLabelBean> getLabels(HomeItemLableAdapter adapter) {
        return adapter.labels;
    }

    public static String getListId(HomeItemLableAdapter adapter) {
        return adapter.listId;
    }

    public static int getEventType(HomeItemLableAdapter adapter) {
        return adapter.eventType;
    }

    public void setData(List<HomeLabelBean> labels) {
        this.labels = labels;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_label, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.title.setText(labels.get(position).getTitle());
        holder.title.setOnClickListener(new HomeLabelClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_home_label);
        }
    }
}
