/*
 * Binds AppInfo items into horizontal cells with a TextImageView logo that can show a message
 * badge, a name, an optional category line and an ItemProgress download button. Each bind stores
 * the holder in viewHolderMap under the item's download or source url and draws the button through
 * AppInfoSaver.updateProgress. An AppStatusEvent for a bound url makes findAppIndex copy the new
 * status, progress and download id onto the list item, and notifyItemChanged then rebinds that
 * row. Cell taps go to TextItemClickListener. Button taps go to TextAppClickListener, which picks
 * the detail page, emulator start, H5 page or save-and-download from the item's flags.
 */
package com.android.btgame.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.btgame.R;
import com.android.btgame.dao.AppInfo;
import com.android.btgame.view.ItemProgress;
import com.android.btgame.view.TextImageView;

import lib.app.base.event.AppStatusEvent;
import lib.app.base.listener.TextItemClickListener;
import lib.app.base.util.AppUtils;
import lib.app.base.util.ImageLoader2;
import lib.app.base.util.AppInfoSaver;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Recycle的横向Adapter(带文字标签，带Item内下载按钮)
 */

public class RecycleTextHorizontalAdapter extends RecyclerView.Adapter<RecycleTextHorizontalAdapter.ViewHolder> {
    public RecyclerView recyclerView;
    public List<AppInfo> appList = null;
    public Map<String, ViewHolder> viewHolderMap = new HashMap<>();//Map的key为下载url
    public int typeIndex;//当前列表的类型
    public String sourceTag;
    public String mid;
    public Activity activity;
    public boolean showCategory = true;//是否显示分类 默认显示

    public RecycleTextHorizontalAdapter(List<AppInfo> list, Activity activity) {
        this.appList = list;
        this.activity = activity;
    }

    /**
     * 获得Activity的引用
     */
    public static Activity getActivity(RecycleTextHorizontalAdapter adapter) {
        return adapter.activity;
    }

    public static int getTypeIndex(RecycleTextHorizontalAdapter adapter) {
        return adapter.typeIndex;
    }

    public void setTypeIndex(int index) {
        this.typeIndex = index;
    }

    public static String getMid(RecycleTextHorizontalAdapter adapter) {
        return adapter.mid;
    }

    /**
     * Returns the map as a raw type, so the click listener casts each value back to ViewHolder.
     */
    public static Map getViewHolderMap(RecycleTextHorizontalAdapter adapter) {
        return adapter.viewHolderMap;
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Runs on the main thread through EventBus while the adapter is registered. The key follows
     * the same rule as onBindViewHolder, so only urls already bound here lead to a list scan.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent statusEvent) {//APP状态变化
        String key = statusEvent.getAppInfo().isIsEmu()?statusEvent.getAppInfo().getDownurl():statusEvent.getAppInfo().getSourceurl();
        if (!viewHolderMap.containsKey(key)) {
            return;
        }
        int index = findAppIndex(key,statusEvent.getAppInfo());
        if(index>=0){
            // Only the two-argument onBindViewHolder is overridden, so the payload is ignored and
            // the row is fully rebound, including its progress bar.
            notifyItemChanged(index,0);
        }

    }
    public void setSourceTag(String sourceTag) {
        this.sourceTag = sourceTag;
    }

