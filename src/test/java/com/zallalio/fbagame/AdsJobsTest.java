package com.zallalio.fbagame;

import static com.zallalio.fbagame.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.selbevia.midunovel.view.FoxActivity;
import com.selbevia.midunovel.view.FoxDownloadDialog;
import com.selbevia.midunovel.base.util.cache.FoxBaseCacheUtils;
import com.selbevia.midunovel.base.util.crash.FoxBaseCrashUtils;
import com.selbevia.midunovel.view.FoxListener;
import com.selbevia.midunovel.view.FoxSDK;
import com.selbevia.midunovel.view.FoxSize;
import com.selbevia.midunovel.view.FoxStreamerView;
import com.selbevia.midunovel.view.FoxTbScreen;
import com.selbevia.midunovel.view.FoxWallView;
import com.zallalio.fbagame.activity.GuideActivity;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.DoVideoInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ad.listeners.AdCallback;
import app.ad.AdLoader;
import app.ad.AdManager;
import app.ad.RewardVideoCallback;
import app.data.AppPrefs;
import standin.backend.BackendServer;

/** The ad jobs, from the app's start (its Application inits the ad SDKs) through app.ad.AdManager. */
@RunWith(RobolectricTestRunner.class)
public class AdsJobsTest {
    private BackendServer backend;
    private Activity activity;
    private FrameLayout container;
    private final List<String> results = new ArrayList<>();
    private final AdCallback callback = new AdCallback() {
        @Override
        public void onSuccess(String id) {
            results.add("success:" + id);
        }

        @Override
        public void onFailure(String msg) {
            results.add("failure:" + msg);
        }
    };

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start(RuntimeEnvironment.getApplication());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new FrameLayout(activity);
        activity.setContentView(container);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void launcherShowsTheChannelsSplashAdThenHandsOnToMain() throws Exception {
        backend.state.put("core.splashAd", 1);
        AppPrefs.setHasOpenGame(activity, true);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        waitFor(() -> guide.splashContainer != null && guide.splashContainer.getChildCount() == 1);
        assertEquals(1, Constants.AD_TYPE);
        assertTrue(!guide.isFinishing());
        shadowOf(guide).getNextStartedActivity(); // the start-up permission request
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
        Constants.AD_TYPE = 0;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aFoxChannelsStartShowsAFoxSplash() throws Exception {
        backend.state.put("core.splashAd", 2);
        AppPrefs.setHasOpenGame(activity, true);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Map<String, Integer> reports = (Map<String, Integer>) backend.state.get("foxReports");
        waitFor(() -> guide.splashContainer != null && guide.splashContainer.getChildCount() == 2 && !reports.isEmpty());
        assertEquals(2, Constants.AD_TYPE);
        Constants.AD_TYPE = 0;
    }

    @Test
    public void rewardVideoWatchedToTheEndReachesTheRewardCallback() throws Exception {
        DoVideoInfo allowed = new DoVideoInfo();
        allowed.setData(new DoVideoInfo.DoVideoBean());
        allowed.getData().setIsdo(1);
        new RewardVideoCallback(AdLoader.getInstance(), activity, callback).onSuccess(allowed);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog video = ShadowDialog.getLatestDialog();
        assertTrue(video.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(results.isEmpty());
        video.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[success:0]", results.toString());
    }

    @Test
    public void rewardVideoRefusedByTheServerShowsItsMessageAndNoVideo() throws Exception {
        DoVideoInfo refused = new DoVideoInfo();
        refused.setData(new DoVideoInfo.DoVideoBean());
        refused.setMsg("no more videos today");
        new RewardVideoCallback(AdLoader.getInstance(), activity, callback).onSuccess(refused);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals("no more videos today", ShadowToast.getTextOfLatestToast());
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertTrue(results.isEmpty());
    }

    @Test
    public void foxSplashWithoutASlotFailsAtOnceSoTheAppGoesOn() throws Exception {
        Constants.START_PAGE = "0";
        AdManager.getInstance().showAdByType(activity, 2, 3, container, callback);
        assertEquals("failure:Slot or AppKey or AppSecret not Null", results.get(0));
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void foxSplashAnsweredWithAnErrorPageFailsSoTheAppGoesOn() throws Exception {
        backend.route("index/sdk/serving", request -> "<html><body>502 Bad Gateway</body></html>");
        Constants.START_PAGE = "101";
        AdManager.getInstance().showAdByType(activity, 2, 1, container, callback);
        waitFor(() -> !results.isEmpty());
        assertTrue(results.get(0).startsWith("failure:"));
    }

    @Test
    public void expressAdShowsAndItsDislikeDialogRemovesIt() throws Exception {
        AdManager.getInstance().showNativeExpress(activity, 300, 0, 1, container);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, container.getChildCount());
        ViewGroup ad = (ViewGroup) container.getChildAt(0);
        ad.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView reasons = ShadowDialog.getLatestDialog().findViewById(R.id.lv_dislike_custom);
        shadowOf(reasons).performItemClick(0);
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void foxSplashFromTheAdBackendShowsAndTimesOut() throws Exception {
        Constants.START_PAGE = "101";
        AdManager.getInstance().showAdByType(activity, 2, 1, container, callback);
        waitFor(() -> container.getChildCount() == 2);
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("[success:0]", results.toString());
    }

    @Test
    public void foxViewClickOpensTheLandingPageAndItsCloseReachesTheView() throws Exception {
        final List<String> events = new ArrayList<>();
        FoxWallView wall = new FoxWallView(activity, 0);
        container.addView(wall);
        wall.setAdListener(new FoxListener() {
            public void onReceiveAd() { }
            public void onFailedToReceiveAd() { events.add("failed"); }
            public void onLoadFailed() { }
            public void onCloseClick() { }
            public void onAdClick() { events.add("click"); }
            public void onAdExposure() { }
            public void onAdActivityClose(String data) { events.add("closed"); }
            public void onAdLoaded() { events.add("loaded"); }
        });
        wall.loadAd(7);
        waitFor(() -> events.contains("loaded"));
        wall.mImageView.performClick();
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FoxActivity.class.getName(), page.getComponent().getClassName());
        FoxActivity landing = Robolectric.buildActivity(FoxActivity.class, page).setup().get();
        assertNotNull(landing.mBrowserLayout.getWebView());
        landing.onBackPressed();
        assertTrue(landing.isFinishing());
        assertEquals("[loaded, click, closed]", events.toString());
    }

    @Test
    public void bannerAndInterstitialShowTheirAdAndOpenTheLandingPageOnClick() throws Exception {
        FoxStreamerView banner = new FoxStreamerView(activity, FoxSize.TMBr);
        container.addView(banner);
        banner.loadAd(8);
        waitFor(() -> banner.getVisibility() == View.VISIBLE);
        banner.mImageView.performClick();
        assertEquals(FoxActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        FoxTbScreen screen = new FoxTbScreen(activity);
        screen.loadAd(9);
        waitFor(() -> screen.mDialog.isShowing());
        screen.mImageView.performClick();
        assertEquals(FoxActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!screen.mDialog.isShowing());
    }

    @Test
    public void foxViewsClosedWhileTheirAdLoadsIgnoreTheLateAnswer() throws Exception {
        FoxWallView wall = new FoxWallView(activity, 0);
        FoxStreamerView banner = new FoxStreamerView(activity, FoxSize.TMBr);
        FoxTbScreen screen = new FoxTbScreen(activity);
        container.addView(wall);
        container.addView(banner);
        wall.loadAd(7);
        banner.loadAd(8);
        screen.loadAd(9);
        wall.destroy();
        banner.destroy();
        screen.destroy();
        // the requests run on the stand-in's "okgo" threads, which queue each answer on the main looper
        for (Thread request : Thread.getAllStackTraces().keySet()) {
            if (request.getName().equals("okgo")) {
                request.join();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, wall.mTmResponse);
        assertEquals(null, screen.mDialog);
    }

    @Test
    public void landingPageDownloadFetchesTheAppAndOffersItsInstall() throws Exception {
        Intent page = new Intent(activity, FoxActivity.class).putExtra(FoxActivity.KEY_URL, backend.baseUrl() + "fox/page?orderId=1");
        FoxActivity landing = Robolectric.buildActivity(FoxActivity.class, page).setup().get();
        landing.dealWebDowanload(backend.baseUrl() + "fox/image/1.png");
        shadowOf(Looper.getMainLooper()).idle();
        final FoxDownloadDialog dialog = (FoxDownloadDialog) landing.getSupportFragmentManager().findFragmentByTag("fox_download");
        waitFor(() -> dialog.mType == FoxDownloadDialog.TYPE_INSTALL);
        assertEquals("立即安装", dialog.tvAppDownloadBar.getText().toString());
        // the installer, and the install notice, get the download as a content URI with the read grant
        Notification notice = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(0);
        for (Intent install : new Intent[]{shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(),
                shadowOf(notice.contentIntent).getSavedIntent()}) {
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("content", install.getData().getScheme());
            assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void sdkCrashIsCachedThenSentAtTheNextStart() throws Exception {
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),
                new IllegalStateException("crash in com.selbevia.midunovel"));
        final String key = "tuia_sdk_app_crash:" + FoxBaseCrashUtils.mAppKey;
        assertTrue(FoxBaseCacheUtils.getString(key).contains("crash in com.selbevia.midunovel"));
        FoxSDK.init(RuntimeEnvironment.getApplication());
        final List<Map<String, String>> events = (List<Map<String, String>>) backend.state.get("foxEvents");
        waitFor(() -> FoxBaseCacheUtils.getString(key).isEmpty());
        assertTrue(events.get(0).get("data").contains("crash in com.selbevia.midunovel"));
    }
}
