/*
 * Lists AppInfo rows in swipeable items that show a logo, name, summary, tags, a selection
 * checkbox, a delete action and a progress control, and supports a multi-select edit mode.
 * onBindViewHolder records each holder in holderMap under the row's download or source URL and
 * registers the item with the swipe library's item manager. When an AppStatusEvent arrives on the
 * main thread, onEvent skips keys that were never bound. findPosition then copies status, progress
 * and download id into the matching row, and a payload notify reaches the three-argument
 * onBindViewHolder, which restyles only the progress control. Selection is kept in selectedList
 * together with each row's isSelected flag. clearSelection, selectAll and deleteSelected act on
 * it; deleteSelected shows a progress dialog while DeleteAppsTask runs on a thread pool.
 */
package com.zallalio.fbagame.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;
import com.zallalio.fbagame.view.CustomProgressDialog;
import com.zallalio.fbagame.view.ItemProgress;
import com.daimajia.swipe.SwipeLayout;
import com.daimajia.swipe.adapters.RecyclerSwipeAdapter;

import app.home.listener.DownloadItemClickListener;
import app.home.listener.DownloadItemLongClickListener;
import app.home.listener.DownloadViewClickListener;
import app.home.listener.DownloadSelectListener;
import app.home.listener.DeleteAppsTask;
import app.data.remote.ThreadPoolHolder;
import app.download.GameUtils;
import app.download.GlideImageLoader;
import app.download.AppLogger;
import app.download.GameLaunchHelper;
import app.data.holder.AppStatusEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

public class RecycleViewDownloadAdapter extends RecyclerSwipeAdapter<RecyclerView.ViewHolder> {
    /**
     * Maps a row key to the holder last bound for it. Recycled holders can appear under several
     * keys, and entries are never removed here.
     */
    public Map<String, ViewHolder> holderMap = new HashMap<String, ViewHolder>();
    public List<AppInfo> appList = null;//应用集合
    /**
     * Kept in step with each AppInfo's isSelected flag by clearSelection and selectAll.
     */
    public List<AppInfo> selectedList = new ArrayList<AppInfo>();
    /**
     * Added to a list index only when onEvent notifies a change; getItemCount and both binds use
     * plain list indexes.
     */
    public int offset = 0;
    public Context context;
    public AppInfoDaoHelper daoHelper;
    public CustomProgressDialog progressDialog;

    public RecycleViewDownloadAdapter( List<AppInfo> appList, Context context) {
        this.appList = appList;
        this.context = context;
        this.daoHelper = new AppInfoDaoHelper();
        // The dialog is built once and reused by every delete, and touches outside it do not
        // dismiss it.
        this.progressDialog = CustomProgressDialog.createDialog(context);
        this.progressDialog.setCanceledOnTouchOutside(false);
    }

    // Accessors used by the item listeners and the delete task
    public static Context contextOf(RecycleViewDownloadAdapter adapter) {
        return adapter.context;
    }

    public static SelectionListener listenerOf(RecycleViewDownloadAdapter adapter) {
        return adapter.listener;
    }

    public static CustomProgressDialog progressDialogOf(RecycleViewDownloadAdapter adapter) {
        return adapter.progressDialog;
    }

    public static AppInfoDaoHelper daoHelperOf(RecycleViewDownloadAdapter adapter) {
        return adapter.daoHelper;
    }

