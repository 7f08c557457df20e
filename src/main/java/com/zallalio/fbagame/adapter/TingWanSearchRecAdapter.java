/*
 * Shows a horizontal row of recommended search entries. Each entry has a logo, a word, a badge
 * that appears only for emulator items, and a click that opens the detail screen. Every row view
 * gets a wrap-content size with 5dp side margins. Each bind attaches a new SoftDetailClickListener
 * that carries the item and its one-based position tag. A click reports a stat event and then
 * starts SoftDetailActivity from the stored activity.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.model.TingwanSearchRecomInfo;

import app.download.GlideImageLoader;
import app.download.DownloadStatReporter;
import app.download.DensityUtils;

import java.util.List;

public class TingWanSearchRecAdapter extends RecyclerView.Adapter<TingWanSearchRecAdapter.ViewHolder> {

    /**
     * The list is stored as given, and rows index into it directly by position.
     */
    public List<TingwanSearchRecomInfo.RemenBean> items;
    public Activity activity;
    public SearchRecItemListener listener;

    public TingWanSearchRecAdapter(Activity activity, List<TingwanSearchRecomInfo.RemenBean> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with no parent, so its layout params are set by hand just after.
        View view = View.inflate(activity, R.layout.item_recycleview_horizontal, null);
        LinearLayout.LayoutParams params = createItemLayoutParams(activity);
        view.setLayoutParams(params);
        return new ViewHolder(view);
    }

    public static LinearLayout.LayoutParams createItemLayoutParams(Activity context) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // Both side margins are 5dp converted to pixels for the given activity's screen. Width and
        // height wrap their content.
        params.leftMargin = DensityUtils.dip2px(context, 5f);
        params.rightMargin = DensityUtils.dip2px(context, 5f);
        return params;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TingwanSearchRecomInfo.RemenBean item = items.get(position);
        GlideImageLoader.loadImage(activity, item.getLogo(),
                R.drawable.icon_default, R.drawable.icon_default,
                holder.ivSoftLogo);
        holder.tvItemAppName.setText(item.getWord());
        // The tag is "w" plus the one-based position, so position 0 gives "w1".
        holder.softItemLayout.setOnClickListener(new SoftDetailClickListener(item, "w" + (position + 1)));
        // Only the exact string "true" shows the badge. Any other value hides it, so a recycled
        // row drops a badge left by an earlier item.
        if(item.getIsEmu().equals("true")){
            holder.mIvSoftLogoJiaoBiao.setVisibility(View.VISIBLE);
        }else{
            holder.mIvSoftLogoJiaoBiao.setVisibility(View.GONE);
        }
        // The recommendation label is hidden on every row of this list.
        holder.mTvTuijian.setVisibility(View.GONE);
    }

    public interface SearchRecItemListener {
        void onItemClick(View view, int position);
    }

    public class SoftDetailClickListener implements View.OnClickListener {

        public TingwanSearchRecomInfo.RemenBean bean;
        public String positionTag;


        public SoftDetailClickListener(TingwanSearchRecomInfo.RemenBean info, String positionTag) {
            this.bean = info;
            this.positionTag = positionTag;
        }


        @Override
        public void onClick(View v) {
            // The stat is sent before the activity starts, with code 950, the app id, the fixed
            // "rmss" string, an empty string and the position tag.
            DownloadStatReporter.reportEvent(950, bean.getAppid(), "rmss", "", positionTag);

            Intent intent = new Intent(activity, SoftDetailActivity.class);
            // The detail screen receives the app id and the display word under the "appid" and
            // "appname" keys.
            intent.putExtra("appid", bean.getAppid());
            intent.putExtra("appname", bean.getWord());
            activity.startActivity(intent);
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.soft_logo)
        public ImageView ivSoftLogo;
        @BindView(R.id.soft_name)
        public TextView tvItemAppName;
        @BindView(R.id.soft_item_layout)
        public LinearLayout softItemLayout;
        @BindView(R.id.soft_jiaobiao)
        public ImageView mIvSoftLogoJiaoBiao;
        @BindView(R.id.tv_tuijian)
        public TextView mTvTuijian;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static Activity activityOf(TingWanSearchRecAdapter adapter) {
        return adapter.activity;
    }

}
