/*
 * Shows a horizontal row of recommended games as wide thumbnail cards, each with an icon, name,
 * tag line and a download progress control. onBindViewHolder fills each card from appList, sizes
 * it from the screen width measured at construction, and records the holder in holderMap under the
 * item's download URL. onEvent receives download status events, copies status, progress and
 * download id into the matching list entry, and asks RecyclerView to rebind that row. Taps on the
 * progress control go to ImgItemClickListener, which branches on item type.
 */
package com.zallalio.fbagame.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.view.ItemProgress;

import app.home.listener.RecycleImgClickListener;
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
 * 图片推荐 横的RecycleView
 */

public class RecycleImgHorizontalAdapter extends RecyclerView.Adapter<RecycleImgHorizontalAdapter.ViewHolder> {
    public List<AppInfo> appList = null; // 应用列表
    /**
     * Bound holders keyed by download URL (downurl for emulator items, sourceurl otherwise);
     * binding adds or replaces entries and nothing here removes them, so a key maps to the holder
     * last bound for it.
     */
    public Map<String, ViewHolder> holderMap = new HashMap<>();
    public RecyclerView recyclerView;
    public Activity activity;
    /**
     * Full display width in pixels, read once by initScreenSize; every card's width and height
     * derive from it.
     */
    public int screenWidth;
    public int screenHeight;
    public boolean showCategory = true;
    public String mid;
    public String pageTag;
    public int pageId;

    /**
     * The list is kept by reference because updateMatchingApp writes status into its elements;
     * initScreenSize must run here since binding reads screenWidth.
     */
    public RecycleImgHorizontalAdapter(List<AppInfo> appList, Activity activity) {
        this.appList = appList;
        this.activity = activity;
        initScreenSize();
    }

    public void setPageId(int pageId) {
        this.pageId = pageId;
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
        // The key follows the same rule as onBindViewHolder (downurl for emulator items, sourceurl
        // for others), so it can match a holderMap key.
        String download = event.getAppInfo().isIsEmu() ? event.getAppInfo().getDownurl() : event
                .getAppInfo().getSourceurl();
        // Events for apps that have never been bound are dropped before the list scan.
        if (!holderMap.containsKey(download)) {
            return;
        }
        int position = updateMatchingApp(download, event.getAppInfo());
        // With a payload, the default item animator can reuse the same holder instead of
        // cross-fading; the two-argument onBindViewHolder still runs in full.
        if (position >= 0) {
        	notifyItemChanged(position, 0); // 通知该项已经更新
        }
    }

    public void setPageTag(String pageTag) {
        this.pageTag = pageTag;
    }

  

    public void setMid(String gameType) {
        this.mid = gameType;
    }

