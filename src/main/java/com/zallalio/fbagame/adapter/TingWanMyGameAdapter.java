/*
 * Drives a RecyclerView list of the user's games, with an optional header view before the rows, an
 * optional footer view after them, and swipe-to-reveal rows from the swipe library's adapter. When
 * a header is set, adapter positions sit one ahead of indexes into items. getItemCount,
 * getItemViewType, onBindViewHolder and onEvent all rely on that offset agreeing. Binding fills
 * each row from its AppInfo, routes taps to the external MyGameItemListener or to launchApp, and
 * records the holder in viewHolderMap under the item's url key. Status events delivered on the
 * main thread copy download state into the matching item and ask for that row to be redrawn.
 */
package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.view.FlowTagView;
import com.zallalio.fbagame.view.ItemProgress;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import app.download.GameUtils;
import app.download.GlideImageLoader;
import app.download.GameLaunchHelper;
import app.download.ResourceUtil;

import app.data.holder.AppStatusEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TingWanMyGameAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {

    /**
     * The constructor stores the caller's list as given, and rows index into it directly. Any
     * change made to it elsewhere must be followed by a notify call.
     */
    public List<AppInfo> items;
    public Context context;
    /**
     * This listener receives row taps, long presses and delete taps, and it is called without a
     * null check. setListener must therefore run before rows can be touched.
     */
    public MyGameItemListener listener;

    /**
     * These static accessors let code outside the class reach the listener and the private
     * launchApp.
     */
    public static MyGameItemListener listenerOf(TingWanMyGameAdapter adapter) {
        return adapter.listener;
    }

    public static void launchAppOf(TingWanMyGameAdapter adapter, AppInfo info) {
        adapter.launchApp(info);
    }
    /**
     * Maps an item's url key (the download url for emulator items, the source url otherwise) to
     * the holder last bound for it. onEvent ignores events whose key is not in this map.
     */
    public Map<String, ViewHolder> viewHolderMap = new HashMap<>();

    public View headerView;
    public View footerView;
    public static final int TYPE_HEADER = 0; //头部View
    public static final int TYPE_FOOTER = 1; //底部View
    public static final int TYPE_ITEM = 2; // 普通的item view

    public TingWanMyGameAdapter(List<AppInfo> items, Context context) {
        this.items = items;
        this.context = context;
    }

    //添加头部
    public void addHeaderView(View headView) {
        headerView = headView;
        // The header always takes adapter position 0, so every existing row shifts down by one.
        notifyItemInserted(0);
    }

    //添加底部
    public void addFooterView(View footerView) {
        this.footerView = footerView;
        // The field is set first, so getItemCount already counts the footer and getItemCount() - 1
        // is the footer's position.
        notifyItemInserted(getItemCount() - 1);
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    @Override
    public int getItemViewType(int position) {

        // With both views set and 10 items, position 0 is the header, positions 1 to 10 are rows
        // and position 11 is the footer.
        if (headerView == null && footerView == null){
            return TYPE_ITEM;
        }

        if (headerView != null && position == 0){
            //第一个item应该加载头布局
            return TYPE_HEADER;
        }

        if (footerView != null && position == getItemCount() -1){
            //最后一个应该加载底部布局
            return TYPE_FOOTER;
        }



        return TYPE_ITEM;
    }

    class HeaderFooterViewHolder extends RecyclerView.ViewHolder{

        public HeaderFooterViewHolder(View itemView) {
            super(itemView);
            if (itemView == headerView){
                return;
            }

            if (itemView == footerView){

            }
        }
    }


    @Override
    public int getItemCount() {
        // The count is items plus one for each extra view, so 10 items with a header and a footer
        // give 12.
        if (headerView == null && footerView == null) {
            return items.size();
        } else if (headerView == null && footerView != null) {
            return items.size() + 1;
        } else if (headerView != null && footerView == null) {
            return items.size() + 1;
        }
        return items.size() + 2;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The header and the footer each exist as a single view instance, so the holder wraps that
        // same view.
        if (headerView != null && viewType == TYPE_HEADER){
            return new HeaderFooterViewHolder(headerView);
        }

        if (footerView != null && viewType == TYPE_FOOTER){
            return new HeaderFooterViewHolder(footerView);
        }

        // The row is inflated with no parent, so layout_ attributes on its root are not resolved
        // against the RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.item_swipe_home_more_view, null);
        ViewHolder viewHolder = new ViewHolder(v);

        return viewHolder;
    }


    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        int type =  getItemViewType(position);

        if (type != TYPE_ITEM){
            return;
        }
        if (!(holder instanceof ViewHolder)) {
            return;
        }
        final ViewHolder viewHolder = (ViewHolder)holder;
        // With a header set, adapter positions are one ahead of the index into items.
        AppInfo info = items.get(headerView != null ? position - 1 : position);
        // This uses the same key choice as onEvent, so a later status event for this item finds
        // the entry.
        viewHolderMap.put(info.isIsEmu()?info.getDownurl():info.getSourceurl(), viewHolder);
        String logoUrl = info.getLogo();
        if (TextUtils.isEmpty(logoUrl)) {
            viewHolder.ivSoftLogo.setImageResource(R.drawable.icon_default);
        } else {
            GlideImageLoader.loadImage(context, logoUrl,
                    R.drawable.icon_default, R.drawable.icon_default,
                    viewHolder.ivSoftLogo);
        }
        // The rank shown is the adapter position plus one. Positions 0 to 2 get the highlight
        // color and later positions get gray.
        viewHolder.tv_rank.setText(String.valueOf(position + 1));
        if (position <= 2) {
            viewHolder.tv_rank.setTextColor(ResourceUtil.getColor(R.color.main_color_style));
        } else {
            viewHolder.tv_rank.setTextColor(ResourceUtil.getColor(R.color.gray_91));
        }

        setTextOrHide(viewHolder.tvItemAppName, info.getName());
        // The intro's visibility set here is overwritten just below, depending on specialTips.
        setTextOrHide(viewHolder.tvItemAppIntro, info.getBriefsummary());

        String tagName = info.getTagname();
        String specialTips = info.getSpecialtips();
        // Blank tips show the intro and hide the tag flow. Otherwise the tips replace the intro as
        // tags split on commas: "a,b" gives tags a and b, and "a" gives a single tag.
        if (GameUtils.isBlank(specialTips)){
            viewHolder.tvItemAppIntro.setVisibility(View.VISIBLE);
            viewHolder.ftv.setVisibility(View.GONE);
        }else {
            viewHolder.tvItemAppIntro.setVisibility(View.GONE);
            viewHolder.ftv.setVisibility(View.VISIBLE);
            int index = specialTips.indexOf(",");
            if (index == -1){
                viewHolder.ftv.setTags(new String[]{specialTips}).refresh();
            }else {
                viewHolder.ftv.setTags(specialTips.split(",")).refresh();
            }
        }
        // tagView is cleared when tagName is empty, so recycled holders do not show an old tag.
        if (!TextUtils.isEmpty(tagName)) {
            viewHolder.tagView.setText(GameUtils.formatTag(tagName));
        } else {
            viewHolder.tagView.setText("");
        }
        ItemProgress pbProgress = viewHolder.homeMoreIpBar;
        // H5 items get the launch styling first. updateProgressStyle runs below afterwards, so any
        // style it sets replaces this one.
        if (info.isH5()) {
            pbProgress.setFontColor(App.getAppContext().getResources().getColor(R.color.item_progress_end_text_color));
            pbProgress.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.item_progress_normal));
            pbProgress.setText("启动");
        }
        pbProgress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener captures this row's AppInfo, so a tap launches the item bound here,
                // not the one that was bound when the holder was created.
                launchApp(info);
            }
        });
        GameLaunchHelper.updateProgressStyle(info.getAppStatus(), info.getProgress(), pbProgress, info);


        viewHolder.softItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time, so the callbacks report the adapter position
                // from this row's last bind, and it includes the header offset.
                listener.onItemClick(holder.itemView, position);
            }
        });
        viewHolder.softItemLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(holder.itemView, position);
                return true;
            }
        });
        // A delete tap reaches the same onItemLongClick callback as a long press.
        viewHolder.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemLongClick(holder.itemView, position);
            }
        });
        // Lets the swipe library's item manager track this row's open or closed state by position.
        mItemManger.bindView(viewHolder.itemView, position);

    }

    private void updateProgressStyle(ItemProgress pbProgress, int status) {
        switch (status) {
            case AppInfo.APP_STATUS_INSTALL:
                pbProgress.setFontColor(App.getAppContext().getResources().getColor(R.color.item_progress_end_text_color));
                pbProgress.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.item_progress_complete));
                pbProgress.setText("启动");
                break;
            case AppInfo.APP_STATUS_UNINSTALL:
                pbProgress.setFontColor(App.getAppContext().getResources().getColor(R.color.item_progress_text_color));
                pbProgress.setBackground(App.getAppContext().getResources().getDrawable(R.drawable.item_progress_normal));
                pbProgress.setText(App.getAppContext().getResources().getString(R.string.download_install));
            default:
        }
    }

    private void setTextOrHide(TextView textView, String text) {
        // A null or empty text hides the view instead of leaving a blank line.
        if (TextUtils.isEmpty(text)) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    private void launchApp(final AppInfo info) {
        // There are three launch paths. Emulator items start the emulator with the package name
        // and version read from the item, then also run the basic click handling. H5 items go
        // through launchH5. All other items get only the basic click handling.
        if (info.isEmu()) {
            String emuPackageName = info.getMoniqibaoming();

            int emuType = GameUtils.parseIntOrZero(info.getMoniqibanbenhao());
            GameUtils.launchEmulator(context, emuPackageName, info, emuType);
            GameLaunchHelper.handleItemClickBasic(info, context, 350, "", "");
        } else if (info.isH5()) {
            GameUtils.launchH5(context, 350, info);
        } else {
            GameLaunchHelper.handleItemClickBasic(info, context, 350, "", "");
        }
    }


    public interface MyGameItemListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setListener(MyGameItemListener listener) {
        this.listener = listener;
    }

    /**
     * Swipe ViewHolder
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_soft_logo)
        public ImageView ivSoftLogo;
        @BindView(R.id.tv_item_app_name)
        public TextView tvItemAppName;
        @BindView(R.id.tv_version_name)
        public TextView tvVersionName;
        @BindView(R.id.tv_delete)
        public TextView tvDelete;
        @BindView(R.id.tagView)
        public TextView tagView;
        @BindView(R.id.tv_item_app_intro)
        public TextView tvItemAppIntro;
        @BindView(R.id.sepView)
        public FlowTagView ftv;
        @BindView(R.id.tv_rank)
        public TextView tv_rank;
        @BindView(R.id.home_more_ip_bar)
        public ItemProgress homeMoreIpBar;
        @BindView(R.id.soft_item_layout)
        public LinearLayout softItemLayout;
        @BindView(R.id.swipe)
        public SwipeLayout swipe;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // A row whose swipe menu is not fully closed when it leaves the screen is kept out of
            // the recycle pool, so it is not reused while still open.
            if (viewHolder.swipe.getOpenStatus() != SwipeLayout.Status.Close) {
                holder.setIsRecyclable(false);
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent info) {
        // Events for items that have no registered row are dropped before the items list is
        // searched.
        String appKey = info.getAppInfo().isIsEmu()?info.getAppInfo().getDownurl():info.getAppInfo().getSourceurl();
        if (!viewHolderMap.containsKey(appKey)) {
            return;
        }
        int position = updateItemByUrl(appKey,info.getAppInfo());
        if (position >= 0) {
            // updateItemByUrl returns an index into items, so the index is shifted by one when a
            // header is present. The value 0 is passed as the change payload.
            notifyItemChanged(headerView != null ? position + 1 : position, 0);
        }
    }

    /**
     * Walks items in order and updates the first item whose normalized url matches. Which url of
     * each item is compared follows the event's emulator flag, not the item's own flag. The method
     * copies status, progress and download id, then returns that item's index, or -1 when nothing
     * matches.
     */
    private int updateItemByUrl(String infoKey, AppInfo info) {
        for (AppInfo next : items) {
            String key = GameUtils.toUrlKey(info.isIsEmu()?next.getDownurl():next.getSourceurl());
            if (key.equals(GameUtils.toUrlKey(infoKey))) {
                next.setAppStatus(info.getAppStatus());
                next.setProgress(info.getProgress());
                next.setDownloadId(info.getDownloadId());
                return items.indexOf(next);
            }
        }
        return -1;
    }

    /**
     * Returns whole-percent progress with the fraction truncated. A total of -1 or zero bytes
     * downloaded gives 0. For example, 50 of 200 gives 50 * 100 / 200 = 25. Multiplying before
     * dividing in long arithmetic keeps small fractions from rounding to zero.
     */
    public int computeProgressPercent(long totalSize, long downloadSize) {
        if (totalSize == -1) {
            return 0;
        }
        if (downloadSize == 0) {
            return 0;
        }
        int progress = (int) (downloadSize * 100 / totalSize);
        return progress;
    }
}
