/*
 * Shows a horizontal row of apps with logo, name, first tag, hot count, category, badges and an
 * ItemProgress bar for download state. Each bind records its holder in holders, keyed by the app's
 * download url (downurl for emulator entries, sourceurl otherwise). onEvent, marked for EventBus
 * delivery on the main thread, uses that map to ignore apps never bound, copies status, progress
 * and download id into the matching AppInfo through updateAppStatus, and rebinds that row.
 * Progress bar clicks go through AppClickListener, which opens details, prepares emulator
 * libraries, opens H5 games or runs the standard click handling, then refreshes the bar from the
 * holder map. moduleId and pageIndex from the setters are passed along to those helpers.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.view.ItemProgress;

import app.home.listener.RecycleHoldClickListener;
import app.data.holder.AppStatusEvent;
import app.download.GameUtils;
import app.download.GlideImageLoader;
import app.download.GameLaunchHelper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecycleHoldHorizontalAdapter extends RecyclerView.Adapter<RecycleHoldHorizontalAdapter.ViewHolder> {

    public Activity activity;

    /**
     * Entries are never removed, so a key can keep a holder that has since been rebound to a
     * different app, and several keys can share one holder.
     */
    public Map<String, ViewHolder> holders = new HashMap<>();
    public RecyclerView recyclerView;

    public List<AppInfo> apps = null;
    public boolean showCategory = true;
    public String section;
    public String moduleId;
    public int pageIndex;

    public String getModuleId() {
        return moduleId;
    }

    public RecycleHoldHorizontalAdapter(List<AppInfo> apps, Activity activity) {
        this.apps = apps;
        this.activity = activity;
    }

    // 供外部点击监听器访问
    public static Activity activityOf(RecycleHoldHorizontalAdapter adapter) {
        return adapter.activity;
    }

    public static int pageIndexOf(RecycleHoldHorizontalAdapter adapter) {
        return adapter.pageIndex;
    }

    public static String moduleIdOf(RecycleHoldHorizontalAdapter adapter) {
        return adapter.moduleId;
    }

    public static Map holdersOf(RecycleHoldHorizontalAdapter adapter) {
        return adapter.holders;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item that moves within the list.
        return position;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent event) {
        String url;
        // Chooses the url the same way onBindViewHolder does, so the key matches what was stored
        // in holders.
        if (event.getAppInfo().isIsEmu()) {
            url = event.getAppInfo().getDownurl();
        } else {
            url = event.getAppInfo().getSourceurl();
        }
        // Events for apps whose url was never bound are dropped before the list is searched.
        if (!holders.containsKey(url))
            return;

        int position = updateAppStatus(url, event.getAppInfo());
        if (position >= 0) {
            // onBindViewHolder is overridden only in its two-argument form, so the payload 0 is
            // ignored and the whole row is rebound.
            notifyItemChanged(position, 0);
        }
    }

    /**
     * 将xxxx除以1000，保留一位小数
     *
     * @param downloadCount xxxx
     * @return xx.x
     */
    private String formatDownloadCount(String downloadCount) {
        // Divides by 1000 and keeps at most one decimal: "12345" gives 12.345, shown as "12.3",
        // and "5000" gives "5" because "#.#" drops a zero fraction. A non-numeric string makes
        // parseInt throw.
        return new DecimalFormat("#.#").format(Integer.parseInt(downloadCount) / 1000D);
    }

    public void setSection(String section) {
        this.section = section;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    @Override
    public RecycleHoldHorizontalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycleview_hot_horizontal, parent, false);
        return new RecycleHoldHorizontalAdapter.ViewHolder(view);
    }

    /**
     * 是否显示类型
     */
    public void setShowCategory(boolean show) {
        this.showCategory = show;
    }

    /**
     * The event app's isIsEmu picks which url field of every listed app is compared, and listed
     * urls are trimmed while the incoming url is not. The first match gets the event's status,
     * progress and download id and its index from indexOf is returned; -1 means no match, and the
     * caller then skips the refresh.
     */
    private int updateAppStatus(String url, AppInfo data) {
        for (AppInfo app : apps) {
            String downloadUrl = GameUtils.trimOrEmpty(data.isIsEmu() ? app.getDownurl() : app.getSourceurl());
            if (downloadUrl.equals(url)) {
                app.setAppStatus(data.getAppStatus());
                app.setProgress(data.getProgress());
                app.setDownloadId(data.getDownloadId());
                return apps.indexOf(app);
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecycleHoldHorizontalAdapter.ViewHolder holder, int position) {
        AppInfo app = apps.get(position);
        String url = app.isIsEmu() ? app.getDownurl() : app.getSourceurl();
        // Recorded on every bind so onEvent and AppClickListener can find the holder currently
        // showing this url.
        holders.put(url, holder);

        // Only the part before the first comma is shown; an empty tagname splits to a single empty
        // string, so tag[0] always exists.
        String tag[] = app.getTagname().split(",");
        holder.tvTag.setText(tag[0]);
        holder.tvTime.setText(app.getExts());
        holder.tvHot.setText(formatDownloadCount(app.getDownloadcount()) + "万热度");
        // Emulator entries show the corner badge and hide the recommendation text; for others the
        // badge is hidden, H5 apps hide the recommendation, and the rest show headtips when it is
        // non-null. Every branch sets both views so recycled holders are reset.
        if (app.isEmu()) {
            holder.tvTuiJian.setVisibility(View.GONE);
            holder.ivJiaobiao.setVisibility(View.VISIBLE);
        } else {
            if (app.isIsh5()) {
                holder.tvTuiJian.setVisibility(View.GONE);
            } else {
                if (app.getHeadtips() != null) {
                    holder.tvTuiJian.setVisibility(View.VISIBLE);
                    holder.tvTuiJian.setText(app.getHeadtips());
                } else {
                    holder.tvTuiJian.setVisibility(View.GONE);
                }
            }
            holder.ivJiaobiao.setVisibility(View.GONE);
        }

        // logoRes of -1 means no local drawable, so the logo url is loaded; otherwise the resource
        // is used. icon_default serves as placeholder and error image in both cases.
        if (app.logoRes != -1) {
            GlideImageLoader.loadResImage(activity, app.logoRes, R.drawable.icon_default, R.drawable.icon_default, holder.ivLogo);
        } else {
            GlideImageLoader.loadImage(activity, app.getLogo(), R.drawable.icon_default, R.drawable.icon_default, holder.ivLogo);
        }
        holder.tvName.setText(app.getName());

        if (showCategory) {
            holder.tvCategory.setVisibility(View.VISIBLE);
            holder.tvCategory.setText(app.getCategoryname());
        } else {
            // Hidden here; the other branch makes it visible again for recycled holders.
            holder.tvCategory.setVisibility(View.GONE);
        }

        holder.rlItem.setOnClickListener(new RecycleHoldClickListener(this, app, position));

        // The position label is 1-based with a "w" prefix, so position 0 becomes "w1"; it is
        // passed on to the launch and stats helpers.
        holder.ipBar.setOnClickListener(new AppClickListener(app, "w" + (position + 1)));

        // Runs on each bind, so after onEvent updates the AppInfo and notifies the row, the bar
        // shows the new status and progress.
        GameLaunchHelper.updateProgressStyle(app.getAppStatus(), app.getProgress(), holder.ipBar, app);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout rlItem;
        public ImageView ivLogo;
        public TextView tvName, tvCategory;
        public ItemProgress ipBar;
        public ImageView ivJiaobiao;
        public TextView tvTag, tvHot, tvTime;
        public TextView tvTuiJian;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_home_hot_time);
            tvHot = itemView.findViewById(R.id.tv_home_hot_txt);
            tvTag = itemView.findViewById(R.id.soft_name_tag);
            tvTuiJian = itemView.findViewById(R.id.tv_tuijian);
            ivJiaobiao = itemView.findViewById(R.id.soft_jiaobiao);
            ivLogo = itemView.findViewById(R.id.soft_logo);
            tvName = itemView.findViewById(R.id.soft_name);
            tvCategory = itemView.findViewById(R.id.tv_item_app_intro);
            ipBar = itemView.findViewById(R.id.ip_bar);
            rlItem = itemView.findViewById(R.id.soft_item_layout);
        }
    }

    /**
     * 点击下载或打开点击事件
     */
    private class AppClickListener implements View.OnClickListener {
        public AppInfo appInfo;
        public String position;

        public AppClickListener(AppInfo appInfo, String position) {
            this.appInfo = appInfo;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Entries with a local logo resource open the app detail page instead of downloading,
            // with an empty string for the fourth argument.
            if (appInfo.logoRes != -1) {
                GameUtils.openAppDetailWithStats(activity, appInfo, pageIndex, "", moduleId, position);
            } else {
                if (appInfo.isIsEmu()) {
                    String moniqibaoming = appInfo.getMoniqibaoming();
                    // The version string is parsed with parseIntOrZero before preparing the
                    // emulator library with the package name from getMoniqibaoming.
                    GameUtils.prepareEmuLibrary(activity, moniqibaoming, appInfo, GameUtils.parseIntOrZero(appInfo.getMoniqibanbenhao()));
                    GameLaunchHelper.handleItemClickBasic(appInfo, activity, pageIndex, moduleId, position);
                    // Looks up the holder by downurl, so this app must have been bound at least
                    // once; the bar is refreshed right after the click is handled.
                    GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(), holders.get(appInfo.getDownurl()).ipBar, appInfo);
                } else if (appInfo.isH5()) {
                    // The position label and module id are stored on the AppInfo itself because
                    // openH5Game receives only the activity, page index and app.
                    appInfo.setPosition(position);
                    appInfo.setMid(moduleId);
                    GameUtils.openH5Game(activity, pageIndex, appInfo);
                } else {
                    GameLaunchHelper.handleItemClickBasic(appInfo, activity, pageIndex, moduleId, position);
                    // Same as the emulator branch but keyed by sourceurl, matching how
                    // onBindViewHolder stored the holder.
                    GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(), holders.get(appInfo.getSourceurl()).ipBar, appInfo);
                }
            }
        }
    }

    /**
     * Returns the same field as pageIndexOf.
     */
    public static int getPageIndex(RecycleHoldHorizontalAdapter owner) {
        return owner.pageIndex;
    }

    public static Activity getActivity(RecycleHoldHorizontalAdapter owner) {
        return owner.activity;
    }
}
