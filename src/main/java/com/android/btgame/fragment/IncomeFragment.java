/*
 * Shows a paged list of points records for one record type in an XRecyclerView. onCreateView reads
 * the type from the arguments and sends the first request through loadPoints. It then calls
 * initView, which finds the views, creates an empty points list and installs a
 * PointsLoadingListener for pull-to-refresh and load-more. The request goes out before initView
 * assigns recyclerView, emptyView, headerLayout and points; it only needs hostActivity, which
 * onAttach sets earlier in the lifecycle. Each call to showPoints puts a fresh PointsAdapter on
 * the list. The static getters and setters let the callback and listener classes, which receive
 * this fragment, reach its page, list and views.
 */
package com.android.btgame.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.btgame.R;
import com.android.btgame.listener.PointsLoadingListener;
import com.android.btgame.listener.PointsPageCallback;
import com.android.btgame.listener.PointsRefreshCallback;
import com.android.btgame.model.PointsBean;
import com.android.btgame.net.ApiClient;
import com.android.btgame.util.AppUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IncomeFragment extends BaseFragment {
    public XRecyclerView recyclerView;
    public Activity hostActivity;
    /**
     * Record type from newInstance; loadPoints sends a request only for 1 and 2.
     */
    public int type;
    public PointsAdapter adapter;
    /**
     * Page number sent with each request, starting at 1; the static setPage and
     * getPageAndIncrement change it.
     */
    public int page = 1;
    public List<PointsBean> points;
    public TextView emptyView;
    public LinearLayout headerLayout;
    public View contentView;

    public static int getPage(IncomeFragment fragment) {
        return fragment.page;
    }

    // Returns the current page and then advances it.
    public static int getPageAndIncrement(IncomeFragment fragment) {
        return fragment.page++;
    }

    /**
     * Stores the page and returns the value it stored, so a caller can set and use it in one
     * expression.
     */
    public static int setPage(IncomeFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static List getPoints(IncomeFragment fragment) {
        return fragment.points;
    }

    public static List setPoints(IncomeFragment fragment, List points) {
        fragment.points = points;
        return points;
    }

    public static XRecyclerView getRecyclerView(IncomeFragment fragment) {
        return fragment.recyclerView;
    }

    public static LinearLayout getHeaderLayout(IncomeFragment fragment) {
        return fragment.headerLayout;
    }

    public static TextView getEmptyView(IncomeFragment fragment) {
        return fragment.emptyView;
    }

    public static PointsAdapter getAdapter(IncomeFragment fragment) {
        return fragment.adapter;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.income_recycler_view,container,false);
        // When the argument is present it wins. The field's current value is only the fallback for
        // a missing key, and newInstance sets both to the same value.
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }

        // Runs before initView, so the request is sent while recyclerView and points are still
        // unset.
        loadPoints();
        initView();
        lazyLoad();
        return contentView;
    }

    public void loadPoints(){
        // Both types call the same endpoint, passing the type as a string and the current page;
        // they differ only in which callback receives the result. Any other type sends nothing.
        if (type == 1) {
            ApiClient.getInstance(hostActivity).getPointsRecord(new PointsPageCallback(this), AppUtils.getToken(hostActivity),
                    type + "", page);
        }else if(type == 2){
            ApiClient.getInstance(hostActivity).getPointsRecord(new PointsRefreshCallback(this), AppUtils.getToken(hostActivity),
                    type + "", page);
        }
    }

    public void showPoints(List<PointsBean> points) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Keeps up to 20 off-screen item views bound before they go back to the recycled pool.
        recyclerView.setItemViewCacheSize(20);
        // Every call replaces any earlier adapter, and the new one wraps the list passed in rather
        // than the points field.
        adapter = new PointsAdapter(points);
        recyclerView.setAdapter(adapter);

    }
    /**
     * The type is stored on a field and in arguments, so a fragment that the system recreates
     * reads it back in onCreateView before loadPoints runs.
     */
    public static IncomeFragment newInstance(int type) {
        IncomeFragment incomeFragment = new IncomeFragment();
        incomeFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        incomeFragment.setArguments(args);
        return incomeFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // ApiClient, AppUtils and the adapter's inflater all use this activity. onAttach runs
        // before onCreateView, so it is already set when loadPoints runs.
        this.hostActivity = activity;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void initView() {
        headerLayout = (LinearLayout)contentView.findViewById(R.id.ll_header);
        recyclerView = (XRecyclerView) contentView.findViewById(R.id.income_recycler_view);
        emptyView = (TextView)contentView.findViewById(R.id.sorry);
        // Both pull-to-refresh and load-more report to the PointsLoadingListener installed below.
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingMoreProgressStyle(21);
        // Starts empty; other classes read and replace it through getPoints and setPoints.
        points = new ArrayList<PointsBean>();
        recyclerView.setLoadingListener(new PointsLoadingListener(this));
    }

    public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.PointsViewHolder>{
        /**
         * Holds the list passed in by reference. getItemCount reads its size, so it must not be
         * null.
         */
        public List<PointsBean> pointsBeen;

        public PointsAdapter(List<PointsBean> pointsBeen) {
            this.pointsBeen = pointsBeen;
        }

        @Override
        public PointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Gets its context from the host activity through the static getter. It inflates
            // without attaching to parent, so RecyclerView adds the view itself.
            View itemView = LayoutInflater.from(getHostActivity(IncomeFragment.this)).
                    inflate(R.layout.income_recycler_item, parent, false);
            return new PointsViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(PointsViewHolder holder, int position) {
            PointsBean pointsBean = pointsBeen.get(position);
            // Direction 1 shows a plus sign and direction 2 a minus sign. Any other value leaves a
            // recycled holder showing whatever it displayed last.
            if (pointsBean.getDirection() == 1) {
                // addtime is in seconds, so it is scaled to milliseconds. Each space then becomes
                // a line break, which puts a date and a time separated by a space on two lines.
                String time = AppUtils.formatTime(pointsBean.getAddtime() * 1000L);
                holder.getTimeView().setText(time.replace(" ", "\n"));
                holder.getChangeView().setText("+" + pointsBean.getConsume());
                holder.getDescriptionView().setText(pointsBean.getRemarks());
            } else if (pointsBean.getDirection() == 2) {
                String time = AppUtils.formatTime(pointsBean.getAddtime() * 1000L);
                holder.getTimeView().setText(time.replace(" ", "\n"));
                holder.getChangeView().setText("-" + pointsBean.getConsume());
                holder.getDescriptionView().setText(pointsBean.getRemarks());
            }
        }

        @Override
        public int getItemCount() {
            return pointsBeen.size();
        }

        class PointsViewHolder extends RecyclerView.ViewHolder {
            public TextView timeView;
            public TextView changeView;
            public TextView descriptionView;
            public PointsViewHolder(View itemView) {
                super(itemView);
                timeView = (TextView)itemView.findViewById(R.id.income_time);
                changeView = (TextView) itemView.findViewById(R.id.income_change);
                descriptionView = (TextView) itemView.findViewById(R.id.income_description);
            }

            public TextView getTimeView() {
                return timeView;
            }

            public TextView getChangeView() {
                return changeView;
            }

            public TextView getDescriptionView() {
                return descriptionView;
            }
        }

        /**
         * Parses s as whole seconds since the epoch and formats it in the device's default time
         * zone. For example, "60" becomes 60000 ms, which reads 1970-01-01 00:01 in UTC. A
         * non-numeric s makes Long.valueOf throw NumberFormatException.
         */
        public String formatTime(String s) {
            @SuppressLint("SimpleDateFormat")
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = new Date(Long.valueOf(s)*1000L);
            String time = simpleDateFormat.format(date);
            return time;
        }
    }

    /**
     * PointsAdapter calls this to get a context for inflating its item views.
     */
    public static Activity getHostActivity(IncomeFragment incomeFragment) {
        return incomeFragment.hostActivity;
    }
}
