/*
 * Shows one of two paged record lists in a pull-to-refresh XRecyclerView. Type 1 requests point
 * records and type 2 requests withdrawal records from AppApiClient, using the user's union id and
 * the current page. The request callbacks and CashRefreshListener receive this fragment and use
 * the static accessors to read and change the page, lists, adapters and views. They call
 * showPointsList or showCashList to install a fresh adapter. The layout is kept in contentView and
 * rootView is never assigned, so BaseFragment's visibility handling returns early for this class.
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
import com.zallalio.fbagame.model.PointDoCashInfo;
import com.zallalio.fbagame.model.PointsBean;

import app.ui.listener.CashRefreshListener;
import app.ui.listener.CashPointsCallback;
import app.ui.listener.CashRecordCallback;
import app.net.api.AppApiClient;
import app.download.GameUtils;

import java.util.ArrayList;
import java.util.List;

public class CashFragment extends BaseFragment {

    /**
     * Holds the same activity that BaseFragment keeps in activity; both are assigned in onAttach.
     * It is the Context used for API calls, layout managers and row inflation.
     */
    public Activity attachedActivity;

    public LinearLayout headerLayout;
    public XRecyclerView recyclerView;//列表控件
    public TextView emptyText;//无数据提示

    /**
     * Reset to 1 before the first request; nextPage moves it forward.
     */
    public int page = 1;//当前请求页面
    /**
     * Selects the request in requestRecords: 1 for points, 2 for withdrawal records. Any other
     * value sends no request.
     */
    public int type;//当前请求页签
    public View contentView;//父容器内容UI
    public List<PointsBean> pointsList;//积分列表数据集合
    public List<PointDoCashInfo.DataBean> cashList;//提现记录列表集合
    public PointsAdapter pointsAdapter;//积分记录列表适配器
    public DoCashAdapter cashAdapter;//提现记录列表适配器

    /**
     * The type is stored both in the field and in the arguments. The arguments survive when the
     * system recreates the fragment through its no-argument constructor, while the field would
     * fall back to 0.
     */
    public static CashFragment newInstance(int type) {
        CashFragment cashFragment = new CashFragment();
        cashFragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        cashFragment.setArguments(args);
        return cashFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.attachedActivity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.cash_recycler_view, container, false);
        if (getArguments() != null) {
            // Restores the type from the arguments, keeping the current field value as the default
            // when the key is absent.
            type = getArguments().getInt("type", type);
        }
        // initView must run before the request because it creates the lists and the loading
        // listener.
        initView();
        loadData();
        page = 1;
        requestRecords();
        return contentView;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        headerLayout = contentView.findViewById(R.id.ll_header);
        recyclerView = contentView.findViewById(R.id.income_recycler_view);
        emptyText = contentView.findViewById(R.id.sorry);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingMoreProgressStyle(21);
        // Both lists start empty, so the accessors hand out non-null lists before any response
        // arrives.
        pointsList = new ArrayList<>();
        cashList = new ArrayList<>();
        recyclerView.setLoadingListener(new CashRefreshListener(this));
    }

    public static XRecyclerView getRecyclerView(CashFragment fragment) {
        return fragment.recyclerView;
    }

    public static TextView getEmptyText(CashFragment fragment) {
        return fragment.emptyText;
    }

    public static LinearLayout getHeaderLayout(CashFragment fragment) {
        return fragment.headerLayout;
    }

    public static int getPage(CashFragment fragment) {
        return fragment.page;
    }

    public static void setPage(CashFragment fragment, int page) {
        fragment.page = page;
    }

    /**
     * Pre-increments and returns the new value: page 1 becomes 2, and 2 is returned.
     */
    public static int nextPage(CashFragment fragment) {
        return ++fragment.page;
    }

    public static List<PointsBean> getPointsList(CashFragment fragment) {
        return fragment.pointsList;
    }

    public static void setPointsList(CashFragment fragment, List<PointsBean> pointsList) {
        fragment.pointsList = pointsList;
    }

    public static List<PointDoCashInfo.DataBean> getCashList(CashFragment fragment) {
        return fragment.cashList;
    }

    public static void setCashList(CashFragment fragment, List<PointDoCashInfo.DataBean> cashList) {
        fragment.cashList = cashList;
    }

    public static PointsAdapter getPointsAdapter(CashFragment fragment) {
        return fragment.pointsAdapter;
    }

    public static DoCashAdapter getCashAdapter(CashFragment fragment) {
        return fragment.cashAdapter;
    }

    /**
     * Each call replaces the layout manager and creates a new adapter over the given list, rather
     * than updating the current adapter.
     */
    public void showPointsList(List<PointsBean> pointsList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemViewCacheSize(20);
        pointsAdapter = new PointsAdapter(pointsList);
        recyclerView.setAdapter(pointsAdapter);
    }

    public void showCashList(List<PointDoCashInfo.DataBean> cashList) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(attachedActivity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemViewCacheSize(20);
        cashAdapter = new DoCashAdapter(cashList);
        recyclerView.setAdapter(cashAdapter);
    }

    public void requestRecords() {
        switch (type) {
            case 1:
                AppApiClient.getInstance(attachedActivity).fetchPointsPage(new CashPointsCallback(this), GameUtils.getUnionId(attachedActivity), page);
                break;
            case 2:
                AppApiClient.getInstance(attachedActivity).fetchPointDoCash(new CashRecordCallback(this),GameUtils.getUnionId(attachedActivity),page);
                break;
        }
    }

    /**
     * Binds point records into cash_recycler_item rows that show time, amount and remark.
     */
    public class PointsAdapter extends RecyclerView.Adapter<PointsAdapter.PointsViewHolder> {

        public List<PointsBean> pointsList;

        public PointsAdapter(List<PointsBean> pointsList) {
            this.pointsList = pointsList;
        }

        @Override
        public PointsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PointsViewHolder(LayoutInflater.from(attachedActivity).inflate(R.layout.cash_recycler_item, parent, false));
        }

        @Override
        public void onBindViewHolder(PointsViewHolder holder, int position) {
            PointsBean info = pointsList.get(position);
            // Direction 1 shows the amount as a gain and direction 2 as a loss. Any other value
            // leaves the recycled row's views showing whatever they showed before.
            if (info.getDirection()==1){
                // addtime is in seconds, a long, so the milliseconds cannot overflow.
                String reportTime = GameUtils.formatDateTime(info.getAddtime() * 1000);
                // Puts date and time on separate lines by replacing every space in the formatted
                // string with a line break.
                holder.timeView.setText(reportTime.replace(" ", "\n"));
                // consume is divided by 100 as a float. For example, 150 is shown as "+1.5元" and
                // 200 as "+2.0元".
                holder.changeView.setText("+"+(info.getConsume()/(float)100)+"元");
                holder.descriptionView.setText(info.getRemarks());
            }else if (info.getDirection()==2){
                String reportTime = GameUtils.formatDateTime(info.getAddtime() * 1000);
                holder.timeView.setText(reportTime.replace(" ", "\n"));
                holder.changeView.setText("-"+(info.getConsume()/(float)100)+"元");
                holder.descriptionView.setText(info.getRemarks());
            }
        }

        @Override
        public int getItemCount() {
            return pointsList.size();
        }

        class PointsViewHolder extends RecyclerView.ViewHolder {
            public TextView timeView;
            public TextView changeView;
            public TextView descriptionView;

            public PointsViewHolder(View itemView) {
                super(itemView);
                this.timeView = itemView.findViewById(R.id.income_time);
                this.changeView = itemView.findViewById(R.id.income_change);
                this.descriptionView = itemView.findViewById(R.id.income_description);
            }
        }
    }

    /**
     * Binds withdrawal records into the same row layout and uses the description slot for the
     * status.
     */
    public class DoCashAdapter extends RecyclerView.Adapter<DoCashAdapter.DoCashViewHolder> {

        public List<PointDoCashInfo.DataBean> dataList;

        public DoCashAdapter(List<PointDoCashInfo.DataBean> dataList) {
            this.dataList = dataList;
        }

        @Override
        public DoCashViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new DoCashViewHolder(LayoutInflater.from(attachedActivity).inflate(R.layout.cash_recycler_item, parent, false));
        }

        @Override
        public void onBindViewHolder(DoCashViewHolder holder, int position) {
            PointDoCashInfo.DataBean dataBean = dataList.get(position);
            // Seconds are scaled to milliseconds before formatting, as in PointsAdapter.
            String reportTime = GameUtils.formatDateTime(dataBean.getAddtime() * 1000);
            holder.timeView.setText(reportTime.replace(" ", "\n"));
            // The money value is shown as returned, with a plus sign and no scaling.
            holder.changeView.setText("+"+dataBean.getMoney()+"元");
            // Status "0" shows 审核中 (under review). Every other value, including null, shows 已发放
            // (issued).
            if ("0".equals(dataBean.getStatus())){
                holder.descriptionView.setText("审核中");
            }else {
                holder.descriptionView.setText("已发放");
            }
        }

        @Override
        public int getItemCount() {
            return dataList.size();
        }

        class DoCashViewHolder extends RecyclerView.ViewHolder {
            public TextView timeView;
            public TextView changeView;
            public TextView descriptionView;

            public DoCashViewHolder(View itemView) {
                super(itemView);
                this.timeView = itemView.findViewById(R.id.income_time);
                this.changeView = itemView.findViewById(R.id.income_change);
                this.descriptionView = itemView.findViewById(R.id.income_description);
            }
        }
    }
}
