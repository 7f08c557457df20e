/*
 * Binds a horizontal list of AppInfo rows to item views showing a logo, a name, optional category
 * text and a progress control, and keeps that control in step with download status events.
 * onBindViewHolder records each holder in holderMap under the row's key, which is the download URL
 * when isIsEmu() is true and the source URL otherwise. onEvent runs on the main thread while the
 * adapter is registered with EventBus. It drops events whose key was never bound, lets
 * findPosition copy status, progress and download id into the matching row, and then rebinds that
 * row. Row taps go to TextHorizontalClickListener. Progress taps go to ItemClickListener, which
 * opens a detail page or an H5 game, or starts the item action and restyles the progress control
 * at once.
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
import com.zallalio.fbagame.view.TextImageView;

import app.home.listener.TextHorizontalClickListener;
import app.data.holder.AppStatusEvent;
import app.download.GameUtils;
import app.download.GlideImageLoader;
import app.download.GameLaunchHelper;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class RecycleTextHorizontalAdapter extends RecyclerView.Adapter<RecycleTextHorizontalAdapter.ViewHolder> {
    public RecyclerView recyclerView;
    /**
     * Maps a row key to the holder last bound for it. Holders are recycled, so one holder can sit
     * under several keys, and a key stays in the map after its row scrolls away.
     */
    public Map<String, ViewHolder> holderMap = new HashMap<String, ViewHolder>();
    public List<AppInfo> appList = null;//应用集合
    public Activity activity;
    public String mid;
    public int tabIndex;
    public String source;
    /**
     * When false, the intro view is hidden instead of showing the category name.
     */
    public boolean showCategory = true;

    public String getMid() {
        return mid;
    }

    /**
     * Stores the caller's list itself, so later changes to that list appear after a notify call.
     */
    public RecycleTextHorizontalAdapter( List<AppInfo> apps,Activity activity) {
        appList = apps;
        this.activity=activity;
    }

    // Accessors used by the item click listeners
    public static Activity activityOf(RecycleTextHorizontalAdapter adapter) {
        return adapter.activity;
    }

    public static int tabIndexOf(RecycleTextHorizontalAdapter adapter) {
        return adapter.tabIndex;
    }

    public static String midOf(RecycleTextHorizontalAdapter adapter) {
        return adapter.mid;
    }

    public static Map holderMapOf(RecycleTextHorizontalAdapter adapter) {
        return adapter.holderMap;
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Events whose key was never registered by a bind are ignored, so rows that have never been
     * shown are not touched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final AppStatusEvent info) {
        String key;
        if (info.getAppInfo().isIsEmu()) {
            key = info.getAppInfo().getDownurl();
        } else {
            key = info.getAppInfo().getSourceurl();
        }
        if (!holderMap.containsKey(key)) {
            return;
        }
        int position = findPosition(key, info.getAppInfo());
        if (position >= 0) {
            // Payload 0 is passed, but no payload-aware bind is overridden here, so RecyclerView
            // runs the full onBindViewHolder for the row.
            notifyItemChanged(position, 0);
        }
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取布局，生成一个view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recycleview_textimg_horizontal, parent, false);
        //创建一个继承RecyclerView.ViewHolder的类，客户端如果需要进行item间的事件处理可在该类中进行处理(Tips:最好以内部类的方式)
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView tagImage;
        public TextImageView logo;
        public TextView name;
        public TextView intro;
        public ItemProgress progress;
        public LinearLayout itemLayout;

        public ViewHolder(View view) {
            super(view);
            tagImage = (ImageView) view.findViewById(R.id.soft_jiaobiao);
            logo = (TextImageView) view.findViewById(R.id.soft_logo);
            name = (TextView) view.findViewById(R.id.soft_name);
            intro = (TextView) view.findViewById(R.id.tv_item_app_intro);
            progress = (ItemProgress) view.findViewById(R.id.ip_bar);
            itemLayout = (LinearLayout) view.findViewById(R.id.soft_item_layout);
        }
    }

    public void setShowCategory(boolean showCategory) {
        this.showCategory = showCategory;
    }

    /**
     * Scans appList in order and returns the index of the first row whose trimmed key equals
     * downloadUrl. The event's isIsEmu() decides which URL field is read from every row. The
     * status, progress and download id are copied onto that row before returning, so the rebind
     * shows them. Returns -1 when nothing matches, for example a list keyed [a, b] with event key
     * c.
     */
    private int findPosition(String downloadUrl, AppInfo info) {
        for (AppInfo tmp : appList) {
            String key = "";
            if (info.isIsEmu()) {
                key = tmp.getDownurl();
            } else {
                key = tmp.getSourceurl();
            }
            key = GameUtils.trimOrEmpty(key);
            if (key.equals(downloadUrl)) {
                tmp.setAppStatus(info.getAppStatus());
                tmp.setProgress(info.getProgress());
                tmp.setDownloadId(info.getDownloadId());
                return appList.indexOf(tmp);
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final AppInfo info = appList.get(position);
        String key = "";
        if (info.isIsEmu()) {
            key = info.getDownurl();
        } else {
            key = info.getSourceurl();
        }
        // Registered on every bind so that onEvent and ItemClickListener can find the holder
        // currently showing this row.
        holderMap.put(key, holder);
        if (info.isEmu()) {
            holder.tagImage.setVisibility(View.VISIBLE);
        } else {
            holder.tagImage.setVisibility(View.GONE);
        }
        // -1 marks a row with no bundled drawable; such rows load their logo from getLogo()
        // instead.
        if (info.logoRes != -1) {
            GlideImageLoader.loadImageRes(activity, info.logoRes, R.drawable.icon_default, R.drawable.icon_default, holder.logo);
        } else {
            GlideImageLoader.loadImage(activity, info.getLogo(), R.drawable.icon_default, R.drawable.icon_default, holder.logo);
        }

        // The badge is switched on for rows with head tips and off otherwise.
        if (info.getHeadtips() != null) {
            holder.logo.setHaveMesage(true);
            holder.logo.setMessage(info.getHeadtips());
            holder.logo.setPointMode(3);
        } else {
            holder.logo.setHaveMesage(false);
        }
        holder.name.setText(info.getName());

        if (showCategory) {
            String intro = info.getCategoryname();
            holder.intro.setText(intro);
            holder.intro.setVisibility(View.VISIBLE);
        } else {
            // Hidden while showCategory is off.
            holder.intro.setVisibility(View.GONE);
        }

        holder.itemLayout.setOnClickListener(new TextHorizontalClickListener(this, info, position));

        // The tag is "w" followed by the 1-based position, so position 4 gives "w5".
        holder.progress.setOnClickListener(new ItemClickListener(info, "w" + (position + 1)));
        // The style is rebuilt from the row's stored status and progress on every bind, including
        // the rebinds that onEvent triggers.
        GameLaunchHelper.updateProgressStyle(info.getAppStatus(), info.getProgress(), holder.progress, info);

    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so it changes whenever rows shift.
        return position;
    }

    /**
     * Holds the row's AppInfo and tag as captured at bind time. As an inner class, it reads
     * activity, tabIndex, mid and holderMap from the adapter at click time.
     */
    private class ItemClickListener implements View.OnClickListener {
        public AppInfo info;
        public String position;

        public ItemClickListener(AppInfo info, String position) {
            this.info = info;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Rows with a bundled logo open the detail page instead of starting the item action.
            if (info.logoRes != -1) {
                // Here position already holds the row tag, e.g. "w1".
                GameUtils.openAppDetailWithStats(activity, info, tabIndex, "", mid, position);
            } else {
                if (info.isIsEmu()) {
                    String pkg = info.getMoniqibaoming();
                    int version = GameUtils.parseIntOrZero(info.getMoniqibanbenhao());
                    GameUtils.prepareEmuLibrary(activity, pkg, info, version);
                    GameLaunchHelper.handleItemClickBasic(info, activity, tabIndex, mid, position);
                    // Looked up under the download URL, the same key the bind used for this row,
                    // so the control is restyled right away without waiting for a status event.
                    ViewHolder holder = holderMap.get(info.getDownurl());
                    GameLaunchHelper.updateProgressStyle(info.getAppStatus(), info.getProgress(), holder.progress, info);
                } else {
                    if (info.isH5()) {
                        // Position and mid are written onto the AppInfo itself, since openH5Game
                        // receives only the activity, the tab index and the info.
                        info.setPosition(position);
                        info.setMid(mid);
                        GameUtils.openH5Game(activity, tabIndex, info);
                    } else {
                        GameLaunchHelper.handleItemClickBasic(info, activity, tabIndex, mid, position);
                        ViewHolder holder = holderMap.get(info.getSourceurl());
                        GameLaunchHelper.updateProgressStyle(info.getAppStatus(), info.getProgress(), holder.progress, info);
                    }
                }

            }
        }
    }



    /**
     * Returns the same field as tabIndexOf.
     */
    public static int getTabIndex(RecycleTextHorizontalAdapter owner) {
        return owner.tabIndex;
    }

    /**
     * Returns the same field as activityOf.
     */
    public static Activity getActivity(RecycleTextHorizontalAdapter owner) {
        return owner.activity;
    }
}