    /**
     * Reads the default display's metrics through WindowManager, so activity must be non-null;
     * only width and height are kept.
     */
    public void initScreenSize() {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        int heightPixels = outMetrics.heightPixels;
        float density = outMetrics.density;
        int densityDpi = outMetrics.densityDpi;
        screenWidth = widthPixels;
        screenHeight = heightPixels;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycleview_img_horizontal, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void setShowCategory(boolean showCategory) {
        this.showCategory = showCategory;
    }


    /**
     * 把下载状态和进度同步到列表中对应的应用
     *
     * @param downurl
     * @param appInfo
     * @return 对应应用的位置, 没有则为 -1
     */
    private int updateMatchingApp(String downurl, AppInfo appInfo) {
        // Returns the first match; the URL side compared is chosen by the event's emulator flag,
        // and each entry's URL goes through GameUtils.trimOrEmpty while the event URL is used as
        // is.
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
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final AppInfo appInfo = appList.get(position);
        String url = appInfo.isIsEmu() ? appInfo.getDownurl() : appInfo.getSourceurl();
        // Lets onEvent see that this item has a card; a recycled holder is registered again under
        // its new item's URL.
        holderMap.put(url, holder);
        /**
         *     标签  h5 提示信息
         */
        if (appInfo.isEmu()) { //模拟器
            holder.tagText.setVisibility(View.GONE);
            holder.jiaobiaoImage.setVisibility(View.VISIBLE);
        } else {  //h5 或提示信息
            //h5
            if (appInfo.isIsh5()) {
                holder.tagText.setVisibility(View.GONE);
            } else {  //提示信息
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

        /**
         * 分类
         */
        if (showCategory) {
            holder.introText.setText(appInfo.getCategoryname());
        } else {
            holder.introText.setVisibility(View.GONE);
        }

        // The card is screenWidth/1.4 wide and half that tall: 1080 px gives 771.43, so width 771
        // and height 771/2 = 385, because the cast applies before the division.
        int width = screenWidth; //屏幕宽度
        double imgWidth  = width / 1.4;  //图片宽度
        ViewGroup.LayoutParams layoutParams = holder.itemLayout.getLayoutParams();
        layoutParams.height = (int) imgWidth / 2;
        holder.itemLayout.getLayoutParams().width= (int) imgWidth;
        holder.thumbImage.getLayoutParams().width=(int) imgWidth;
        holder.thumbImage.getLayoutParams().height = (int) imgWidth / 2;

        /**
         *     文案内容和图片赋值
         */
        holder.briefText.setText(appInfo.getBriefsummary());

        GlideImageLoader.loadThumbImage(activity, appInfo.getThumb(), R.drawable.icon_default, holder.thumbImage);
        // Replaces the category text set above with formatted tags and size joined by " | "; if
        // showCategory is false the view stays hidden.
        holder.introText.setText(GameUtils.formatTags(appInfo.getTagname()) + " | " + appInfo.getSize());


        holder.itemContainer.setOnClickListener(new RecycleImgClickListener(this, appInfo, position));

        // The position label is 1-based with a "w" prefix, so the first card reports "w1".
        holder.progressBar.setOnClickListener(new ImgItemClickListener(appInfo, "w" + (position + 1)));

        // Styles the progress control from the status and progress that onEvent keeps current
        // before each rebind.
        GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(), holder.progressBar, appInfo); //根据下载状态显示控件样式

    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    /**
     * Handles taps on the progress control, holding the AppInfo bound at that time and reading
     * activity, pageId and mid from the adapter when clicked.
     */
    private class ImgItemClickListener implements View.OnClickListener {
        public AppInfo appInfo;
        public String position;

        public ImgItemClickListener(AppInfo appInfo, String position) {
            this.appInfo = appInfo;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Items with a logo resource open the detail page with stats, whatever their type.
            if (appInfo.logoRes != -1) {

                GameUtils.openAppDetailWithStats(activity, appInfo, pageId, "", mid, position);
            }
            else {
                //模拟器
                if (appInfo.isIsEmu()) {
                    // Emulator items first get their emulator package prepared, with the version
                    // string parsed to an int, before the common click handling.
                    String emuName = appInfo.getMoniqibaoming();
                    GameUtils.prepareEmuLibrary(activity, emuName, appInfo, GameUtils.parseIntOrZero(appInfo.getMoniqibanbenhao()));
                    GameLaunchHelper.handleItemClickBasic(appInfo, activity, pageId, mid, position);
                    // The holder is fetched again by downurl, so the restyle goes to the card last
                    // bound for this item.
                    GameLaunchHelper.updateProgressStyle(appInfo.getAppStatus(), appInfo.getProgress(),
                            holderMap.get(appInfo.getDownurl()).progressBar, appInfo);
                } else if (appInfo.isH5()) { //网页游戏
                    // The position label and mid are stored on the AppInfo itself before the web
                    // game opens.
                    appInfo.setPosition(position);
                    appInfo.setMid(mid);
                    GameUtils.openH5Game(activity, pageId, appInfo);
                } else {
                    //应用
                    GameLaunchHelper.handleItemClickBasic(appInfo, activity, pageId, mid, position);
                    // Plain apps follow the emulator path without preparation and find their
                    // holder by sourceurl.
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
        public TextView briefText;
        public ItemProgress progressBar;
        public RelativeLayout itemLayout;
        public LinearLayout itemContainer;

        public ImageView thumbImage;

        public ViewHolder(View v) {
            super(v);
            tagText = v.findViewById(R.id.tv_tuijian);
            itemLayout = v.findViewById(R.id.item_recy_rl);
            briefText = v.findViewById(R.id.item_recy_txt);
            thumbImage = v.findViewById(R.id.item_recy_img);

            jiaobiaoImage = v.findViewById(R.id.soft_jiaobiao);
            logoImage = v.findViewById(R.id.soft_logo);
            nameText = v.findViewById(R.id.soft_name);
            introText = v.findViewById(R.id.tv_item_app_intro);
            progressBar = v.findViewById(R.id.ip_bar);
            itemContainer = v.findViewById(R.id.soft_item_layout);
        }
    }

    /**
     * Static accessors returning the pageId and activity of a given adapter.
     */
    public static int getPageId(RecycleImgHorizontalAdapter owner) {
        return owner.pageId;
    }

    public static Activity getActivity(RecycleImgHorizontalAdapter owner) {
        return owner.activity;
    }
}
