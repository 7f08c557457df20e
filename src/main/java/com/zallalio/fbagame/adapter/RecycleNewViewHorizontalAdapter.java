/*
 * Shows a horizontal row of recommended games as compact cards with an icon, name, tags and a
 * download progress control. Binding fills each card from appList and records its holder in
 * holderMap under the item's download URL; onEvent uses that map to drop events for unbound items,
 * then copies download status into the matching list entry and rebinds its row. Taps on the
 * progress control go to NewItemClickListener, which opens details, prepares an emulator, launches
 * a web game or starts a download depending on the item.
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

import app.home.listener.NewHorizontalClickListener;
import app.data.holder.AppStatusEvent;
import app.download.GameUtils;
import app.download.GlideImageLoader;
import app.download.GameLaunchHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模拟器横向的推荐的RecycleView
 */

public class RecycleNewViewHorizontalAdapter extends RecyclerView.Adapter<RecycleNewViewHorizontalAdapter.ViewHolder> {
    public List<AppInfo> appList = null; // 应用列表
    /**
     * Keyed by downurl for emulator items and sourceurl otherwise; entries are added or replaced
     * on bind and never removed here.
     */
    public Map<String, ViewHolder> holderMap = new HashMap<>();
    public RecyclerView recyclerView;
    public Activity activity;
    public String mid;
    public String pageTag;
    public int pageId;

    /**
     * The list is kept by reference because updateMatchingApp writes download status into its
     * elements.
     */
    public RecycleNewViewHorizontalAdapter(List<AppInfo> appList, Activity activity) {
        this.appList = appList;
        this.activity = activity;
    }


