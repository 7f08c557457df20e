/*
 * Binds detail-page comments to rows with a time, a name, a like count, a message, an avatar and a
 * read-only star rating, and lets callers append one comment at a time. Each row's like button
 * gets a CommentLikeClickListener built with the adapter, the holder and that row's comment, and
 * getActivity exposes the activity to outside code.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.CommentBean;
import com.zallalio.fbagame.view.SimpleRatingBar;

import app.home.listener.CommentLikeClickListener;
import app.download.DensityUtils;
import app.download.GlideImageLoader;

import java.util.List;

public class DetailCommentAdapter extends RecyclerView.Adapter<DetailCommentAdapter.ViewHolder> {

    public Activity activity;

    public List<CommentBean> comments;

    public DetailCommentAdapter(Activity activity, List<CommentBean> comments) {
        this.activity = activity;
        this.comments = comments;
    }

    public static Activity getActivity(DetailCommentAdapter adapter) {
        return adapter.activity;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final CommentBean commentBean = comments.get(position);
        holder.timeView.setText(commentBean.getAddtime());
        // A null username falls back to the unionid.
        holder.nameView.setText(commentBean.getUsername() == null ? commentBean.getUnionid() : commentBean.getUsername());
        holder.dingCountView.setText(commentBean.getDignum() + "");
        holder.msgView.setText(commentBean.getMsg());
        // Only a null logo gets the default head image; an empty string still goes to the image
        // loader.
        if (commentBean.getLogo() != null) {
            GlideImageLoader.displayImage(commentBean.getLogo(), holder.logoView);
        } else {
            holder.logoView.setImageResource(R.drawable.defal_head);
        }
        holder.dingButton.setOnClickListener(new CommentLikeClickListener(this, holder, commentBean));
        // Not clickable, so the bar only displays the score.
        holder.ratingBar.setClickable(false);
        // Each star image is sized to 10dp, converted to pixels for this activity's screen
        // density.
        holder.ratingBar.setImageLength(DensityUtils.dip2px(activity, 10.0F));
        // The stored score is halved before display, e.g. 8 shows as 4 stars.
        holder.ratingBar.setRating(commentBean.getPingfen()/2,false);
    }

    @Override
    public DetailCommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent keeps the root view's layout parameters from the XML.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_detail_comment, parent, false);
        DetailCommentAdapter.ViewHolder holder = new DetailCommentAdapter.ViewHolder(v);
        return holder;
    }

    /**
     * The comment list must be mutable. notifyDataSetChanged rebinds every row, not only the new
     * one.
     */
    public void addComment(CommentBean comment) {
        comments.add(comment);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Returns the position itself, so an item's id changes whenever items are inserted before
        // it.
        return position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public TextView dingCountView;
        public TextView msgView;
        public TextView nameView;
        public TextView timeView;
        public RadioButton dingButton;
        public SimpleRatingBar ratingBar;
        public ViewHolder(View v) {
            super(v);
            logoView = (ImageView) v.findViewById(R.id.item_detail_comment_logo);
            msgView = (TextView) v.findViewById(R.id.tv_item_detail_comment_msg);
            dingButton = (RadioButton) v.findViewById(R.id.iv_detail_comment_ding);
            dingCountView = (TextView) v.findViewById(R.id.tv_item_detail_comment_ding);
            nameView = (TextView) v.findViewById(R.id.tv_item_comment_name);
            timeView = (TextView) v.findViewById(R.id.tv_item_detail_comment_time);
            ratingBar = (SimpleRatingBar) v.findViewById(R.id.item_ratingbar);
        }
    }
}
