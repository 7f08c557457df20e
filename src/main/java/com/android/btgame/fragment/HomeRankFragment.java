/*
 * Shows a rank screen: a tab strip over a ViewPager whose pages are rank list fragments, one per
 * category column. onCreateView inflates the layout only once and keeps it in rootView. It then
 * runs initView, which binds the views and sets up the loading overlay, and loadData, which
 * requests the categories with rankCallback. setupPages turns the columns list into pages and
 * attaches the adapter and tabs. showEmptyState swaps the spinner for the no-data layout, and
 * tapping the no-data text reverses that and sends the same request again.
 */
package com.android.btgame.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.btgame.R;
import com.android.btgame.activity.SearchActivity;
import com.android.btgame.adapter.LazyFragmentPagerAdapter;
import com.android.btgame.model.EmuRankClassifyInfo;
import com.android.btgame.model.RankClassilyBean;
import com.flyco.tablayout.SlidingTabLayout;

import lib.common.app.pages.RankListFragment;
import lib.common.app.fragment.RankPageChangeListener;
import lib.common.app.fragment.RankApiCallback;
import lib.common.app.net.ApiCallback;
import lib.common.app.net.ApiClient;
import lib.common.app.widget.LoadingDrawable;

import java.util.ArrayList;
import java.util.List;

/**
 * 排行榜页面
 */
public class HomeRankFragment extends BaseFragment implements  View.OnClickListener,
                                                         LazyFragmentPagerAdapter.PageVisibleListener {
    /**
     * Filled by ButterKnife.bind in initView and set back to null by the binding's unbind in
     * onDestroyView.
     */
    @BindView(R.id.emu_tab)
    public SlidingTabLayout emuTab;
    @BindView(R.id.emu_viewpager)
    public ViewPager emuViewpager;
    public Unbinder unbinder;
    /**
     * One page per column, appended in setupPages; the adapter reads its size and entries
     * directly, and takes titles from columns by the same index, so both lists must keep the same
     * length and order.
     */
    public List<Fragment> fragments = new ArrayList<>();

    //排行榜分类
    public List<EmuRankClassifyInfo.ColumnBean> columns;
    /**
     * The loading overlay is looked up by id in initView rather than bound; it holds the spinner
     * and the no-data views.
     */
    public FrameLayout loadingView;
    public TextView noDataText;
    public LinearLayout noDataLayout;
    public HomePagerAdapter pagerAdapter;
    public ProgressBar progressBar;
    public List<RankClassilyBean> rankClassifies;
    public boolean firstLoad =  true;

    public int pageIndex = 0;

    /**
     * Created with the fragment and reused for every category request, both the first one in
     * loadData and each retry from onClick.
     */
    public ApiCallback rankCallback = new RankApiCallback(this);

    @Override
    public void initView() {
        // rootView must already be inflated here, which onCreateView ensures before calling
        // initView.
        rootView.findViewById(R.id.iv_rank_search).setOnClickListener(this);
        unbinder = ButterKnife.bind(this, rootView);
        //预加载3个Fragment
        emuViewpager.setOffscreenPageLimit(3);
        //空状态布局
        loadingView = (FrameLayout) rootView.findViewById(R.id.loading);
        progressBar = (ProgressBar) loadingView.findViewById(R.id.progressbar);
        // Each initView call starts with the spinner visible, since onCreateView sends a category
        // request right after.
        progressBar.setIndeterminateDrawable(new LoadingDrawable(mActivity));
        progressBar.setVisibility(View.VISIBLE);
        noDataText = (TextView) loadingView.findViewById(R.id.no_data);
        noDataLayout = (LinearLayout) loadingView.findViewById(R.id.ll_nodata);
        // The no-data text doubles as a retry button handled in onClick.
        noDataText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_rank_search:
                mActivity.startActivity(new Intent(mActivity, SearchActivity.class));
                break;
            case R.id.no_data:
                // On retry, switch back to the loading look before sending the same request, so
                // progress shows until an answer arrives.
                progressBar.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                ApiClient.getInstance(mActivity).requestRankClassify(rankCallback);
                break;
        }
    }

    /**
     * 创建viewpager中fragment的适配器
     */
    public class HomePagerAdapter extends FragmentPagerAdapter {
        public HomePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from columns by position, so columns must hold at least as many entries
            // as fragments.
            return columns.get(position).getTitle();
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the ViewPager treat every page as changed on
            // notifyDataSetChanged, so it rebuilds them instead of keeping old ones.
            return POSITION_NONE;
        }
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view survives view destruction and is reused, but initView and loadData
        // still run on every call, rebinding views and sending a new request.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_emu_rank, container, false);
        }
        initView();
        loadData();
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields; the next onCreateView binds them again through initView.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * 设置分类适配到页面
     */
    private void setupPages() {
        for (int i = 0; i < columns.size(); i++) {
            // For example, three columns give three RankListFragment pages in column order, each
            // built from that column's id, title and remarks, with an empty string as the second
            // argument.
            fragments.add(RankListFragment.newInstance(columns.get(i).getId(), "", columns.get(i).getTitle(), columns.get(i).getRemarks()));
        }
        pagerAdapter = new HomePagerAdapter(getFragmentManager());
        // If the bound ViewPager is null, the hosting activity is finished instead of attaching
        // pages.
        if (emuViewpager == null) {
            if (mActivity != null) {
                mActivity.finish();
            }
            return;
        }
        emuViewpager.setAdapter(pagerAdapter);
        //绑定
        emuTab.setViewPager(emuViewpager);
        emuTab.b(0).setTextSize(18.0f);
        // Page changes go to a RankPageChangeListener that holds this fragment.
        emuViewpager.setOnPageChangeListener(new RankPageChangeListener(this));
    }

    @Override
    public void loadData() {
        //模拟器分类
        ApiClient.getInstance(mActivity).requestRankClassify(rankCallback);
    }

    /**
     * Replaces the spinner with the no-data layout; the retry click in onClick undoes this.
     */
    public void showEmptyState(){
        noDataLayout.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }
}
