package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.HomeIconInfo;

import java.util.List;

import app.home.listener.HomeIconClickListener;
import app.ui.callback.HomeIconItemClickListener;

/**
 * One page of the home icon navigation: each icon shows its image and title, and a tap hands the
 * icon's type, list id and title to the listener.
 */
public class HomeIconAdapter extends RecyclerView.Adapter<HomeIconAdapter.ViewHolder> {
    public final Activity activity;
    public final List<HomeIconInfo.HomeIconBean> items;
    public final HomeIconItemClickListener listener;

    public HomeIconAdapter(Activity activity, List<HomeIconInfo.HomeIconBean> items, HomeIconItemClickListener listener) {
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    public static HomeIconItemClickListener getListener(HomeIconAdapter adapter) {
        return adapter.listener;
    }

    public static List<HomeIconInfo.HomeIconBean> getItems(HomeIconAdapter adapter) {
        return adapter.items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_icon, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        HomeIconInfo.HomeIconBean bean = items.get(position);
        holder.title.setText(bean.getTitle());
        Glide.with(activity).load(bean.getLogo())
                .apply(RequestOptions.placeholderOf(R.drawable.icon_default).error(R.drawable.icon_default))
                .into(holder.icon);
        holder.itemView.setOnClickListener(new HomeIconClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView title;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_home_icon);
            title = itemView.findViewById(R.id.tv_home_icon);
        }
    }
}
