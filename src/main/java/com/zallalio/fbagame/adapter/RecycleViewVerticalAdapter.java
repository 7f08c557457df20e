/*
 * Fills vertical game rows from a list of AppInfo objects, including logo, badges, rank, tags,
 * size and a progress bar. Each bound holder is recorded in viewHolderMap under its download or
 * source URL. An AppStatusEvent updates the matching item through updateAppInfo, and onEvent then
 * notifies that row with headerCount added. Row clicks go to VerticalItemClickListener, and
 * progress-bar clicks go to the inner ItemClickListener, which reads adapter state through the
 * static accessors. addApps and clearAppList change the shared list in place and redraw
 * everything.
 */
package com.zallalio.fbagame.adapter;

import android.content.Context;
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
import com.zallalio.fbagame.dao.AppInfoDaoHelper;
import com.zallalio.fbagame.view.FlowTagView;
import com.zallalio.fbagame.view.ItemProgress;

import app.home.listener.VerticalItemClickListener;
import app.data.holder.AppStatusEvent;
import app.download.GameUtils;
import app.download.GlideImageLoader;
import app.download.GameLaunchHelper;
import app.download.ResourceUtil;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Vertical list adapter with rank numbers, tag chips and download progress; headerCount
 * shifts the positions notified to the RecyclerView.
 */
public class RecycleViewVerticalAdapter extends RecyclerView.Adapter<RecycleViewVerticalAdapter.ViewHolder> {
    public Context context;
    public List<AppInfo> appList = null;
    public AppInfoDaoHelper daoHelper;
    /**
     * Keyed by download URL for emulator items and by source URL otherwise. Entries are only
     * added, never removed.
     */
    public Map<String, ViewHolder> viewHolderMap = new HashMap<>();
    /**
     * Stored by setDownloadListener and exposed through the static getDownloadListener.
     */
    public RecycleViewDownloadAdapter.SelectionListener downloadListener;

    /**
     * Added to list indices only in onEvent; bind and getItemCount use raw list positions.
     */
    public int headerCount = 0;
    /**
     * Set by the three-argument constructor or setFooterCount and read back through
     * getFooterCount. It does not change getItemCount.
     */
    public int footerCount = 0;
    public String moduleId;
    public String pageName;
    public int tabPosition;
    /**
     * Switches the rank numbering: true starts at 4 in gray, false starts at 1 with the first
     * three rows highlighted.
     */
    public boolean showRank = false;

    public String getModuleId() {
        return moduleId;
    }

    public RecycleViewVerticalAdapter(List<AppInfo> apps, Context ctx) {
        this.appList = apps;
        this.context = ctx;
        daoHelper = new AppInfoDaoHelper();
    }

    public RecycleViewVerticalAdapter(List<AppInfo> apps, Context ctx, int fCount) {
        this.appList = apps;
        this.context = ctx;
        this.footerCount = fCount;
        daoHelper = new AppInfoDaoHelper();
    }

