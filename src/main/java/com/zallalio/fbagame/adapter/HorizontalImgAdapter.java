package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zallalio.fbagame.R;

import java.util.List;

import app.download.GlideImageLoader;
import app.home.listener.HorizontalImgClickListener;

/**
 * A horizontal row of pictures (a game's screenshots); a tap hands the picture's position to the
 * listener.
 */
public class HorizontalImgAdapter extends RecyclerView.Adapter<HorizontalImgAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public final Context context;
    public final List<String> images;
    public OnItemClickListener listener;

    public HorizontalImgAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    public static OnItemClickListener getListener(HorizontalImgAdapter adapter) {
        return adapter.listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_horizontal_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GlideImageLoader.loadImage(context, images.get(position), R.drawable.icon_default, R.drawable.icon_default, holder.image);
        if (listener != null) {
            holder.image.setOnClickListener(new HorizontalImgClickListener(this, position));
        }
    }

    @Override
    public int getItemCount() {
        return images == null ? 0 : images.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_horizontal_img);
        }
    }
}
