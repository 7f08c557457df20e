package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.dao.AppInfo;

import java.util.List;

import app.download.GlideImageLoader;
import app.home.listener.HomeXyxClickListener;

/**
 * The small-games grid of a home module: each game's logo and name; a tap opens its detail screen.
 */
public class HomeXyxAdapter extends RecyclerView.Adapter<HomeXyxAdapter.ViewHolder> {
    public final List<AppInfo> items;
    public final Activity activity;

    public HomeXyxAdapter(List<AppInfo> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    public static Activity getContext(HomeXyxAdapter adapter) {
        return adapter.activity;
    }

    public static List<AppInfo> getItems(HomeXyxAdapter adapter) {
        return adapter.items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_xyx, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppInfo info = items.get(position);
        GlideImageLoader.loadImage(activity, info.getLogo(), R.drawable.icon_default, R.drawable.icon_default, holder.logo);
        holder.name.setText(info.getName());
        holder.itemView.setOnClickListener(new HomeXyxClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.iv_home_xyx_logo);
            name = itemView.findViewById(R.id.tv_home_xyx_name);
        }
    }
}
