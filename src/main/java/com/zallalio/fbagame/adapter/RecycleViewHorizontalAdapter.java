/*
 * Binds a list of AppInfo objects into horizontal cards with logo, name, tag, optional category
 * and a download progress bar. Each bound holder is recorded in viewHolderMap under the item's
 * download URL for emulator items or its source URL otherwise. When an AppStatusEvent arrives,
 * onEvent uses that map as a filter, copies the status onto the matching list item in
 * updateAppInfo, and requests a rebind of that row. The row body hands clicks to
 * HorizontalItemClickListener, and the progress bar hands them to the inner ItemClickListener.
 * onEvent only runs once the adapter is registered with an EventBus.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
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

import app.home.listener.HorizontalItemClickListener;
import app.data.holder.AppStatusEvent;
import app.download.GameUtils;
import app.download.GlideImageLoader;
import app.download.GameLaunchHelper;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class RecycleViewHorizontalAdapter extends RecyclerView.Adapter<RecycleViewHorizontalAdapter.ViewHolder> {
    public Activity activity;
    public List<AppInfo> appList = null;
    /**
     * Keys follow the same URL choice as onBindViewHolder and onEvent. Entries are only ever
     * added, so a recycled holder can sit under several URLs at once. The progress-bar click also
     * looks its bar up here.
     */
    public Map<String, ViewHolder> viewHolderMap = new HashMap<>();
    public String pageName;
    public String moduleId;
    /**
     * Passed as the tab argument to the detail, H5 and launch helpers on click. It stays 0 until
     * setTabPosition is called.
     */
    public int tabPosition;
    public RecyclerView recyclerView;
    /**
     * When false, bind hides introText; bind never sets it back to VISIBLE, so a holder that was
     * hidden once stays hidden.
     */
    public boolean showCategory = true;

    public String getModuleId() {
        return moduleId;
    }

    /**
     * The list is kept by reference, so onEvent writes into the caller's AppInfo objects and
     * getItemCount follows the caller's list.
     */
    public RecycleViewHorizontalAdapter(List<AppInfo> apps, Activity act) {
        this.appList = apps;
        this.activity = act;
    }

    // 供外部监听器读取适配器状态
    public static Activity getActivity(RecycleViewHorizontalAdapter adapter) {
        return adapter.activity;
    }

    public static int getTabPosition(RecycleViewHorizontalAdapter adapter) {
        return adapter.tabPosition;
    }

    public static String getModuleIdOf(RecycleViewHorizontalAdapter adapter) {
        return adapter.moduleId;
    }

    public static Map<String, ViewHolder> getViewHolders(RecycleViewHorizontalAdapter adapter) {
        return adapter.viewHolderMap;
    }

    @NonNull
    @Override
    public RecycleViewHorizontalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycleview_horizontal, parent, false);
        // 直接创建一个ViewHolder，在其中findView
        RecycleViewHorizontalAdapter.ViewHolder holder = new RecycleViewHorizontalAdapter.ViewHolder(item_view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final @NonNull RecycleViewHorizontalAdapter.ViewHolder holder, int position) {
        // Get element from your dataset at this position and replace the contents of the view
        AppInfo appInfo = appList.get(position);
        String url = "";
        if (appInfo.isIsEmu()) {
            url = appInfo.getDownurl();

        } else {
            url = appInfo.getSourceurl();
        }
        viewHolderMap.put(url, holder);

        // Only the first comma-separated tag is shown: "RPG,Action" shows "RPG", and a tag name
        // without commas shows in full.
        String[] appTag = appInfo.getTagname().split(",");
        holder.tagText.setText(appTag[0]);

        if (appInfo.isEmu()) {
            holder.recommendText.setVisibility(View.GONE);
            holder.cornerMark.setVisibility(View.VISIBLE);
        } else {

            if (appInfo.isIsh5()) {
                holder.recommendText.setVisibility(View.GONE);
            } else {
                if (appInfo.getHeadtips() != null) {
                    holder.recommendText.setVisibility(View.VISIBLE);
                    holder.recommendText.setText(appInfo.getHeadtips());
                } else {
                    holder.recommendText.setVisibility(View.GONE);
                }
            }
            holder.cornerMark.setVisibility(View.GONE);
        }
        // A logoRes other than -1 goes to the int overload of loadImage; otherwise the value from
        // getLogo is loaded. Both use icon_default as placeholder and error image.
        if (appInfo.logoRes != -1)
            GlideImageLoader.loadImage(activity, appInfo.logoRes, R.drawable.icon_default, R.drawable.icon_default, holder.logo);
        else
            GlideImageLoader.loadImage(activity, appInfo.getLogo(), R.drawable.icon_default, R.drawable.icon_default, holder.logo);
        holder.nameText.setText(appInfo.getName());

        //由外层决定
        if (showCategory) {
            holder.introText.setText(appInfo.getCategoryname());
        } else {
            holder.introText.setVisibility(View.GONE);
        }

        holder.itemLayout.setOnClickListener(new HorizontalItemClickListener(this, appInfo, position));
        // The listener gets a one-based position string, so position 0 becomes "w1" and position 4
        // becomes "w5".
        holder.progressBar.setOnClickListener(new ItemClickListener(appInfo, "w" + (position + 1)));

        // Draws the bar from the item's current status and progress. onEvent writes these fields
        // and then triggers this bind again through notifyItemChanged.
        GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(), holder.progressBar, appInfo);
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal the adapter position, so they are unique but move when items shift.
        return (long) position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tagText;
        public TextView recommendText;
        public ImageView cornerMark;
        public ImageView logo;
        public TextView nameText;
        public TextView introText;
        public ItemProgress progressBar;
        public LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            tagText = (TextView) itemView.findViewById(R.id.soft_name_tag);
            recommendText = (TextView) itemView.findViewById(R.id.tv_tuijian);
            cornerMark = (ImageView) itemView.findViewById(R.id.soft_jiaobiao);
            logo = (ImageView) itemView.findViewById(R.id.soft_logo);
            nameText = (TextView) itemView.findViewById(R.id.soft_name);
            introText = (TextView) itemView.findViewById(R.id.tv_item_app_intro);
            progressBar = (ItemProgress) itemView.findViewById(R.id.ip_bar);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.soft_item_layout);
        }
    }


    /**
     * EventBus delivers this on the main thread, so views can be touched here. Events whose URL
     * was never bound are dropped before the list is scanned.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent event) {
        String url = "";

        if (event.getAppInfo().isIsEmu()) {
            url = event.getAppInfo().getDownurl();
        } else {
            url = event.getAppInfo().getSourceurl();
        }

        if (!viewHolderMap.containsKey(url))
            return;

        int position = updateAppInfo(url, event.getAppInfo());

        if (position >= 0) {
            // A non-null payload asks RecyclerView for a partial rebind of the existing holder.
            notifyItemChanged(position, 0);
        }
    }

    /**
     * 根据下载地址更新列表中对应的 AppInfo
     *
     * @return 对应条目的位置，找不到时返回 -1
     */
    private int updateAppInfo(String downloadId, AppInfo appInfo) {
        // The event's emulator flag, not each item's flag, picks which URL field is compared. Item
        // URLs go through trimOrEmpty, downloadId is compared as given, and the first match wins.
        for (AppInfo item : appList) {

            String downloadUrl = "";

            if (appInfo.isIsEmu()) {
                downloadUrl = item.getDownurl();
            } else {
                downloadUrl = item.getSourceurl();
            }

            downloadUrl = GameUtils.trimOrEmpty(downloadUrl);

            boolean matches = downloadUrl.equals(downloadId);

            if (matches) {
                item.setAppStatus(appInfo.getAppStatus());
                item.setProgress(appInfo.getProgress());
                item.setDownloadId(appInfo.getDownloadId());
                // Only status, progress and downloadId are copied; the item keeps its other
                // fields.
                return appList.indexOf(item);
            }
        }

        return -1;
    }

    public void setShowCategory(boolean showCategory) {
        this.showCategory = showCategory;
    }

    public void setTabPosition(int position) {
        tabPosition = position;
    }

    /**
     * 点击事件
     */
    private class ItemClickListener implements View.OnClickListener {
        public AppInfo appInfo;
        public String position;

        public ItemClickListener(AppInfo appInfo, String p) {
            this.appInfo = appInfo;
            this.position = p;
        }

        @Override
        public void onClick(View view) {

            // Items with a logoRes open the detail page with an empty string argument. Otherwise,
            // emulator items prepare their emulator library before the common click handling, H5
            // items record position and module id on the AppInfo before opening, and the rest go
            // straight to the common handler.
            if(appInfo.logoRes!=-1) {
                GameUtils.openAppDetailWithStats(RecycleViewHorizontalAdapter.this.activity,
                        appInfo,
                        RecycleViewHorizontalAdapter.this.tabPosition,
                        "",
                        RecycleViewHorizontalAdapter.this.moduleId,
                        position);
            }else {

                if (appInfo.isIsEmu()) {
                    String moniqibaoming = appInfo.getMoniqibaoming();
                    // The version string goes through parseIntOrZero before it is passed.
                    GameUtils.prepareEmuLibrary(RecycleViewHorizontalAdapter.this.activity, moniqibaoming, appInfo, GameUtils.parseIntOrZero(appInfo.getMoniqibanbenhao()));
                    GameLaunchHelper.handleItemClickBasic(appInfo, RecycleViewHorizontalAdapter.this.activity, RecycleViewHorizontalAdapter.this.tabPosition, RecycleViewHorizontalAdapter.this.moduleId, position);

                    // The bar is found by download URL, the same key bind uses for emulator items,
                    // so it redraws right after the click changes the status.
                    GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(), RecycleViewHorizontalAdapter.this.viewHolderMap.get(appInfo.getDownurl()).progressBar, appInfo);
                } else if (appInfo.isH5()) {
                    appInfo.setPosition(position);
                    appInfo.setMid(RecycleViewHorizontalAdapter.this.moduleId);
                    GameUtils.openH5Game(RecycleViewHorizontalAdapter.this.activity, RecycleViewHorizontalAdapter.this.tabPosition, appInfo);
                } else {
                    GameLaunchHelper.handleItemClickBasic(appInfo, RecycleViewHorizontalAdapter.this.activity, RecycleViewHorizontalAdapter.this.tabPosition, RecycleViewHorizontalAdapter.this.moduleId, position);
                    // Non-emulator items were stored under their source URL at bind time, so the
                    // bar is looked up by that key.
                    GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(), RecycleViewHorizontalAdapter.this.viewHolderMap.get(appInfo.getSourceurl()).progressBar, appInfo);
                }
            }
        }
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
}
