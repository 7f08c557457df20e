package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.dao.AppInfo;

import app.download.GlideImageLoader;
import app.home.listener.H5QudaoBackListener;

import java.util.List;

/**
 * The other H5 games offered when the player leaves one; a tap opens that game instead.
 */
public class H5QudaoAdapter extends RecyclerView.Adapter<H5QudaoAdapter.ViewHolder> {
    public final Context context;
    public final List<AppInfo> appInfos;

    public H5QudaoAdapter(Context context, List<AppInfo> appInfos) {
        this.context = context;
        this.appInfos = appInfos;
    }

    public static Context getContext(H5QudaoAdapter adapter) {
        return adapter.context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_h5_qudao, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AppInfo info = appInfos.get(position);
        holder.name.setText(info.getName());
        GlideImageLoader.loadImage(context, info.getLogo(), R.drawable.icon_default, R.drawable.icon_default, holder.icon);
        holder.itemView.setOnClickListener(new H5QudaoBackListener(this, info));
    }

    @Override
    public int getItemCount() {
        return appInfos.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_h5_qudao_icon);
            name = itemView.findViewById(R.id.tv_h5_qudao_name);
        }
    }
}