    /**
     * Appends to the held list in place, or adopts the given list when none is held, then redraws
     * everything. A null argument while a list is held makes addAll throw.
     */
    public void addApps(List<AppInfo> appList) {

        if (this.appList != null) {
            this.appList.addAll(appList);
        } else
            this.appList = appList;

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //通过LayoutInflater获取ViewHolder布局

        View item_view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_emu_game_view, parent, false);
        // 直接创建一个ViewHolder，在其中findView
        ViewHolder holder = new ViewHolder(item_view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final @NonNull ViewHolder holder, int position) {
        // Get element from your dataset at this position and replace the contents of the view
        // -----------位置-----------
        AppInfo appInfo = appList.get(position);
        String url = "";
        if (appInfo.isIsEmu()) {
            url = appInfo.getDownurl();
        } else {
            url = appInfo.getSourceurl();
        }
        // Registered before the views are filled, so onEvent can find this row by the same URL
        // choice.
        viewHolderMap.put(url, holder);
        // --------每条数据的图片文件名-----------
        GlideImageLoader.loadImage(context, appInfo.getLogo(), R.drawable.icon_default, R.drawable.icon_default, holder.logo);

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

        // With showRank on, position 0 shows "4" and position 2 shows "6", always in gray_91.
        if (showRank) {
            holder.rankText.setVisibility(View.VISIBLE);
            holder.rankText.setText(String.valueOf(position + 4));
            holder.rankText.setTextColor(ResourceUtil.getColor(R.color.gray_91));
        } else {
            // Otherwise position 0 shows "1", positions 0 to 2 use main_color_style, and the
            // fourth row shows "4" in gray_91.
            holder.rankText.setText(String.valueOf(position + 1));
            if (position <= 2) {
                holder.rankText.setTextColor(ResourceUtil.getColor(R.color.main_color_style));
            } else {
                holder.rankText.setTextColor(ResourceUtil.getColor(R.color.gray_91));
            }
        }
        holder.nameText.setText(appInfo.getName());
        // Both values go through trimOrEmpty before the length checks below. The formatted tag
        // line is built from the raw getTagname value.
        String specialtag = GameUtils.trimOrEmpty(appInfo.getSpecialtips());
        String tags = GameUtils.trimOrEmpty(appInfo.getTagname());
        holder.bottomLeftText.setText(GameUtils.formatTags(appInfo.getTagname()));
        if (!appInfo.isIsh5()) {
            holder.sizeText.setText(appInfo.getSize());
        } else {
            holder.sizeText.setText("");
        }
        // An empty special tag shows the brief summary line instead of the tag chips; any other
        // value shows the chips and hides the summary.
        if (specialtag.length() < 1) {
            holder.tagView.setVisibility(View.GONE);
            holder.centerText.setVisibility(View.VISIBLE);
        } else {
            holder.tagView.setVisibility(View.VISIBLE);
            holder.centerText.setVisibility(View.GONE);
        }
        // INVISIBLE rather than GONE keeps the space of the bottom-left text in the layout.
        if (tags.length() == 0) {
            holder.bottomLeftText.setVisibility(View.INVISIBLE);
        } else {
            holder.bottomLeftText.setVisibility(View.VISIBLE);
        }
        // "hot" becomes ["hot"] and "hot,new" becomes ["hot","new"]. An empty value still gives
        // one empty tag, but the view was hidden above.
        if (specialtag.indexOf(",") == -1) {
            holder.tagView.setTags(new String[]{specialtag}).refresh();
        } else {
            holder.tagView.setTags(specialtag.split(",")).refresh();
        }

        holder.centerText.setText(appInfo.getBriefsummary());

        holder.itemLayout.setOnClickListener(new VerticalItemClickListener(this,position,appInfo));
        // Position 0 becomes "w1" and position 9 becomes "w10".
        holder.progressBar.setOnClickListener(new ItemClickListener(appInfo, "w" + (position + 1)));

        // Draws the bar from the item's stored status and progress, which onEvent updates before
        // it requests this rebind.
        GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(), holder.progressBar, appInfo);
    }

    //----------------------------------EVENT
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent event) {
        String url = "";

        if (event.getAppInfo().isIsEmu()) {
            url = event.getAppInfo().getDownurl();
        } else {
            url = event.getAppInfo().getSourceurl();
        }

        // Rows never bound here are ignored without scanning appList.
        if (!viewHolderMap.containsKey(url))
            return;

        int position = updateAppInfo(url, event.getAppInfo());

        if (position >= 0) {
            // The notified position adds headerCount to the list index, so it is
            // correct only while that count matches the wrapping layout.
            notifyItemChanged(position + headerCount, 0);
        }
    }

    /**
     * 根据下载地址更新列表中对应的 AppInfo
     *
     * @return 对应条目的位置，找不到时返回 -1
     */
    private int updateAppInfo(String downloadId, AppInfo appInfo) {
        // The emulator flag of the event decides which URL field of every item is compared; list
        // entries and the event URL are both trimmed.
        for (AppInfo item : appList) {

            String downloadUrl = "";

            if (appInfo.isIsEmu()) {
                downloadUrl = item.getDownurl();
            } else {
                downloadUrl = item.getSourceurl();
            }

            downloadUrl = GameUtils.trimOrEmpty(downloadUrl);

            boolean matches = downloadUrl.equals(GameUtils.trimOrEmpty(downloadId));

            if (matches) {
                item.setAppStatus(appInfo.getAppStatus());
                item.setProgress(appInfo.getProgress());
                item.setDownloadId(appInfo.getDownloadId());
                // Returns the raw list index; onEvent adds headerCount to it.
                return appList.indexOf(item);
            }
        }

        return -1;
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal the position, so they shift when items are inserted or removed.
        return (long) position;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView recommendText;
        public ImageView cornerMark;
        public ImageView logo;
        public TextView nameText;
        public TextView rankText;
        public FlowTagView tagView;
        public TextView bottomLeftText;
        public TextView sizeText;
        public TextView centerText;

        public ItemProgress progressBar;
        public LinearLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            recommendText = (TextView) itemView.findViewById(R.id.tv_tuijian);
            cornerMark = (ImageView) itemView.findViewById(R.id.iv_jieji_jiaobiao);
            logo = (ImageView) itemView.findViewById(R.id.soft_logo);
            nameText = (TextView) itemView.findViewById(R.id.soft_name);
            bottomLeftText = (TextView) itemView.findViewById(R.id.bottom_left);
            rankText = (TextView) itemView.findViewById(R.id.tv_rank);
            tagView = (FlowTagView) itemView.findViewById(R.id.tagView);
            progressBar = (ItemProgress) itemView.findViewById(R.id.rank_ip_bar);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.soft_item_layout);
            sizeText = (TextView) itemView.findViewById(R.id.bottom_size);
            centerText = (TextView) itemView.findViewById(R.id.bottom_center);
        }
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
    }

    /**
     * Clears the shared list in place, which also empties the caller's list. With no list held it
     * does nothing and sends no notification.
     */
    public void clearAppList() {
        if (appList != null) {
            appList.clear();
            notifyDataSetChanged();
        }

    }

    /**
     * item上的触发器
     */
    public interface OnItemActionListener {

        void onItemClick(View view, int position);

        void onItemAction(View view, int position);
    }


    /**
     * Takes effect on the next onEvent. Rows already notified are not recomputed.
     */
    public void setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
    }

    public int getFooterCount() {
        return footerCount;
    }

    public void setFooterCount(int footerCount) {
        this.footerCount = footerCount;
    }

    public void setDownloadListener(RecycleViewDownloadAdapter.SelectionListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    private class ItemClickListener implements View.OnClickListener {
        public AppInfo appInfo;
        public String position;

        public ItemClickListener(AppInfo info, String p) {
            this.appInfo = info;
            this.position = p;
        }

        @Override
        public void onClick(View view) {

            // Emulator items pass the value from getMoniqileixing and the version parsed by
            // parseIntOrZero to prepareEmuLibrary before the common click handling.
            if(appInfo.isIsEmu()){
                String mName = appInfo.getMoniqileixing();
                GameUtils.prepareEmuLibrary(getContext(RecycleViewVerticalAdapter.this),mName,appInfo,GameUtils.parseIntOrZero(appInfo.getMoniqibanbenhao()));
                GameLaunchHelper.handleItemClickBasic(appInfo, getContext(RecycleViewVerticalAdapter.this), getTabPosition(RecycleViewVerticalAdapter.this), getModuleIdOf(RecycleViewVerticalAdapter.this), position);
                // The bar is found under the download URL, the key bind used for emulator items,
                // and is redrawn with the status after the click.
                GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(),
                        getViewHolders(RecycleViewVerticalAdapter.this).get(appInfo.getDownurl()).progressBar,
                        appInfo);
            }else if(appInfo.isH5()){
                // Position and module id are written onto the AppInfo itself before the H5 game is
                // opened.
                appInfo.setPosition(position);
                appInfo.setMid(getModuleIdOf(RecycleViewVerticalAdapter.this));
                GameUtils.openH5Game(getContext(RecycleViewVerticalAdapter.this),getTabPosition(RecycleViewVerticalAdapter.this),appInfo);
            }else {
                GameLaunchHelper.handleItemClickBasic(appInfo, getContext(RecycleViewVerticalAdapter.this), getTabPosition(RecycleViewVerticalAdapter.this), getModuleIdOf(RecycleViewVerticalAdapter.this), position);
                // Non-emulator items are looked up by source URL, matching the bind-time key.
                GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(),
                        getViewHolders(RecycleViewVerticalAdapter.this).get(appInfo.getSourceurl()).progressBar,
                        appInfo);
            }
        }
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public static boolean isShowRank(RecycleViewVerticalAdapter adapter) {
        return adapter.showRank;
    }

    public void setShowRank(boolean showRank) {
        this.showRank = showRank;
    }

    /**
     * ItemClickListener reads the context, tab position, module id and holder map through these
     * static accessors instead of the fields.
     */
    public static Map<String, ViewHolder> getViewHolders(RecycleViewVerticalAdapter adapter) {
        return adapter.viewHolderMap;
    }

    public static Context getContext(RecycleViewVerticalAdapter adapter) {
        return adapter.context;
    }

    public static int getTabPosition(RecycleViewVerticalAdapter adapter) {
        return adapter.tabPosition;
    }

    public static String getModuleIdOf(RecycleViewVerticalAdapter adapter) {
        return adapter.moduleId;
    }

    public static String getPageName(RecycleViewVerticalAdapter adapter) {
        return adapter.pageName;
    }

    public static RecycleViewDownloadAdapter.SelectionListener getDownloadListener(RecycleViewVerticalAdapter adapter) {
        return adapter.downloadListener;
    }
}
