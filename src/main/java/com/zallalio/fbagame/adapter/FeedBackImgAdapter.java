/*
 * Shows the images attached to a feedback form. An ImageItem with a path is drawn as a photo with
 * a delete button, and an item without a path shows an add-picture button instead. Click handling
 * lives in separate listener classes that receive this adapter, and the row position where needed.
 * The static getPicker and getImages accessors give them the picker callback and the backing list.
 * The list is shared by reference, so changes made through getImageItems or getImages act on the
 * same list the adapter draws.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.ImageItem;

import app.home.listener.FeedBackImgAddListener;
import app.home.listener.FeedBackImgItemClickListener;
import app.home.listener.FeedBackImgRemoveListener;
import app.ui.callback.FeedBackImageListener;

import java.io.File;
import java.util.List;

/**
 * 反馈意见图片选项
 *
 */
public class FeedBackImgAdapter extends RecyclerView.Adapter<FeedBackImgAdapter.ViewHolder> {


    private Activity activity;
    /**
     * Package-private, and handed out without copying by both getImageItems and getImages.
     */
    List<ImageItem> images;
    private FeedBackImageListener picker;


    public FeedBackImgAdapter(Activity activity, List<ImageItem> images, FeedBackImageListener picker) {
        this.activity = activity;
        this.images = images;
        this.picker = picker;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = View.inflate(activity, R.layout.image_item, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // A null path marks the placeholder slot that offers the add-picture button.
        if (images.get(position).getImageUrl() != null) {
            holder.photoContainer.setVisibility(View.VISIBLE);
            holder.addPicButton.setVisibility(View.GONE);

            File file = new File(images.get(position).getImageUrl());
            // decodeFile returns null when the file cannot be decoded, which leaves the view with
            // no image.
            holder.imageView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));

        } else {
            holder.photoContainer.setVisibility(View.GONE);
            holder.addPicButton.setVisibility(View.VISIBLE);
        }
        // All three listeners are set on every bind, including on views hidden in this row, and
        // carry the position as it stood at bind time.
        holder.deleteButton.setOnClickListener(new FeedBackImgRemoveListener(this, position));
        holder.imageView.setOnClickListener(new FeedBackImgItemClickListener(this, position));
        holder.addPicButton.setOnClickListener(new FeedBackImgAddListener(this));
    }

    @Override
    public int getItemCount() {
        // images must not be null.
        return images.size();
    }

    public List<ImageItem> getImageItems() {
        return images;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView deleteButton;
        FrameLayout photoContainer;
        ImageView imageView;
        LinearLayout addPicButton;

        public ViewHolder(View itemView) {
            super(itemView);
            deleteButton = itemView.findViewById(R.id.delete);
            photoContainer = itemView.findViewById(R.id.photo_container);
            imageView = itemView.findViewById(R.id.image);
            addPicButton = itemView.findViewById(R.id.add_pic);
        }
    }

    public static FeedBackImageListener getPicker(FeedBackImgAdapter feedBackImgAdapter) {
        return feedBackImgAdapter.picker;
    }

    /**
     * Returns a raw List, so callers get unchecked element types.
     */
    public static List getImages(FeedBackImgAdapter feedBackImgAdapter) {
        return feedBackImgAdapter.images;
    }
}
