/*
 * Shows the detail page for one app or game, whose id and name come from the "appid" and "appname"
 * intent extras. onCreate builds the views and shows the loading state. It then either downloads a
 * remote config that may rewrite the API hosts, or posts refreshMessage to DetailHandler, which
 * requests the detail with downloadCallback. bindAppDetails later turns the returned brief into
 * tab fragments, a stored AppInfo and bound header views. AppStatusEvent keeps the download button
 * in step with the download whose URL matches. Fragments register through the attach methods, and
 * each one is handed data that has already loaded.
 */
package com.android.btgame.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.android.btgame.R;
import com.android.btgame.adapter.SoftDetailPagerAdapter;
import com.android.btgame.app.App;
import com.android.btgame.common.Constants;
import com.android.btgame.dao.AppInfo;
import com.android.btgame.dao.AppInfoDaoHelper;
import com.android.btgame.fragment.SoftCommentFragment;
import com.android.btgame.fragment.SoftDetailHomeFragment;
import com.android.btgame.fragment.SoftDetailPlayFragment;
import com.android.btgame.model.AppBrief;
import com.android.btgame.model.AppComment;
import com.android.btgame.model.ConfigInfo;
import com.android.btgame.model.FindInfo;
import com.android.btgame.model.GiftInfo;
import com.android.btgame.model.StrategyInfo;
import com.android.btgame.receiver.InstallShortcutReceiver;
import com.android.btgame.view.FlowTagView;
import com.android.btgame.view.FlowTipView;
import com.android.btgame.view.ItemProgress;
import com.android.btgame.view.PagerMustSlidingTabStrip;
import com.umeng.analytics.MobclickAgent;

import lib.game.core.listener.AppDetailCallback;
import lib.game.core.listener.AppBarTouchListener;
import lib.game.core.listener.ConfigCallback;
import lib.game.core.listener.CreateAppClickListener;
import lib.game.core.listener.DownloadCallback;
import lib.game.core.listener.LoadingDialogListener;
import lib.game.core.listener.OffsetChangeListener;
import lib.game.core.listener.PageChangeListener;
import lib.game.core.listener.TagClickListener;
import lib.game.core.listener.TagsCallback;
import lib.game.core.listener.ViewClickListener;
import lib.game.core.registry.EventRegistry;
import lib.game.core.data.PreferenceStore;
import lib.game.core.data.JsonParser;
import lib.game.core.data.UserSession;
import lib.game.core.data.config.ConfigService;
import lib.game.core.event.AppStatusEvent;
import lib.game.core.event.PlayerStopEvent;
import lib.game.core.net.ApiCallback;
import lib.game.core.net.ApiClient;
import lib.game.core.util.AppUtils;
import lib.game.core.util.AppInfoSaver;
import lib.game.core.util.HostUpdater;
import lib.game.core.util.ImageLoader2;
import lib.game.core.util.LoadingDialog;
import lib.game.core.util.LoadingDrawable;
import lib.game.core.util.Logger;
import lib.game.core.util.PointHelper;
import lib.game.core.util.StringDecoder;
import lib.game.core.util.FileCopier;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.ThreadMode;

public class SoftDetailActivity extends AppCompatActivity {
    /**
     * Set in onCreate to the instance created most recently, so it points at one activity even
     * when several exist.
     */
    public static Activity currentActivity;

    public FrameLayout loadingLayout;
    public LinearLayout contentLayout;
    public RelativeLayout detailView;
    public ProgressBar loadingBar;
    public TextView noDataText;
    public AppBarLayout appBarLayout;
    public FlowTagView tagFlowView;
    public CollapsingToolbarLayout collapsingToolbar;
    public Toolbar toolbar;
    public RelativeLayout bottomLayout;
    public ItemProgress downloadProgress;
    public TextView titleText;
    public TextView nameText;
    public TextView bottomLeftText;
    public RatingBar ratingBar;
    public ImageView giftIcon;
    public TextView createAppText;
    public FlowTipView tipFlowView;
    /**
     * Filled by bindAppInfo from the comma-separated special tips and shown in tagFlowView.
     */
    public String[] specialTipTags;
    /**
     * Filled by bindAppInfo from the comma-separated tag names and shown in tipFlowView;
     * getTagNames exposes it.
     */
    public String[] tagNames;
    public ImageView logoView;
    public LoadingDialog loadingDialog;
    public RelativeLayout titleLayout;
    public boolean isFirstLoad;
    /**
     * onCreate overwrites these three with intent extras, and getStringExtra gives null for a
     * missing extra.
     */
    public String appId = "";
    public String appName = "";
    /**
     * Set by bindAppDetails from the download URL, or from the app id for a non-emulator app that
     * has no URL; an empty value skips bindAppInfo.
     */
    public String downloadUrl = "";
    /**
     * Holds the pending download started by downloadAndApplyConfig, which reads it back as a
     * Future of the config file.
     */
    public d.g.a.g.b_2 logoLoadTask;
    public AppBrief appBrief;
    /**
     * These five lists are what the matching attach methods replay to a listener that registers
     * after the data arrived; an empty or null list is never replayed.
     */
    public List<AppComment> comments;
    public List<StrategyInfo> strategyInfos;
    public List<StrategyInfo> secondStrategyInfos;
    public List<FindInfo> findInfos;
    public List<GiftInfo> giftInfos;
    public StrategyListener strategyListener;
    public StrategyListener secondStrategyListener;
    public CommentListener commentListener;
    public FindListener findListener;
    public GiftListener giftListener;
    public BriefListener appBriefListener;
    public AppListListener appListListener;
    public BriefCallback briefCallback;
    public String netType;
    public RelativeLayout commentBottomLayout;/*评论布局*/
    public TextView favoriteText;/*收藏*/
    public ViewPager viewPager;/*主要布局的vp*/
    /**
     * bindAppDetails appends Home, the optional Play tab and Comment in the same order as their
     * tab titles, so index i of this list matches title i.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public PagerMustSlidingTabStrip tabStrip;
    public SoftDetailPagerAdapter pagerAdapter;
    /**
     * Stays -1 until a video is shown; bindAppInfo then sets it to the negative of the
     * change_tip_height dimension.
     */
    public int videoOffset = -1;
    public JzvdStd videoPlayer;
    public ImageView emuBadge;
    public TextView pointText;
    public AppInfoDaoHelper appInfoDao;
    /**
     * Same object as this, set first in onCreate so the handler and the listener classes can use
     * the activity as a Context.
     */
    public SoftDetailActivity self;
    public ImageView leftNavButton;
    public AppInfo appInfo;
    public static final int DEFAULT_STATE = 2;
    public static List<Bitmap> bitmapCache = new ArrayList<Bitmap>();
    /**
     * Trailing spaces are kept in every value; updateDownloadProgress recomputes it on each call
     * and passes it to the bar only for status 3.
     */
    public String speedText = "0 B/s    ";
    public StringDecoder decoder;


