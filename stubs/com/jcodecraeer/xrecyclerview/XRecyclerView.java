/*
 * Stand-in for XRecyclerView (com.jcodecraeer.xrecyclerview), which no registry serves: a
 * RecyclerView with a pull-to-refresh header row, the app's header views, and (with load-more on) a
 * footer row that asks for the next page when the list is scrolled to its end. Only the members that the app calls.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /** Fades a title bar in as the list scrolls down by up to setLimitHeight() pixels. */
    public interface ScrollAlphaChangeListener {
        void onAlphaChange(int alpha);

        int setLimitHeight();
    }

    /** Drives an app-provided footer view through the load-more states. */
    public interface CustomFooterViewCallBack {
        void onLoadingMore(View yourFooterView);

        void onLoadMoreComplete(View yourFooterView);

        void onSetNoMore(View yourFooterView, boolean noMore);
    }

    private static final int TYPE_REFRESH_HEADER = -1001;
    private static final int TYPE_FOOTER = -1002;
    private static final int TYPE_HEADER_BASE = -2000;

    private final List<View> headerViews = new ArrayList<>();
    private final TextView refreshHeader;
    private View footView;
    private TextView defaultFootText;
    private CustomFooterViewCallBack footerCallBack;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";
    private LoadingListener loadingListener;
    private ScrollAlphaChangeListener scrollAlphaChangeListener;
    private WrapAdapter wrapAdapter;
    private View emptyView;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;
    private boolean refreshing;
    private int limitNumberToCallLoadMore = 1;
    private float lastY = -1;
    private float pulled;
    private int scrolledY;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeader = new TextView(context);
        refreshHeader.setGravity(Gravity.CENTER);
        refreshHeader.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        defaultFootText = new TextView(context);
        defaultFootText.setGravity(Gravity.CENTER);
        defaultFootText.setPadding(0, 24, 0, 24);
        defaultFootText.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        defaultFootText.setVisibility(GONE);
        footView = defaultFootText;
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** The refresh row plus the header views: the adapter position of the first item. */
    public int getHeaders_includingRefreshCount() {
        return headerViews.size() + 1;
    }

    public View getFootView() {
        return footView;
    }

    public void setFootView(View view, CustomFooterViewCallBack callBack) {
        footView = view;
        footerCallBack = callBack;
    }

    public void setFootViewText(String loading, String noMore) {
        loadingHint = loading;
        noMoreHint = noMore;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            footView.setVisibility(GONE);
        }
    }

    /** The stand-in draws one plain progress style, so the style number is only accepted. */
    public void setRefreshProgressStyle(int style) {
    }

    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setLimitNumberToCallLoadMore(int limit) {
        limitNumberToCallLoadMore = limit;
    }

    public void setScrollAlphaChangeListener(ScrollAlphaChangeListener listener) {
        scrollAlphaChangeListener = listener;
    }

    public void setEmptyView(View view) {
        emptyView = view;
        updateEmptyView();
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        if (footerCallBack != null) {
            footerCallBack.onSetNoMore(footView, noMore);
        } else {
            defaultFootText.setText(noMoreHint);
            defaultFootText.setVisibility(noMore ? VISIBLE : GONE);
        }
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        if (footerCallBack != null) {
            footerCallBack.onLoadMoreComplete(footView);
        } else if (!isNoMore) {
            defaultFootText.setVisibility(GONE);
        }
    }

    public void refreshComplete() {
        refreshing = false;
        setRefreshHeight(0);
        setNoMore(false);
    }

    /** Starts a refresh as if the list had been pulled down. */
    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null && !refreshing) {
            refreshing = true;
            refreshHeader.setText("正在刷新...");
            loadingListener.onRefresh();
        }
    }

    public void reset() {
        setNoMore(false);
        loadMoreComplete();
        refreshComplete();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
        adapter.registerAdapterDataObserver(new AdapterDataObserver() {
            @Override
            public void onChanged() {
                wrapAdapter.notifyDataSetChanged();
                updateEmptyView();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // passed on as given: a changed row's adapter adds the header rows itself (getHeaders_includingRefreshCount)
                wrapAdapter.notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                wrapAdapter.notifyItemRangeInserted(positionStart + getHeaders_includingRefreshCount(), itemCount);
                updateEmptyView();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                wrapAdapter.notifyItemRangeRemoved(positionStart + getHeaders_includingRefreshCount(), itemCount);
                updateEmptyView();
            }
        });
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView != null && wrapAdapter != null) {
            boolean empty = wrapAdapter.adapter.getItemCount() == 0;
            emptyView.setVisibility(empty ? VISIBLE : GONE);
            setVisibility(empty ? GONE : VISIBLE);
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrolledY += dy;
        if (scrollAlphaChangeListener != null) {
            int limit = Math.max(1, scrollAlphaChangeListener.setLimitHeight());
            scrollAlphaChangeListener.onAlphaChange(Math.max(0, Math.min(255, scrolledY * 255 / limit)));
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListener == null || isLoadingData || !loadingMoreEnabled || isNoMore || refreshing) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || wrapAdapter == null) {
            return;
        }
        int lastVisible = -1;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            lastVisible = Math.max(lastVisible, getChildAdapterPosition(layoutManager.getChildAt(i)));
        }
        if (lastVisible >= wrapAdapter.getItemCount() - limitNumberToCallLoadMore
                && layoutManager.getItemCount() > layoutManager.getChildCount()) {
            isLoadingData = true;
            if (footerCallBack != null) {
                footerCallBack.onLoadingMore(footView);
            } else {
                defaultFootText.setText(loadingHint);
                defaultFootText.setVisibility(VISIBLE);
            }
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (pullRefreshEnabled && loadingListener != null && !refreshing) {
            switch (e.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = e.getRawY();
                    pulled = 0;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float deltaY = e.getRawY() - lastY;
                    lastY = e.getRawY();
                    if (!canScrollVertically(-1) && (deltaY > 0 || pulled > 0)) {
                        pulled = Math.max(0, pulled + deltaY / 2);
                        refreshHeader.setText(pulled > getRefreshThreshold() ? "释放立即刷新" : "下拉刷新");
                        setRefreshHeight((int) pulled);
                    }
                    break;
                default:
                    if (pulled > getRefreshThreshold()) {
                        pulled = 0;
                        setRefreshHeight(getRefreshThreshold());
                        refresh();
                    } else {
                        pulled = 0;
                        setRefreshHeight(0);
                    }
                    lastY = -1;
                    break;
            }
        }
        return super.onTouchEvent(e);
    }

    private int getRefreshThreshold() {
        return (int) (56 * getResources().getDisplayMetrics().density);
    }

    private void setRefreshHeight(int height) {
        ViewGroup.LayoutParams params = refreshHeader.getLayoutParams();
        params.height = height;
        refreshHeader.setLayoutParams(params);
    }

    /** Puts the refresh row and the header views before the app's items and the footer after them. */
    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getItemCount() {
            // the footer row is there only while load-more is on, as in XRecyclerView
            return getHeaders_includingRefreshCount() + adapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position <= headerViews.size()) {
                return TYPE_HEADER_BASE - (position - 1);
            }
            int inner = position - getHeaders_includingRefreshCount();
            if (inner < adapter.getItemCount()) {
                return adapter.getItemViewType(inner);
            }
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            int inner = position - getHeaders_includingRefreshCount();
            return inner >= 0 && inner < adapter.getItemCount() ? adapter.getItemId(inner) : NO_ID;
        }

        @Override
        @SuppressWarnings("unchecked")
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleViewHolder(refreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(footView);
            }
            if (viewType <= TYPE_HEADER_BASE && TYPE_HEADER_BASE - viewType < headerViews.size()) {
                View header = headerViews.get(TYPE_HEADER_BASE - viewType);
                if (header.getParent() instanceof ViewGroup) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                return new SimpleViewHolder(header);
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(ViewHolder holder, int position) {
            int inner = position - getHeaders_includingRefreshCount();
            if (position > headerViews.size() && inner < adapter.getItemCount()) {
                adapter.onBindViewHolder(holder, inner);
            }
        }
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
            if (itemView.getLayoutParams() == null) {
                itemView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
        }
    }
}
