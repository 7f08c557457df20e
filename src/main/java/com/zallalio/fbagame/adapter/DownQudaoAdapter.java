/*
 * Shows a list of downloadable apps, each row with an icon, a name, a fixed coin-reward caption
 * and an ItemProgress bar that also acts as the download button. Rows are keyed by a URL,
 * getDownurl when isIsEmu is true and getSourceurl otherwise, and onBindViewHolder records in
 * holders the holder last bound for each key. The EventBus subscriber onEvent takes status changes
 * on the main thread, drops URLs never bound, copies status, progress and download id into the
 * matching AppInfo and rebinds that row. A click passes the app to GameLaunchHelper and restyles
 * its bar at once. The adapter has to be registered with EventBus before onEvent can fire.
 */
package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.view.ItemProgress;

import app.data.holder.AppStatusEvent;
import app.download.GameLaunchHelper;
import app.download.GameUtils;
import app.download.GlideImageLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DownQudaoAdapter extends RecyclerView.Adapter<DownQudaoAdapter.ViewHolder> {

    private List<AppInfo> apps;
    /**
     * Maps a URL key to the holder most recently bound for it; entries are only added or
     * overwritten, never cleared here.
     */
    private Map<String, ViewHolder> holders = new HashMap<>();
    private Context context;

    public DownQudaoAdapter(Context context, List<AppInfo> apps) {
        this.context = context;
        this.apps = apps;
    }

    /**
     * apps must not be null, because size() is called on it directly.
     */
    public int getItemCount() {
        return apps.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView icon;
        private TextView name;
        private ItemProgress progressBar;
        private TextView coinText;


        public ViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.item_down_icon);
            name = view.findViewById(R.id.item_down_name);
            progressBar = view.findViewById(R.id.rank_ip_bar);
            coinText = view.findViewById(R.id.tv_qudao_jinbi);
        }
    }

    /**
     * 下载状态有变更都会调此方法
     *
     * @param item
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent item) {
        // Builds the key the same way onBindViewHolder does, so an event can match a registered
        // holder.
        String sourceUrl = item.getAppInfo().isIsEmu() ? item.getAppInfo().getDownurl() : item.getAppInfo().getSourceurl();
        // Events for apps that were never bound in this list stop here, before the list is
        // scanned.
        if (!holders.containsKey(sourceUrl)) {
            return;
        }
        //根据下载状态修改与下载状态有关的按钮的相关属性
        int position = updateAppStatus(sourceUrl, item.getAppInfo());
        if (position >= 0) {
            // The payload 0 asks for a partial rebind, but onBindViewHolder takes no payloads, so
            // the whole row is rebound from the updated AppInfo.
            notifyItemChanged(position, 0);
        }
    }

    /**
     * 操作后更新
     *
     * @param sourceUrl 下载地址
     * @return Item在List中的位置
     */
    private int updateAppStatus(String sourceUrl, AppInfo appinfo) {
        int position;
        for (AppInfo app : apps) {
            // The URL kind is picked by the event's isIsEmu flag, not by each list item's flag, so
            // every item is compared on the same kind of URL.
            if (GameUtils.trimOrEmpty(appinfo.isIsEmu() ? app.getDownurl() : app.getSourceurl()).equals(sourceUrl)) {
                app.setAppStatus(appinfo.getAppStatus());
                app.setProgress(appinfo.getProgress());
                app.setDownloadId(appinfo.getDownloadId());
                // Returns at the first match, so when two items share a URL only the first one is
                // updated.
                position = apps.indexOf(app);
                return position;
            }
        }
        // -1 tells onEvent that no row matched, so nothing is redrawn.
        return -1;
    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.dialog_qudao_item, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AppInfo item = apps.get(position);
        // Registers this holder under the row's URL so onEvent and the click handler can find it
        // later.
        holders.put(item.isIsEmu() ? item.getDownurl() : item.getSourceurl(), holder);
        GlideImageLoader.loadImage(context, item.getLogo(), R.drawable.icon_default, R.drawable.icon_default, holder.icon);
        holder.name.setText(item.getName());

        // The position is passed as a one-based string, so row 0 is reported as "1".
        holder.progressBar.setOnClickListener(new DownloadClickListener(item, "" + (position + 1)));

        holder.coinText.setText("奖励" + Constants.PLAY_GAME + "金币");

        // Styles the bar from the stored status and progress, so the rebind that onEvent triggers
        // shows the copied values.
        GameLaunchHelper.updateProgressStyle(item.getAppStatus(),item.getProgress(), holder.progressBar,item);
    }

    private class DownloadClickListener implements View.OnClickListener {

        private String position;
        private AppInfo app;

        public DownloadClickListener(AppInfo app, String position) {
            this.position = position;
            this.app = app;
        }

        public void onClick(View v) {
            // The helper runs first, so the restyle on the next line reads whatever status and
            // progress the app holds after the helper returns.
            GameLaunchHelper.handleItemClickBasic(app, context, 960, "", position);
            // The bar is found through holders by the app's URL key, not through the clicked view.
            GameLaunchHelper.updateProgressStyle(app.getAppStatus(), app.getProgress(), holders.get(app.isIsEmu() ? app.getDownurl() : app.getSourceurl()).progressBar, app);
        }
    }
}
