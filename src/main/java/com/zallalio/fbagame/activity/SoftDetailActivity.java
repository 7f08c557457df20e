/*
 * Shows the detail screen for one game and drives its download button. onCreate reads the app id
 * from the launching intent, then either runs a pool task when the base host still equals a fixed
 * literal, or posts MSG_LOAD_DETAIL so LoadHandler requests the detail with dataListener. Outside
 * callback classes reach private state through the static accessors, and applyBrief builds the
 * pager tabs, stores the parsed AppInfo, then fetches extra data and binds the header. Fragments
 * register listeners that get cached lists replayed at once. EventBus events keep the download bar
 * in step with download state and stop video playback.
 */
package com.zallalio.fbagame.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.Fragment;
import android.support.v4.content.pm.ShortcutInfoCompat;
import android.support.v4.content.pm.ShortcutManagerCompat;
import android.support.v4.graphics.drawable.IconCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.SoftDetailPagerAdapter;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;
import com.zallalio.fbagame.fragment.SoftCommentFragment;
import com.zallalio.fbagame.fragment.SoftDetailHomeFragment;
import com.zallalio.fbagame.fragment.SoftDetailPlayFragment;
import com.zallalio.fbagame.model.AppBrief;
import com.zallalio.fbagame.model.AppComment;
import com.zallalio.fbagame.model.ConfigInfo;
import com.zallalio.fbagame.model.FindInfo;
import com.zallalio.fbagame.model.GiftInfo;
import com.zallalio.fbagame.model.StrategyInfo;
import com.zallalio.fbagame.receiver.InstallShortcutReceiver;
import com.zallalio.fbagame.util.CreateAppDialog;
import com.zallalio.fbagame.view.FlowTagView;
import com.zallalio.fbagame.view.ItemProgress;
import com.zallalio.fbagame.view.PagerMustSlidingTabStrip;
import com.umeng.analytics.MobclickAgent;

import app.callback.AppBriefCallback;
import app.callback.DevelopingClickListener;
import app.callback.PageChangeListener;
import app.callback.SoftDetailBriefCallback;
import app.callback.SoftDetailClickListener;
import app.callback.SoftDetailCreateListener;
import app.callback.SoftDetailDataCallback;
import app.callback.SoftDetailInitTask;
import app.callback.SoftDetailOffsetListener;
import app.callback.SoftDetailTouchBlocker;
import app.data.AppPrefs;
import app.data.AppSettings;
import app.data.JsonUtils;
import app.data.holder.AppStatusEvent;
import app.data.holder.PlayerStopEvent;
import app.data.remote.ThreadPoolHolder;
import app.download.AppLogger;
import app.download.FileUtils;
import app.download.GameLaunchHelper;
import app.download.DownloadStatReporter;
import app.download.GameUtils;
import app.download.GlideImageLoader;
import app.download.LoadingDrawable;
import app.download.ResourceUtil;
import app.download.StringCodec;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;
import app.session.PlaybackManager;

import cn.jzvd.JZMediaSystem;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 游戏详情页面
 */
public class SoftDetailActivity extends AppCompatActivity {

	/**
	 * Created in onCreate on the main thread, so messages posted from any thread, including from
	 * loadConfig, are handled on the main thread; it must exist before any message is sent.
	 */
	public LoadHandler loadHandler;
	/**
	 * Static and set in onCreate to the newest instance; nothing in this class clears it.
	 */
	public static Activity currentActivity;
	public AppInfo appInfo;
	public RelativeLayout titleLayout;
	public com.zallalio.fbagame.view.ItemProgress downloadProgress;
	public TextView pointView, gradeText, nameText;
	public TextView bottomLeftText;
	public TextView createAppText;
	public View noDataLayout;
	public RelativeLayout downBottomLayout;
	public ImageView logoImage, emuBadge,giftIcon;
	public TextView noDataText, shareText;
	/**
	 * Empty until applyBrief fills it; holds the download URL, or for a non-emu app without one,
	 * the app id.
	 */
	public String downUrl = "";
	public RatingBar ratingBar;
	public FlowTagView tagView;
	public String[] specialTips;
	public View toolbarView;
	/**
	 * Static, so every instance shares one list for the life of the process.
	 */
	public static List<Bitmap> bitmapList = new ArrayList<Bitmap>();

	public ImageView leftButton;
	public AppInfoDaoHelper appInfoDao;
	/**
	 * Holds only the config download started by loadConfig; createShortcut keeps its own local
	 * future under the same name.
	 */
	public FutureTarget loadFuture;
	/**
	 * Same object as this; set first thing in onCreate so the handler and helpers can use it.
	 */
	public SoftDetailActivity self;
	public String appId = "";
	public String appName = "";
	public LinearLayout softDetailView;
	public FrameLayout loadingFrame;
	public String netType;
	public ProgressBar progressBar;

	public PagerMustSlidingTabStrip tabStrip;
	public ViewPager viewPager;
	public SoftDetailPagerAdapter pagerAdapter;
	/**
	 * Pager pages in tab order; applyBrief only appends to it and then hands it to the adapter.
	 */
	public List<Fragment> fragments = new ArrayList<Fragment>();
	public AppBarLayout appBarLayout;
	public JzvdStd videoPlayer;
	public AppBrief appBrief;
	public BriefLoadListener briefLoader;
	public BriefListener briefListener;
	public AppListListener appListListener;
	public CommentListener commentListener;
	public FindListener findListener;
	public StrategyListener strategyListener;
	public StrategyListener tipListener;
	public GiftListener giftListener;
	/**
	 * Stays -1 unless bindAppInfo finds a video, when it becomes the negative of the
	 * change_tip_height dimension.
	 */
	public int videoOffset = -1;
	/**
	 * Message code for LoadHandler. Its value 17 is the same number setLoadState uses for the
	 * loading view, but the two are read separately.
	 */
	public final int MSG_LOAD_DETAIL = 17;
	public final int MSG_DEFAULT = 0;
	public StringCodec decoder;
	public CreateAppDialog createAppDialog;
	public View softView;


