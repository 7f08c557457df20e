package com.zallalio.fbagame;

import static com.zallalio.fbagame.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.zallalio.fbagame.activity.GuideActivity;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.app.ApplicationApp;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.model.UpdateInfo;
import com.zallalio.fbagame.model.WdjDownBean;
import com.zallalio.fbagame.view.AuDownDialog;
import com.zallalio.fbagame.view.AuNoDownDialog;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.data.AppPrefs;
import app.download.GameUtils;
import app.net.api.AppApiClient;
import app.net.api.HttpCallback;
import standin.backend.BackendServer;

/** The start: the Application, host discovery and the splash's update check against the backend. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private BackendServer backend;

    @After
    public void tearDown() {
        Constants.URL_BASE_HOST = GameUtils.DEFAULT_HOST;
        AppApiClient.release();
        if (backend != null) {
            backend.stop();
        }
    }

    private UpdateInfo checkUpdate(Application app) throws Exception {
        AtomicReference<UpdateInfo> answer = new AtomicReference<>();
        AppApiClient.getInstance(app).checkUpdate(new HttpCallback<UpdateInfo>() {
            @Override
            public void onSuccess(UpdateInfo info) {
                answer.set(info);
            }

            @Override
            public void onFailure(String msg) {
                throw new AssertionError(msg);
            }
        }, null);
        for (int i = 0; i < 100 && answer.get() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer.get();
    }

    @Test
    public void appStartsFindsStoredHostsAndChecksForUpdates() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof ApplicationApp);
        assertNotNull(((ApplicationApp) app).clock);

        backend = TestBackend.start(app);
        // The config address cannot be decoded, so discovery falls back to the stored hosts.
        GameUtils.fetchConfigHosts(null);
        assertEquals(backend.baseUrl(), Constants.URL_BASE_HOST);

        UpdateInfo none = checkUpdate(app);
        assertEquals(1, none.getCode());
        assertEquals(0, none.getData().getIs_update());

        backend.state.put("core.latestVersion", GameUtils.getVersionCode(app) + 1);
        assertEquals(1, checkUpdate(app).getData().getIs_update());
    }

    @Test
    public void onlineTimeIsRecordedWhenTheAppLeavesAfterAPromptPausedIt() throws Exception {
        ApplicationApp app = (ApplicationApp) RuntimeEnvironment.getApplication();
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).setup();
        // a permission prompt pauses the screen and gives it back without stopping it
        screen.pause().resume();
        Thread.sleep(5);
        screen.pause().stop();
        assertTrue(app.clock.onlineTime > 0);
    }

    @Test
    public void mainActivityOpensWithItsFiveTabs() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend = TestBackend.start(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, main.vp.getAdapter().getCount());
        main.vp.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, main.vp.getCurrentItem());
    }

    /** A start with a game (start type 5 and its app info) reports that game's start (location 101). */
    @Test
    public void aStartWithAGameReportsItsStart() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend = TestBackend.start(app);
        List<Map<String, String>> starts = new CopyOnWriteArrayList<>();
        backend.route("dot.gif", request -> {
            if ("101".equals(request.param("location", ""))) {
                starts.add(request.params);
            }
            return "{}";
        });
        AppInfo game = new AppInfo();
        game.setId("1005");
        game.setMoniqileixing("fba");
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)
                .putExtra("start_type", 5).putExtra("appinfo", game)).setup();
        waitFor(() -> !starts.isEmpty());
        assertTrue(starts.get(0).containsValue("1005"));
    }

    private void launcherGoesOnToMainAfterTheStartPage(String startPage) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend = TestBackend.start(app);
        backend.route("api/startpage", request -> startPage);
        AppPrefs.setHasOpenGame(app, true);
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        waitFor(guide::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
    }

    /** The channel game offers on the splash close when their close button is tapped, and open the main page. */
    @Test
    public void closingAChannelGameOfferDismissesItAndOpensMain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        backend = TestBackend.start(app);
        Activity guide = Robolectric.buildActivity(Activity.class).setup().get();
        WdjDownBean offer = new WdjDownBean();
        offer.setData(new WdjDownBean.WdjDownData());
        offer.getData().setName("街机游戏0");
        offer.getData().setDesc("经典街机游戏");
        for (Dialog dialog : new Dialog[] {new AuDownDialog(guide, offer), new AuNoDownDialog(guide)}) {
            dialog.show();
            dialog.findViewById(R.id.btn_audown_close).performClick();
            assertFalse(dialog.isShowing());
            assertEquals(MainActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void aStartPageWithNoBannerStillLeadsToMain() throws Exception {
        launcherGoesOnToMainAfterTheStartPage("[]");
    }

    @Test
    public void aStartPageAnsweredWithAnErrorPageStillLeadsToMain() throws Exception {
        launcherGoesOnToMainAfterTheStartPage("<html><body>502 Bad Gateway</body></html>");
    }
}
