/*
 * Shows a paged, pull-to-refresh list of subjects, with an optional recommendation header and a
 * loading/no-data overlay. When categoryId is set through the chained setters, the fragment
 * requests that category's subjects with categoryCallback; otherwise it requests the general
 * subject list with listCallback, always with the current pageNumber. onCreateView inflates the
 * layout only once. initView binds the fragment and the header holder to the same root view,
 * configures the list and shows the loading state, and loadData then sends the request. The public
 * showRecommend and showLoadEnd let other code show the header or mark the end of data.
 */
package com.android.btgame.fragment;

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

import com.android.btgame.R;
import com.android.btgame.adapter.TingWanSubjectAdapter;
import com.android.btgame.adapter.TingwanHomeSubjectAdapter;
import com.android.btgame.common.XRecyclerViewListener;
import com.android.btgame.model.HomeSubjectInfo;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import lib.common.app.fragment.SubjectRefreshListener;
import lib.common.app.fragment.SubjectListCallback;
import lib.common.app.fragment.SubjectCategoryCallback;
import lib.common.app.net.ApiCallback;
import lib.common.app.net.ApiClient;
import lib.common.app.widget.LoadingDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 专题分类界面
 */
public class HomeSubjectFragment extends BaseFragment implements View.OnClickListener {

    /**
     * All five views are bound in initView through HomeSubjectFragment_ViewBinding.
     */
    @BindView(R.id.rv_home_classify)
    public XRecyclerView mRecyclerView;
    @BindView(R.id.progressbar)
    public ProgressBar mProgressBar;
    @BindView(R.id.loading)
    public FrameLayout loadView;
    @BindView(R.id.ll_nodata)
    public LinearLayout mLlNoData;
    @BindView(R.id.no_data)
    public TextView noDataTv;

    /**
     * Null selects the general subject list; a non-null value selects the category request, both
     * on the first load and on retry.
     */
    public String categoryId;
    /**
     * Page to request, starting at 1; the retry click resets it to 1, and showLoadEnd uses 1 to
     * tell an empty first page from the end of later pages.
     */
    public int pageNumber = 1;
    /**
     * Backing list handed to the adapter when the adapter is first created.
     */
    public List<HomeSubjectInfo.ListBean> subjects = new ArrayList<>();
    public TingwanHomeSubjectAdapter adapter;
    public String categoryName;
    //顶部推荐
    public HeaderViewHolder headerViewHolder = new HeaderViewHolder();
    /**
     * One callback per request kind, created with the fragment and reused for every page and
     * retry.
     */
    public ApiCallback listCallback = new SubjectListCallback(this);
    public ApiCallback categoryCallback = new SubjectCategoryCallback(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept and reused, but initView and loadData still run on every call.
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this, rootView);
        // The header holder is bound against the same rootView, so its views must be part of this
        // fragment's layout.
        ButterKnife.bind(headerViewHolder, rootView);
        LinearLayoutManager manager = new LinearLayoutManager(mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        //关闭条目变化动画
        mRecyclerView.getItemAnimator().setChangeDuration(0);
        mRecyclerView.setPullRefreshEnabled(true);
        mRecyclerView.setRefreshProgressStyle(21);
        // Created only once; because rootView and its list are reused, the adapter set the first
        // time stays attached.
        if(adapter==null){
            adapter = new TingwanHomeSubjectAdapter(subjects, getActivity());
            mRecyclerView.setAdapter(adapter);
        }
        XRecyclerViewListener xRecyclerViewListener = new XRecyclerViewListener(mRecyclerView,mActivity);
        xRecyclerViewListener.attach();
        mRecyclerView.setLimitNumberToCallLoadMore(2);
        // Refresh and load-more events go to a SubjectRefreshListener that holds this fragment.
        mRecyclerView.setLoadingListener(new SubjectRefreshListener(this));
        mProgressBar.setIndeterminateDrawable(new LoadingDrawable(mActivity));
        // Starts in the loading state: the list is hidden and the overlay shows the spinner.
        showViewState(17);
        noDataTv.setOnClickListener(this);
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.no_data:
                // Retry restarts from the first page, shows loading, and sends the same kind of
                // request that requestData would choose.
                pageNumber = 1;
                showViewState(17);
                if (categoryId != null) {
                    ApiClient.getInstance(mActivity).requestCategorySubjects(categoryCallback, categoryName, categoryId,pageNumber);
                } else {
                    ApiClient.getInstance(mActivity).requestSubjectList(listCallback,pageNumber);
                }
                break;
        }
    }

    /**
     * Returns this so the setters can be chained; set it before the view is created, since
     * loadData reads it from onCreateView.
     */
    public HomeSubjectFragment setCategoryId(String categoryId) {
        this.categoryId = categoryId;
        return this;
    }

    public HomeSubjectFragment setCategoryName(String categoryName) {
        this.categoryName = categoryName;
        return this;
    }

    public static class HeaderViewHolder {
        @BindView(R.id.rv_subject_list)
        public RecyclerView rvSubjectList;
        @BindView(R.id.rl_subject_top)
        public RelativeLayout rlSubjectTop;

    }

    public void showRecommend(List<HomeSubjectInfo.TuijianBean> tuijian) {
        // A null or empty list changes nothing, so the header keeps its current visibility;
        // otherwise the header is shown with a new TingWanSubjectAdapter over the given items.
        if (tuijian != null && tuijian.size()>0) {
            headerViewHolder.rlSubjectTop.setVisibility(View.VISIBLE);
            TingWanSubjectAdapter recommendAdapter = new TingWanSubjectAdapter(mActivity, tuijian);
            headerViewHolder.rvSubjectList.setAdapter(recommendAdapter);
        }

    }


    @Override
    public void loadData() {
        requestData();
    }

    private void requestData(){
        if (categoryId != null) {
            //其他分类
            ApiClient.getInstance(mActivity).requestCategorySubjects(categoryCallback, categoryName,categoryId,pageNumber);
        } else {
            //专题分类
            ApiClient.getInstance(mActivity).requestSubjectList(listCallback,pageNumber);
        }
    }

    /**
     * Maps a state code to visibility: 16 shows the list and hides the overlay, 17 shows the
     * overlay with the spinner, and 19 shows the overlay with the no-data text; any other code
     * leaves the views unchanged.
     */
    private void showViewState(int stateLoading) {
        switch (stateLoading) {
            case 16:
                // 加载成功则影藏空页面
                mRecyclerView.setVisibility(View.VISIBLE);
                // Case 16 leaves the spinner and the no-data text as they were, since the whole
                // overlay is hidden.
                loadView.setVisibility(View.GONE);
                break;
            case 17:
                // 加载中
                mRecyclerView.setVisibility(View.GONE);
                noDataTv.setVisibility(View.GONE);
                mProgressBar.setVisibility(View.VISIBLE);
                loadView.setVisibility(View.VISIBLE);
                break;
            case 19:
                // 无数据
                mRecyclerView.setVisibility(View.GONE);
                noDataTv.setVisibility(View.VISIBLE);
                mProgressBar.setVisibility(View.GONE);
                loadView.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void showLoadEnd(){
        // On page 1 an end of data means there is nothing at all, so the no-data overlay appears;
        // on a later page, for example 3, the list only stops offering more.
        if(pageNumber==1){
            showViewState(19);
        }else{
            mRecyclerView.setNoMore(true);
        }
    }
}
