/*
 * Shows a vertically scrolling list of news items requested with type 2 for the current user, with
 * pull-to-refresh and load-more. onCreateView inflates the layout once and keeps it, then on each
 * call sets up the list in initView and requests the current page through loadNews. The result
 * goes to a NewsListCallback, and refresh or load-more events go to a HuoDongRefreshListener. Both
 * are built with this fragment, and the public fields and static accessors expose the page,
 * dataList, adapter and views outside the class. The adapter is built over dataList itself, so
 * items added to that list appear once the adapter is notified.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.ActivityFragmentAdapter;
import com.zallalio.fbagame.model.NewsListBean;

import app.ui.listener.HuoDongRefreshListener;
import app.ui.listener.NewsListCallback;
import app.net.api.AppApiClient;
import app.download.GameUtils;

import java.util.ArrayList;
import java.util.List;

public class HuoDongFragment extends BaseFragment {

    /**
     * Page number sent with each request, starting at 1; in this class it changes only through
     * setPage and nextPage.
     */
    public int page = 1;

    public static int getPage(HuoDongFragment fragment) {
        return fragment.page;
    }

    public static void setPage(HuoDongFragment fragment, int page) {
        fragment.page = page;
    }

    /**
     * Increments the page without bound and without sending a request; fetching the new page takes
     * a separate reloadData call.
     */
    public static void nextPage(HuoDongFragment fragment) {
        fragment.page++;
    }

    public static void reloadData(HuoDongFragment fragment) {
        fragment.loadNews();
    }
    /**
     * 活动的列表数据
     */
    public List<NewsListBean.DataBase> dataList = new ArrayList<NewsListBean.DataBase>();

    public static List<NewsListBean.DataBase> getDataList(HuoDongFragment fragment) {
        return fragment.dataList;
    }

    /**
     * 活动的数据适配器
     */
    public ActivityFragmentAdapter adapter;

    public XRecyclerView recyclerView;
    public LinearLayout noContentLayout;

    public static ActivityFragmentAdapter getAdapter(HuoDongFragment fragment) {
        return fragment.adapter;
    }

    public static XRecyclerView getRecyclerView(HuoDongFragment fragment) {
        return fragment.recyclerView;
    }

    public static LinearLayout getEmptyLayout(HuoDongFragment fragment) {
        return fragment.noContentLayout;
    }

    @Override
    public void initView() {
        recyclerView = (XRecyclerView) rootView.findViewById(R.id.activities);
        noContentLayout = (LinearLayout) rootView.findViewById(R.id.activities_no_content);

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());

        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setPullRefreshEnabled(true);
        recyclerView.setLoadingMoreEnabled(true);
        recyclerView.setLoadingMoreProgressStyle(21);
        recyclerView.setFootViewText("加载中","");

        // A new adapter is made on every initView but always over the same dataList, so a
        // recreated view still shows items loaded earlier.
        adapter = new ActivityFragmentAdapter(getActivity(), dataList);
        recyclerView.setAdapter(adapter);

        recyclerView.setLoadingListener(new HuoDongRefreshListener(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        if(rootView == null) {
            // rootView is kept across view recreations, so the layout is inflated only the first
            // time; initView and loadData still run on every call, which rebinds the list and
            // requests the page again.
            rootView = inflater.inflate(R.layout.fragment_new_huodong, container, false);

        }

        initView();
        loadData();

        return rootView;
    }

    @Override
    public void loadData() {
        loadNews();
    }


    private void loadNews()
    {
        // Requests news of type 2 for the page in the field, where the message list asks for type
        // 1; the callback is given this fragment.
        AppApiClient
                .getInstance(getActivity())
                .fetchNewsByType(new NewsListCallback(this),
                        GameUtils.getUnionId(getActivity()), 2, page);
    }
}
