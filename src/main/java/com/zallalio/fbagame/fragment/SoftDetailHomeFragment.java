/*
 * Fills the overview tab of an app detail screen: summary text that expands and collapses, tags,
 * update time, emulator type, category and play mode, a screenshot strip, an ad, cheat tags, and
 * two grids ("people also like" and "same maker"). Each grid shows pages of four items, and a
 * "change" button cycles through the pages. onCreate reads the app id from the arguments. The
 * first onCreateView inflates and binds the views, and initViews then starts the ad, location-list
 * and cheats requests. onStart registers this fragment with SoftDetailActivity as three listeners,
 * through which the activity later delivers the brief (onBriefLoaded binds summary and images,
 * onBrief builds the same-maker list) and the people list (onAppList). peoplePage and samePage
 * track which slice of each list is shown.
 */
package com.zallalio.fbagame.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.AppBrief;
import com.zallalio.fbagame.model.CheatsBean;
import com.zallalio.fbagame.view.AppDetailHorizontalScrollView;
import com.zallalio.fbagame.view.FlowTipView;

import app.ad.AdManager;
import app.home.listener.HomeHotGridAdapter;
import app.data.JsonUtils;
import app.ui.listener.SoftDetailAdCallback;
import app.ui.listener.FlowTipClickListener;
import app.ui.listener.SoftDetailCheatsCallback;
import app.net.api.AppApiClient;
import app.download.DensityUtils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * APP详情-概况
 */

