/*
 * Binds AppInfo items into horizontal cards with a logo, name, tag line, summary and a thumbnail
 * sized from the screen width read once in the constructor. Each bind records the holder in
 * viewHolderMap under the item's download or source url. When an AppStatusEvent arrives, onEvent
 * checks that map. findAppIndex then copies the new status, progress and download id onto the
 * matching list item, so the rebind that notifyItemChanged causes draws the new state. Card taps
 * go to an ImgItemClickListener built with this adapter, the item and its position.
 */
package com.android.btgame.adapter;

import android.app.Activity;
import android.content.Context;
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

import com.android.btgame.R;
import com.android.btgame.dao.AppInfo;

import lib.app.base.event.AppStatusEvent;
import lib.app.base.listener.ImgItemClickListener;
import lib.app.base.util.AppUtils;
import lib.app.base.util.ImageLoader2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Recycle的横向Adapter（带图标）
 */

public class RecycleImgHorizontalAdapter extends RecyclerView.Adapter<RecycleImgHorizontalAdapter.ViewHolder> {
    public RecyclerView recyclerView;
    public List<AppInfo> appList = null;
    /**
     * Entries are added in onBindViewHolder and are not removed in this class; onEvent only tests
     * whether a key is present, so the map acts as a record of urls that have been bound.
     */
    public Map<String, ViewHolder> viewHolderMap = new HashMap<>();//Map的key为下载url
    public int typeIndex;//当前列表的类型
    public int screenWidth;//屏幕宽度(px)
    public int screenHeight;//屏幕高度(px)
    public String sourceTag;
    public String mid;
    public Activity activity;
    public boolean showCategory = true;//是否显示分类 默认显示

    /**
     * The screen size is read here, so the activity must be non-null, and card sizes follow the
     * display as it was at construction unless initScreenSize is called again.
     */
    public RecycleImgHorizontalAdapter(List<AppInfo> list, Activity activity) {
        this.appList = list;
        this.activity = activity;
        initScreenSize();
    }

    /**
     * 获得Activity的引用
     */
    public static Activity getActivity(RecycleImgHorizontalAdapter adapter) {
        return adapter.activity;
    }

    public static int getTypeIndex(RecycleImgHorizontalAdapter adapter) {
        return adapter.typeIndex;
    }

    public void setTypeIndex(int index) {
        this.typeIndex = index;
    }

    public static String getMid(RecycleImgHorizontalAdapter adapter) {
        return adapter.mid;
    }