    /**
     * Used both as the Message.what that triggers the detail request and as the loading status
     * code in showLoadingState. Being a final int with a constant initializer makes it a constant,
     * so it can serve as a switch case label.
     */
    public final int refreshMessage = 17;
    public long lastRefreshTime;


    /**
     * Inner handler created on the main thread in onCreate. For refreshMessage it requests the app
     * detail for appId, passing the device id and the user token when logged in, or null
     * otherwise. The result goes to downloadCallback. Other messages only reach the superclass.
     */
    @SuppressLint("HandlerLeak")
    public class DetailHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == refreshMessage) {
                ApiClient.getInstance(self).requestAppDetail(downloadCallback, appId, AppUtils.getDeviceId(self),
                        UserSession.getInstance().isLoggedIn() ? UserSession.getInstance().getUserToken() : null);
            }
            super.handleMessage(msg);
        }
    }

    /**
     * Created in onCreate before either request path can post to it; downloadAndApplyConfig also
     * posts here once a config parses.
     */
    public DetailHandler messageHandler;

    /**
     * Given to attachListeners; invoked at once there when a usable brief was already loaded.
     */
    public interface BriefCallback {
        void onBriefReady(AppBrief brief);
    }

    /**
     * The next three interfaces are stored by attachListeners and exposed through the static
     * getters below; they are not invoked here.
     */
    public interface AppListListener {
        void onAppsLoaded(List<AppInfo> items);
    }

    public interface BriefListener {
        void onBriefLoaded(AppBrief brief);
    }

    /**
     * Each of the following listener types is stored by its attach method, which replaces any
     * earlier listener of the same kind.
     */
    public interface CommentListener {
        void onCommentsLoaded(List<AppComment> items);
    }

    public interface FindListener {
        void onFindsLoaded(List<FindInfo> items);
    }

    public interface StrategyListener {
        void onStrategiesLoaded(List<StrategyInfo> items);
    }

    public interface GiftListener {
        void onGiftsLoaded(List<GiftInfo> items);
    }

    /**
     * Finishes the activity directly instead of calling the superclass.
     */
    @Override
    public void onBackPressed() {
        this.finish();
    }

    /**
     * Order matters here. self and the handler must exist before any request is posted. initViews
     * must run before the intent is read, because it looks up the views that showLoadingState
     * touches. clickListener and downloadCallback are field initializers, so they already exist
     * when initViews attaches them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        self = this;
        currentActivity = this;
        // Paired with the call on the same object in onDestroy; the two onEvent methods carry its
        // annotation.
        g.a.a.e_2.c().e(this);
        messageHandler = new DetailHandler();
        App app = (App) this.getApplication();
        decoder = new StringDecoder();
        app.addActivity(this);
        setContentView(R.layout.activity_soft_detail_view);
        initViews();

        Intent params = getIntent();
        // Without an intent nothing is requested, and the loading state from initViews stays on
        // screen.
        if (null != params) {
            appId = params.getStringExtra("appid");
            appName = params.getStringExtra("appname");
            netType = params.getStringExtra("net_type");
            // While the base host equals this literal, the config is fetched first, and it can
            // replace Constants.URL_BASE_HOST. Once it is replaced, later launches post the detail
            // request directly.
            if (Constants.URL_BASE_HOST.equals("http://www.123.com")) {
                requestConfig();
            } else {
                messageHandler.sendEmptyMessage(refreshMessage);
            }
        }
        UserSession.getInstance().isLoggedIn();
        PreferenceStore.saveFlag(App.getInstance(), true);
        EventRegistry.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.x();
        g.a.a.e_2.c().g(this);
    }

    /**
     * Declared with ThreadMode.MAIN; runs the same Jzvd call as onPause and onDestroy.
     */
    @g.a.a.n(threadMode = ThreadMode.MAIN)
    public void onEvent(PlayerStopEvent str) {
        Jzvd.x();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onPause() {
        super.onPause();
        Jzvd.x();
        MobclickAgent.b(this);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    /**
     * Refreshes the points view each time the page returns to the foreground, so changes made on
     * other screens show up.
     */
    @Override
    public void onResume() {
        super.onResume();
        refreshPointView();
        MobclickAgent.c(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * ConfigCallback receives this activity; fetchRemoteConfig is the static entry that leads into
     * downloadAndApplyConfig.
     */
    private void requestConfig() {
        ConfigService.getInstance().fetchConfig(new ConfigCallback(this));
    }

    private void initViews() {
        appBarLayout = (AppBarLayout) findViewById(R.id.appbarlayout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapse_toolbar);
        // Only non-clickable children of the app bar get the touch listener, so clickable children
        // keep their own handling.
        for (int i = 0; i < appBarLayout.getChildCount(); i++) {
            View childView = appBarLayout.getChildAt(i);
            if (!childView.isClickable()) {
                childView.setOnTouchListener(new AppBarTouchListener(this));
            }
        }
        titleLayout = (RelativeLayout) findViewById(R.id.detail_rl_title_view);
        tipFlowView = (FlowTipView) findViewById(R.id.ftv_detail_tag);
        videoPlayer = (JzvdStd) findViewById(R.id.video_player);
        createAppText = (TextView) findViewById(R.id.detail_create_app);
        createAppText.setOnClickListener(new CreateAppClickListener(this));
        tabStrip = (PagerMustSlidingTabStrip) findViewById(R.id.must_install_tab);
        viewPager = (ViewPager) findViewById(R.id.must_viewpager);
        // Keeps up to six pages on each side alive; with at most three tabs built in
        // bindAppDetails, every fragment stays loaded.
        viewPager.setOffscreenPageLimit(6);
        loadingLayout = (FrameLayout) findViewById(R.id.loading1);
        detailView = (RelativeLayout) findViewById(R.id.soft_detail_view);
        noDataText = (TextView) findViewById(R.id.no_data);
        noDataLayout = (LinearLayout) findViewById(R.id.ll_nodata);
        loadingBar = (ProgressBar) findViewById(R.id.progressbar);
        // Must follow the lookups of noDataText, detailView, loadingLayout and loadingBar, since
        // the refreshMessage case (17) changes all four.
        showLoadingState(refreshMessage);
        contentLayout = (LinearLayout) findViewById(R.id.soft_view);
        ratingBar = (RatingBar) findViewById(R.id.soft_rating_bar);
        tagFlowView = (FlowTagView) findViewById(R.id.tagView);

        // Text size, item height and padding come from dimension resources, so both flow views
        // scale with screen density.
        tagFlowView.setTextSize(getResources().getDimensionPixelSize(R.dimen.kaka_12_dip));
        tagFlowView.setItemSpacing(5);
        tagFlowView.setItemHeight(getResources().getDimensionPixelSize(R.dimen.kaka_20_dip));
        tagFlowView.setItemPadding(getResources().getDimensionPixelSize(R.dimen.kaka_5_dip), 0,
                getResources().getDimensionPixelSize(R.dimen.kaka_3_dip));

        tipFlowView.setTextSize(getResources().getDimensionPixelSize(R.dimen.kaka_12_dip));
        tipFlowView.setItemHeight(getResources().getDimensionPixelSize(R.dimen.kaka_20_dip));
        tipFlowView.setTextColors(getResources().getColor(R.color.gray_69), getResources().getColor(R.color.gray_69));
        tipFlowView.setItemPadding(getResources().getDimensionPixelSize(R.dimen.kaka_10_dip), 5,
                getResources().getDimensionPixelSize(R.dimen.kaka_10_dip));
        logoView = (ImageView) findViewById(R.id.soft_logo);
        emuBadge = (ImageView) findViewById(R.id.soft_logo_jiaobiao);
        giftIcon = (ImageView) findViewById(R.id.iv_is_gift);
        leftNavButton = (ImageView) findViewById(R.id.nav_left_btn);
        pointText = (TextView) findViewById(R.id.v_point);
        // The point count is drawn once here; refreshPointView and AppStatusEvent redraw it later.
        PointHelper.refresh(pointText);
        titleText = (TextView) findViewById(R.id.title1);
        nameText = (TextView) findViewById(R.id.soft_name);
        bottomLeftText = (TextView) findViewById(R.id.bottom_left);
        loadingBar.setIndeterminateDrawable(new LoadingDrawable(self));
        titleText.setVisibility(View.INVISIBLE);
        // The download button, favorite, share, back and no-data retry all share one listener, so
        // it must tell them apart by the view it receives.
        leftNavButton.setOnClickListener(clickListener);
        noDataText.setOnClickListener(clickListener);
        findViewById(R.id.iv_download).setOnClickListener(clickListener);
        favoriteText = (TextView) findViewById(R.id.down_favorite);
        favoriteText.setOnClickListener(clickListener);
        findViewById(R.id.down_share).setOnClickListener(clickListener);
        bottomLayout = (RelativeLayout) findViewById(R.id.down_bottom_layout);
        downloadProgress = (ItemProgress) findViewById(R.id.down_progress_bar);
        downloadProgress.setFontColor(getResources().getColor(R.color.white));
        // The button starts with the in-progress background and the start label until
        // updateDownloadProgress or the H5 branch of bindAppDetails replaces them.
        downloadProgress.setBackground(App.getInstance().getResources().getDrawable(R.drawable.detail_progress_ing));
        downloadProgress.setText(getResources().getString(R.string.download_start));
        downloadProgress.setOnClickListener(clickListener);
        appInfoDao = new AppInfoDaoHelper();
        commentBottomLayout = (RelativeLayout) findViewById(R.id.comment_bottom_layout);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
    }

    /**
     * Field initializers run while the object is constructed, before onCreate, so initViews can
     * attach these.
     */
    public View.OnClickListener clickListener = new ViewClickListener(this);
    public ApiCallback downloadCallback = new DownloadCallback(this);


    /**
     * Guarded because the view exists only after initViews; onResume calls this on every return to
     * the foreground.
     */
    public void refreshPointView() {
        if (pointText != null) {
            PointHelper.refresh(pointText);
        }
    }

    /**
     * Starts two follow-up requests: similar apps by manufacturer, with null sent as "", plus
     * category and id, and apps sharing this app's tag names.
     */
    private void loadAppExtras(AppInfo appInfo) {
        ApiClient.getInstance(self).requestSimilarApps(new AppDetailCallback(this), appInfo.getChangshang() == null ? "" : appInfo.getChangshang(), appInfo.getCategoryid(), appId);
        ApiClient.getInstance(self).requestTagApps(new TagsCallback(this), appId, appInfo.getTagname());
    }

    /**
     * Requires appInfo to be set. With both a video URL and a cover URL it shows the player, loads
     * the cover, sets videoOffset and watches the app bar offset. Otherwise it shrinks the header
     * to app_bar_height, makes the title background opaque and shows the title text.
     */
    public void bindAppInfo() {
        if (!TextUtils.isEmpty(appInfo.getAppshipin()) && !TextUtils.isEmpty(appInfo.getAppshipinfenmian())) {
            videoPlayer.setVisibility(View.VISIBLE);
            d.g.a.c_2.f(App.getInstance()).load(appInfo.getAppshipinfenmian()).a(videoPlayer.wa);
            videoPlayer.a(
                    appInfo.getAppshipin(),
                    "", 0, d.r.a.j_2.class);
            Jzvd.setVideoImageDisplayType(1);
            videoOffset = -(int) getResources().getDimension(R.dimen.change_tip_height);
            // A new offset listener is added on every call that takes the video branch.
            appBarLayout.addOnOffsetChangedListener(new OffsetChangeListener(this));

        } else {
            AppBarLayout.LayoutParams layoutParams = (AppBarLayout.LayoutParams) collapsingToolbar.getLayoutParams();
            layoutParams.height = (int) getResources().getDimension(R.dimen.app_bar_height);
            collapsingToolbar.setLayoutParams(layoutParams);
            // mutate keeps the alpha change from reaching other views that share the same
            // drawable; 255 is fully opaque.
            titleLayout.getBackground().mutate().setAlpha(255);
            titleText.setVisibility(View.VISIBLE);
            videoPlayer.setVisibility(View.GONE);
        }

        titleText.setText(AppUtils.nullToEmpty(appInfo.getName()));
        nameText.setText(AppUtils.nullToEmpty(appInfo.getName()));

        // H5 apps show a popularity figure with a suffix label. Other apps show the formatted
        // download count, followed by " | " and the size when the size is non-empty, e.g. "<count>
        // | 12MB".
        if (appInfo.isH5()) {
            bottomLeftText.setText(AppUtils.formatPopularity(appInfo.getDownloadcount(), "\u4eba\u6c14\u503c"));
        } else {
            bottomLeftText.setText(AppUtils.formatDownloads(appInfo.getDownloadcount()) + (!TextUtils.isEmpty(appInfo.getSize()) ? " | " + appInfo.getSize() : ""));
        }
        if (!TextUtils.isEmpty(appInfo.getTagname())) {
            // A value without a comma becomes a one-element array. "RPG,Action" splits into two
            // tags, and trailing empty pieces such as from "RPG," are dropped by split.
            if (appInfo.getTagname().indexOf(",") == -1) {
                tagNames = new String[]{appInfo.getTagname()};
            } else {
                tagNames = appInfo.getTagname().split(",");
            }
            tipFlowView.setTags(tagNames, false).refresh();
            tipFlowView.setOnTagClickListener(new TagClickListener(this));
        }

        // Same single-or-split rule as the tag names, feeding the special tip flow view.
        if (!TextUtils.isEmpty(appInfo.getSpecialtips())) {
            if (appInfo.getSpecialtips().indexOf(",") == -1) {
                specialTipTags = new String[]{appInfo.getSpecialtips()};
            } else {
                specialTipTags = appInfo.getSpecialtips().split(",");
            }
            tagFlowView.setTags(specialTipTags, false).refresh();
        }

        giftIcon.setVisibility(appInfo.isIsgift() ? View.VISIBLE : View.GONE);

        ImageLoader2.displayImage(appInfo.getLogo(), logoView);
        if (appInfo.isEmu()) {
            emuBadge.setVisibility(View.VISIBLE);
        } else {
            emuBadge.setVisibility(View.GONE);
        }
    }

    public final int INITIAL_STATE = 0;
    public int lastStatus = -1;

    /**
     * Copies status, progress, download id, speed and sizes from the event only when its download
     * URL equals ours, with a null URL of ours treated as "". The points view is refreshed for any
     * event whose status is not 3, matched or not, so the frequent status-3 progress events do not
     * redraw it.
     */
    @g.a.a.n(threadMode = ThreadMode.MAIN)
    public void onEvent(AppStatusEvent str) {
        if (appInfo != null && AppUtils.nullToEmpty(appInfo.getDownurl()).equals(str.getAppInfo().getDownurl())) {
            appInfo.setAppStatus(str.getAppInfo().getAppStatus());
            appInfo.setProgress(str.getAppInfo().getProgress());
            appInfo.setDownloadId(str.getAppInfo().getDownloadId());
            appInfo.speed = str.getAppInfo().speed;
            appInfo.mTotalSize = str.getAppInfo().mTotalSize;
            appInfo.mCurrentSize = str.getAppInfo().mCurrentSize;

            updateDownloadProgress(downloadProgress, appInfo);
        }
        if (pointText != null && str.getAppInfo().getAppStatus() != 3) {
            PointHelper.refresh(pointText);
        }
    }

    /**
     * Maps the numeric status to the button's progress, label and background. Statuses 5 and 8
     * change only the label and background and leave the progress as it was. Any value without a
     * branch gets the start label.
     */
    private void updateDownloadProgress(ItemProgress bar, AppInfo info) {
        int s = info.getAppStatus();
        Logger.d("testtemp s=" + s + " bar.getProgress()=" + bar.getProgress());
        if (3 == s) {
            // && binds tighter than ||, so a speed is shown when the total size is positive and
            // not below the current size, or whenever speed is positive. Speed is multiplied by
            // 1024 before formatting as bytes; speed 150 becomes 153600.
            if (info.mTotalSize > 0 && info.mTotalSize >= info.mCurrentSize || info.speed > 0) {
                speedText = formatSpeed(info.speed * 1024) + "/s    ";
            } else {
                speedText = "0 B/s    ";
            }
        } else {
            speedText = "0 B/s    ";
        }

        float progress = info.getProgress();
        // Only status 1 with no progress keeps the in-progress background here; statuses 7, 5 and
        // 8 set it again further down.
        if (1 == s && progress <= 0) {
            bar.setBackground(App.getInstance().getResources().getDrawable(R.drawable.detail_progress_ing));
        } else {
            bar.setBackground(App.getInstance().getResources().getDrawable(R.drawable.detail_progress_normal));
        }

        if (1 == s) {
            bar.setProgress(progress);
            // Status 1 with some progress shows the continue label, and with zero or negative
            // progress the start label.
            if (progress > 0.0F) {
                bar.setText(App.getInstance().getResources().getString(R.string.download_continue));
            } else {
                bar.setText(App.getInstance().getResources().getString(R.string.download_start));
            }
        } else if (6 == s) {
            bar.setProgress(progress);
            bar.setText("\u7b49\u5f85..");
        } else if (3 == s) {
            bar.setProgressAndSpeed(progress, speedText);
        } else if (2 == s) {
            bar.setProgress(progress);
            bar.setText("\u7ee7\u7eed");
        } else if (9 == s) {
            bar.setProgress(progress);
            bar.setText("\u5931\u8d25");
        } else if (4 == s) {
            bar.setProgress(progress);
            // Overrides the progress set on the line before, so the bar always ends full for
            // status 4.
            bar.setProgress(100);
            bar.setText(App.getInstance().getResources().getString(R.string.download_install));
        } else if (7 == s) {
            bar.setProgress(progress);
            bar.setText("\u66f4\u65b0");
            bar.setBackground(App.getInstance().getResources().getDrawable(R.drawable.detail_progress_ing));
        } else if (5 == s) {
            bar.setText("\u542f\u52a8");
            bar.setBackground(App.getInstance().getResources().getDrawable(R.drawable.detail_progress_ing));
        } else if (8 == s) {
            bar.setText("\u89e3\u538b\u4e2d");
            bar.setBackground(App.getInstance().getResources().getDrawable(R.drawable.detail_progress_ing));
        } else {
            bar.setProgress(progress);
            bar.setText(App.getInstance().getResources().getString(R.string.download_start));
        }
    }

    /**
     * Delegates to Android's Formatter, which picks the unit and the locale format.
     */
    private String formatSpeed(long size) {
        return Formatter.formatFileSize(App.getInstance(), size);
    }

    /**
     * Returns true when no version is stored for the emulator package, treated as a first install,
     * or when the stored version differs from the one in aInfo. Only an exact string match returns
     * false.
     */
    private boolean isEmuOutdated(Context cx, AppInfo aInfo, String romPath) {
        // 对比模拟器本地的版本，不一致则需要更新
        if (PreferenceStore.getEmuVersion(cx, aInfo.getMoniqibaoming()) == null) {
            // 本地没有版本号，说明是首次安装
            return true;
        } else {
            if (PreferenceStore.getEmuVersion(cx, aInfo.getMoniqibaoming()).equals(aInfo.getMoniqibanbenhao())) {
                return false;
            } else {
                return true;
            }
        }
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(self);
            loadingDialog.setOnDialogListener(new LoadingDialogListener(this));
        }
        loadingDialog.show();
    }

    /************************获取ConfigInfo*****************/
    public static void fetchRemoteConfig(SoftDetailActivity instance, String arg1) {
        // Static entry into the private downloader; the call blocks until the config file download
        // finishes, because it waits on a Future.
        instance.downloadAndApplyConfig(arg1);
    }

    /**
     * The next static accessors give other classes, such as the listener classes, access to this
     * instance's state and private helpers.
     */
    public static StringDecoder getDecoder(SoftDetailActivity instance) {
        return instance.decoder;
    }

    private void downloadAndApplyConfig(String configUrl) {
        // Appending the current time in millis makes each request URL distinct, e.g.
        // "url?<millis>", so a cached copy is not reused.
        logoLoadTask = ImageLoader2.downloadFile(this, configUrl + "?" + System.currentTimeMillis());
        Future task = logoLoadTask;
        if (null != task) {
            try {
                // get blocks; an interrupt or a failed download is only printed, and then no host
                // changes and no detail request follow.
                File f = (File) task.get();

                if (f != null) {
                    String result = AppUtils.readText(f);
                    // 加密的配置内容位于最后一个 "+/+/+/" 标记之后
                    int pos = result.lastIndexOf("+/+/+/");
                    // The marker is six characters long. pos + 6 < length demands at least one
                    // character after it. For "abc+/+/+/XYZ", pos is 3 and the encoded part is
                    // "XYZ", while a marker at the very end is skipped.
                    if (pos != -1 && pos + 6 < result.length()) {
                        String encoded = result.substring(pos + 6);
                        String textToJson = new StringDecoder().decode(encoded);
                        // Turns HTML-escaped quotes back into real ones before JSON parsing.
                        String decodedText = textToJson.replace("&quot;", "\"");
                        ConfigInfo config = JsonParser.parse(decodedText, ConfigInfo.class);
                        if (null != config) {
                            String ah = config.getAppHost();
                            String dh = config.getDataHost();
                            // A host is applied only if it is non-empty and starts with "http",
                            // which also admits "https". The static constant is replaced,
                            // ApiClient is reset and the value is stored in preferences.
                            if (!TextUtils.isEmpty(ah) && ah.startsWith("http")) {
                                Constants.URL_BASE_HOST = ah;
                                ApiClient.reset();
                                PreferenceStore.saveAppHost(
                                        App.getInstance(),
                                        ah);
                            }

                            if (!TextUtils.isEmpty(dh) && dh.startsWith("http")) {
                                Constants.DATA_BASE_HOST = dh;
                                ApiClient.reset();
                                PreferenceStore.saveDataHost(
                                        App.getInstance(),
                                        dh);
                                // The two HostUpdater calls run only after a data host change.
                                HostUpdater.update();
                                HostUpdater.refresh();
                            }
                            // Posted whenever a config parses, even if neither host was valid. If
                            // the marker or the parse fails, no detail request is made and the
                            // loading view stays.
                            messageHandler.sendEmptyMessage(refreshMessage);
                        }
                        Logger.d("\u89e3\u5bc6\u540e\uff1a" + decodedText);
                    }
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
        }
    }

    public static void updateLoadingState(SoftDetailActivity instance, int status) {
        // Static wrapper around the private showLoadingState.
        instance.showLoadingState(status);
    }

    public static RelativeLayout getTitleLayout(SoftDetailActivity instance) {
        return instance.titleLayout;
    }

    public static TextView getTitleText(SoftDetailActivity instance) {
        return instance.titleText;
    }

    public static String[] getTagNames(SoftDetailActivity instance) {
        return instance.tagNames;
    }

    public static ProgressBar getLoadingBar(SoftDetailActivity instance) {
        return instance.loadingBar;
    }

    public static LinearLayout getContentLayout(SoftDetailActivity instance) {
        return instance.contentLayout;
    }

    public static AppBrief getAppBrief(SoftDetailActivity instance) {
        return instance.appBrief;
    }

    /**
     * Stores the brief and returns the same object, so a caller can assign and use it in one
     * expression.
     */
    public static AppBrief setAppBrief(SoftDetailActivity instance, AppBrief brief) {
        instance.appBrief = brief;
        return brief;
    }

    public static void bindBrief(SoftDetailActivity instance, AppBrief brief) {
        // Static wrapper around the private bindAppDetails.
        instance.bindAppDetails(brief);
    }

    public static BriefListener getBriefListener(SoftDetailActivity instance) {
        return instance.appBriefListener;
    }

    public static AppListListener getAppListListener(SoftDetailActivity instance) {
        return instance.appListListener;
    }

    public static DetailHandler getMessageHandler(SoftDetailActivity instance) {
        return instance.messageHandler;
    }

    public static SoftDetailActivity getSelf(SoftDetailActivity instance) {
        return instance.self;
    }

    public static String getAppIdOf(SoftDetailActivity instance) {
        return instance.appId;
    }

    public static RelativeLayout getBottomLayout(SoftDetailActivity instance) {
        return instance.bottomLayout;
    }

    public static AppInfo getAppInfo(SoftDetailActivity instance) {
        return instance.appInfo;
    }

    public static String getNetType(SoftDetailActivity instance) {
        return instance.netType;
    }

    public LinearLayout noDataLayout;

    /**
     * 17 shows the spinner and hides content. 16 shows content. 19 shows the tappable no-data text
     * over the loading area without the spinner. Any other value leaves the views unchanged.
     */
    private void showLoadingState(int status) {
        switch (status) {
            case refreshMessage: {
                noDataText.setVisibility(View.GONE);
                detailView.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.VISIBLE);
                break;
            }
            case 16: {
                detailView.setVisibility(View.VISIBLE);
                loadingLayout.setVisibility(View.GONE);
                break;
            }
            case 19: {
                detailView.setVisibility(View.GONE);
                loadingLayout.setVisibility(View.VISIBLE);
                loadingBar.setVisibility(View.GONE);
                noDataText.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    public String getAppId() {
        return appId;
    }

    /**
     * All three listeners are stored. Only briefCallback is invoked at once, and only when the
     * brief has a non-zero status and a non-empty list.
     */
    public void attachListeners(BriefCallback briefCallback, AppListListener appLlistener,
                                BriefListener briefListener) {
        this.briefCallback = briefCallback;
        this.appBriefListener = briefListener;
        this.appListListener = appLlistener;
        if (appBrief != null && appBrief.status != 0 && !TextUtils.isEmpty(appBrief.list)) {
            this.briefCallback.onBriefReady(appBrief);
        }
    }

    public String getDownloadText() {
        String result = "";
        if (downloadProgress != null) {
            result = downloadProgress.getText().toString();
        }
        return result;
    }

    /**
     * Replays cached comments at once when there is at least one; a later arrival has to go
     * through the stored listener.
     */
    public void attachCommentListener(
            CommentListener commentListener) {
        this.commentListener = commentListener;
        if (comments != null && comments.size() > 0) {
            this.commentListener.onCommentsLoaded(comments);
        }
    }

    public void attachStrategyListener(
            StrategyListener strategyListener) {
        this.strategyListener = strategyListener;
        if (strategyInfos != null && strategyInfos.size() > 0) {
            this.strategyListener.onStrategiesLoaded(strategyInfos);
        }
    }

    /**
     * Same as attachStrategyListener but for the second strategy list and its own listener slot.
     */
    public void attachSecondStrategyListener(
            StrategyListener strategyListener) {
        this.secondStrategyListener = strategyListener;
        if (secondStrategyInfos != null && secondStrategyInfos.size() > 0) {
            this.secondStrategyListener.onStrategiesLoaded(secondStrategyInfos);
        }
    }

    public void attachFindListener(FindListener findListener) {
        this.findListener = findListener;
        if (findInfos != null && findInfos.size() > 0) {
            this.findListener.onFindsLoaded(findInfos);
        }
    }

    /**
     * Replays cached gifts when the list is non-empty.
     */
    public void attachGiftListener(GiftListener findListener) {
        this.giftListener = findListener;
        if (giftInfos != null && giftInfos.size() > 0) {
            this.giftListener.onGiftsLoaded(giftInfos);
        }
    }

    /**
     * Walks the app's weak references and skips cleared ones. The class must match exactly, so a
     * subclass instance does not count.
     */
    private boolean isActivityOpen(Class activityClass) {
        for (WeakReference<Activity> ner : App.getActivities()) {
            Activity opened = ner.get();
            if (opened != null && opened.getClass() == activityClass) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the emulator for the app's type must be installed or updated. For each
     * known type it creates the root directory if missing, with mkdir making only the last level.
     * It then returns true if the emulator package directory is absent, and otherwise compares
     * versions. Unknown types return false, and a null type makes the String switch throw.
     * Example: "gba" with the package directory present and an equal stored version gives false.
     */
    public boolean launchEmulator(Context cx, String eName,
                                  AppInfo aInfo, int eid) {
        boolean launchResult = false;
        String emuType = aInfo.getMoniqileixing();
        String romPath;
        switch (emuType) {
            case "gba":
                // 游戏根目录
                if (!(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBA_LIB).exists())) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBA_LIB).mkdir();
                }
                // 游戏rom（包括完整的路径）
                romPath = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_GBA_LIB_SO + aInfo.getEmuname();

                // 模拟器目录不存在时需要安装，否则对比版本
                if (!(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBA_LIB_SO + aInfo.getMoniqibaoming()).exists())) {
                    launchResult = true;
                } else {
                    launchResult = isEmuOutdated(cx, aInfo, romPath);
                }
                break;
            case "gbc":
                // 游戏根目录
                if (!(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBC_LIB).exists())) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBC_LIB).mkdir();
                }
                // 游戏rom（包括完整的路径）
                romPath = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_GBC_LIB_SO + aInfo.getEmuname();
                // 模拟器目录不存在时需要安装，否则对比版本
                if (!(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBC_LIB_SO + aInfo.getMoniqibaoming()).exists())) {
                    launchResult = true;
                } else {
                    launchResult = isEmuOutdated(cx, aInfo, romPath);
                }
                break;
            case "sfc":
                // 游戏根目录
                if (!(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_SFC_LIB).exists())) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_SFC_LIB).mkdir();
                }
                // 游戏rom（包括完整的路径）
                romPath = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_SFC_LIB_SO + aInfo.getEmuname();
                // 模拟器目录不存在时需要安装，否则对比版本
                if (!(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_SFC_LIB_SO + aInfo.getMoniqibaoming()).exists())) {
                    launchResult = true;
                } else {
                    launchResult = isEmuOutdated(cx, aInfo, romPath);
                }
                break;
            case "fc":
                // 游戏根目录
                if (!(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FC_LIB).exists())) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FC_LIB).mkdir();
                }
                // 游戏rom（包括完整的路径）
                romPath = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_FC_LIB_SO + aInfo.getEmuname();
                // 模拟器目录不存在时需要安装，否则对比版本
                if (!(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FC_LIB_SO + aInfo.getMoniqibaoming()).exists())) {
                    launchResult = true;
                } else {
                    launchResult = isEmuOutdated(cx, aInfo, romPath);
                }
                break;
            case "mame":
                // 游戏根目录
                if (!(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MAME_LIB).exists())) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MAME_LIB).mkdir();
                }
                // 游戏rom（包括完整的路径）
                romPath = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_MAME_LIB_SO + aInfo.getEmuname();
                // 模拟器目录不存在时需要安装，否则对比版本
                if (!(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MAME_LIB_SO + aInfo.getMoniqibaoming()).exists())) {
                    launchResult = true;
                } else {
                    launchResult = isEmuOutdated(cx, aInfo, romPath);
                }
                break;
            case "md":
                // 游戏根目录
                if (!(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MD_LIB).exists())) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MD_LIB).mkdir();
                }
                // 游戏rom（包括完整的路径）
                romPath = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_MD_LIB_SO + aInfo.getEmuname();
                // 模拟器目录不存在时需要安装，否则对比版本
                if (!(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MD_LIB_SO + aInfo.getMoniqibaoming()).exists())) {
                    launchResult = true;
                } else {
                    launchResult = isEmuOutdated(cx, aInfo, romPath);
                }
                break;
            case "fba":
                // 游戏根目录
                if (!(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FBA_LIB).exists())) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FBA_LIB).mkdir();
                }
                // 游戏rom（包括完整的路径）
                romPath = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_FBA_LIB_SO + aInfo.getEmuname();
                // 模拟器目录不存在时需要安装，否则对比版本
                if (!(Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FBA_LIB_SO + aInfo.getMoniqibaoming()).exists())) {
                    launchResult = true;
                } else {
                    launchResult = isEmuOutdated(cx, aInfo, romPath);
                }
                break;
            default:
                break;
        }
        return launchResult;
    }

    private void bindAppDetails(AppBrief brief) {
        // brief.list is parsed twice: this copy becomes the stored AppInfo, the second one only
        // decides the Play tab.
        AppInfo appInfo = JsonParser.parse(brief.list, AppInfo.class);
        ArrayList<String> tabTitles = new ArrayList<>();
        ArrayList<Integer> badgeCounts = new ArrayList<>();

        // Each tab title is added together with its fragment so the adapter lists stay aligned.
        // Home and Comment get the app id in their arguments.
        tabTitles.add(getResources().getString(R.string.detail_home));
        badgeCounts.add(0);
        Fragment frag1 = new SoftDetailHomeFragment();
        Bundle ag1 = new Bundle();
        ag1.putString("appid", appId);
        frag1.setArguments(ag1);
        fragments.add(frag1);

        AppInfo appInfo1 = JsonParser.parse(brief.list, AppInfo.class);
        // The Play tab exists only when the parsed info has a kof list.
        if (appInfo1 != null && appInfo1.getKoflist() != null) {
            tabTitles.add("\u73a9\u6cd5");
            SoftDetailPlayFragment frag2 = new SoftDetailPlayFragment();
            frag2.setKofList(appInfo1.getKoflist());
            fragments.add(frag2);
        }

        tabTitles.add("\u8bc4\u8bba");
        Fragment frag3 = new SoftCommentFragment();
        Bundle ag3 = new Bundle();
        ag3.putString("appid", appId);
        // A missing parse result or rating sends "0" to the comment tab.
        ag3.putString("pingfen", appInfo == null || appInfo.getPingfen() == null ? "0" : appInfo.getPingfen());
        frag3.setArguments(ag3);
        fragments.add(frag3);

        pagerAdapter = new SoftDetailPagerAdapter(getSupportFragmentManager(), tabTitles, fragments);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        // badgeCounts holds a single 0 for the Home tab, so as written no badge is set.
        for (int i = 0; i < badgeCounts.size(); i++) {
            if (badgeCounts.get(i) > 0) {
                tabStrip.setBadge(i, badgeCounts.get(i));
            }
        }


        // With a null parse result the tabs are still built, but no AppInfo is stored and the
        // header stays unbound.
        if (appInfo != null) {
            appInfo.setIsEmu(appInfo.isEmu());
            AppInfoSaver.save(appInfo, appInfoDao);
            this.appInfo = appInfo;
            loadAppExtras(this.appInfo);
            // Emulator apps use their download URL as is. Others fall back to the app id when the
            // URL is empty, e.g. id "123" with no URL gives "123". An empty result skips the
            // button update and bindAppInfo.
            downloadUrl = this.appInfo.isEmu() ? this.appInfo.getDownurl() : !TextUtils.isEmpty(this.appInfo.getDownurl()) ? this.appInfo.getDownurl() : this.appInfo.getId();
            if (!TextUtils.isEmpty(downloadUrl)) {
                // H5 apps get a fixed start label instead of the status-driven progress.
                if (this.appInfo.isH5()) {
                    downloadProgress.setText(self.getResources().getString(R.string.download_qidong));
                } else {
                    updateDownloadProgress(downloadProgress, this.appInfo);
                }

                bindAppInfo();
            }
        }
    }

    /**
     * Downloads the app logo, copies it to <appId>.png in an external "OEM_jieji_game/apk" folder
     * and pins a shortcut that reopens this page for appId. Launchers that support pinning get a
     * ShortcutInfoCompat. Others receive the legacy install-shortcut broadcast with duplicates
     * refused.
     */
    public void createShortcut(final Context cx) {
        File iconDir = new File(Environment.getExternalStorageDirectory() + File.separator + "OEM_jieji_game" + File.separator + "apk");
        File iconFile = new File(iconDir, appId + ".png");
        // If appId resolves the icon outside the folder, e.g. "../x", the method returns before
        // downloading anything.
        if (!isInsideDir(iconDir, iconFile)) {
            return;
        }
        Future f = ImageLoader2.downloadFile(App.getInstance(), appInfo.getLogo());
        try {
            // get blocks until the logo download finishes; an interrupt or a failed download is
            // only printed, and no shortcut is made.
            FileCopier.copy(((File) f.get()).getPath(), iconFile.getPath());
            Bitmap iconBmp = BitmapFactory.decodeFile(iconFile.getPath());

            if (ShortcutManagerCompat.isRequestPinShortcutSupported(cx)) {
                Intent shortcutInfoIntent = new Intent(cx, SoftDetailActivity.class);
                shortcutInfoIntent.putExtra("appid", appId);
                shortcutInfoIntent.putExtra("appname", appName);
                shortcutInfoIntent.setAction(Intent.ACTION_VIEW);
                // The shortcut id is appId, and its intent carries the same extras onCreate reads,
                // so tapping it reopens this app's page.
                ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(cx, appId)
                        .setIcon(IconCompat.createWithBitmap(iconBmp))
                        .setLongLabel(appName)
                        .setShortLabel(appName)
                        .setIntent(shortcutInfoIntent).build();
                Intent receiverIntent = new Intent(cx, InstallShortcutReceiver.class);
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for
                // InstallShortcutReceiver across calls.
                PendingIntent swbpIntent = PendingIntent.getBroadcast(cx, 0, receiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                ShortcutManagerCompat.requestPinShortcut(cx, info,
                        swbpIntent.getIntentSender());
            } else {
                Intent installShortcutIntent = new Intent(
                        "com.android.launcher.action.INSTALL_SHORTCUT");
                installShortcutIntent.putExtra("duplicate", false);
                installShortcutIntent.putExtra(
                        Intent.EXTRA_SHORTCUT_NAME, appName);

                installShortcutIntent.putExtra(
                        Intent.EXTRA_SHORTCUT_ICON, iconBmp);
                Intent tmp = new Intent(Intent.ACTION_MAIN);
                tmp.putExtra("appid", appId);
                tmp.putExtra("appname", appName);
                tmp.setClass(this, SoftDetailActivity.class);
                tmp.setAction(Intent.ACTION_VIEW);
                tmp.addCategory(Intent.CATEGORY_LAUNCHER);
                installShortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,
                        tmp);

                sendBroadcast(installShortcutIntent);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares canonical paths and adds a trailing separator to the base, so a sibling with a
     * shared prefix is rejected. For base "/s/apk", target "/s/apk2/x.png" fails the "/s/apk/"
     * prefix. An IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

}