    public String getMid() {
        return mid;
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * 下载事件回调
     *
     * @param event
     */
    @Subscribe(threadMode =ThreadMode.MAIN)
    public void onEvent(AppStatusEvent event) {
        // Uses the same URL rule as binding so the key can match a holderMap entry.
        String download = event.getAppInfo().isIsEmu() ? event.getAppInfo().getDownurl() : event
                .getAppInfo().getSourceurl();
        if (!holderMap.containsKey(download)) {
            return;
        }
        int position = updateMatchingApp(download, event.getAppInfo());
        if (position >= 0) {
        	// The payload lets the default animator reuse the holder; the two-argument
        	// onBindViewHolder still rebinds the whole card.
        	notifyItemChanged(position, 0); // 通知该项已经更新
        }
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

  

    public void setMid(String gameType) {
        this.mid = gameType;
    }

	public void setPageId(int pageId) {
		this.pageId = pageId;
	}

	

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycleview_new_horizontal, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    /**
     * 把下载状态和进度同步到列表中对应的应用
     *
     * @param downurl
     * @param appInfo
     * @return 对应应用的位置, 没有则为 -1
     */
    private int updateMatchingApp(String downurl, AppInfo appInfo) {
        // Returns the first match; the URL side compared follows the event's emulator flag, and
        // each entry's URL passes through GameUtils.trimOrEmpty first.
        for (AppInfo app : appList) {
            if (GameUtils.trimOrEmpty(appInfo.isIsEmu() ? app.getDownurl() : app.getSourceurl()).equals(downurl)) {
                app.setAppStatus(appInfo.getAppStatus()); // 状态更新了
                app.setProgress(appInfo.getProgress());
                app.setDownloadId(appInfo.getDownloadId());
                return appList.indexOf(app);
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AppInfo appInfo = appList.get(position);
        String url = appInfo.isIsEmu() ? appInfo.getDownurl() : appInfo.getSourceurl();
        // Registers this holder for onEvent; a recycled holder is registered again under its new
        // item's URL.
        holderMap.put(url, holder);
        /**
         *     标签显示 h5 提示信息
         */
        if (appInfo.isEmu()) {    //模拟器
            holder.tagText.setVisibility(View.GONE);
            holder.jiaobiaoImage.setVisibility(View.VISIBLE);
        } else { //h5 或提示信息
            //h5
            if (appInfo.isIsh5()) {
                holder.tagText.setVisibility(View.GONE);
            } else {   //提示信息
                if (appInfo.getHeadtips() != null) {
                    holder.tagText.setVisibility(View.VISIBLE);
                    holder.tagText.setText(appInfo.getHeadtips());
                } else {
                    holder.tagText.setVisibility(View.GONE);
                }
            }
            holder.jiaobiaoImage.setVisibility(View.GONE);
        }
        //游戏图标
        int logoRes = appInfo.logoRes;
        // Any logoRes other than -1 loads as a drawable resource, -1 loads the logo URL; both fall
        // back to icon_default.
        if (logoRes != -1) {
            GlideImageLoader.loadResImage(activity, logoRes, R.drawable.icon_default, R.drawable.icon_default, holder.logoImage);
        } else {
            GlideImageLoader.loadImage(activity, appInfo.getLogo(), R.drawable.icon_default, R.drawable.icon_default, holder.logoImage);
        }
        //游戏名字
        holder.nameText.setText(appInfo.getName());
        // These cards show only the formatted tags, with no size text and no size adjustment.
        holder.introText.setText(GameUtils.formatTags(appInfo.getTagname()));

        holder.itemContainer.setOnClickListener(new NewHorizontalClickListener(this, appInfo, position));

        // The position label is 1-based with a "w" prefix, so the first card reports "w1".
        holder.progressBar.setOnClickListener(new NewItemClickListener(appInfo, "w" + (position + 1)));

        GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(), holder.progressBar, appInfo); //根据下载状态显示控件样式

    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Handles taps on the progress control, reading activity, pageId and mid from the adapter at
     * click time.
     */
    private class NewItemClickListener implements View.OnClickListener {
        public AppInfo appInfo;
        public String position;

        public NewItemClickListener(AppInfo appInfo, String position) {
            this.appInfo = appInfo;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Items with a logo resource open the detail page with stats, whatever their type.
            if (appInfo.logoRes != -1) {

                GameUtils.openAppDetailWithStats(activity, appInfo, pageId,"", mid, position);
            }
            else {
                //模拟器
                if (appInfo.isIsEmu()) {
                    String emuName = appInfo.getMoniqibaoming();
                    // The emulator package is prepared with its version string parsed to an int
                    // before the common click handling.
                    GameUtils.prepareEmuLibrary(activity, emuName, appInfo, GameUtils.parseIntOrZero(appInfo.getMoniqibanbenhao()));
                    GameLaunchHelper.handleItemClickBasic(appInfo, activity, pageId, mid, position);
                    // Restyles the card last bound under downurl, so the control shows the status
                    // the click produced.
                    GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(),
                            holderMap.get(appInfo.getDownurl()).progressBar, appInfo);
                } else if (appInfo.isH5()) { //网页游戏
                    // The position label and mid are stored on the AppInfo before the web game
                    // opens.
                    appInfo.setPosition(position);
                    appInfo.setMid(mid);
                    GameUtils.openH5Game(activity, pageId,appInfo);
                } else {
                    //应用
                    GameLaunchHelper.handleItemClickBasic(appInfo, activity, pageId,mid, position);
                    // Plain apps skip emulator preparation and find their holder by sourceurl.
                    GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(),
                            holderMap.get(appInfo.getSourceurl()).progressBar, appInfo);
                }
            }

        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tagText;//提标
        public ImageView jiaobiaoImage;//类型标
        public ImageView logoImage;
        public TextView nameText;
        public TextView introText;
        public ItemProgress progressBar;
        public LinearLayout itemContainer;

        public ViewHolder(View v) {
            super(v);
            tagText = v.findViewById(R.id.tv_tuijian);

            jiaobiaoImage = v.findViewById(R.id.soft_jiaobiao);
            logoImage = v.findViewById(R.id.soft_logo);
            nameText = v.findViewById(R.id.soft_name);
            introText = v.findViewById(R.id.tv_item_app_intro);
            progressBar = v.findViewById(R.id.ip_bar);
            itemContainer = v.findViewById(R.id.soft_item_layout);
        }
    }

    public static int getPageId(RecycleNewViewHorizontalAdapter owner) {
        return owner.pageId;
    }

    public static Activity getActivity(RecycleNewViewHorizontalAdapter owner) {
        return owner.activity;
    }
}