    public String getMid() {
        return mid;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_recycleview_textimg_horizontal, viewGroup, false);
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
                return appList.indexOf(appInfo);
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AppInfo info = appList.get(position);
        // This key rule must match onEvent and TextAppClickListener, which reads the holder back
        // from viewHolderMap by the same url.
        String key = info.isIsEmu()?info.getDownurl():info.getSourceurl();
        viewHolderMap.put(key, holder);
        if (info.isEmu()) {
            holder.apkTag.setVisibility(View.GONE);
            holder.hotTag.setVisibility(View.VISIBLE);
        } else {
            // For non-emulator items, those where isIsh5 is true hide the apk tag, but its image
            // is still set below from the status.
            if (info.isIsh5())
                holder.apkTag.setVisibility(View.GONE);
            else
                holder.apkTag.setVisibility(View.VISIBLE);
            holder.hotTag.setVisibility(View.GONE);
            // The image depends on whether the app status equals 5.
            if(info.getAppStatus()== 5){
                holder.apkTag.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_apk_unselect));
            }else{
                holder.apkTag.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_apk_select));
            }
        }
        int resid = info.logoRes;
        // A logoRes other than -1 is a local drawable id loaded instead of the remote logo url.
        if (resid != -1) {
            ImageLoader2.load2(activity, resid, R.drawable.icon_default, R.drawable.icon_default, holder.logoView);
        } else {
            ImageLoader2.load2(activity, info.getLogo(), R.drawable.icon_default, R.drawable.icon_default, holder.logoView);
        }
        // The badge is cleared when headtips is null, so a recycled holder does not keep an
        // earlier item's message.
        if (info.getHeadtips() != null) {
            holder.logoView.setHaveMesage(true);
            holder.logoView.setMessage(info.getHeadtips());
            holder.logoView.setPointMode(3);
        } else {
            holder.logoView.setHaveMesage(false);
        }
        holder.softName.setText(info.getName());
        // The flag is read on each bind, so setShowCategory affects only rows bound after it is
        // called.
        if(showCategory){
            holder.introText.setText(info.getCategoryname());
        }else{
            holder.introText.setVisibility(View.GONE);
        }
        holder.itemLayout.setOnClickListener(new TextItemClickListener(this,info,position));
        // The tag is 1-based: the item at position 0 gets "w1", position 4 gets "w5".
        holder.progressBar.setOnClickListener(new TextAppClickListener(info,"w" + (position + 1)));
        AppInfoSaver.updateProgress(info.getAppStatus(), info.getProgress(), holder.progressBar,info);//根据下载状态初始化进度条、文字
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position, so it stays with an item only while that item keeps its
        // place in the list.
        return position;
    }

    /**
     * Keeps the bound AppInfo object and its position tag; state that findAppIndex writes onto
     * that object is visible when the button is clicked.
     */
    private class TextAppClickListener implements View.OnClickListener {
        public AppInfo appInfo;
        public String position;

        public TextAppClickListener(AppInfo appInfo, String position) {
            this.appInfo = appInfo;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            // Items with a local logo only open the detail page, with the row's tag, e.g. "w1".
            if (appInfo.logoRes != -1) {
                AppUtils.openDetail(getActivity(RecycleTextHorizontalAdapter.this), appInfo, getTypeIndex(RecycleTextHorizontalAdapter.this), "", getMid(RecycleTextHorizontalAdapter.this), position);
                return;
            }
            // Emulator items start through startEmulatorSignUp with the version from
            // getMoniqibanbenhao, are saved, and get their bar redrawn. The holder is found under
            // the download url, the key onBindViewHolder used.
            if (appInfo.isIsEmu()) {
                String moniqiUrl = appInfo.getMoniqibaoming();
                AppUtils.startEmulatorSignUp(getActivity(RecycleTextHorizontalAdapter.this), moniqiUrl, appInfo, AppUtils.getVersionCode(appInfo.getMoniqibanbenhao()));
                AppInfoSaver.save(appInfo, getActivity(RecycleTextHorizontalAdapter.this), getTypeIndex(RecycleTextHorizontalAdapter.this), getMid(RecycleTextHorizontalAdapter.this), position);
                AppInfoSaver.updateProgress(appInfo.getAppStatus(), appInfo.getProgress(), ((ViewHolder) getViewHolderMap(RecycleTextHorizontalAdapter.this).get(appInfo.getDownurl())).progressBar, appInfo);//根据下载状态初始化进度条、文字
            } else if(appInfo.isH5()){
                appInfo.setPosition(position);
                appInfo.setMid(getMid(RecycleTextHorizontalAdapter.this));
                AppUtils.openH5(getActivity(RecycleTextHorizontalAdapter.this),getTypeIndex(RecycleTextHorizontalAdapter.this),appInfo);
            }else {
                AppInfoSaver.save(appInfo, getActivity(RecycleTextHorizontalAdapter.this), getTypeIndex(RecycleTextHorizontalAdapter.this), getMid(RecycleTextHorizontalAdapter.this), position);
                AppInfoSaver.updateProgress(appInfo.getAppStatus(), appInfo.getProgress(), ((ViewHolder) getViewHolderMap(RecycleTextHorizontalAdapter.this).get(appInfo.getSourceurl())).progressBar, appInfo);//根据下载状态初始化进度条、文字
            }
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextImageView logoView;//app logo
        public TextView softName;// 应用名
        public TextView introText;//app简介
        public ImageView hotTag;
        public ImageView apkTag;
        public ItemProgress progressBar;//下载进度条
        public LinearLayout itemLayout;//app item整体布局


        public ViewHolder(View v) {
            super(v);
            apkTag = (ImageView) v.findViewById(R.id.iv_apk_jiaobiao);
            hotTag = (ImageView) v.findViewById(R.id.soft_jiaobiao);
            logoView = (TextImageView) v.findViewById(R.id.soft_logo);
            softName = (TextView) v.findViewById(R.id.soft_name);
            introText = (TextView) v.findViewById(R.id.tv_item_app_intro);
            progressBar = (ItemProgress) v.findViewById(R.id.ip_bar);//进度条控件
            itemLayout = (LinearLayout) v.findViewById(R.id.soft_item_layout);
        }


    }

}
