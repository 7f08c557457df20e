/*
 * Shows the home tab of an app detail screen: a summary that switches between short and full text,
 * a horizontal strip of screenshots, and two grids of related apps shown four at a time, with a
 * control that moves each grid to its next page. onCreate reads the "appid" argument. The first
 * onCreateView inflates the layout, looks up the views and starts an app-list request through
 * ApiClient. onStart registers the fragment with SoftDetailActivity, and data then arrives through
 * the three interface callbacks. Each app list is cut into one page by its showXxxPage method and
 * handed to its own adapter, which is created on first use and reused after that.
 */
package com.android.btgame.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.android.btgame.R;
import com.android.btgame.activity.SoftDetailActivity;
import com.android.btgame.dao.AppInfo;
import com.android.btgame.model.AppBrief;
import com.android.btgame.model.ScreenShot;
import com.android.btgame.view.AppDetailHorizontalScrollView;

import lib.core.app.adapter.AppGridAdapter;
import lib.core.app.callback.SoftDetailHomeCallback;
import lib.core.app.http.ApiClient;
import lib.core.app.util.JsonParser;

import java.util.Arrays;
import java.util.List;

public class SoftDetailHomeFragment extends BaseFragment
		implements View.OnClickListener, SoftDetailActivity.BriefCallback, SoftDetailActivity.AppListListener,
		SoftDetailActivity.BriefListener {

	/**
	 * Host activity, captured in onCreate; the adapters, the ApiClient request and the listener
	 * registration all use it.
	 */
	public Activity activity;
	public View rootView;
	public LinearLayout changeLayout;
	public LinearLayout changeLayout2;
	public List<AppInfo> favoriteApps;
	public List<AppInfo> sameFirmApps;
	public GridView favoriteGrid;
	public GridView sameFirmGrid;
	public ImageView changeImage;
	public ImageView changeImage2;
	public Animation changeAnimation;
	public AppGridAdapter favoriteAdapter;
	public AppGridAdapter sameFirmAdapter;
	public AppDetailHorizontalScrollView imageScroll;
	public ImageView openCloseIcon;
	public TextView summaryFull;
	public TextView summaryShort;
	/**
	 * Empty until onCreate finds arguments; after that it holds the "appid" argument, which
	 * Bundle.getString returns as null when the key is absent.
	 */
	public String appId = "";
	public AppInfo currentApp;
	public ScreenShot screenShot;
	public long elapsedTime;
	public AppBrief brief;
	/**
	 * Source URL of the current app, or its id when the URL is empty; the summary and screenshots
	 * are bound only when this ends up non-empty.
	 */
	public String sourceKey = "";
	public String[] imageUrls;
	/**
	 * Tracks which summary view is visible, so each tap on the open/close icon flips the state.
	 */
	public boolean summaryExpanded = false;
	/**
	 * Ceiling of list size over pageSize, set when a list arrives; for example, 9 apps give 3
	 * pages.
	 */
	public int favoritePageCount, sameFirmPageCount;
	public final int pageSize = 4;
	/**
	 * Zero-based current pages; onClick wraps them back to 0 after the last page.
	 */
	public int favoritePageIndex = 0;
	public int sameFirmPageIndex = 0;
	public int pendingCount;
	public String emptyHint = "";
	/**
	 * Replaced each time onCreateView runs and released in onDestroyView.
	 */
	public Unbinder binding;
	// 人气热玩
	@BindView(R.id.ll_people_favorite)
	public LinearLayout llPeopleFavorite;
	// 更多同厂游戏
	@BindView(R.id.ll_same_firm_game)
	public LinearLayout llSameFirmGame;
	@BindView(R.id.iv_detail_one)
	public ImageView mIvDetailOne;
	@BindView(R.id.iv_detail_two)
	public ImageView mIvDetailTwo;
	@BindView(R.id.v_line_one)
	public View vLineOne;
	@BindView(R.id.v_line_two)
	public View vLineTwo;

	// Gives the host activity to code outside this class.
	public static Activity activityOf(SoftDetailHomeFragment fragment) {
		return fragment.activity;
	}

	@Override
	public void initData() {

	}

	@Override
	public void initView() {

	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.activity = getActivity();
		Bundle arguments = getArguments();
		if (null != arguments) {
			appId = arguments.getString("appid");
		}
	}

	@SuppressLint("InflateParams")
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle
			savedInstanceState) {
		// The view is inflated only once and kept across view re-creation, so initViews and the
		// request run only for the first creation.
		if (null == rootView) {
			rootView = inflater.inflate(R.layout.fragment_soft_detail_home_view, null);
			ButterKnife.bind(this, rootView);
			initViews(rootView);
		}
		// A kept view can still be attached to its previous container, and adding a child that
		// already has a parent throws IllegalStateException, so it is detached first.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (null != parent) {
			parent.removeView(rootView);
		}
		// Keeps the Unbinder so onDestroyView can null the @BindView fields again.
		binding = ButterKnife.bind(this, rootView);
		return rootView;
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulls the six bound fields; the plain findViewById fields stay set for the reused
		// rootView.
		binding.unbind();
	}

	@Override
	public void onStart() {
		// Registration repeats on every start, and the cast requires the host to be a
		// SoftDetailActivity.
		super.onStart();
		((SoftDetailActivity) activity).attachListeners(this, this, this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// 更多相同厂商游戏
			case R.id.ll_change2: {
				changeImage2.startAnimation(changeAnimation);
				// Cycles through the pages; with 3 pages the index goes 0, 1, 2 and then back to
				// 0.
				if (sameFirmPageIndex == sameFirmPageCount - 1) {
					sameFirmPageIndex = 0;
				} else {
					sameFirmPageIndex++;
				}
				showSameFirmPage();
				break;
			}
			// 人气热玩
			case R.id.ll_change: {
				changeImage.startAnimation(changeAnimation);
				// Same wrap-around as the vendor grid; for example, 2 pages give 0, 1, 0.
				if (favoritePageIndex == favoritePageCount - 1) {
					favoritePageIndex = 0;
				} else {
					favoritePageIndex++;
				}
				showFavoritePage();
				break;
			}
			case R.id.iv_open_close: {
				// Shows one summary view at a time and swaps the arrow icon to match.
				if (summaryExpanded) {
					summaryFull.setVisibility(View.GONE);
					summaryShort.setVisibility(View.VISIBLE);
					openCloseIcon.setImageDrawable(getResources()
							.getDrawable(R.drawable
									.arrow_open));
					summaryExpanded = false;
				} else {
					openCloseIcon.setImageDrawable(getResources()
							.getDrawable(R.drawable.arrow_close));
					summaryFull.setVisibility(View.VISIBLE);
					summaryShort.setVisibility(View.GONE);
					summaryExpanded = true;
				}
				break;
			}
			default:
				break;
		}
	}

	@Override
	public void onBriefReady(AppBrief br) {
		// Stores the brief before binding it, so onBriefLoaded can read its changshang field
		// later.
		this.brief = br;
		bindBrief(brief);
	}

	@Override
	public void onBriefLoaded(AppBrief br) {
		this.brief = br;
		// Reads brief.changshang from the stored brief, so a null brief here fails.
		bindSameFirmGames();
	}

	@Override
	public void onAppsLoaded(List<AppInfo> apps) {
		bindFavorites(apps);
	}

	private void initViews(View view) {
		changeImage = rootView
				.findViewById(R.id.game_img_change);
		changeImage2 = rootView
				.findViewById(R.id.game_img_change2);
		// One animation instance is shared by both change icons; the decelerate interpolator slows
		// it toward the end.
		changeAnimation = AnimationUtils
				.loadAnimation(changeImage.getContext(),
						R.anim.game_change_img_anim);
		DecelerateInterpolator interpolator = new DecelerateInterpolator();
		changeAnimation.setInterpolator(interpolator);

		changeLayout = rootView
				.findViewById(R.id.ll_change);
		changeLayout2 = rootView
				.findViewById(R.id.ll_change2);

		changeLayout.setOnClickListener(this);
		changeLayout2.setOnClickListener(this);

		openCloseIcon = rootView
				.findViewById(R.id.iv_open_close);
		summaryFull = rootView.findViewById(R.id.summary_soft);
		summaryShort = rootView
				.findViewById(R.id.soft_summary_short);
		imageScroll = rootView
				.findViewById(R.id.horizontal_layout);
		imageScroll.setNestedScrollingEnabled(false);
		favoriteGrid = rootView
				.findViewById(R.id.soft_detail_favorite);
		sameFirmGrid = rootView
				.findViewById(R.id.soft_detail_favorite2);

		openCloseIcon.setOnClickListener(this);
		// Runs once per inflation, after every view used by the binding methods has been looked
		// up.
		requestDetail();
	}

	private void requestDetail() {
		ApiClient.getInstance(activity).requestAppList(new SoftDetailHomeCallback(this), "500", "");
	}

	public void bindSummary() {
		// Requires currentApp to be non-null, which bindBrief checks; a null summary leaves both
		// text views unchanged.
		if (null == currentApp.summary) return;
		summaryFull.setText(Html.fromHtml(currentApp.summary));
		// Both views get the same text, and the visibility set in onClick decides which one shows.
		summaryShort.setText(Html.fromHtml(currentApp.summary));
	}

	public void bindImages() {
		if (!TextUtils.isEmpty(currentApp.imgurl)) {
			imageScroll.setVisibility(View.VISIBLE);
			// A value such as "a@@@b" yields two image URLs.
			imageUrls = currentApp.imgurl.split("@@@");
			imageScroll.setImageList(Arrays.asList(imageUrls));
		} else {
			imageScroll.setVisibility(View.GONE);
		}
	}

	private void bindBrief(AppBrief brief) {
		// If brief.list does not parse into an AppInfo, nothing is bound.
		currentApp = JsonParser.parseObject(brief.list,
				AppInfo.class);
		if (null != currentApp) {
			// Example: an empty source URL with id "12" gives sourceKey "12".
			sourceKey = TextUtils.isEmpty(currentApp
					.getSourceurl()) ? currentApp.getId() : currentApp
					.getSourceurl();
			if (!TextUtils.isEmpty(sourceKey)) {
				bindSummary();
				bindImages();
			}
		}
	}

	private void bindSameFirmGames() {
		sameFirmApps = JsonParser.parseArray(brief.changshang,
				AppInfo.class);
		// The page control appears only with more than 4 apps, that is, more than one page.
		if (null != sameFirmApps && sameFirmApps.size() > 4) {
			changeLayout2.setVisibility(View.VISIBLE);
		} else {
			changeLayout2.setVisibility(View.GONE);
		}
		// A null or empty list hides the whole section together with its divider.
		if (null == sameFirmApps || sameFirmApps.size() <= 0) {
			vLineTwo.setVisibility(View.GONE);
			llSameFirmGame.setVisibility(View.GONE);
		} else {
			int size = sameFirmApps.size();
			// Example: 9 apps give 9/4 + 1 = 3 pages, and 8 apps give exactly 2.
			sameFirmPageCount = size % pageSize == 0 ? size / pageSize : size /
					pageSize + 1;
			// Shows the page at the current index, which is not reset when a new list arrives.
			showSameFirmPage();
		}
	}

	private void bindFavorites(List<AppInfo> favoriteApps) {
		this.favoriteApps = favoriteApps;
		if (null != this.favoriteApps && this.favoriteApps.size() > 4) {
			changeLayout.setVisibility(View.VISIBLE);
		} else {
			changeLayout.setVisibility(View.GONE);
		}
		// Same rules as the vendor list: hidden when empty, with a page control only above 4 apps.
		if (null == this.favoriteApps || this.favoriteApps.size() <= 0) {
			vLineOne.setVisibility(View.GONE);
			llPeopleFavorite.setVisibility(View.GONE);
		} else {
			int size = this.favoriteApps.size();
			favoritePageCount = size % pageSize == 0 ? size / pageSize : (size /
					pageSize) + 1;
			showFavoritePage();
		}
	}

	public void showFavoritePage() {
		int start, end;
		start = favoritePageIndex * pageSize;
		end = (favoritePageIndex + 1) * pageSize;
		List<AppInfo> appInfos = null;
		// Clamps the last page; with 9 apps on page index 2, start is 8 and end 12 is clamped to
		// 9, giving one app.
		if (end >= favoriteApps.size()) {
			end = favoriteApps.size();
		}
		// subList returns a view backed by favoriteApps, not a copy.
		appInfos = favoriteApps.subList(start, end);
		fillFavoriteGrid(appInfos);
	}

	public void showSameFirmPage() {
		int start, end;
		start = sameFirmPageIndex * pageSize;
		end = (sameFirmPageIndex + 1) * pageSize;
		List<AppInfo> appInfos = null;
		if (end >= sameFirmApps.size()) {
			end = sameFirmApps.size();
		}
		appInfos = sameFirmApps.subList(start, end);
		fillSameFirmGrid(appInfos);
	}

	public void fillFavoriteGrid(List<AppInfo> apps) {
		// The first page creates the adapter with type id 500 and tag "tl"; later pages only swap
		// its data.
		if (null == favoriteAdapter) {
			favoriteAdapter = new AppGridAdapter(activity, apps,
					R.layout.detail_same_firm_gridview_item);
			favoriteAdapter.setTypeId(500);
			favoriteAdapter.setSourceTag("tl");
			favoriteGrid.setAdapter(favoriteAdapter);
		} else {
			favoriteAdapter.setData(apps);
		}
	}

	public void fillSameFirmGrid(List<AppInfo> apps) {
		if (null == sameFirmAdapter) {
			sameFirmAdapter = new AppGridAdapter(activity, apps,
					R.layout.detail_same_firm_gridview_item);
			sameFirmAdapter.setTypeId(500);
			// The vendor grid's adapter is configured like the favorites adapter but gets tag
			// "qt".
			sameFirmAdapter.setSourceTag("qt");
			sameFirmGrid.setAdapter(sameFirmAdapter);
		} else {
			sameFirmAdapter.setData(apps);
		}
	}

	public class ImageHolder {

		public ImageView image;
	}
}