    /**
     * 初始化屏幕大小
     */
    public void initScreenSize() {
        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        // widthPixels and heightPixels are raw pixel counts of the default display, which
        // onBindViewHolder later divides to size each card.
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        float dpi = dm.density;
        int densityDpi = dm.densityDpi;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
    }


    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Runs on the main thread through EventBus while this adapter is registered as a subscriber.
     * The key is picked as in onBindViewHolder: the download url when isIsEmu is true, otherwise
     * the source url. Apps never bound here return early without scanning the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent statusEvent) {//APP状态变化
        String key = statusEvent.getAppInfo().isIsEmu()?statusEvent.getAppInfo().getDownurl():statusEvent.getAppInfo().getSourceurl();
        if (!viewHolderMap.containsKey(key)) {
            return;
        }
        int index = findAppIndex(key,statusEvent.getAppInfo());
        if(index>=0){
            // Payload 0 marks a partial change, but only the two-argument onBindViewHolder is
            // overridden, so RecyclerView's default runs a full bind of that row.
            notifyItemChanged(index,0);
        }
    }

    public String getMid() {
        return mid;
    }
    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }
    public void setMid(String mid) {
        this.mid = mid;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycleview_img_horizontal, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * 设置是否显示分类
     */
    public void setShowCategory(boolean showCategory){
        this.showCategory = showCategory;
    }
    /**根据Url key在 appList中查找 app处在的索引
     */
    private int findAppIndex(String urlKey,AppInfo newInfo) {
        Iterator<AppInfo> iterator = appList.iterator();
        while (iterator.hasNext()) {
            AppInfo appInfo = iterator.next();
            String urlStr = newInfo.isIsEmu()?appInfo.getDownurl():appInfo.getSourceurl();
            if(AppUtils.getUrlKey(urlStr).equals(urlKey)){
                //更新App状态和download ID
                appInfo.setAppStatus(newInfo.getAppStatus());
                appInfo.setProgress(newInfo.getProgress());
                appInfo.setDownloadId(newInfo.getDownloadId());
                // indexOf finds the element again by equals; if there are several equal entries,
                // it gives the first.
                return appList.indexOf(appInfo);
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final AppInfo info = appList.get(position);
        // This must stay the same as the key rule in onEvent, or status events stop reaching this
        // row.
        String key = info.isIsEmu()?info.getDownurl():info.getSourceurl();
        viewHolderMap.put(key, holder);
        if (info.isEmu()) {
            holder.apkTag.setVisibility(View.GONE);
            holder.hotTag.setVisibility(View.VISIBLE);
        } else {
            holder.apkTag.setVisibility(View.VISIBLE);
            holder.hotTag.setVisibility(View.GONE);
            // Non-emulator items show the apk tag, whose image depends on whether the app status
            // equals 5.
            if(info.getAppStatus()== 5){
                holder.apkTag.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_apk_unselect));
            }else{
                holder.apkTag.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_apk_select));
            }
        }
        int resid = info.logoRes;
        // A logoRes other than -1 is a drawable resource id that is loaded instead of the remote
        // logo url; both paths use icon_default as placeholder and error image.
        if (resid != -1) {
            ImageLoader2.load2(activity, resid, R.drawable.icon_default, R.drawable.icon_default, holder.softLogo);
        } else {
            ImageLoader2.load2(activity, info.getLogo(), R.drawable.icon_default, R.drawable.icon_default, holder.softLogo);
        }
        holder.softName.setText(info.getName());
        if(showCategory){
            holder.introText.setText(info.getCategoryname());
        }else{
            holder.introText.setVisibility(View.GONE);
        }


        // Card width is the screen width divided by 1.5, and height is half of that. For a 1080 px
        // screen, 1080 / 1.5 = 720 px wide and 720 / 2 = 360 px high; the int cast truncates
        // fractions.
        int textViewWidth = (int) (screenWidth / 1.5);
        int textViewHight = textViewWidth / 2;
        ViewGroup.LayoutParams params = holder.itemRoot.getLayoutParams();
        params.height = textViewHight;
        // Layout params are edited in place; inflating with the parent supplies them on the root.
        holder.itemRoot.getLayoutParams().width = textViewWidth;
        holder.itemImage.getLayoutParams().width = textViewWidth;
        holder.itemImage.getLayoutParams().height = textViewHight;
        holder.itemText.setText(info.getBriefsummary());
        ImageLoader2.load2(activity, info.getThumb(), R.drawable.icon_default, holder.itemImage);
        // This runs after the showCategory branch, so it replaces the category text with the
        // formatted tags, " | " and the size.
        holder.introText.setText(AppUtils.formatTags(info.getTagname())+" | "+info.getSize());
        holder.itemLayout.setOnClickListener(new ImgItemClickListener(this,info,position));
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView itemText;
        public ImageView itemImage;
        public ImageView softLogo;//app logo
        public TextView softName;// 应用名
        public TextView introText;//app简介
        public ImageView hotTag;
        public ImageView apkTag;
        public LinearLayout itemLayout;//app item整体布局

        public RelativeLayout itemRoot;

        public ViewHolder(View v) {
            super(v);
            itemRoot = (RelativeLayout) v.findViewById(R.id.item_recy_rl);
            itemText = (TextView) v.findViewById(R.id.item_recy_txt);
            itemImage = (ImageView) v.findViewById(R.id.item_recy_img);
            hotTag = (ImageView) v.findViewById(R.id.soft_jiaobiao);
            apkTag = (ImageView) v.findViewById(R.id.iv_apk_jiaobiao);
            softLogo = (ImageView) v.findViewById(R.id.soft_logo);
            softName = (TextView) v.findViewById(R.id.soft_name);
            introText = (TextView) v.findViewById(R.id.tv_item_app_intro);
            itemLayout = (LinearLayout) v.findViewById(R.id.soft_item_layout);
        }


    }

}
