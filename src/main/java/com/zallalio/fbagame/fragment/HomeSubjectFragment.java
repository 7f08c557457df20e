/*
 * Shows a paged list of subjects with a loading or empty-state panel over it and a header of
 * recommended items. Paging state lives in page, starting at 1. requestSubjectPage sends either a
 * filtered request, when category is set, or a plain list request, each for the current page, and
 * two callbacks built with this instance take the replies. The static helpers expose paging, the
 * list, the adapter and state changes to other classes. showNoMore and showRecommended update the
 * screen from results.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.TingWanSubjectAdapter;
import com.zallalio.fbagame.adapter.TingwanHomeSubjectAdapter;
import com.zallalio.fbagame.common.XRecyclerViewListener;
import com.zallalio.fbagame.model.HomeSubjectInfo;

import app.ui.listener.HomeSubjectCategoryCallback;
import app.ui.listener.HomeSubjectListCallback;
import app.ui.listener.HomeSubjectRefreshListener;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;
import app.download.LoadingDrawable;

import java.util.ArrayList;
import java.util.List;

public class HomeSubjectFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.rv_home_classify)
    public XRecyclerView mRecyclerView;
    @BindView(R.id.progressbar)
    public ProgressBar mProgressBar;
    @BindView(R.id.no_data)
    public TextView noDataTv;
    @BindView(R.id.ll_nodata)
    public LinearLayout mLlNoData;
    @BindView(R.id.loading)
    public FrameLayout loadView;

    /**
     * The header holder is bound to the page's views in initView.
     */
    public HeaderViewHolder headerHolder = new HeaderViewHolder();

    /**
     * A non-null category switches every request to the filtered call, which also passes tag; both
     * are set through the chaining setters.
     */
    public String category;
    public String tag;

    public static class HeaderViewHolder {
        @BindView(R.id.rv_subject_list)
        public RecyclerView rvSubjectList;
        @BindView(R.id.rl_subject_top)
        public RelativeLayout rlSubjectTop;
    }

    /**
     * 1 means the first page; showNoMore relies on that to tell an empty result from the end of
     * the list.
     */
    public int page = 1;

    public List<HomeSubjectInfo.ListBean> subjects = new ArrayList<>();
    public TingwanHomeSubjectAdapter adapter;

    public HttpCallback listListener = new HomeSubjectListCallback(this);
    public HttpCallback categoryListener = new HomeSubjectCategoryCallback(this);

    /**
     * Static helpers that read and change page, start a request and switch the state from other
     * classes.
     */
    public static int getPage(HomeSubjectFragment fragment) {
        return fragment.page;
    }

    // Returns the page number before incrementing
    public static int incrementPage(HomeSubjectFragment fragment) {
        return fragment.page++;
    }

    // Returns the page number before decrementing
    public static int decrementPage(HomeSubjectFragment fragment) {
        return fragment.page--;
    }

    public static void requestData(HomeSubjectFragment fragment) {
        fragment.requestSubjectPage();
    }

    public static HttpCallback getListListener(HomeSubjectFragment fragment) {
        return fragment.listListener;
    }

    public static List getSubjects(HomeSubjectFragment fragment) {
        return fragment.subjects;
    }

    public static TingwanHomeSubjectAdapter getAdapter(HomeSubjectFragment fragment) {
        return fragment.adapter;
    }

    /**
     * Unlike incrementPage and decrementPage, this returns the new value.
     */
    public static int setPage(HomeSubjectFragment fragment, int page) {
        fragment.page = page;
        return page;
    }

    public static void updateState(HomeSubjectFragment fragment, int type) {
        fragment.showState(type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is inflated once and reused, but initView and loadData run on every call, so
        // each view creation resets the screen to loading and sends a request for the current
        // page.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home_classify, container, false);
        }
        initView();
        loadData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void initView() {

        // Binds the fragment's fields and then the header holder against the same root, so the
        // header ids must be in this layout.
        ButterKnife.bind(this, rootView);
        ButterKnife.bind(headerHolder, rootView);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // A zero change duration stops item updates from animating.
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.setPullRefreshEnabled(true);

        mRecyclerView.setRefreshProgressStyle(21);

        // The adapter is made and attached only on the first call; later calls keep it.
        if (adapter == null) {
            adapter = new TingwanHomeSubjectAdapter(subjects, getActivity());
            mRecyclerView.setAdapter(adapter);
        }


        new XRecyclerViewListener(mRecyclerView, activity).addDefaultFootView();

        // Load-more threshold of 2 items; the loading listener holds this fragment for refresh and
        // load-more.
        mRecyclerView.setLimitNumberToCallLoadMore(2);
        mRecyclerView.setLoadingListener(new HomeSubjectRefreshListener(this));

        mProgressBar.setIndeterminateDrawable(new LoadingDrawable(activity));

        // Every initView ends in the loading state, hiding the list until a state change shows it.
        showState(HomeSubjectFragment.LOADING);
        noDataTv.setOnClickListener(this);
    }

    /**
     * Returns this so tag and category can be chained when the fragment is set up; they take
     * effect on the next request.
     */
    public HomeSubjectFragment setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public HomeSubjectFragment setCategory(String category) {
        this.category = category;
        return this;
    }

    @Override
    public void loadData() {
        requestSubjectPage();
    }

    /**
     * Passes the current page as it is; any page change must happen before this call.
     */
    private void requestSubjectPage() {
        if (category != null)
            AppApiClient.getInstance(activity).fetchMidPage(categoryListener, tag, category, page);//按条件
        else
            AppApiClient.getInstance(activity).fetchSubjects(listListener, page);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    public void showNoMore() {
        // Example: an empty reply on page 1 shows the empty state, while on page 3 the list only
        // marks that there is no more to load.
        if (page == 1) {
            showState(NO_DATA);
        } else {
            mRecyclerView.setNoMore(true);
        }
    }


    public void showRecommended(final List<HomeSubjectInfo.TuijianBean> recommendeds) {
        // A null or empty list leaves the header as it was; otherwise the header is shown and gets
        // its own adapter, separate from the adapter field.
        if (recommendeds != null && recommendeds.size() > 0) {
            headerHolder.rlSubjectTop.setVisibility(View.VISIBLE);
            TingWanSubjectAdapter adapter = new TingWanSubjectAdapter(activity, recommendeds);
            headerHolder.rvSubjectList.setAdapter(adapter);
        }
    }


    static final int REFREASH = 0x10;//页面已加载
    static final int LOADING = 0x11; //正在加载
    static final int NO_DATA = 0x13; //没有数据

    //刷新页面
    private void showState(int type) {
        // REFREASH hides the whole loading frame and leaves the spinner and text as they were; any
        // other type changes nothing.
        switch (type) {
            case LOADING:
                mRecyclerView.setVisibility(View.GONE);
                noDataTv.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                break;
            case NO_DATA:
                mRecyclerView.setVisibility(View.GONE);
                noDataTv.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                loadView.setVisibility(View.VISIBLE);
                break;
            case REFREASH:
                mRecyclerView.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.GONE);
                break;
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_data:
                // A retry resets paging to page 1 before it repeats the same request that
                // requestSubjectPage makes.
                page=1;
                showState(LOADING);
                if (category != null)
                    AppApiClient.getInstance(activity).fetchMidPage(categoryListener, tag, category, page);//按条件
                else
                    AppApiClient.getInstance(activity).fetchSubjects(listListener, page);
                break;
        }
    }
}