	/**
	 * Listener types through which the pages get data; each is stored by bindListeners or a set
	 * method, and data already cached at that moment is delivered straight away.
	 */
	public interface BriefListener {
		public void onBrief(AppBrief brief);
	}

	public interface BriefLoadListener {
		public void onBriefLoaded(AppBrief brief);
	}

	public interface AppListListener {
		public void onAppList(List<AppInfo> appInfos);
	}

	public interface CommentListener {
		public void onComments(List<AppComment> comments);
	}

	public interface FindListener {
		public void onFinds(List<FindInfo> findInfos);
	}

	public interface StrategyListener {
		public void onStrategies(List<StrategyInfo> findInfos);
	}

	public interface GiftListener {
		public void onGifts(List<GiftInfo> findInfos);
	}

	/**
	 * Null until filled from outside; the matching set method replays a list only when it is
	 * non-null and non-empty.
	 */
	public List<AppComment> comments;
	public List<FindInfo> findInfos;
	public List<StrategyInfo> strategyList;
	public List<StrategyInfo> tipStrategies;
	public List<GiftInfo> giftList;

	// 供外部回调访问页面状态
	public static StringCodec getDecoder(SoftDetailActivity activity) {
		return activity.decoder;
	}

	public static ProgressBar getProgressBar(SoftDetailActivity activity) {
		return activity.progressBar;
	}

	public static View getSoftView(SoftDetailActivity activity) {
		return activity.softView;
	}

	public static AppBrief getAppBrief(SoftDetailActivity activity) {
		return activity.appBrief;
	}

	public static BriefListener getBriefListener(SoftDetailActivity activity) {
		return activity.briefListener;
	}

	public static AppListListener getAppListListener(SoftDetailActivity activity) {
		return activity.appListListener;
	}

	public static LoadHandler getLoadHandler(SoftDetailActivity activity) {
		return activity.loadHandler;
	}

	public static SoftDetailActivity getSelf(SoftDetailActivity activity) {
		return activity.self;
	}

	public static String getAppId(SoftDetailActivity activity) {
		return activity.appId;
	}

	public static RelativeLayout getDownBottomLayout(SoftDetailActivity activity) {
		return activity.downBottomLayout;
	}

	public static AppInfo getAppInfo(SoftDetailActivity activity) {
		return activity.appInfo;
	}

	public static String getNetType(SoftDetailActivity activity) {
		return activity.netType;
	}

	/**
	 * Returns its argument so a caller can assign and use the brief in one expression.
	 */
	public static AppBrief setAppBrief(SoftDetailActivity activity, AppBrief appBrief) {
		activity.appBrief = appBrief;
		return appBrief;
	}

	/**
	 * These three forward to private methods so callback classes can build the tabs, load config
	 * or switch the visible state.
	 */
	public static void applyBrief(SoftDetailActivity activity, AppBrief brief) {
		activity.applyBrief(brief);
	}

	public static void loadConfig(SoftDetailActivity activity, String url) {
		activity.loadConfig(url);
	}

	public static void setLoadState(SoftDetailActivity activity, int state) {
		activity.setLoadState(state);
	}

