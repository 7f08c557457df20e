/*
 * Lists FindInfo entries. Each row shows comment text rendered from HTML, its time, the
 * commenter's name and avatar, an app name and logo, and a praise count. Tapping the praise area
 * runs ZanClickListener. The first tap shows a red "+1" popup, raises both the shown count and the
 * model count, and disables the control. Tapping the app area posts PlayerStopEvent on EventBus
 * and opens SoftDetailActivity for that app id. setItems swaps in a new list and redraws every
 * row.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.model.FindInfo;

import app.data.holder.PlayerStopEvent;
import app.download.GameUtils;
import app.download.GlideImageLoader;
import app.dialog.listener.popup.CoreRequestListenerWithExtras;
import app.dialog.listener.popup.animation.ZanAnimation;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 发现
 */
public class FindAdapter extends RecyclerView.Adapter<FindAdapter.ViewHolder> {
    /**
     * May be null; getItemCount then reports 0.
     */
    public List<FindInfo> items;
    public Context context;

    public boolean showAction;
    /**
     * Replaces the list reference and redraws all rows, with no per-item change tracking.
     */
    public void setItems(List<FindInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }
    public FindAdapter(List<FindInfo> items, Context context, boolean showAction) {
        this.items = items;
        this.context = context;
        this.showAction = showAction;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


    @Override
    public FindAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the RecyclerView does not apply the item root's layout_* attributes.
        View view = LayoutInflater.from(context).inflate(R.layout.item_find_listview, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(FindAdapter.ViewHolder holder, int position) {
        final FindInfo info = items.get(position);

        // Status true means the item can still be praised. Both praise controls follow it, and
        // ZanClickListener sets it false on the first tap.
        ViewHolder.getPraiseText(holder).setEnabled(info.isStatus());
        ViewHolder.getPraiseIcon(holder).setEnabled(info.isStatus());
        ViewHolder.getPraiseText(holder).setText(info.getZannum() + "");
        // Empty message or time clears the text in a recycled row.
        if (!TextUtils.isEmpty(info.getMessage())) {
            ViewHolder.getCommentContent(holder).setText(Html.fromHtml(info.getMessage()));
        } else {
            ViewHolder.getCommentContent(holder).setText("");
        }
        if (!TextUtils.isEmpty(info.getUpdatetime())) {
            // A non-empty update time is formatted by GameUtils before display.
            ViewHolder.getCommentTime(holder).setText(GameUtils.formatUnixSeconds(info.getUpdatetime()));
        } else {
            ViewHolder.getCommentTime(holder).setText("");
        }
        ViewHolder.getFindName(holder).setText(info.getName());
        // The default avatar serves as both the placeholder and the error image.
        GlideImageLoader.loadImage(info.getUserlogo(), R.drawable.admin_user_defult, R.drawable.admin_user_defult, ViewHolder.getCommentLogo(holder), false);
        GlideImageLoader.loadImage(info.getLogo(), ViewHolder.getFindLogo(holder));
        // An empty username shows the guest label "游客"; any other name goes through
        // GameUtils.trimOrEmpty.
        String commentName = info.getUsername();
        if (TextUtils.isEmpty(commentName)) {
            commentName = "游客";
        } else {
            commentName = GameUtils.trimOrEmpty(commentName);
        }
        ViewHolder.getCommentName(holder).setText(commentName);
        // Both listeners are rebuilt on each bind. The praise listener holds the bound FindInfo
        // itself, so a tap changes the very model object this row shows.
        ViewHolder.getPraiseLayout(holder).setOnClickListener(new ZanClickListener(info, context, ViewHolder.getPraiseLayout(holder)));
        ViewHolder.getAppLayout(holder).setOnClickListener(new AppClickListener(info.getId(), context));
    }

    /**
     * Static getters hand the holder's views to onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView commentContent;
        public TextView commentTime;
        public TextView commentName;
        public ImageView commentLogo;
        public TextView findName;
        public TextView answerText;
        public ImageView praiseIcon;
        public TextView praiseText;
        public LinearLayout praiseLayout;
        public ImageView findLogo;
        public RelativeLayout appLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            commentContent = (TextView) itemView.findViewById(R.id.comment_content);
            commentTime = (TextView) itemView.findViewById(R.id.comment_time);
            commentName = (TextView) itemView.findViewById(R.id.comment_name);
            commentLogo = (ImageView) itemView.findViewById(R.id.comment_logo);
            findName = (TextView) itemView.findViewById(R.id.tv_find_name);
            answerText = (TextView) itemView.findViewById(R.id.tv_answer);
            praiseIcon = (ImageView) itemView.findViewById(R.id.iv_praise);
            praiseText = (TextView) itemView.findViewById(R.id.tv_praise);
            praiseLayout = (LinearLayout) itemView.findViewById(R.id.ll_praise);
            findLogo = (ImageView) itemView.findViewById(R.id.iv_find_logo);
            appLayout = (RelativeLayout) itemView.findViewById(R.id.ll_find_app);
        }

        public static TextView getPraiseText(ViewHolder holder) {
            return holder.praiseText;
        }

        public static ImageView getPraiseIcon(ViewHolder holder) {
            return holder.praiseIcon;
        }

        public static TextView getCommentContent(ViewHolder holder) {
            return holder.commentContent;
        }

        public static TextView getCommentTime(ViewHolder holder) {
            return holder.commentTime;
        }

        public static TextView getFindName(ViewHolder holder) {
            return holder.findName;
        }

        public static ImageView getCommentLogo(ViewHolder holder) {
            return holder.commentLogo;
        }

        public static ImageView getFindLogo(ViewHolder holder) {
            return holder.findLogo;
        }

        public static TextView getCommentName(ViewHolder holder) {
            return holder.commentName;
        }

        public static LinearLayout getPraiseLayout(ViewHolder holder) {
            return holder.praiseLayout;
        }

        public static RelativeLayout getAppLayout(ViewHolder holder) {
            return holder.appLayout;
        }
    }

    /**
     * Acts only while status is true and sets it false at once, so each FindInfo object can be
     * praised once. It expects the praise layout's child 0 to be the icon and child 1 a TextView;
     * any other order breaks the cast.
     */
    static class ZanClickListener implements View.OnClickListener {
        public FindInfo info;
        public Context context;
        public LinearLayout praiseLayout;
        public CoreRequestListenerWithExtras popup;

        public ZanClickListener(FindInfo info, Context context, LinearLayout praiseLayout) {
            this.info = info;
            this.context = context;
            this.praiseLayout = praiseLayout;
        }


        @Override
        public void onClick(View v) {
            final FindInfo findInfo = info;
            if (findInfo.isStatus()) {
                // The context must be an Activity for this cast to succeed.
                popup = new CoreRequestListenerWithExtras.Builder((Activity) context)
                        .color(Color.RED)
                        .textSize(50)
                        .text("+1")
                        .animation(new ZanAnimation())
                        .duration(10)
                        .offsetY(0)
                        .build();
                popup.show();
                popup.showAt(praiseLayout);
                findInfo.setStatus(false);
                // Disables the icon and, below, the count text, matching what onBindViewHolder
                // sets for a status of false.
                praiseLayout.getChildAt(0).setEnabled(false);
                TextView textView = (TextView) praiseLayout.getChildAt(1);
                textView.setEnabled(false);
                // The shown count and the model are raised separately. Text "12" becomes "13" and
                // zannum goes from 12 to 13, so a later rebind shows the same 13.
                textView.setText((GameUtils.toIntOrZero(textView.getText()) + 1) + "");
                findInfo.setZannum(findInfo.getZannum() + 1);
            }
        }
    }

    /**
     * Holds only the app id and context; each bind makes a new instance.
     */
    static class AppClickListener implements View.OnClickListener {
        public String appId;
        public Context context;

        public AppClickListener(String appId, Context context) {
            this.appId = appId;
            this.context = context;
        }


        @Override
        public void onClick(View v) {
            // Posts a PlayerStopEvent (videos are released) before opening the detail screen.
            EventBus.getDefault().post(new PlayerStopEvent());
            Bundle bundle = new Bundle();
            bundle.putString("appid", appId);
            // Needs an Activity context. The app id is passed in the bundle under the key "appid".
            GameUtils.startActivityWithExtras((Activity) context, SoftDetailActivity.class, bundle);
        }
    }
}
