/*
 * Hosts a two-tab pager. On view creation it wires the message and search buttons, binds the pager
 * and tab strip through ButterKnife, fills fragmentList with a HomeFragment and a ChoiceFragment,
 * and attaches a HomePagerAdapter that reads that list and tabTitles by position. Each resume
 * requests the message-dot state with the user's union id, and getDotView exposes the dot view.
 * When the fragment is reported hidden, a playing video belonging to this layout is released
 * unless its screen value is 1.
 */
package com.zallalio.fbagame.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.flyco.tablayout.SlidingTabLayout;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.LazyFragmentPagerAdapter;

import app.download.GameUtils;
import app.net.api.AppApiClient;
import app.ui.listener.HomeClassifyPageListener;
import app.ui.listener.HomeNewsDotCallback;
import app.ui.listener.MessageClickListener;
import app.ui.listener.OpenSearchClickListener;

import java.util.ArrayList;

public class HomeClassifyFragment extends BaseFragment implements View.OnClickListener, LazyFragmentPagerAdapter.LazyLoader {
	public Unbinder unbinder;
	@BindView(R.id.classify_viewpager)
	public ViewPager emuViewpager;
	@BindView(R.id.classify_tab)
	public SlidingTabLayout emuTab;
	public View dotView;

	public int tabIndex = 0;
	public ArrayList<Fragment> fragmentList = new ArrayList<>();
	public String[] tabTitles = {"推荐","精品MMO"};
	public HomePagerAdapter pagerAdapter;




	/**
	 * The two fragments are added in the same order as tabTitles, and getPageTitle depends on that
	 * order. The list is cleared first, so calling this again keeps getCount equal to the
	 * length of tabTitles.
	 */
	private void setupPager() {
		fragmentList.clear();
		fragmentList.add(new HomeFragment());
		fragmentList.add(new ChoiceFragment());
		pagerAdapter = new HomePagerAdapter(getChildFragmentManager());
		emuViewpager.setAdapter(pagerAdapter);
		emuTab.setViewPager(emuViewpager);
		// Only the first tab's title gets size 20 and bold type here, matching the initial
		// tabIndex of 0.
		emuTab.getTitleView(0).setTextSize(20);
		emuTab.getTitleView(0).setTypeface(null, Typeface.BOLD);
		emuViewpager.setOnPageChangeListener(new HomeClassifyPageListener(this));
	}

	@Override
	public void onUserVisible(boolean isVisible) {
		if (!isVisible){
			try {
				JzvdStd videoPlayer = rootView.findViewById(R.id.video_player);
				if (videoPlayer != null) {
					if (Jzvd.CURRENT_JZVD != null && videoPlayer.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
						if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != 1) {
							Jzvd.releaseAllVideos();
						}
					}
				}
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void loadData() {

	}

	/**
	 * Reads fragmentList and tabTitles of the enclosing fragment, so every position must be in
	 * range of both.
	 */
	public class HomePagerAdapter extends FragmentPagerAdapter {

		public HomePagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public int getCount() {
			return fragmentList.size();
		}

		@Override
		public Fragment getItem(int position) {
			return fragmentList.get(position);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabTitles[position];
		}

		/**
		 * Returning POSITION_NONE makes the pager treat every page as removed on
		 * notifyDataSetChanged, so pages are rebuilt rather than reused.
		 */
		@Override
		public int getItemPosition(@NonNull Object object) {
			return POSITION_NONE;
		}
	}


	@Override
	public void initView() {
		rootView.findViewById(R.id.iv_classify_message).setOnClickListener(new MessageClickListener(this));
		rootView.findViewById(R.id.iv_classify_search).setOnClickListener(new OpenSearchClickListener(this));
		dotView = rootView.findViewById(R.id.classify_dot);
		// ButterKnife binding must happen before setupPager, because setupPager uses emuViewpager
		// and emuTab.
		unbinder = ButterKnife.bind(this, rootView);
		setupPager();
	}


	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		if (rootView == null) {
			rootView = inflater.inflate(R.layout.fragment_classify, container, false);
		}
		initView();
		loadData();
		return rootView;
	}


	/**
	 * Releases the bindings made in initView, clearing emuViewpager and emuTab; the next
	 * onCreateView binds again through initView.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}

	@Override
	public void onClick(View v) {

	}


	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the dot state is requested again each time the fragment returns
		// to the front.
		AppApiClient.getInstance(HomeClassifyFragment.super.activity).fetchNewsDot(new HomeNewsDotCallback(this), GameUtils.getUnionId(HomeClassifyFragment.super.activity));
	}


    /**
     * Returns the dot view found in initView; it is null until initView has run.
     */
    public static View getDotView(HomeClassifyFragment owner) {
        return owner.dotView;
    }
}
