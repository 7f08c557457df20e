/*
 * Shows a user's points history as a paged list, filtered by a direction type of 1 or 2 that is
 * passed to newInstance. onAttach keeps the activity, which then serves as the context for
 * requests and item inflation. onCreateView reads the type from the arguments and sends the first
 * request through loadPoints. It then finds the views and attaches an IncomeRefreshListener in
 * initView. The list has no adapter until showPoints installs a PointsAdapter over the data it is
 * given, and each row shows the time, the signed change and the remark of one PointsBean.
 */
package com.zallalio.fbagame.fragment;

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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.model.PointsBean;

import app.ui.listener.IncomeRefreshListener;
import app.ui.listener.IncomeLoadCallback;
import app.ui.listener.IncomeReloadCallback;
import app.net.api.AppApiClient;
import app.download.GameUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class IncomeFragment extends BaseFragment {

    /**
     * Null until onAttach runs; loadPoints and the adapter's inflation both use it as their
     * context.
     */
    public Activity attachedActivity;

    public View contentView;
    public int page = 1;
    public List<PointsBean> points;
    public XRecyclerView recyclerView;
    /**
     * Direction filter: 1 or 2 each send a request, and any other value makes loadPoints send
     * nothing.
     */
    public int type;
    public PointsAdapter adapter;
    public TextView emptyText;
    public LinearLayout headerLayout;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        attachedActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated anew on each call; nothing from an earlier view is reused.
        contentView = inflater.inflate(R.layout.income_recycler_view, container, false);
        if (getArguments() != null) {
            // The current field value is the fallback, so a type already set on the field stays
            // when the argument is absent.
            type = getArguments().getInt("type", type);
        }
        // Runs before initView, so the request is sent while recyclerView and points are still
        // unset; because loadData is empty, this is the only request made here.
        loadPoints();
        initView();
        loadData();
        return contentView;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {

        //获取控件引用
        headerLayout = (LinearLayout) contentView.findViewById(R.id.ll_header);
        recyclerView = (XRecyclerView) contentView.findViewById(R.id.income_recycler_view);
        emptyText = (TextView) contentView.findViewById(R.id.sorry);

        //设置可滑动
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingMoreProgressStyle(21);

        // Replaced with a new empty list each time the view is set up.
        points = new ArrayList<>();

        //实现滑动监听器的接口
        recyclerView.setLoadingListener(new IncomeRefreshListener(this));
    }

    public static XRecyclerView getRecyclerView(IncomeFragment fragment) {
        return fragment.recyclerView;
    }

    public static TextView getEmptyText(IncomeFragment fragment) {
        return fragment.emptyText;
    }

    public static LinearLayout getHeaderLayout(IncomeFragment fragment) {
        return fragment.headerLayout;
    }

    public static int getPage(IncomeFragment fragment) {
        return fragment.page;
    }

    public static void setPage(IncomeFragment fragment, int page) {
        fragment.page = page;
    }

    /**
     * Pre-increments and returns the new value: page 1 becomes 2, and 2 is returned.
     */
    public static int nextPage(IncomeFragment fragment) {
        return ++fragment.page;
    }

    public static List<PointsBean> getPoints(IncomeFragment fragment) {
        return fragment.points;
    }

    public static void setPoints(IncomeFragment fragment, List<PointsBean> points) {
        fragment.points = points;
    }

    public static PointsAdapter getAdapter(IncomeFragment fragment) {
        return fragment.adapter;
    }

    public void loadPoints() {
        // Both types call the same endpoint with the same arguments and differ only in the
        // callback: type 1 goes to IncomeLoadCallback and type 2 to IncomeReloadCallback. The
        // expression "" + type sends the number as text, for example "2".
        if (type == 1) {
            AppApiClient
                    .getInstance(attachedActivity)
                    .fetchPointsDirection(new IncomeLoadCallback(this),
                            GameUtils.getUnionId(attachedActivity), "" + type, page);
        } else if (type == 2) {
            AppApiClient
                    .getInstance(attachedActivity)
                    .fetchPointsDirection(new IncomeReloadCallback(this),
                            GameUtils.getUnionId(attachedActivity), "" + type, page);
        }
    }

    /**
     * Each call installs a new layout manager and a new adapter over the list given, not over the
     * fragment's points field unless that same list is passed.
     */
    public void showPoints(List<PointsBean> points) {
        //绑定到RecyclerView
        LinearLayoutManager manager = new LinearLayoutManager(attachedActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        //设置缓存大小
        recyclerView.setItemViewCacheSize(20);
        //实例化适配器
        adapter = new PointsAdapter(points);
        //为列表设置适配器
        recyclerView.setAdapter(adapter);
    }

    public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.PointsViewHolder> {

        //获取传过来的数据源
        public List<PointsBean> points;

        public PointsAdapter(List<PointsBean> points) {
            this.points = points;
        }

        //设置显示数据
        @Override
        public void onBindViewHolder(PointsViewHolder holder, int position) {

            // Direction 1 puts "+" before the consume value and direction 2 puts "-", so consume
            // 30 shows as "+30" or "-30"; any other direction writes no text.
            PointsBean pointsBean = points.get(position);

            if (pointsBean.getDirection() == 1) {
                // addtime is scaled by 1000 as a long before formatting (1000 becomes 1000000),
                // and every space in the formatted text becomes a line break.
                String date = GameUtils.formatDateTime(pointsBean.getAddtime() * 1000L);
                holder.timeView.setText(date.replace(" ", "\n"));
                holder.changeView.setText("+" + pointsBean.getConsume());
                holder.descriptionView.setText(pointsBean.getRemarks());
            } else if (pointsBean.getDirection() == 2) {
                String date = GameUtils.formatDateTime(pointsBean.getAddtime() * 1000L);
                holder.timeView.setText(date.replace(" ", "\n"));
                holder.changeView.setText("-" + pointsBean.getConsume());
                holder.descriptionView.setText(pointsBean.getRemarks());
            }
        }

        //获取数据的数量
        @Override
        public int getItemCount() {
            // Counts the list handed to the constructor, not the fragment's points field.
            return points.size();
        }

        //实例化布局样式,之后设置布局中的属性参数
        @Override
        public PointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            PointsViewHolder holder = null;
            // Inflated with attachedActivity as the context and attachToRoot set to false, because
            // RecyclerView adds the item view itself.
            View itemView = LayoutInflater.from(attachedActivity).inflate(R.layout.income_recycler_item, parent, false);
            holder = new PointsViewHolder(itemView);
            return holder;
        }

        /**
         * Parses addTime as seconds and multiplies by 1000 to get the milliseconds that Date
         * expects, then formats as year-month-day hour:minute in the default locale; a non-numeric
         * string throws NumberFormatException.
         */
        public String formatTime(String addTime) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            Long longTime = Long.valueOf(addTime) * 1000;
            Date date = new Date(longTime);

            return simpleDateFormat.format(date);
        }

        class PointsViewHolder extends RecyclerView.ViewHolder {

            public TextView timeView;
            public TextView changeView;
            public TextView descriptionView;


            public PointsViewHolder(View itemView) {
                super(itemView);

                // The three text views are looked up once per holder, so binding a row does not
                // search the item layout again.
                timeView = (TextView) itemView.findViewById(R.id.income_time);
                changeView = (TextView) itemView.findViewById(R.id.income_change);
                descriptionView = (TextView) itemView.findViewById(R.id.income_description);

            }

        }

    }

    /**
     * type is set on the field and also kept in arguments, so it survives if the system recreates
     * the fragment.
     */
    public static IncomeFragment newInstance(int type) {

        IncomeFragment fragment = new IncomeFragment();

        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);

        return fragment;
    }
}
