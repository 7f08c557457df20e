/*
 * Configures and drives a ranking list built on CommenListFragment. A creator chains the set
 * methods to fix the action, rank type, target, period and source name. applyRequestCode then
 * hands the action, type and period to the inherited list logic. Refreshes fetch the location list
 * for action 1 only. The rank header and page loader are added on the first addRankHeader call,
 * and the pending RankingHolder is removed from EventBusUtil when the fragment is destroyed.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.LazyFragmentPagerAdapter;
import com.zallalio.fbagame.dao.AppInfo;

import app.data.holder.EventBusUtil;
import app.ui.listener.CommenPageLoader;
import app.ui.listener.CommenDataCallback;
import app.ui.callback.PositionCallback;
import app.ui.callback.RankingHolder;
import app.net.api.AppApiClient;
import app.download.AppLogger;

public class CommenFragment extends CommenListFragment implements LazyFragmentPagerAdapter.LazyLoader {

    public static final String TAG = "CommenFragment";
    public String rankType,rankTarget,rankTitle,rankPeriod,sourceName;
    public AppInfo selectedApp;
    public int action;//加载动作标识码
    public RankingHolder pendingRequest;
    public View headerView;

    /**
     * 加载页面时
     */
    @Override
    public void applyRequestCode() {
        AppLogger.d("CommenFragment***setRequestCode action="+action);
        // Copies action into the inherited loadMode and reads rankType and rankPeriod at this
        // moment, so the chained setters must have run first.
        this.loadMode = action;
        setCategory(rankType, rankPeriod);
    }

    /**
     * 当页面创建时
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 当页面销毁时
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null when no request was stored through setPendingRequest; in that case there is nothing
        // to remove.
        if (pendingRequest != null) {
            // The pending request holder is unregistered from the event bus when the fragment is destroyed.
            EventBusUtil.remove(pendingRequest);
        }
    }

    /**
     * 加载更多数据
     * @param recyclerView recycle视图
     * @param listener 位置回调
     */
    @Override
    public void onRefresh(final XRecyclerView recyclerView, final PositionCallback listener) {
        // Only action 1 requests data, with "400" and the rank period. For other actions nothing
        // is requested and the listener is never called.
        if (action == 1) {
            AppApiClient.getInstance(activity).fetchLocationList(new CommenDataCallback(this,listener), "400", rankPeriod);
        }
    }

    /**
     * 设置请求编码
     * @param requestCode 请求编码
     * @return 当前碎片实例
     */
    public CommenFragment setAction(int requestCode) {
        AppLogger.d("CommenFragment***setAction action=" + requestCode);
        this.action = requestCode;
        return this;
    }

    public CommenFragment setAutoLoad(boolean autoLoad) {
        // Stored in the inherited pendingRefresh field.
        this.pendingRefresh = autoLoad;
        return this;
    }

    public CommenFragment setRankType(String rankType) {
        this.rankType = rankType;
        return this;
    }

    public CommenFragment setRankTarget(String rankTarget) {
        this.rankTarget = rankTarget;
        return this;
    }

    public CommenFragment setRankPeriod(String rankPeriod) {
        this.rankPeriod = rankPeriod;
        return this;
    }

    public CommenFragment setSourceName(String sourceName) {
        this.sourceName = sourceName;
        // The source name also becomes BaseFragment's page name, so it is part of the key sent to
        // PageTracker.
        setPageName(sourceName);
        return this;
    }

    private void addRankHeader(PositionCallback listener, int selectOId) {
        // The position is reported on every call, while the header below is inflated and added
        // only once.
        listener.onPosition(selectOId);
        if (headerView == null) {
            headerView = View.inflate(activity, R.layout.emu_rank_header, null);
            // The page loader is registered together with the header, so it is also registered
            // only once.
            setLoadedListener(new CommenPageLoader(this));
            recyclerView.addHeaderView(headerView);
        }
    }

    @Override
    public void loadData() {

    }

    public static RankingHolder getPendingRequest(CommenFragment owner) {
        return owner.pendingRequest;
    }

    public static void setPendingRequest(CommenFragment owner, RankingHolder value) {
        owner.pendingRequest = value;
    }

    public static View getHeaderView(CommenFragment owner) {
        return owner.headerView;
    }

    public static void setSelectedApp(CommenFragment owner, AppInfo value) {
        owner.selectedApp = value;
    }

    public static String getRankTarget(CommenFragment owner) {
        return owner.rankTarget;
    }

    public static String getRankType(CommenFragment owner) {
        return owner.rankType;
    }

    public static void addRankHeaderFor(CommenFragment owner, PositionCallback listener, int selectOId) {
        owner.addRankHeader(listener, selectOId);
    }

    public static void setRankTitle(CommenFragment owner, String value) {
        owner.rankTitle = value;
    }
}