public class SoftDetailHomeFragment extends BaseFragment implements View.OnClickListener,
        SoftDetailActivity.BriefLoadListener, SoftDetailActivity.AppListListener, SoftDetailActivity.BriefListener {

    public GridView favoriteGridView;
    public GridView favoriteGridView2;
    public RelativeLayout adContainer;
    public TextView summaryView;
    public TextView summaryShortView;
    public AppDetailHorizontalScrollView imageScrollView;
    public List<AppInfo> peopleList;
    public List<AppInfo> sameFirmList;
    public HomeHotGridAdapter firstGridAdapter;
    public HomeHotGridAdapter secondGridAdapter;
    /**
     * True while the full summary is shown and the short one is hidden; flipped by the
     * tv_open_close click.
     */
    public boolean expanded = false;
    public TextView openCloseView;
    public String spareText = "";
    public FlowTipView tagFlowView;
    public AppInfo appInfo;
    public LinearLayout tagContainer;
    public TextView updateTimeView;
    public TextView categoryView;
    public TextView emulatorView;
    public TextView supportView;
    public LinearLayout goldFingerLayout;
    public LinearLayout emulatorLayout;
    /**
     * Tags from appInfo's tag name; still holds its earlier value, or null, when the tag name is
     * empty.
     */
    public String[] tagNames;
    public View contentView;
    public Activity hostActivity;
    /**
     * Unbinder from the latest ButterKnife.bind in onCreateView; released in onDestroyView.
     */
    public Unbinder unbinder;

    @BindView(R.id.ll_people_favorite)
    public LinearLayout llPeopleFavorite;
    @BindView(R.id.ll_same_firm_game)
    public LinearLayout llSameFirmGame;
    @BindView(R.id.v_line_three)
    public View vLineThree;
    @BindView(R.id.iv_detail_one)
    public ImageView mIvDetailOne;
    @BindView(R.id.iv_detail_two)
    public ImageView mIvDetailTwo;

    public LinearLayout changeLayout;
    public LinearLayout changeLayout2;
    public ImageView changeImage;
    public ImageView changeImage2;
    /**
     * One animation object shared by both "change" icons.
     */
    public Animation changeAnim;

    public AppBrief appBrief;

    public String[] imageUrls;

    /**
     * Zero-based index of the visible people page; peoplePageCount is set in showPeopleFavorites
     * once the list arrives.
     */
    public int peoplePage = 0;
    public int peoplePageCount;

    public int samePage = 0;
    public int samePageCount;

    /**
     * Items per grid page; the visibility checks on the "change" buttons use a literal 4 that
     * matches it.
     */
    public final int pageSize = 4;
    /**
     * Set in onCreate from the "appid" argument; Bundle.getString returns null when that key is
     * absent, so this can end up null rather than "".
     */
    public String appId = "";
    /**
     * Derived in bindAppInfo from the source URL, or from the app id when the URL is empty.
     */
    public String appKey = "";

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_change:  // 换一换
                changeImage.startAnimation(changeAnim);
                // Wraps the page around; with 10 items peoplePageCount is 3, so clicks show pages
                // 1, 2, 0, 1 and so on.
                if (peoplePage == peoplePageCount - 1) {
                    peoplePage = 0;
                } else {
                    peoplePage++;
                }
                showPeoplePage();
                break;


            case R.id.ll_change2: //同厂换一换
                changeImage2.startAnimation(changeAnim);
                // Same wrap-around paging as above, applied to the same-maker list.
                if (samePage == samePageCount - 1) {
                    samePage = 0;
                } else {
                    samePage++;
                }
                showSameFirmPage();
                break;




            case R.id.tv_open_close:

                // Switches between the full and short summary views and updates the button label
                // ("展开" expand / "收起" collapse).
                if (expanded) {
                    summaryView.setVisibility(View.GONE);
                    summaryShortView.setVisibility(View.VISIBLE);
                    openCloseView.setText("展开");
                    expanded = false;
                } else {
                    openCloseView.setText("收起");
                    summaryView.setVisibility(View.VISIBLE);
                    summaryShortView.setVisibility(View.GONE);
                    expanded = true;
                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hostActivity = getActivity();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // App id used later by loadCheats.
            appId = bundle.getString("appid");
        }
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(R.layout.fragment_soft_detail_home_view, null);
            // First bind fills the @BindView fields before initViews runs; the ButterKnife calls
            // in initViews' network requests may depend on them.
            ButterKnife.bind(this, contentView);
            initViews(contentView);
        }

        ViewGroup parent = (ViewGroup) contentView.getParent();
        if (parent != null) {
            parent.removeView(contentView);
        }
        // Binds on every call, including when the cached view is reused, so the @BindView fields
        // are filled again after onDestroyView's unbind cleared them.
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the @BindView fields; contentView itself stays cached for the next onCreateView.
        unbinder.unbind();
    }

    @Override
    public void onStart() {
        super.onStart();

        ((SoftDetailActivity) hostActivity).bindListeners(this, this, this);

    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {

    }

    public void bindSummary() {
        // Only called from bindAppInfo after appInfo has been checked for null.
        String content = appInfo.summary;
        if (content != null) {
            // Html.fromHtml removes markup, so both the full and short views get the same trimmed
            // plain text.
            summaryView.setText(Html.fromHtml(content).toString().trim());
            summaryShortView.setText(Html.fromHtml(appInfo.summary).toString().trim());

            if (!TextUtils.isEmpty(appInfo.getTagname())) {
                // A tag name with no comma becomes a one-item array; otherwise it is split, e.g.
                // "RPG,Action" gives two tags.
                if (!appInfo.getTagname().contains(",")) {
                    tagNames = new String[1];
                    tagNames[0] = appInfo.getTagname();
                } else {
                    tagNames = appInfo.getTagname().split(",");
                }
            }

            // Passes whatever tagNames currently holds, which may be a value from an earlier bind.
            tagFlowView.setTagsCapped(tagNames, false).applyTextSize();
            tagFlowView.setOnSelectListener(new FlowTipClickListener(this));


            updateTimeView.setText(appInfo.getAddtime());


            // The emulator row is shown only when an emulator type is present.
            if (!TextUtils.isEmpty(appInfo.getMoniqileixing())) {
                emulatorLayout.setVisibility(View.VISIBLE);
                emulatorView.setText(appInfo.getMoniqileixing());
            } else {
                emulatorLayout.setVisibility(View.GONE);
            }


            categoryView.setText(appInfo.getCategoryname());


            // Emulator games show "联网" (online) or "单机" (offline) depending on the network flag;
            // all other apps show "网游" (online game).
            if (appInfo.getIsEmu()) {
                if (appInfo.getIsnetwork()) {
                    supportView.setText("联网");
                } else {
                    supportView.setText("单机");
                }
            } else {
                supportView.setText("网游");
            }
        }

    }

    public void bindImages() {

        if (!TextUtils.isEmpty(appInfo.imgurl)) {
            imageScrollView.setVisibility(View.VISIBLE);
            // Screenshot URLs are joined by "@@@"; "a.png@@@b.png" gives two images. The strip is
            // hidden when there are none.
            imageUrls = appInfo.imgurl.split("@@@");
            imageScrollView.setImageList(Arrays.asList(imageUrls));
        } else {
            imageScrollView.setVisibility(View.GONE);
        }

    }

    /**
     * The static accessors let code that holds only a fragment reference read its state;
     * showCheatTagsOf is the route into the private addCheatTags.
     */
    public static Activity activityOf(SoftDetailHomeFragment object) {
        return object.hostActivity;
    }

    public static String[] tagNamesOf(SoftDetailHomeFragment object) {
        return object.tagNames;
    }

    public static String appIdOf(SoftDetailHomeFragment object) {
        return object.appId;
    }

    public static AppInfo appInfoOf(SoftDetailHomeFragment object) {
        return object.appInfo;
    }

    public static LinearLayout goldFingerLayoutOf(SoftDetailHomeFragment object) {
        return object.goldFingerLayout;
    }

    public static void showCheatTagsOf(SoftDetailHomeFragment object, List<CheatsBean> beans) {
        object.addCheatTags(beans);
    }


    private void initViews(View view) {
        changeImage = (ImageView) contentView.findViewById(R.id.game_img_change);
        changeImage2 = (ImageView) contentView.findViewById(R.id.game_img_change2);
        // Loaded once and given a decelerating interpolator; both change icons play it on click.
        changeAnim = AnimationUtils.loadAnimation(changeImage.getContext(), R.anim.game_change_img_anim);
        DecelerateInterpolator interpolator = new DecelerateInterpolator();
        changeAnim.setInterpolator(interpolator);
        changeLayout = contentView.findViewById(R.id.ll_change);
        changeLayout2 = contentView.findViewById(R.id.ll_change2);

        changeLayout.setOnClickListener(this);
        changeLayout2.setOnClickListener(this);


        openCloseView = contentView.findViewById(R.id.tv_open_close);
        summaryView = contentView.findViewById(R.id.summary_soft);
        summaryShortView = contentView.findViewById(R.id.soft_summary_short);
        imageScrollView = contentView.findViewById(R.id.horizontal_layout);
        // Turns off nested scrolling for the screenshot strip.
        imageScrollView.setNestedScrollingEnabled(false);


        favoriteGridView = contentView.findViewById(R.id.soft_detail_favorite);
        favoriteGridView2 = contentView.findViewById(R.id.soft_detail_favorite2);


        adContainer = contentView.findViewById(R.id.rl_game_detail__ad);

        tagContainer = contentView.findViewById(R.id.gold_finger_tags);
        updateTimeView = contentView.findViewById(R.id.soft_home_update_time);
        emulatorView = contentView.findViewById(R.id.soft_home_emulator);
        categoryView = contentView.findViewById(R.id.soft_home_category);
        supportView = contentView.findViewById(R.id.soft_home_support);
        goldFingerLayout = contentView.findViewById(R.id.ll_gold_finger);
        emulatorLayout = contentView.findViewById(R.id.ll_emulator);
        tagFlowView = contentView.findViewById(R.id.ftv_detail_tag);
        // Sets the tag chip style: text size, height, grey border colours and spacing, all taken
        // from dimension and colour resources.
        tagFlowView.setTextSize(getResources().getDimensionPixelSize(R.dimen.kaka_12_dip));
        tagFlowView.setTagHeight(getResources().getDimensionPixelSize(R.dimen.kaka_20_dip));
        tagFlowView.setBorderColors(getResources().getColor(R.color.gray_69), getResources().getColor(R.color.gray_69));
        tagFlowView.setSpacing(getResources().getDimensionPixelSize(R.dimen.kaka_10_dip), 5,
                getResources().getDimensionPixelSize(R.dimen.kaka_10_dip));


        openCloseView.setOnClickListener(this);

        // The requests start as soon as the views exist, before onStart registers the listeners.
        loadAdAndDetail();
        loadCheats();

    }

    private void loadAdAndDetail() {
        // The ad is sized to the screen width in dp minus 32 and goes into adContainer.
        AdManager.getInstance().showNativeExpress(getActivity(), Constants.screenWidthDp - 32, 0, Constants.AD_TYPE, adContainer);
        // The response is handled by SoftDetailAdCallback, which holds this fragment.
        AppApiClient.getInstance(hostActivity).fetchLocationList(new SoftDetailAdCallback(this), "500", "");
    }

    private void loadSameFirm() {
        // Parses the brief's changshang JSON into the same-maker list.
        sameFirmList = JsonUtils.fromJsonList(appBrief.changshang, AppInfo.class);
        // The "change" button appears only when there is more than one page, i.e. more than 4
        // items.
        if (sameFirmList != null && sameFirmList.size() > 4) {
            changeLayout2.setVisibility(View.VISIBLE);
        } else {
            changeLayout2.setVisibility(View.GONE);
        }
        if (sameFirmList != null && sameFirmList.size() > 0) {
            int count = sameFirmList.size();
            // Ceiling division: 9 items gives 9/4 = 2 with remainder 1, so 3 pages; 8 items gives
            // exactly 2.
            samePageCount = (count % pageSize == 0 ? count / pageSize : count / pageSize + 1);
            showSameFirmPage();
        } else {
            // With no same-maker items, both the section and the divider above it are hidden.
            vLineThree.setVisibility(View.GONE);
            llSameFirmGame.setVisibility(View.GONE);
        }
    }

    private void showPeopleFavorites(List<AppInfo> list) {
        peopleList = list;
        // Same rule as the same-maker list: the "change" button needs more than 4 items.
        if (peopleList != null && peopleList.size() > 4) {
            changeLayout.setVisibility(View.VISIBLE);
        } else {
            changeLayout.setVisibility(View.GONE);
        }
        if (peopleList != null && peopleList.size() > 0) {
            int count = peopleList.size();
            peoplePageCount = (count % pageSize == 0 ? count / pageSize : count / pageSize + 1);
            showPeoplePage();
        } else {
            // Only the section is hidden here; there is no divider to hide.
            llPeopleFavorite.setVisibility(View.GONE);
        }
    }

    private void addCheatTags(List<CheatsBean> cheatsList) {
        // A HashSet removes repeated titles, so each title becomes one tag; the tag order follows
        // the set's iteration order, not the list order.
        Set<String> titles = new HashSet<>();
        if (cheatsList != null && cheatsList.size() > 0) {
            for (int i = 0; i < cheatsList.size(); i++) {
                if (!titles.contains(cheatsList.get(i).getTitle())) {
                    titles.add(cheatsList.get(i).getTitle());
                }
            }
        } else {
            // With no cheats, the whole gold-finger block is hidden and no tags are added.
            goldFingerLayoutOf(this).setVisibility(View.GONE);
            return;
        }

        String[] array = new String[titles.size()];
        titles.toArray(array);
        for (String title : array) {
            TextView tagTextView = new TextView(activityOf(this));
            // Each tag is wrap-content wide and 22dp high, with a 5dp right margin, 8dp side
            // padding and 11sp black text on the tag_shape background.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    DensityUtils.dp2px(activityOf(this), 22.0F));
            params.rightMargin = DensityUtils.dp2px(activityOf(this), 5.0F);
            tagTextView.setLayoutParams(params);
            tagTextView.setBackground(activityOf(this).getResources().getDrawable(R.drawable.tag_shape));
            tagTextView.setGravity(Gravity.CENTER);
            tagTextView.setTextColor(activityOf(this).getResources().getColor(R.color.black));
            tagTextView.setTextSize(11);
            tagTextView.setPadding(DensityUtils.dp2px(activityOf(this), 8.0F), 0, DensityUtils.dp2px(activityOf(this), 8.0F), 0);
            tagTextView.setText(title);
            // Tags are appended after any views already in tagContainer.
            tagContainer.addView(tagTextView);
        }
    }


    public void showPeoplePage() {
        // Slices one page: for page 2 of 10 items, start is 8 and end is 12, clamped to 10, giving
        // items 8 and 9. peopleList must be non-null and the page must be in range.
        int start = peoplePage * pageSize;
        int end = (peoplePage + 1) * pageSize;
        if (end >= peopleList.size()) {
            end = peopleList.size();
        }
        showPeopleGrid(peopleList.subList(start, end));
    }

    public void showSameFirmPage() {
        // Same slicing as showPeoplePage, applied to sameFirmList and samePage.
        int start = samePage * pageSize;
        int end = (samePage + 1) * pageSize;
        if (end >= sameFirmList.size()) {
            end = sameFirmList.size();
        }
        showSameFirmGrid(sameFirmList.subList(start, end));
    }

    public void showPeopleGrid(List<AppInfo> list) {
        // The adapter is created on the first page, tagged with source type 500 and name "tl";
        // later pages reuse it through updateItems.
        if (firstGridAdapter == null) {
            firstGridAdapter = new HomeHotGridAdapter(hostActivity, list, R.layout.detail_same_firm_gridview_item);
            firstGridAdapter.setSourceType(500);
            firstGridAdapter.setSourceName("tl");
            favoriteGridView.setAdapter(firstGridAdapter);
        } else {
            firstGridAdapter.updateItems(list);
        }

    }

    public void showSameFirmGrid(List<AppInfo> list) {
        if (secondGridAdapter == null) {
            // Same as the people grid, but with the source name "qt".
            secondGridAdapter = new HomeHotGridAdapter(hostActivity, list, R.layout.detail_same_firm_gridview_item);
            secondGridAdapter.setSourceType(500);
            secondGridAdapter.setSourceName("qt");
            favoriteGridView2.setAdapter(secondGridAdapter);
        } else {
            secondGridAdapter.updateItems(list);
        }
    }

    private void loadCheats() {
        // Uses the appId read in onCreate; the result goes to SoftDetailCheatsCallback, which
        // holds this fragment.
        AppApiClient.getInstance(hostActivity).fetchCheats(new SoftDetailCheatsCallback(this), appId);
    }

    @Override
    public void onAppList(List<AppInfo> appBriefs) {
        showPeopleFavorites(appBriefs);
    }

    @Override
    public void onBriefLoaded(AppBrief brief) {
        appBrief = brief;
        bindAppInfo(appBrief);
    }

    private void bindAppInfo(AppBrief brief) {
        // The brief's list field carries the app record as JSON.
        appInfo = JsonUtils.fromJson(brief.list, AppInfo.class);
        if (appInfo != null) {
            // appKey prefers the source URL and falls back to the id; summary and images are bound
            // only when the key is non-empty.
            if (!TextUtils.isEmpty(appInfo.getSourceurl())) {
                appKey = appInfo.getSourceurl();
            } else {
                appKey = appInfo.getId();
            }
            if (!TextUtils.isEmpty(appKey)) {
                bindSummary();
                bindImages();
            }
        }
    }

    @Override
    public void onBrief(AppBrief brief) {
        // Also stores the brief, then builds the same-maker grid from its changshang data.
        appBrief = brief;
        loadSameFirm();
    }
}
