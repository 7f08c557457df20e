/*
 * Binds comments to rows showing an HTML-rendered message, a formatted time, the author's name and
 * avatar, and a praise counter. Each comment's status flag means a praise is still allowed. On
 * bind it enables or disables the praise icon and count, and a PraiseClickListener for that
 * comment turns it off after one tap. That tap plays a floating red "+1" over the praise area,
 * raises both the displayed count and the comment's zannum, and disables the icon and count, so
 * later taps do nothing. The close icon is wired to an ExpandToggleListener built with the adapter
 * and the holder.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.AppComment;

import app.download.GameUtils;
import app.home.listener.ExpandToggleListener;
import app.download.GlideImageLoader;
import app.client.core.view.effect.FloatingTextEffect;
import app.client.core.view.effect.anim.EffectAnimator;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.ViewHolder> {
    public List<AppComment> comments;
    public Context context;

    public CommentAdapter(List<AppComment> comments, Context context) {
        this.comments = comments;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override public CommentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        holder =
                new CommentAdapter.ViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_comment_listview, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AppComment comment = comments.get(position);
        // The enabled state mirrors status, so an already praised comment shows its icon and count
        // disabled even after rows are recycled.
        ViewHolder.getPraiseIcon(holder).setEnabled(comment.status);
        ViewHolder.getPraiseCountView(holder).setEnabled(comment.status);
        ViewHolder.getPraiseCountView(holder).setText(comment.zannum + "");
        // The message is parsed as HTML, so tags in it are rendered rather than shown as text.
        ViewHolder.getContentView(holder).setText(Html.fromHtml(comment.message));
        ViewHolder.getTimeView(holder).setText(GameUtils.formatUnixSeconds((Object) comment.dateline));
        ViewHolder.getCloseIcon(holder).setOnClickListener(new ExpandToggleListener(this, holder));
        // The default avatar is used both while loading and when the load fails.
        GlideImageLoader.loadImage(comment.userlogo, R.drawable.admin_user_defult,
                R.drawable.admin_user_defult, ViewHolder.getLogoView(holder), false);
        String name = comment.username;
        ViewHolder.getNameView(holder).setText(
                TextUtils.isEmpty(name) ? "游客" : GameUtils.trimOrEmpty(name));
        ViewHolder.getPraiseLayout(holder)
                .setOnClickListener(new CommentAdapter.PraiseClickListener(comment, context, ViewHolder.getPraiseLayout(holder)));
    }


    /**
     * 1.注意ViewHolder使静态的
     *
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView contentView;

        public TextView timeView;

        public ImageView closeIcon;

        public ImageView praiseIcon;

        public TextView praiseCountView;

        public LinearLayout praiseLayout;

        /**
         * Never read or written by the adapter itself, only through isPraised and setPraised.
         */
        public boolean praised = false;

        public ImageView logoView;

        public TextView nameView;

        public ViewHolder(View convertView) {
            super(convertView);
            contentView = (TextView) convertView.findViewById(R.id.comment_content);
            closeIcon = (ImageView) convertView.findViewById(R.id.iv_open_close);
            timeView = (TextView) convertView.findViewById(R.id.comment_time);
            nameView = (TextView) convertView.findViewById(R.id.comment_name);
            logoView = (ImageView) convertView.findViewById(R.id.comment_logo);
            praiseIcon = (ImageView) convertView.findViewById(R.id.iv_praise);
            praiseCountView = (TextView) convertView.findViewById(R.id.tv_praise);
            praiseLayout = (LinearLayout) convertView.findViewById(R.id.ll_praise);
        }

        public static ImageView getPraiseIcon(ViewHolder holder) {
            return holder.praiseIcon;
        }

        public static TextView getPraiseCountView(ViewHolder holder) {
            return holder.praiseCountView;
        }

        public static TextView getContentView(ViewHolder holder) {
            return holder.contentView;
        }

        public static TextView getTimeView(ViewHolder holder) {
            return holder.timeView;
        }

        public static boolean isPraised(ViewHolder holder) {
            return holder.praised;
        }

        public static boolean setPraised(ViewHolder holder, boolean praised) {
            holder.praised = praised;
            return holder.praised;
        }

        public static ImageView getCloseIcon(ViewHolder holder) {
            return holder.closeIcon;
        }

        public static ImageView getLogoView(ViewHolder holder) {
            return holder.logoView;
        }

        public static TextView getNameView(ViewHolder holder) {
            return holder.nameView;
        }

        public static LinearLayout getPraiseLayout(ViewHolder holder) {
            return holder.praiseLayout;
        }
    }

    /**
     * 2.OnClickListener使用静态类，然后传递参数
     *
     */
    static class PraiseClickListener implements View.OnClickListener {

        public AppComment comment;
        public Context context;
        public LinearLayout praiseLayout;
        public FloatingTextEffect toast;

        /**
         * context must be an Activity, because onClick casts it to build the effect.
         */
        public PraiseClickListener(AppComment comment, Context context, LinearLayout praise) {
            this.comment = comment;
            this.context = context;
            this.praiseLayout = praise;
        }

        @Override
        public void onClick(View v) {
            // Makes a praise happen only once: status is cleared below, so a second tap skips the
            // whole block.
            if (comment.status) {
                FloatingTextEffect effect = new FloatingTextEffect.Builder(
                        (Activity) context).setTextColor(Color.RED).setTextSize(50).setText("+1")
                        .setAnimator(new EffectAnimator()).setOffsetY(10).setOffsetX(0)
                        .build();
                effect.attach();
                effect.show(praiseLayout);
                comment.status = false;
                // Relies on the praise layout's first child being the icon and its second child
                // being the count TextView.
                praiseLayout.getChildAt(0).setEnabled(false);
                TextView countView = ((TextView) praiseLayout.getChildAt(1));
                countView.setEnabled(false);
                // The new count comes from the shown text rather than from zannum. For example,
                // "7" becomes "8" while zannum also goes from 7 to 8, but the two are updated
                // independently.
                int praiseCount = GameUtils.toIntOrZero(countView.getText());
                countView.setText((praiseCount + 1) + "");
                comment.zannum = comment.zannum + 1;
            }
        }
    }
}