	@Override
	public void onBackPressed() {
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both references must be set before anything else runs, since later steps hand self to
		// other classes.
		self = this;
		currentActivity = this;
        //注册EventBus
		EventBus.getDefault().register(this);
		// Made before the intent is read, because the direct branch below posts to it at once.
		loadHandler = new LoadHandler();
		//添加activity
		((App) getApplication()).addActivity(self);
		// The layout must be set before initViews, which looks up every view and calls
		// setLoadState(17) to show the spinner.
		decoder = new StringCodec();
		setContentView(R.layout.activity_soft_detail_view);
		initViews();
		Intent intent = getIntent();
		// With a null intent no request is made and the page stays in the loading state.
		if (intent != null) {
			appId = intent.getStringExtra("appid");
			appName = intent.getStringExtra("appname");
			netType = intent.getStringExtra("net_type");
			// Only this exact host literal starts the config task; any other value loads the
			// detail directly.
			if (Constants.URL_BASE_HOST.equals("http://www.123.com")) {
               //服务器地址未配置，先获取远程配置
				loadHostInfo();
			} else {
				// Queued rather than run inline, so the request starts after onCreate returns.
				loadHandler.sendEmptyMessage(MSG_LOAD_DETAIL);
			}

		}

		AppSettings.getInstance().isShowNotice();

		// Written every time the screen is created, not just the first time.
		AppPrefs.setFlag(App.getAppContext(), "detail_shown", true);
		PlaybackManager.getInstance().attach(this);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Video playback is released on pause, on destroy, and whenever a PlayerStopEvent
		// arrives.
		Jzvd.releaseAllVideos();
		// Pairs with the register call in onCreate; without it the bus would keep this finished
		// activity.
		EventBus.getDefault().unregister(this);
	}
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(PlayerStopEvent event){
		// Runs on the main thread, as the player calls require.
		Jzvd.releaseAllVideos();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}
	@Override
	public void onPause() {
		super.onPause();
		Jzvd.releaseAllVideos();
		// Pairs with onResume so the analytics session covers only the time this screen is
		// visible.
		MobclickAgent.onPause(this);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Reloads the point badge each time the screen comes back, so changes made elsewhere show
		// up.
		refreshPoint();
		MobclickAgent.onResume(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	@SuppressLint("HandlerLeak")
	public class LoadHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MSG_LOAD_DETAIL) {
				// The user token is passed only when isShowNotice returns true; otherwise null is
				// sent.
				AppApiClient.getInstance(self).fetchAppDetail(dataListener, appId,
						GameUtils.getDeviceInfo(self), AppSettings.getInstance().isShowNotice() ? AppSettings.getInstance().getUserToken() : null);
			}
			super.handleMessage(msg);
		}
	}


	/**
	 * 下载远程配置文件，解密后更新服务器地址
	 */
	private void loadConfig(String url) {
		// The current time is appended as a query so each call asks for a fresh copy instead of a
		// cached one.
		loadFuture = GlideImageLoader.downloadFile(SoftDetailActivity.this, url
				+ "?" + System.currentTimeMillis());
		if (loadFuture != null) {
			try {
				// get() blocks until the download ends; a null file skips all parsing.
				File configFile = (File) loadFuture.get();
				if (configFile != null) {
					String msg = GameUtils.readFileAsString(configFile);
					// The payload is the text after the last marker. For example "abc+/+/+/XYZ"
					// gives index 3 and the substring from 9 is "XYZ"; a marker at the very end
					// fails the length check and nothing is parsed.
					int index = msg.lastIndexOf("+/+/+/");
					if (index != -1 && index + 6 < msg.length()) {
						String code = msg.substring(index + 6);
						code = new StringCodec().decode(code);
						// HTML-escaped quotes are turned back into real quotes so the JSON parser
						// can read the decoded text.
						code = code.replace("&quot;", "\"");
						ConfigInfo info = JsonUtils.fromJson(code, ConfigInfo.class);
						if (info != null) {
							String appHost = info.getAppHost();
							String dataHost = info.getDataHost();
							// A host is taken only when it is non-empty and starts with "http";
							// otherwise the current value stays.
							if (!TextUtils.isEmpty(appHost) && appHost.startsWith("http")) {
								Constants.URL_BASE_HOST = appHost;
								// The shared client is released after the host changes, and the
								// host is also saved so it outlives this process.
								AppApiClient.release();
								//保存本地参数
								AppPrefs.saveAppHost(App.getAppContext(), appHost);
							}
							if (!TextUtils.isEmpty(dataHost) && dataHost.startsWith("http")) {
								Constants.DATA_BASE_HOST = dataHost;
								AppApiClient.release();
								//保存本地参数
								AppPrefs.saveDataHost(App.getAppContext(), dataHost);
								// The stat reporter is reset only for a new data host, not for a
								// new app host.
								DownloadStatReporter.reset();
							}
							// The detail load is posted whenever the config parses, even if
							// neither host was accepted. When the marker is missing or parsing
							// fails, nothing is posted and the page stays loading.
							loadHandler.sendEmptyMessage(MSG_LOAD_DETAIL);
						}
						AppLogger.d("解密后：" + code);
					}
				}

			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}
		}
	}


	private void loadHostInfo() {
		// Runs SoftDetailInitTask on the shared pool, off the main thread.
		ThreadPoolHolder.getInstance().execute(new SoftDetailInitTask(this));
	}

	/**
	 * 初始化界面组建
	 */
	private void initViews() {
		toolbarView = findViewById(R.id.toolbar_view);
		appBarLayout = (AppBarLayout) findViewById(R.id.appbarlayout);
		// Non-clickable children of the app bar get a touch blocker; clickable ones keep their own
		// handling.
		for (int i = 0; i < appBarLayout.getChildCount(); i++) {
			View child = appBarLayout.getChildAt(i);
			if (!child.isClickable()) {
				child.setOnTouchListener(new SoftDetailTouchBlocker(SoftDetailActivity.this));
			}
		}
		titleLayout = (RelativeLayout) findViewById(R.id.detail_rl_title_view);
		videoPlayer = (JzvdStd) findViewById(R.id.video_player);

		createAppText = (TextView) findViewById(R.id.detail_create_app);
		createAppText.setOnClickListener(new DevelopingClickListener(SoftDetailActivity.this));
		tabStrip = (PagerMustSlidingTabStrip) findViewById(R.id.must_install_tab);
		viewPager = (ViewPager) findViewById(R.id.must_viewpager);
		// Keeps up to six pages on each side of the current one alive, so moving between tabs does
		// not rebuild them.
		viewPager.setOffscreenPageLimit(6);
		loadingFrame = (FrameLayout) findViewById(R.id.loading1);
		softDetailView = (LinearLayout) findViewById(R.id.soft_detail_view);
		noDataText = (TextView) findViewById(R.id.no_data);
		noDataLayout = findViewById(R.id.ll_nodata);
		progressBar = (ProgressBar) findViewById(R.id.progressbar);
		// State 17 shows the spinner and hides both the content and the no-data text.
		setLoadState(17);
		softView = findViewById(R.id.soft_view);
		tagView = (FlowTagView) findViewById(R.id.tagView);
		tagView.setTagTextSize(getResources().getDimensionPixelSize(R.dimen.kaka_12_dip));
		// Tags are limited to five rows; size, height and margins come from dimension resources.
		tagView.setMaxRows(5);
		tagView.setTagHeight(
		getResources().getDimensionPixelSize(R.dimen.kaka_20_dip));
		tagView.setTagMargins(getResources().getDimensionPixelSize(R.dimen.kaka_5_dip),
		0, getResources().getDimensionPixelSize(R.dimen.kaka_3_dip));

		logoImage = (ImageView) findViewById(R.id.soft_logo);
		emuBadge = (ImageView) findViewById(R.id.soft_logo_jiaobiao);
		giftIcon = (ImageView) findViewById(R.id.iv_is_gift);
		leftButton = (ImageView) findViewById(R.id.nav_left_btn);
		pointView = (TextView) findViewById(R.id.v_point);
		ResourceUtil.updatePoint(pointView);
		nameText = (TextView) findViewById(R.id.soft_name);
		bottomLeftText = (TextView) findViewById(R.id.bottom_left);
		progressBar
				.setIndeterminateDrawable(new LoadingDrawable(self));
		// One shared click listener serves the back, retry, download, share, feedback and progress
		// views.
		leftButton.setOnClickListener(clickListener);
		noDataText.setOnClickListener(clickListener);
		findViewById(R.id.iv_download).setOnClickListener(clickListener);
		shareText = (TextView) findViewById(R.id.gift_detail_share);
		shareText.setOnClickListener(clickListener);
		findViewById(R.id.gift_detail_feedback).setOnClickListener(clickListener);

		downBottomLayout = (RelativeLayout) findViewById(R.id.down_bottom_layout);

		gradeText = (TextView) findViewById(R.id.soft_detail_grade);
		ratingBar = (RatingBar) findViewById(R.id.soft_rating_bar);
		downloadProgress = (com.zallalio.fbagame.view.ItemProgress) findViewById(R.id.down_progress_bar);
		// Starts in the not-yet-started look: white text, the in-progress background and the start
		// label.
		downloadProgress.setFontColor(getResources().getColor(R.color.white));
		downloadProgress.setBackground(App.getAppContext().getResources()
				.getDrawable(R.drawable.detail_progress_ing));
		downloadProgress.setText(getResources().getString(R.string.download_start));
		downloadProgress.setOnClickListener(clickListener);
		// Used by applyBrief to update the parsed app's status.
		appInfoDao = new AppInfoDaoHelper();
		viewPager.addOnPageChangeListener(new PageChangeListener(SoftDetailActivity.this));
	}

	private void showCreateAppDialog() {
		// Created on first use and reused after that, so the callback is attached once.
		if (createAppDialog == null) {
			createAppDialog = new CreateAppDialog(self);
			createAppDialog.setCallback(new SoftDetailCreateListener(this));
		}
		createAppDialog.show();
	}

	/**
	 * Field initializers run during construction, so this listener and dataListener are already
	 * set when onCreate and initViews use them.
	 */
	public View.OnClickListener clickListener = new SoftDetailClickListener(this);

	public HttpCallback dataListener = new AppBriefCallback(this);


	public String getDownloadText() {
		if (downloadProgress != null) {
			// Returns the button's current label, or an empty string when the bar is missing.
			return downloadProgress.getText();
		}
		return "";
	}

	public void refreshPoint() {
		if (pointView != null) {
			ResourceUtil.updatePoint(pointView);
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(AppStatusEvent task) {
		// Events are matched by download URL; events for other apps change only the point badge.
		if (appInfo != null && GameUtils.safeText(appInfo.getDownurl()).equals(task.getAppInfo().getDownurl())) {
			// Status, progress, id, speed and sizes are copied onto the page's own AppInfo before
			// the bar is redrawn from it.
			appInfo.setAppStatus(task.getAppInfo().getAppStatus());
			appInfo.setProgress(task.getAppInfo().getProgress());
			appInfo.setDownloadId(task.getAppInfo().getDownloadId());
			appInfo.speed = task.getAppInfo().speed;
			appInfo.mTotalSize = task.getAppInfo().mTotalSize;
			appInfo.mCurrentSize = task.getAppInfo().mCurrentSize;
			updateDownloadProgress(downloadProgress, appInfo);
		}
		if (pointView != null) {
			// The badge is not refreshed for downloading events, which can arrive many times
			// during one download.
			if (task.getAppInfo().getAppStatus() != AppInfo.APP_STATUS_DOWNLOADING) {
				ResourceUtil.updatePoint(pointView);
			}
		}
	}

	public String getAppId() {
		return appId;
	}

	public void setStrategyListener(StrategyListener strategyListener) {
		this.strategyListener = strategyListener;
		// Replays the cached list right away when it is non-empty, so a page that registers late
		// still gets the data.
		if (strategyList != null && strategyList.size() > 0) {
			strategyListener.onStrategies(strategyList);
		}
	}

	public void bindListeners(BriefLoadListener briefLoadListener,
			AppListListener appListListener, BriefListener briefListener) {
		this.briefLoader = briefLoadListener;
		this.briefListener = briefListener;
		this.appListListener = appListListener;
		// The brief is replayed only when it has loaded, its status is not 0, and its list text is
		// non-empty; status 0 does nothing.
		if (appBrief != null) {
			if (appBrief.status == 0) {

			} else {
				if (!TextUtils.isEmpty(appBrief.list)) {
					briefLoader.onBriefLoaded(appBrief);
				}
			}
		}
	}

	public void setCommentListener(CommentListener commentListener) {
		this.commentListener = commentListener;
		if (comments != null && comments.size() > 0) {
			commentListener.onComments(comments);
		}
	}

	public void setTipListener(StrategyListener strategyListener) {
		this.tipListener = strategyListener;
		if (tipStrategies != null && tipStrategies.size() > 0) {
			tipListener.onStrategies(tipStrategies);
		}
	}

	public void setFindListener(FindListener findListener) {
		this.findListener = findListener;
		if (findInfos != null && findInfos.size() > 0) {
			findListener.onFinds(findInfos);
		}
	}

	public void setGiftListener(GiftListener giftListener) {
		this.giftListener = giftListener;
		if (giftList != null && giftList.size() > 0) {
			giftListener.onGifts(giftList);
		}
	}



	private boolean isActivityOpen(Class activity) {
		// Looks through the app's weak activity list, skipping cleared references and comparing
		// exact classes, so a subclass does not count as a match.
		List<WeakReference<Activity>> activities = App.getActivities();
		for (WeakReference<Activity> activityWeak : activities) {
			Activity value = activityWeak.get();
			if (value != null
					&& value.getClass() == activity) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 模拟器库不存在或版本有变化时返回true
	 */
	public boolean checkEmuLibrary(Context mcontext, String addr, AppInfo apkInfo, int open) {
		boolean isNewVersion = false;
		// The type string must be non-null, because a switch on a null String throws. Each known
		// type uses its own directory constants but follows the same steps.
		switch (apkInfo.getMoniqileixing()) {
			case "fc":
				// mkdir creates only the last directory level; if a parent is missing the call
				// fails and the method continues anyway.
				if (!Environment.getExternalStoragePublicDirectory(
						Constants.ROOT_DIR_EMU_FC_LIB).exists()) {
					Environment.getExternalStoragePublicDirectory(
							Constants.ROOT_DIR_EMU_FC_LIB).mkdir();
				}
				String fc_emulib_path = Environment.getExternalStorageDirectory()
				.toString()
				+ File.separator
				+ Constants.ROOT_DIR_EMU_FC_LIB_SO
				+ apkInfo.getEmuname();
				// If the library folder for this package name exists, the answer comes from the
				// stored version; if it does not exist, the library counts as new.
				if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FC_LIB_SO + apkInfo.getMoniqibaoming()).exists())
				{
				    //比较版本号，后更新

					return isEmuVersionChanged(mcontext,apkInfo,fc_emulib_path);
				}else {

					isNewVersion = true;
				}
				break;
			case "md":

				if (!Environment.getExternalStoragePublicDirectory(
						Constants.ROOT_DIR_EMU_MD_LIB).exists()) {
					Environment.getExternalStoragePublicDirectory(
							Constants.ROOT_DIR_EMU_MD_LIB).mkdir();
				}
				String md_emulib_path = Environment.getExternalStorageDirectory()
						.toString()
						+ File.separator
						+ Constants.ROOT_DIR_EMU_MD_LIB_SO
						+ apkInfo.getEmuname();
				if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MD_LIB_SO + apkInfo.getMoniqibaoming()).exists())
				{
					//比较版本号，后更新
					return isEmuVersionChanged(mcontext,apkInfo,md_emulib_path);
				}else {
					isNewVersion = true;
				}
				break;
			case "fba":

				if (!Environment.getExternalStoragePublicDirectory(
						Constants.ROOT_DIR_EMU_FBA_LIB).exists()) {
					Environment.getExternalStoragePublicDirectory(
							Constants.ROOT_DIR_EMU_FBA_LIB).mkdir();
				}
				String fba_emulib_path = Environment.getExternalStorageDirectory()
				.toString()
				+ File.separator
				+ Constants.ROOT_DIR_EMU_FBA_LIB_SO
				+ apkInfo.getEmuname();
				if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FBA_LIB_SO + apkInfo.getMoniqibaoming()).exists())
				{
					//比较版本号，后更新

					return isEmuVersionChanged(mcontext,apkInfo,fba_emulib_path);
				}else {
					isNewVersion = true;
				}
				break;
			case "mame":
				if (!Environment.getExternalStoragePublicDirectory(
						Constants.ROOT_DIR_EMU_MAME_LIB).exists()) {
					Environment.getExternalStoragePublicDirectory(
							Constants.ROOT_DIR_EMU_MAME_LIB).mkdir();
				}
				String mame_emulib_path = Environment.getExternalStorageDirectory()
				.toString()
				+ File.separator
				+ Constants.ROOT_DIR_EMU_MAME_LIB_SO
				+ apkInfo.getEmuname();
				if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MAME_LIB_SO + apkInfo.getMoniqibaoming()).exists())
				{
					//比较版本号，后更新
					return isEmuVersionChanged(mcontext,apkInfo,mame_emulib_path);
				}else {
					isNewVersion = true;
				}
				break;
			case "gba":
				if (!Environment.getExternalStoragePublicDirectory(
						Constants.ROOT_DIR_EMU_GBA_LIB).exists()) {
					Environment.getExternalStoragePublicDirectory(
							Constants.ROOT_DIR_EMU_GBA_LIB).mkdir();
				}
				String gba_emulib_path = Environment.getExternalStorageDirectory()
				.toString()
				+ File.separator
				+ Constants.ROOT_DIR_EMU_GBA_LIB_SO
				+ apkInfo.getEmuname();
				if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBA_LIB_SO + apkInfo.getMoniqibaoming()).exists())
				{
					//比较版本号，后更新
					return isEmuVersionChanged(mcontext,apkInfo,gba_emulib_path);
				}else {
					isNewVersion = true;
				}
				break;
			case "gbc":
				if (!Environment.getExternalStoragePublicDirectory(
						Constants.ROOT_DIR_EMU_GBC_LIB).exists()) {
					Environment.getExternalStoragePublicDirectory(
							Constants.ROOT_DIR_EMU_GBC_LIB).mkdir();
				}
				String gbc_emulib_path = Environment.getExternalStorageDirectory()
				.toString()
				+ File.separator
				+ Constants.ROOT_DIR_EMU_GBC_LIB_SO
				+ apkInfo.getEmuname();
				if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBC_LIB_SO + apkInfo.getMoniqibaoming()).exists())
				{
					//比较版本号，后更新
					return isEmuVersionChanged(mcontext,apkInfo,gbc_emulib_path);
				}else {
					isNewVersion = true;
				}
				break;
			case "sfc":
				if (!Environment.getExternalStoragePublicDirectory(
						Constants.ROOT_DIR_EMU_SFC_LIB).exists()) {
					Environment.getExternalStoragePublicDirectory(
							Constants.ROOT_DIR_EMU_SFC_LIB).mkdir();
				}
				String sfc_emulib_path = Environment.getExternalStorageDirectory()
				.toString()
				+ File.separator
				+ Constants.ROOT_DIR_EMU_SFC_LIB_SO
				+ apkInfo.getEmuname();
				if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_SFC_LIB_SO + apkInfo.getMoniqibaoming()).exists())
				{
					//比较版本号，后更新
					return isEmuVersionChanged(mcontext,apkInfo,sfc_emulib_path);
				}else {
					isNewVersion = true;
				}
				break;

			// An unknown type returns false, so nothing is treated as needing an update.
			default:
				break;
		}
		return isNewVersion;
	}

	/**
	 * 17 shows the spinner, 16 shows the content, and 19 shows the no-data text without the
	 * spinner; any other value changes nothing.
	 */
	private void setLoadState(int state) {
		switch (state) {
			case 17:
				// Hides the no-data text again so a retry that returns to loading does not leave
				// it showing.
				noDataText.setVisibility(View.GONE);
				softDetailView.setVisibility(View.GONE);
				loadingFrame.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.VISIBLE);
				break;
			case 16:
				softDetailView.setVisibility(View.VISIBLE);
				loadingFrame.setVisibility(View.GONE);
				break;
			case 19:
				softDetailView.setVisibility(View.GONE);
				loadingFrame.setVisibility(View.VISIBLE);
				progressBar.setVisibility(View.GONE);
				noDataText.setVisibility(View.VISIBLE);
				break;
		}
	}


	/**
	 * 重新绑定应用详情
	 */
	public void bindAppInfo() {
		// The toolbar title uses the raw name, while nameText below goes through safeText.
		TextView title = (TextView) toolbarView.findViewById(R.id.title);
		title.setText(appInfo.getName());

		// The video header is used only when both the video URL and the cover URL are non-empty;
		// otherwise the toolbar turns white and the player is hidden.
		if (!TextUtils.isEmpty(appInfo.getAppshipin())
				&& !TextUtils.isEmpty(appInfo.getAppshipinfenmian())) {
			videoPlayer.setVisibility(View.VISIBLE);
			Glide.with(App.getAppContext()).load(appInfo.getAppshipinfenmian()).into(videoPlayer.thumbImageView);
			videoPlayer.setUp(appInfo.getAppshipin(),"",0, JZMediaSystem.class);
			JzvdStd.setVideoImageDisplayType(1);
			// The offset listener is added only in the video case, together with the negative
			// offset it relies on.
			videoOffset = -(int) getResources().getDimension(
					R.dimen.change_tip_height);
			appBarLayout.addOnOffsetChangedListener(new SoftDetailOffsetListener(this, title));
		} else {
			toolbarView.setBackgroundColor(Color.WHITE);
			videoPlayer.setVisibility(View.GONE);
		}

		toolbarView.findViewById(R.id.nav_left_btn).setOnClickListener(clickListener);
		toolbarView.findViewById(R.id.iv_download).setOnClickListener(clickListener);

		nameText.setText(GameUtils.safeText(appInfo.getName()));
		// H5 apps show a popularity count; others show the download count, followed by " | size"
		// when a size is present.
		if (appInfo.isH5()) {
			bottomLeftText
					.setText(GameUtils.formatCount(appInfo.getDownloadcount(), "人气值"));
		} else {
			bottomLeftText.setText(GameUtils.formatDownloadCount(appInfo
					.getDownloadcount())
					+ (!TextUtils.isEmpty(appInfo.getSize()) ? " | "
					+ appInfo.getSize() : ""));
		}
		if (!TextUtils.isEmpty(appInfo.getSpecialtips())) {
            // A single tag becomes a one-item array; for example "RPG,Classic" becomes
            // {"RPG","Classic"}. When the tip text is empty, the tag view is left as it was.
            if (appInfo.getSpecialtips().indexOf(",")==-1){
				specialTips = new String[]{appInfo.getSpecialtips()};
			}else {
				specialTips = appInfo.getSpecialtips().split(",");
			}
			tagView.setTags(specialTips, false).show();
		}

		giftIcon.setVisibility(appInfo.isIsgift()?View.VISIBLE:View.GONE);

		GlideImageLoader.displayImage(appInfo.getLogo(), logoImage);
		if (appInfo.isEmu()) {
			emuBadge.setVisibility(View.VISIBLE);
		} else {
			emuBadge.setVisibility(View.GONE);
		}

		gradeText.setText(appInfo.getPingfen());
		float grade = GameUtils.parseGrade(appInfo.getPingfen());
		// The RatingBar gets half the parsed score, so if parseGrade returns 8.6 it shows 4.3
		// stars.
		ratingBar.setRating(grade / 2);
	}

    private boolean isEmuVersionChanged(Context mcontext, AppInfo apkInfo, String emulib_path) {
		//比较版本号，后更新

		if (AppPrefs.getEmuVersion(mcontext,apkInfo.getMoniqibaoming())==null){
			return true;
		}else if (!AppPrefs.getEmuVersion(mcontext,apkInfo.getMoniqibaoming()).equals(apkInfo.getMoniqibanbenhao())){
		    return true;
		}else {
			return false;
		}
	}


	private void loadExtraData(AppInfo appInfo) {
		// A null getChangshang value is sent as an empty string. This call and the one below both
		// use the appInfo that applyBrief has just stored.
		AppApiClient
				.getInstance(self)
				.fetchAppBriefByCat(new SoftDetailBriefCallback(this),
						appInfo.getChangshang()==null?"":appInfo.getChangshang(), appInfo.getCategoryid(),
						appId);
		AppApiClient.getInstance(self).fetchDataByKey(
				new SoftDetailDataCallback(this), null,
				appInfo.getTagname(), null, 1);
	}


	private void applyBrief(AppBrief briefInfo) {
		// The same list text is parsed twice: brief becomes the page's AppInfo and gives the
		// rating, and playInfo decides whether the play tab appears.
		AppInfo brief = JsonUtils.fromJson(briefInfo.list, AppInfo.class);
		ArrayList<String> titleList = new ArrayList<String>();
		ArrayList<Integer> numbersList = new ArrayList<Integer>();
		// Tabs are built in a fixed order: home always, play when present, comments always.
		// titleList and fragments must grow together so titles match pages.
		titleList.add(getResources().getString(R.string.detail_home));
		numbersList.add(0);
		SoftDetailHomeFragment homeFragment = new SoftDetailHomeFragment();
		Bundle homeArgs = new Bundle();
		homeArgs.putString("appid", appId);
		homeFragment.setArguments(homeArgs);
		fragments.add(homeFragment);

		AppInfo playInfo = JsonUtils.fromJson(briefInfo.list, AppInfo.class);

		// The play tab appears only when the parsed info carries a non-null koflist; a list that
		// does not parse gives no play tab.
		if (playInfo != null && playInfo.getKoflist()!=null){
			titleList.add("玩法");
			SoftDetailPlayFragment playFragment = new SoftDetailPlayFragment();
			playFragment.setHtmlContent(playInfo.getKoflist());
			fragments.add(playFragment);
		}



		titleList.add("评论");
		SoftCommentFragment softCommentFragment = new SoftCommentFragment();
		Bundle bundle = new Bundle();
		bundle.putString("appid", appId);
		// When the list does not parse or the rating is missing, "0" is passed instead.
		bundle.putString("pingfen", brief != null && brief.getPingfen() != null ? brief.getPingfen() : "0");
		softCommentFragment.setArguments(bundle);
		fragments.add(softCommentFragment);


		pagerAdapter = new SoftDetailPagerAdapter(getSupportFragmentManager(),
				titleList, fragments);
		viewPager.setAdapter(pagerAdapter);
		tabStrip.setViewPager(viewPager);
		viewPager.setCurrentItem(0);
		// Only counts above zero get a badge; the single home entry is 0, so as built here no
		// badge is set.
		for (int i = 0; i < numbersList.size(); i++) {
			if (numbersList.get(i) > 0) {
				tabStrip.setBadgeCount(i, numbersList.get(i));
			}
		}
		// When the list does not parse, the tabs still appear but appInfo, downUrl and the header
		// are left unset.
		if (brief != null) {
			brief.setIsEmu(brief.isEmu());
			// Status is updated through the DAO before the brief replaces appInfo, so the bar is
			// drawn with it.
			GameLaunchHelper.updateAppStatus(brief, appInfoDao);
			this.appInfo = brief;
			loadExtraData(appInfo);
			// Emu apps use the download URL even when it is empty. Non-emu apps fall back to the
			// id; for example an empty URL with id "123" gives downUrl "123".
			if (appInfo.isEmu()) {
				downUrl = appInfo.getDownurl();
			} else {
				if (!TextUtils.isEmpty(appInfo.getDownurl())) {
					downUrl = appInfo.getDownurl();
				} else {
					downUrl = appInfo.getId();
				}

			}
			// With an empty downUrl the button keeps its initial label and bindAppInfo is not
			// called.
			if (!TextUtils.isEmpty(downUrl)) {
				if (appInfo.isH5()) {
					// H5 apps skip the progress logic and show the launch label.
					String qidong = self.getResources().getString(R.string.download_qidong);
					downloadProgress.setText(qidong);
				} else {
					updateDownloadProgress(downloadProgress, appInfo);
				}
				bindAppInfo();
			}
		}
	}

	/**
	 * Shared with the DOWNLOADING branch below and reset to the zero label for every other status.
	 */
	public String speedText = "0 B/s    ";

	private void updateDownloadProgress(com.zallalio.fbagame.view.ItemProgress bar, AppInfo taskInfo) {
		int status = taskInfo.getAppStatus();
		AppLogger.d("testtemp s=" + status + " bar.getProgress()="
				+ bar.getProgress());
		if (AppInfo.APP_STATUS_DOWNLOADING == status) {
			// && binds tighter than ||, so speed is shown when the total is positive and at least
			// the current size, or whenever speed is above zero.
			if (taskInfo.mTotalSize > 0 && taskInfo.mTotalSize >= taskInfo.mCurrentSize
					|| taskInfo.speed > 0) {
				// Speed is scaled by 1024 before formatting, so a speed of 2 passes 2048 bytes to
				// the formatter.
				speedText = formatSpeed(taskInfo.speed * 1024L) + "/s    ";
			} else {
				speedText = "0 B/s    ";
			}
		} else {
			speedText = "0 B/s    ";
		}
		float progress = taskInfo.getProgress();
		// The in-progress background is used only for an unstarted task with no progress; other
		// statuses use the normal one, although UPDATE, INSTALL and UNCOMPRESSING switch back
		// below.
		if (AppInfo.APP_STATUS_UNLOADER == status
				&& progress <= 0) {
			bar.setBackground(App.getAppContext().getResources()
					.getDrawable(R.drawable.detail_progress_ing));
		} else {
			bar.setBackground(App.getAppContext().getResources()
					.getDrawable(R.drawable.detail_progress_normal));
		}
		if (AppInfo.APP_STATUS_UNLOADER == status) {
			// An unstarted task with earlier progress shows the continue label; with zero progress
			// it shows the start label.
			bar.setProgress(progress);
			if (progress > 0) {
				bar.setText(App.getAppContext().getResources()
						.getString(R.string.download_continue));
			} else {
				bar.setText(App.getAppContext().getResources()
						.getString(R.string.download_start));
			}
		} else if (AppInfo.APP_STATUS_PENDING == status) {
			bar.setProgress(progress);
			bar.setText("等待..");
		} else if (AppInfo.APP_STATUS_DOWNLOADING == status) {
			bar.updateProgress(progress, speedText);

		} else if (AppInfo.APP_STATUS_PAUSE == status) {
			bar.setProgress(progress);
			bar.setText("继续");
		} else if (AppInfo.APP_STATUS_FAILD == status) {
			bar.setProgress(progress);
			bar.setText("失败");
		} else if (AppInfo.APP_STATUS_UNINSTALL == status) {
			bar.setProgress(progress);
			// The second call overrides the first, so a downloaded but not installed app always
			// shows a full bar.
			bar.setProgress(100);
			bar.setText(App.getAppContext().getResources()
					.getString(R.string.download_install));
		} else if (AppInfo.APP_STATUS_UPDATE == status) {
			bar.setProgress(progress);
			bar.setText("更新");
			bar.setBackground(App.getAppContext().getResources()
					.getDrawable(R.drawable.detail_progress_ing));
		} else if (AppInfo.APP_STATUS_INSTALL == status) {
			// INSTALL and UNCOMPRESSING change only the label and background, so the bar keeps
			// whatever progress it last had.
			bar.setText("启动");
			bar.setBackground(App.getAppContext().getResources()
					.getDrawable(R.drawable.detail_progress_ing));
		} else if (AppInfo.APP_STATUS_UNCOMPRESSING == status) {
			bar.setText("解压中");
			bar.setBackground(App.getAppContext().getResources()
					.getDrawable(R.drawable.detail_progress_ing));
		} else {
			bar.setProgress(progress);
			bar.setText(App.getAppContext().getResources()
					.getString(R.string.download_start));
		}
	}

	private String formatSpeed(long bytes) {
		// The result depends on the app context's locale and the platform's size units.
		return Formatter.formatFileSize(App.getAppContext(), bytes);
	}

	/**
	 * Compares canonical paths with a trailing separator, so "apk/../x.png" resolves outside and
	 * fails, and a sibling such as "apk2" cannot pass as "apk". An IOException counts as outside.
	 */
	private static boolean isInsideDir(File dir, File file) {
		try {
			String base = dir.getCanonicalPath() + File.separator;
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}


	public void createShortcut(Context context) {

		// The logo download starts before the path check, so an early return leaves this future
		// unread.
		Future loadFuture = GlideImageLoader.downloadFile(App.getAppContext(), appInfo.getLogo());
		try {
			File configFile = null;
			String ROOT_DIR_ICON_DIR = Environment.getExternalStorageDirectory()
					+ File.separator
					+ "OEM_jieji_game"
					+ File.separator
					+ "apk"
					+ File.separator;
			File iconDir = new File(ROOT_DIR_ICON_DIR);
			File iconFile = new File(iconDir, appId + ".png");
			// The icon is named after appId, and this check keeps that name from resolving outside
			// the icon directory.
			if (!isInsideDir(iconDir, iconFile)) {
				return;
			}
			// Blocks until the logo file is ready, then copies it into the icon directory and
			// decodes that copy as the shortcut image.
			configFile = (File) loadFuture.get();
			FileUtils.copyFile(configFile.getPath(), iconFile.getPath());
			Bitmap bitmap = BitmapFactory.decodeFile(iconFile.getPath());
			// Where pinning is supported, the system shortcut API is used; otherwise the legacy
			// install-shortcut broadcast is sent.
			if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
				//Create shortcut info
				Intent shortcutInfoIntent = new Intent(context, SoftDetailActivity.class);
				shortcutInfoIntent.putExtra("appid", appId);
				shortcutInfoIntent.putExtra("appname", appName);

				shortcutInfoIntent.setAction(Intent.ACTION_VIEW);
				// appId is also the shortcut id, so shortcuts for different apps stay separate.
				ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, appId)
						.setIcon(IconCompat.createWithBitmap(bitmap))
						.setLongLabel(appName)
						.setShortLabel(appName)
						.setIntent(shortcutInfoIntent)
						.build();
				//InstallShortcutReceiver is notified when the shortcut is pinned
				Intent pinnedShortcutCallbackIntent =
						new Intent(context, InstallShortcutReceiver.class);
				// Request code 0 with FLAG_UPDATE_CURRENT means every shortcut request shares one
				// PendingIntent.
				PendingIntent successCallback = PendingIntent.getBroadcast(context, 0,
						pinnedShortcutCallbackIntent, /* flags */ PendingIntent.FLAG_UPDATE_CURRENT);

				ShortcutManagerCompat.requestPinShortcut(
						context, info, successCallback.getIntentSender());
			}else {
				//			创建快捷方式
				Intent shortcutIntent = new Intent(
						"com.android.launcher.action.INSTALL_SHORTCUT");

				// 不允许重复创建
				shortcutIntent.putExtra("duplicate", false);
				// 快捷方式的标题
				shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, appName);
				// 快捷方式的图标
				shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, bitmap);
				// 快捷方式的动作
				Intent mainIntent = new Intent("android.intent.action.MAIN");
				// The launch intent carries the same appid and appname extras that onCreate reads.
				mainIntent.putExtra("appid", appId);
				mainIntent.putExtra("appname", appName);
				mainIntent.setClass(this, SoftDetailActivity.class);
				mainIntent.setAction(Intent.ACTION_VIEW);
				mainIntent.addCategory("android.intent.category.LAUNCHER");

				shortcutIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, mainIntent);

				sendBroadcast(shortcutIntent);
			}

		} catch (InterruptedException e) {
			// Both failures are only printed, and no shortcut is requested.
			e.printStackTrace();
		} catch (ExecutionException e) {
			e.printStackTrace();
		}

	}

}
