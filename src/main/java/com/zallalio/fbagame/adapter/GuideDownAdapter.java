/*
 * Shows one app icon per AppInfo and places each icon's container with margins chosen by position.
 * Positions 0 to 8 each have their own case, and position 4 hides the container. Later positions
 * set nothing, so they keep whatever layout params the holder already had. The activity is used
 * for image loading and dp conversion; the ItemStateListener is only stored here.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.dao.AppInfo;

import app.ui.callback.ItemStateListener;
import app.download.DensityUtils;
import app.download.GlideImageLoader;

import java.util.List;

/**
 **引导下载界面适配器
 *
 */

public class GuideDownAdapter extends RecyclerView.Adapter<GuideDownAdapter.ViewHolder> {


    /**
     * Overwritten by every onCreateViewHolder, so it holds only the most recently inflated row.
     */
    public View view;
    public Activity mActivity;
    public int margins = 50;

    public List<AppInfo> mApps;
    public ItemStateListener callback;

    public GuideDownAdapter(Activity activity, List<AppInfo> apps, ItemStateListener callback) {
        this.mActivity = activity;
        this.mApps = apps;
        this.callback = callback;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_guide_down, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The default icon serves as both the placeholder and the error image.
        GlideImageLoader.loadImage(mActivity, mApps.get(position).getLogo(), R.drawable.icon_default, R.drawable.icon_default, holder.mIvIcon);

        // Reset on each bind because case 4 sets GONE and holders are recycled across positions.
        holder.relativeLayout.setVisibility(View.VISIBLE);
        // Each case builds fresh WRAP_CONTENT params, so any margin not set in that case is 0. For
        // example, position 5 gets 30 dp on the right and bottom, and 0 on the left and top.
        switch (position) {
            case 0:
                // Margins are given in dp and converted to pixels for this activity's screen by
                // DensityUtils.
                RelativeLayout.LayoutParams params0 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params0.leftMargin = DensityUtils.dpToPx(mActivity, 30);
                params0.bottomMargin = DensityUtils.dpToPx(mActivity, 0);
                holder.relativeLayout.setLayoutParams(params0);

                break;

            case 1:
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params1.bottomMargin = DensityUtils.dpToPx(mActivity, 30);
                holder.relativeLayout.setLayoutParams(params1);
                break;

            case 2:
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params2.bottomMargin = DensityUtils.dpToPx(mActivity, 50);
                holder.relativeLayout.setLayoutParams(params2);
                break;

            case 3:
                RelativeLayout.LayoutParams params3 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params3.leftMargin = DensityUtils.dpToPx(mActivity, 20);
                holder.relativeLayout.setLayoutParams(params3);
                break;

            case 4:
                // Position 4 is hidden; visibility is reset before the switch so a recycled
                // holder shows again at other positions.
                holder.relativeLayout.setVisibility(View.GONE);
                break;

            case 5:
                RelativeLayout.LayoutParams params5 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params5.rightMargin = DensityUtils.dpToPx(mActivity, 30);
                params5.bottomMargin = DensityUtils.dpToPx(mActivity, 30);
                holder.relativeLayout.setLayoutParams(params5);
                break;
            case 6:
                RelativeLayout.LayoutParams params6 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params6.leftMargin = DensityUtils.dpToPx(mActivity, 70);
                holder.relativeLayout.setLayoutParams(params6);
                break;

            case 7:
                RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params7.leftMargin = DensityUtils.dpToPx(mActivity, 25);
                holder.relativeLayout.setLayoutParams(params7);
                break;

            case 8:
                RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params8.bottomMargin = DensityUtils.dpToPx(mActivity, 50);
                holder.relativeLayout.setLayoutParams(params8);
                break;

            // Positions above 8 set no params, so the container keeps the layout params it already
            // has.
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Reads the list on each call, so changes to the shared list need a notify call to reach
        // the screen.
        return mApps.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.guide_down_icon)
        public ImageView mIvIcon;
        @BindView(R.id.retry_layout)
        public RelativeLayout relativeLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills mIvIcon and relativeLayout through the generated ViewBinding class, which
            // throws if either id is absent from item_guide_down.
            ButterKnife.bind(this, itemView);

        }

    }
}
