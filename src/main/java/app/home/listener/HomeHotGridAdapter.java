/*
 * Grid adapter for app tiles, built on ListAdapter. getView defers to ListAdapter when the
 * parent's child count equals the position; otherwise it returns the item view of a ViewHolder
 * from ViewHolder.getHolder and makes no bindView call of its own. bindView fills logo, name and
 * emulator badge and sets a click listener. That listener posts PlayerStopEvent, finishes the
 * activity and opens the app's detail page with this adapter's source type and name.
 */
package app.home.listener;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.data.ListAdapter;
import app.data.ViewHolder;
import app.data.holder.PlayerStopEvent;
import app.download.GameUtils;
import app.download.GlideImageLoader;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.dao.AppInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeHotGridAdapter extends ListAdapter<AppInfo> {

    public static final String TAG = "HomeHotGridViewAdapter";
    public String sourceName;
    public int sourceType;
    public Activity activity;
    /**
     * Holds one helper per distinct URL key, and entries are never removed; entries sharing a key
     * share one helper, whose views are overwritten at each bind.
     */
    public Map<String, HotAppViewHolder> holderMap = new HashMap<>();


    public HomeHotGridAdapter(Activity context, List<AppInfo> items, int layout) {
        super(context, items, layout);
        this.activity = context;
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 获取ItemView
        if (parent.getChildCount() == position) {
            return super.getView(position, convertView, parent);
        }
        ViewHolder holder = ViewHolder.getHolder(context, convertView, parent, layoutId, position);
        return holder.getItemView();
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    /**
     * Swaps the list without notifying; updateItems does the same and then refreshes the grid.
     */
    public void setItems(List<AppInfo> items) {
        this.items = items;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void updateItems(List<AppInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public List<AppInfo> getItems() {
        return items;
    }

    @Override
    public void bindView(ViewHolder holder, final AppInfo info) {
        HotAppViewHolder hotAppViewHolder = null;
        // The key is the download URL for emulator entries and the source URL for others, passed
        // through GameUtils.trimOrEmpty.
        String sourceurl = GameUtils.trimOrEmpty(info.isIsEmu() ? info.getDownurl() : info.getSourceurl());
        if (holderMap.containsKey(sourceurl)) {
            hotAppViewHolder = holderMap.get(sourceurl);
        } else {
            hotAppViewHolder = new HotAppViewHolder();
            holderMap.put(sourceurl, hotAppViewHolder);
        }
        // Views are looked up again on every bind, so a cached helper always points at the row
        // bound last.
        hotAppViewHolder.logoView = holder.getView(R.id.iv_soft_logo);
        hotAppViewHolder.badgeView = holder.getView(R.id.iv_soft_logo_jiaobiao);
        hotAppViewHolder.titleView = holder.getView(R.id.tv_item_app_name);
        GlideImageLoader.loadImage(info.getLogo(), hotAppViewHolder.logoView);
        hotAppViewHolder.titleView.setText(info.getName());
        // A new listener per bind captures this entry, so a recycled tile opens the app it now
        // shows.
        hotAppViewHolder.logoView.setOnClickListener(new AppItemClickListener(info));
        if (info.isEmu()) {
            hotAppViewHolder.badgeView.setVisibility(View.VISIBLE);
        } else {
            hotAppViewHolder.badgeView.setVisibility(View.GONE);
        }

    }

    private class HotAppViewHolder {
        public ImageView logoView;
        public ImageView badgeView;
        public TextView titleView;
    }

    public class AppItemClickListener implements View.OnClickListener {

        public AppInfo info;

        public AppItemClickListener(AppInfo info) {
            this.info = info;
        }

        @Override
        public void onClick(View v) {
            org.greenrobot.eventbus.EventBus.getDefault().post(new PlayerStopEvent());
            // The activity is finished before the detail page is opened, and that finished
            // activity is still the context passed to openAppDetailWithStats.
            getActivityOf(HomeHotGridAdapter.this).finish();

            GameUtils.openAppDetailWithStats(getActivityOf(HomeHotGridAdapter.this), info, getSourceTypeOf(HomeHotGridAdapter.this), getSourceNameOf(HomeHotGridAdapter.this), "", "");
        }
    }

    /**
     * Static accessors through which the inner click listener reads the adapter's activity, source
     * type and source name.
     */
    public static Activity getActivityOf(HomeHotGridAdapter adapter) {
        return adapter.activity;
    }

    public static int getSourceTypeOf(HomeHotGridAdapter adapter) {
        return adapter.sourceType;
    }

    public static String getSourceNameOf(HomeHotGridAdapter adapter) {
        return adapter.sourceName;
    }
}
