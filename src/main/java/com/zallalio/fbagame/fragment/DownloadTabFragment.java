/*
 * Hosts a ViewPager with a sliding tab strip; page fragments come from fragments and tab labels
 * from titles. initView inflates its own layout, binds the views, keeps up to three offscreen
 * pages and attaches a lazy pager adapter. addTabTitle appends at most one label per call, built
 * from the first non-null DAO query, and returns this fragment. The adapter reads both lists by
 * the same position, so titles needs an entry for every fragment.
 */
package com.zallalio.fbagame.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.LazyFragmentPagerAdapter;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 下载页面
 */

public class DownloadTabFragment extends BaseFragment implements LazyFragmentPagerAdapter.LazyLoader {
	@BindView(R.id.bt_tab)
	public SlidingTabLayout btTab;
	@BindView(R.id.bt_viewpager)
	public ViewPager btViewpager;
	public Unbinder unbinder;

	public HomePagerAdapter pagerAdapter;
	public List<String> titles = new ArrayList<>();

	public AppInfoDaoHelper daoHelper = new AppInfoDaoHelper();
	public List<Fragment> fragments = new ArrayList<>();

	public static List<Fragment> getFragments(DownloadTabFragment fragment) {
		return fragment.fragments;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}



	@Override
	public void initView() {
		// Inflated with no parent, through the host activity's inflater.
		rootView = super.activity.getLayoutInflater().inflate(R.layout.fragment_tab, null);
		unbinder = ButterKnife.bind(this, rootView);
		btViewpager.setOffscreenPageLimit(3);
		setupViewPager();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	private void setupViewPager() {
		if (titles == null) {
			return;
		}

		for (int i = 0; i < titles.size(); ++i) {
		}

		pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
		btViewpager.setAdapter(pagerAdapter);
		btTab.setViewPager(btViewpager);
	}


	/**
	 * Tries three queries in turn: downloading, waiting to install, then installed. It stops at
	 * the first non-null list, so a non-null empty download list still adds a label with count 0
	 * and skips the rest.
	 */
	public Fragment addTabTitle() {
		List<AppInfo> downloadAppList = daoHelper.getDownloadListApp();


		if (downloadAppList != null) {
			String tabname = "下载中(%s)";
			titles.add(String.format(tabname, downloadAppList.size()));

		} else {
			List<AppInfo> waitInstallList = daoHelper.getAppByStatus(AppInfo.APP_STATUS_UNINSTALL);

			if (waitInstallList != null) {
				String tabname = "待安装(%s)";
				titles.add(String.format(tabname, waitInstallList.size()));

			} else {
				List<AppInfo> downloadHistoryList = daoHelper.getAppByStatus(AppInfo.APP_STATUS_INSTALL);

				if (downloadHistoryList != null) {
					String tabname = "下载历史(%s)";
					titles.add(String.format(tabname, downloadHistoryList.size()));
				}

			}
		}
		return this;
	}

	@Override
	public void loadData() {

	}


	public class HomePagerAdapter extends LazyFragmentPagerAdapter {

		public HomePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			// Page count comes from fragments alone, not from titles.
			return fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles.get(position);
		}

		@Override
		public Fragment getItem(ViewGroup container, int position) {
			return fragments.get(position);
		}

		@Override
		public int getItemPosition(Object object) {
			// Reports every page as changed, so notifyDataSetChanged rebuilds all pages.
			return POSITION_NONE;
		}

	}
}