    public static Map holderMapOf(RecycleViewDownloadAdapter adapter) {
        return adapter.holderMap;
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final AppStatusEvent info) {
        AppLogger.d("getPosition=onEvent");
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
            // With offset 1, a match at list index 2 notifies adapter position 3. Payload 0 routes
            // to the payload overload below, so only the progress control is refreshed.
            notifyItemChanged(position + offset, 0);
        }
    }

    /**
     * A holder detached while its swipe row is not Closed is marked non-recyclable, so
     * RecyclerView does not hand that open row's view to another position.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof ViewHolder) {
            if (((ViewHolder) holder).swipeLayout.getOpenStatus() != SwipeLayout.Status.Close) {
                holder.setIsRecyclable(false);
            }
        }
    }


    /**
     * Walks appList and returns the index of the first row whose trimmed key equals downloadUrl,
     * or -1. The event's isIsEmu() picks the URL field read from each row. Status, progress and
     * download id are copied onto the matched row first, so the following rebind reads them.
     */
    private int findPosition(String downloadUrl, AppInfo info) {
        AppLogger.d("getPosition=" + downloadUrl);
        for (AppInfo tmp : appList) {
            String key = "";
            if (info.isIsEmu()) {
                key = tmp.getDownurl();
            } else {
                key = tmp.getSourceurl();
            }
            key = GameUtils.trimOrEmpty(key);
            if (key.equals(downloadUrl)) {
                AppLogger.d("getPosition statueTitle=" + info.statueTitle + " statue=" + info.getAppStatus());
                tmp.setAppStatus(info.getAppStatus());
                tmp.setProgress(info.getProgress());
                tmp.setDownloadId(info.getDownloadId());
                return appList.indexOf(tmp);
            }
        }
        return -1;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //获取布局，生成一个view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_download_view, parent, false);
        //创建一个继承RecyclerView.ViewHolder的类，客户端如果需要进行item间的事件处理可在该类中进行处理(Tips:最好以内部类的方式)
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView logo;
        public ImageView checkBox;
        public FrameLayout checkLayout;
        public TextView name;
        public TextView bottomLeft;
        public TextView tag;
        public ItemProgress progress;
        public LinearLayout itemLayout;
        public SwipeLayout swipeLayout;
        public TextView deleteView;
        public ImageView logoTag;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.tv_title);
            logo = (ImageView) view.findViewById(R.id.soft_logo);
            checkBox = (ImageView) view.findViewById(R.id.iv_check);
            checkLayout = (FrameLayout) view.findViewById(R.id.fl_check);
            name = (TextView) view.findViewById(R.id.soft_name);
            bottomLeft = (TextView) view.findViewById(R.id.bottom_left);
            tag = (TextView) view.findViewById(R.id.tagView);
            progress = (ItemProgress) view.findViewById(R.id.rank_ip_bar);
            itemLayout = (LinearLayout) view.findViewById(R.id.soft_item_layout);
            swipeLayout = (SwipeLayout) view.findViewById(R.id.swipe);
            deleteView = (TextView) view.findViewById(R.id.tv_delete);
            logoTag = (ImageView) view.findViewById(R.id.soft_logo_jiaobiao);
        }
    }

    @Override
    public int getSwipeLayoutResourceId(int position) {
        return R.id.swipe;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only this adapter's own ViewHolder type is bound; any other holder is left untouched.
        if (holder instanceof ViewHolder) {
            final ViewHolder realHolder = (ViewHolder) holder;
            final AppInfo info = appList.get(position);
            if (info.isEmu()) {
                realHolder.logoTag.setVisibility(View.VISIBLE);
            } else {
                realHolder.logoTag.setVisibility(View.GONE);
            }
            String key = "";
            if (info.isIsEmu()) {
                key = info.getDownurl();
            } else {
                key = info.getSourceurl();
            }
            // Registered on every bind so that onEvent and DownloadClickListener can reach the
            // holder currently showing this row.
            holderMap.put(key, realHolder);
            GlideImageLoader.loadImage(context, info.getLogo(), R.drawable.icon_default, R.drawable.icon_default, realHolder.logo);
            realHolder.name.setText(info.getName());
            // Tags are formatted and then trimmed by GameUtils before being set on the tag view
            // below.
            String tags = GameUtils.formatTags(info.getTagname());
            tags = GameUtils.trimOrEmpty(tags);
            realHolder.bottomLeft.setText(info.getBriefsummary());
            // The checkbox is enabled while the row is unselected and disabled once it is
            // selected.
            realHolder.checkBox.setEnabled(!info.isSelected);
            // TextUtils.isEmpty treats both null and "" as empty, so either value hides the
            // section title.
            if (TextUtils.isEmpty(info.statueTitle)) {
                realHolder.title.setVisibility(View.GONE);
            } else {
                realHolder.title.setVisibility(View.VISIBLE);
                realHolder.title.setText(info.statueTitle);
            }
            realHolder.tag.setText(tags);
            realHolder.itemLayout.setOnClickListener(new DownloadItemClickListener(this, info, position));
            realHolder.itemLayout.setOnLongClickListener(new DownloadItemLongClickListener(this, position));

            realHolder.deleteView.setOnClickListener(new DownloadViewClickListener(this, position));
            realHolder.checkLayout.setOnClickListener(new DownloadSelectListener(this, info));

            // The tag is the 1-based position as a string, so position 0 gives "1".
            realHolder.progress.setOnClickListener(new DownloadClickListener(info, position + 1 + ""));
            GameLaunchHelper.updateProgressStyle(info.getAppStatus(), info.getProgress(), realHolder.progress, info);

            // Lets the swipe item manager track and restore this position's open or closed state
            // on the recycled view.
            mItemManger.bindView(realHolder.itemView, position);
        }
    }

    private class DownloadClickListener implements View.OnClickListener {
        public AppInfo info;
        public String position;

        public DownloadClickListener(AppInfo info, String position) {
            this.info = info;
            this.position = position;
        }

        @Override
        public void onClick(View view) {
            // Any progress tap first closes the open swipe rows before starting the download
            // action.
            mItemManger.closeAllItems();
            if (info.isIsEmu()) {
                String pkg = info.getMoniqibaoming();
                int version = GameUtils.parseIntOrZero(info.getMoniqibanbenhao());
                GameUtils.prepareEmuLibrary(context, pkg, info, version);
                // 960 fills the argument where the text adapter passes its tabIndex, and mid is
                // passed as empty.
                GameLaunchHelper.handleItemClickBasic(info, context, 960, "", position + "");
                // Fetched by download URL, the key the bind used for this row, so the control
                // restyles at once instead of waiting for a status event.
                ViewHolder holder = (ViewHolder) holderMapOf(RecycleViewDownloadAdapter.this).get(info.getDownurl());
                GameLaunchHelper.updateProgressStyle(info.getAppStatus(), info.getProgress(), holder.progress, info);
            } else {
                GameLaunchHelper.handleItemClickBasic(info, context, 960, "", position + "");
                ViewHolder holder = (ViewHolder) holderMapOf(RecycleViewDownloadAdapter.this).get(info.getSourceurl());
                GameLaunchHelper.updateProgressStyle(info.getAppStatus(), info.getProgress(), holder.progress, info);
            }
        }
    }

    /**
     * Callbacks the host installs through setListener. In this class, only onSelectedStateChanged
     * is called, from clearSelection.
     */
    public interface SelectionListener {
        void onItemLongClick(View view, int position);

        void onEditModeChanged(boolean isEditMode);

        void onSelectedStateChanged(boolean isAllSelected);

        void onItemClick(View view, int position);
    }


    /**
     * Does nothing when nothing is selected. Otherwise it resets each selected row's flag, empties
     * the list, reports false to the listener if one is set, and rebinds every row.
     */
    public void clearSelection() {
        if (selectedList.size() > 0) {
            for (AppInfo app : selectedList) {
                app.isSelected = false;
            }
            selectedList.clear();
            if (listener != null) {
                listener.onSelectedStateChanged(false);
            }
            notifyDataSetChanged();
        }
    }


    /**
     * Clearing first keeps rows from being added twice. Afterwards selectedList holds every row of
     * appList in order, and all rows rebind.
     */
    public void selectAll() {
        selectedList.clear();
        for (AppInfo app : appList) {
            app.isSelected = true;
            selectedList.add(app);
        }
        notifyDataSetChanged();
    }

    /**
     * Shows the blocking dialog, then hands the deletion to DeleteAppsTask on the shared fixed
     * pool so that it runs off the calling thread.
     */
    public void deleteSelected() {
        progressDialog.setLoadingText("删除中");
        progressDialog.show();
        ThreadPoolHolder.getFixedPool().execute(
                new DeleteAppsTask(this));
    }

    /**
     * Stays null until setListener is called, which is why clearSelection checks it.
     */
    public SelectionListener listener;

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made through it alter the selection.
     */
    public List<AppInfo> getSelectedList() {
        return this.selectedList;
    }

    // A non-empty payload only refreshes the progress bar
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full rebind; the super call ends in the two-argument
        // onBindViewHolder above.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            if (holder instanceof ViewHolder) {
                ViewHolder realHolder = (ViewHolder) holder;
                AppInfo info = appList.get(position);
                // Restyles only the progress control from the row's stored status and progress,
                // which findPosition updated before the notify.
                GameLaunchHelper.updateProgressStyle(info.getAppStatus(), info.getProgress(), realHolder.progress, info);
            }
        }
    }

}
