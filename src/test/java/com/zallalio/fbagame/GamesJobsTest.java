package com.zallalio.fbagame;

import static com.zallalio.fbagame.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zallalio.fbagame.activity.KeySettingActivity;
import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.view.DoCheatDialog;
import com.zallalio.fbagame.view.ItemProgress;
import com.zallalio.fbagame.view.QudaoListDialog;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;
import com.zallalio.fbagame.common.Constants;

import java.io.File;
import java.nio.file.Files;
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
import org.robolectric.shadows.ShadowEnvironment;

import app.data.AppPrefs;
import app.data.remote.ManagedThreadPool;
import app.data.remote.ThreadPoolHolder;
import app.download.GameUtils;
import com.zallalio.fbagame.activity.GuideDownActivity;
import com.zallalio.fbagame.activity.H5WebviewActivity;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import com.zallalio.fbagame.activity.ReceiverIntentUI;
import com.zallalio.fbagame.activity.SoftDetailActivity;
import com.zallalio.fbagame.retroactivity.RetroActivityFuture;
import com.zallalio.fbagame.util.PlayEndWindowDialog;
import com.zallalio.fbagame.activity.TittleFragmentActivity;
import com.zallalio.fbagame.adapter.RecycleViewDownloadAdapter;
import com.zallalio.fbagame.fragment.DownloadManegerFragment;
import com.zallalio.fbagame.fragment.MyGameAGameFragment;
import com.zallalio.fbagame.fragment.MyGameFragment;
import com.zallalio.fbagame.fragment.NewMakeMoneyFragment;
import app.ui.callback.CheatDialogListener;
import app.data.holder.InstalledGamesChangedEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import standin.backend.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** The games jobs: download, launch and play, key settings, H5 games, package receivers. */
@RunWith(RobolectricTestRunner.class)
public class GamesJobsTest {
    private BackendServer backend;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // the case starts the app's pool anew: work that earlier classes left on it (a load whose start never ran) stays there
        ManagedThreadPool pool = ThreadPoolHolder.getFixedPool();
        if (pool.executor != null) {
            pool.executor.shutdown();
            pool.executor = null;
        }
        context = RuntimeEnvironment.getApplication();
        // as on a device, the public folders lie in the external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        backend = TestBackend.start(context);
        AppPrefs.setUnionId(context, "20001");
    }

    @After
    public void tearDown() throws Exception {
        TestBackend.stop(backend);
    }

    /**
     * A key slot of a catalogue game is given a key combination, and saving writes the pad overlay the emulator
     * loads; opened again, the screen shows the saved keys on their places and saves them again.
     */
    @Test
    public void keySettingMapsAComboToASlotAndWritesTheOverlay() throws Exception {
        File flat = Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FLAT + File.separator + "flat");
        flat.mkdirs();
        Intent intent = new Intent(context, KeySettingActivity.class).putExtra("game_id", "1001").putExtra("emu_type", "fba");
        KeySettingActivity activity = Robolectric.buildActivity(KeySettingActivity.class, intent).setup().get();
        waitFor(() -> activity.pressKeyBean != null);

        activity.findViewById(R.id.iv_add_one).performClick();
        RadioGroup keysGroup = ShadowDialog.getLatestDialog().findViewById(R.id.rg_key_setting);
        ((RadioButton) keysGroup.findViewWithTag("ab")).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_key_save).performClick();
        assertEquals("ab", activity.addOneButton.getTag());

        activity.findViewById(R.id.btn_key_save).performClick();
        String layout = AppPrefs.getKeyLayout(context, "1001");
        assertNotNull(layout);
        assertTrue(layout, layout.contains("ab-7"));
        assertEquals("fangxiang", AppPrefs.getDirectionType(context, "1001"));
        String overlay = new String(Files.readAllBytes(new File(flat, "1001.cfg").toPath()), "UTF-8");
        // place 7 and the pad's own keys for a and b, as api/presskey gave them
        assertTrue(overlay, overlay.contains("\"a|b,0.71406,0.88333,radial"));
        assertTrue(overlay, overlay.contains("overlay0_descs = 19"));
        assertTrue(activity.isFinishing());

        new File(flat, "1001.cfg").delete();
        KeySettingActivity again = Robolectric.buildActivity(KeySettingActivity.class, intent).setup().get();
        waitFor(() -> again.pressKeyBean != null);
        assertEquals("ab", again.addOneButton.getTag());
        again.findViewById(R.id.btn_key_save).performClick();
        assertEquals(layout, AppPrefs.getKeyLayout(context, "1001"));
        assertTrue(new File(flat, "1001.cfg").exists());
    }

    /**
     * The first-run picks download from the backend: one is held back, shows in the download list, is
     * paused and deleted there; the others are unpacked and listed in "my games".
     */
    @Test
    public void pickedGamesDownloadPauseDeleteAndShowInMyGames() throws Exception {
        for (int id = 1001; id <= 1004; id++) {
            backend.state.put("game.hold:game" + id + ".zip", true);
        }
        GuideDownActivity guide = Robolectric.buildActivity(GuideDownActivity.class).setup().get();
        waitFor(() -> guide.imageViews.get(3).getUrl() != null);
        String held = guide.imageViews.get(0).getUrl().getDownurl();
        guide.findViewById(R.id.btn_guide_down).performClick();
        AppInfoDaoHelper dao = new AppInfoDaoHelper();
        waitFor(() -> dao.getAppById("1001") != null && dao.getAppById("1001").getAppStatus() == 6);

        Intent manager = new Intent(context, TittleFragmentActivity.class).putExtra("title", "下载管理").putExtra("tag", "download_fragment");
        TittleFragmentActivity list = Robolectric.buildActivity(TittleFragmentActivity.class, manager).setup().get();
        DownloadManegerFragment downloads = (DownloadManegerFragment) list.getSupportFragmentManager().findFragmentByTag("download_fragment");
        waitFor(() -> downloads.adapter.holderMap.containsKey(held));
        RecycleViewDownloadAdapter.ViewHolder row = downloads.adapter.holderMap.get(held);
        assertEquals("街机游戏01", row.name.getText().toString());
        row.progress.performClick();
        waitFor(() -> dao.getAppById("1001").getAppStatus() == 2);
        waitFor(() -> "继续".equals(downloads.adapter.holderMap.get(held).progress.getText()));

        downloads.adapter.holderMap.get(held).itemLayout.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitFor(() -> dao.getAppById("1001") == null);
        assertTrue(downloads.downloadList.stream().noneMatch(game -> "1001".equals(game.getId())));
        backend.state.keySet().removeIf(key -> key.startsWith("game.hold:"));

        waitFor(() -> java.util.stream.Stream.of("1002", "1003", "1004")
                .allMatch(id -> dao.getAppById(id) != null && dao.getAppById(id).getAppStatus() == 5));
        File rom = new File(GameUtils.getEmuStoragePath("fba", "game1002"), "game1002.zip");
        assertEquals("ROM game1002", new String(Files.readAllBytes(rom.toPath()), "UTF-8"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.switchTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        MyGameAGameFragment emuGames = (MyGameAGameFragment) ((MyGameFragment) main.fragments.get(2)).pageFragments.get(0);
        waitFor(() -> emuGames.appList.size() == 3);
        assertTrue(emuGames.appList.stream().anyMatch(game -> "街机游戏02".equals(game.getName())));
    }

    /** Deleting the only download by its row's 删除 leaves the download list empty, its empty view shown. */
    @Test
    public void deletingTheLastDownloadLeavesAnEmptyList() throws Exception {
        GameUtils.applyHosts(context, backend.baseUrl(), backend.baseUrl());
        backend.state.put("game.hold:game1005.zip", true);
        openDetail("1005").findViewById(R.id.down_progress_bar).performClick();
        AppInfoDaoHelper dao = new AppInfoDaoHelper();
        waitFor(() -> dao.getAppById("1005") != null);
        Intent manager = new Intent(context, TittleFragmentActivity.class).putExtra("title", "下载管理").putExtra("tag", "download_fragment");
        TittleFragmentActivity list = Robolectric.buildActivity(TittleFragmentActivity.class, manager).setup().get();
        DownloadManegerFragment downloads = (DownloadManegerFragment) list.getSupportFragmentManager().findFragmentByTag("download_fragment");
        String url = dao.getAppById("1005").getDownurl();
        waitFor(() -> downloads.adapter.holderMap.containsKey(url));
        downloads.adapter.holderMap.get(url).deleteView.performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        backend.state.remove("game.hold:game1005.zip");
        waitFor(() -> dao.getAppById("1005") == null && downloads.downloadList.isEmpty());
        assertEquals(View.VISIBLE, downloads.mLlEmpty.getVisibility());
    }

    /** A game of the task-games dialog downloads from its row's button, and the row follows it to 已完成. */
    @Test
    public void taskGamesDialogRowFollowsItsDownload() throws Exception {
        GameUtils.applyHosts(context, backend.baseUrl(), backend.baseUrl());
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        QudaoListDialog dialog = new QudaoListDialog(screen);
        dialog.show();
        waitFor(() -> dialog.recyclerView.findViewHolderForAdapterPosition(0) != null);
        ItemProgress button = dialog.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rank_ip_bar);
        button.performClick();
        AppInfoDaoHelper dao = new AppInfoDaoHelper();
        waitFor(() -> dao.getAppById("1001") != null && dao.getAppById("1001").getAppStatus() == 5);
        waitFor(() -> "已完成".equals(button.getText()));
    }

    /** Opens a catalogue game's detail page as a list row does, once the page has the game. */
    private SoftDetailActivity openDetail(String id) throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        GameUtils.openSoftDetail(list, id, "");
        SoftDetailActivity detail = Robolectric.buildActivity(SoftDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        waitFor(() -> detail.appInfo != null);
        return detail;
    }

    /** A game's page opened from a room while the game has not come (no answer yet): its download bar does nothing. */
    @Test
    public void roomDetailIgnoresTheDownloadBarUntilTheGameComes() throws Exception {
        backend.stop();
        Intent intent = new Intent(context, SoftDetailActivity.class).putExtra("appid", "1005").putExtra("net_type", "netType");
        SoftDetailActivity detail = Robolectric.buildActivity(SoftDetailActivity.class, intent).setup().get();
        detail.findViewById(R.id.down_progress_bar).performClick();
        assertEquals(null, detail.appInfo);
        assertEquals(null, shadowOf(detail).getNextStartedActivity());
    }

    /**
     * An arcade game downloads from its detail page with its emulator core and starts from "my games": the
     * pre-game screen takes 10 points for a single game and starts the emulator with the game's ROM and its
     * core; back from play, the end-of-play reward window opens. An APK game's download goes to the installer.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void downloadedGamesLaunchAndPlay() throws Exception {
        // the hosts as the start's discovery takes them
        GameUtils.applyHosts(context, backend.baseUrl(), backend.baseUrl());
        openDetail("1005").findViewById(R.id.down_progress_bar).performClick();
        String storage = Environment.getExternalStorageDirectory() + "/OEM_jieji_game/fba/";
        AppInfoDaoHelper dao = new AppInfoDaoHelper();
        waitFor(() -> dao.getAppById("1005") != null && dao.getAppById("1005").getAppStatus() == 5
                && new File(storage + ".lib/fbalpha2012_libretro.so").exists());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.switchTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        MyGameAGameFragment emuGames = (MyGameAGameFragment) ((MyGameFragment) main.fragments.get(2)).pageFragments.get(0);
        waitFor(() -> emuGames.recyclerView.findViewHolderForAdapterPosition(0) != null);
        emuGames.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.home_more_ip_bar).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(storage + ".lib/fbalpha2012_libretro.so", settings.getStringExtra("libpath"));
        assertEquals(storage + "game1005/game1005.zip", settings.getStringExtra("gamepath"));

        org.robolectric.android.controller.ActivityController<MatchGameSettingsUI> screen =
                Robolectric.buildActivity(MatchGameSettingsUI.class, settings).setup();
        MatchGameSettingsUI ui = screen.get();
        Map<String, com.alibaba.fastjson.JSONObject> users = (Map<String, com.alibaba.fastjson.JSONObject>) backend.state.get("earn.users");
        waitFor(() -> users.containsKey("20001"));
        users.get("20001").put("coins", 100);
        MatchGameSettingsUI.refreshUserInfo(ui);
        waitFor(() -> MatchGameSettingsUI.getRewardPoints(ui) == 100);
        ui.findViewById(R.id.start_game_iv1).performClick();
        waitFor(() -> shadowOf(ui).peekNextStartedActivity() != null);
        Intent play = shadowOf(ui).getNextStartedActivity();
        assertEquals(RetroActivityFuture.class.getName(), play.getComponent().getClassName());
        assertEquals(90, users.get("20001").getIntValue("coins"));
        assertEquals(storage + "game1005/game1005.zip", play.getStringExtra("ROM"));
        File core = new File(play.getStringExtra("LIBRETRO"));
        assertEquals(new File(context.getApplicationInfo().dataDir, "cores/fbalpha2012_libretro.so"), core);
        assertEquals("emulator fbalpha2012_libretro.so 1", new String(Files.readAllBytes(core.toPath()), "UTF-8"));
        assertTrue(new File(play.getStringExtra("CHEATS")).exists());

        // back from a 40-second game
        MatchGameSettingsUI.setPlaySeconds(ui, 40);
        screen.pause().resume();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PlayEndWindowDialog);

        SoftDetailActivity apkGame = openDetail("1007");
        apkGame.findViewById(R.id.down_progress_bar).performClick();
        waitFor(() -> dao.getAppById("1007") != null && dao.getAppById("1007").getAppStatus() == 4);
        Intent install = shadowOf(apkGame).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(FileProvider.getUriForFile(context, "com.zallalio.fbagame.fileprovider",
                new File(GameUtils.getPublicFilePath("OEM_jieji_game/apk", "街机游戏07.apk"))), install.getData());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    /**
     * A plug-in (n64) game's 启动 asks for its emulator app: 下载 fetches the plug-in's archive and hands the
     * installer the app unpacked from it; once the app is on the device, 启动 opens it with the game.
     */
    @Test
    public void pluginGameInstallsItsEmulatorAndStartsInIt() throws Exception {
        GameUtils.applyHosts(context, backend.baseUrl(), backend.baseUrl());
        SoftDetailActivity detail = openDetail("1009");
        detail.findViewById(R.id.down_progress_bar).performClick();
        waitFor(() -> "启动".equals(detail.getDownloadText()));
        detail.findViewById(R.id.down_progress_bar).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent install = shadowOf(detail).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        File plugin = new File(GameUtils.getPublicFilePath("OEM_jieji_game/n64/.lib", "com.fbagame.n64.apk"));
        assertEquals(FileProvider.getUriForFile(context, "com.zallalio.fbagame.fileprovider", plugin), install.getData());
        assertTrue(plugin.exists());

        android.content.pm.PackageInfo n64 = new android.content.pm.PackageInfo();
        n64.packageName = "com.fbagame.n64";
        n64.versionCode = 1;
        shadowOf(context.getPackageManager()).installPackage(n64);
        detail.findViewById(R.id.down_progress_bar).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.fbagame.n64", play.getComponent().getPackageName());
        assertEquals(com.zallalio.fbagame.util.EmunUtils.EMU_ACTIVITY_PATH_N64, play.getComponent().getClassName());
        assertEquals(Environment.getExternalStorageDirectory() + "/OEM_jieji_game/n64/game1009/game1009", play.getStringExtra("romPath"));
        assertTrue(new File(play.getStringExtra("romPath")).exists());
    }

    /** A plug-in's archive that comes cut short does not unpack: its emulator dialog offers 重试 rather than stay downloading. */
    @Test
    public void aPluginArchiveThatDoesNotUnpackOffersARetry() throws Exception {
        GameUtils.applyHosts(context, backend.baseUrl(), backend.baseUrl());
        BackendServer.Route emus = backend.route("emus");
        backend.route("emus", request -> java.util.Arrays.copyOf((byte[]) emus.answer(request), 60));
        SoftDetailActivity detail = openDetail("1009");
        detail.findViewById(R.id.down_progress_bar).performClick();
        waitFor(() -> "启动".equals(detail.getDownloadText()));
        detail.findViewById(R.id.down_progress_bar).performClick();
        TextView confirm = ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button);
        confirm.performClick();
        waitFor(() -> "重试".equals(confirm.getText().toString()));
    }

    /** The states that the downloads report. */
    public static class DownloadWatcher {
        public final List<Integer> states = new java.util.concurrent.CopyOnWriteArrayList<>();

        @Subscribe
        public void onEvent(app.data.holder.DownloadInfoHolder event) {
            states.add(event.getDownloadInfo().getAppStatus());
        }
    }

    /** A plug-in fetched by downloadPlugin, whose record names no file type, is unpacked and reported done. */
    @Test
    public void aPluginFetchedWithoutItsFileTypeIsReportedDone() throws Exception {
        AppInfo game = new AppInfo();
        game.setMoniqileixing("n64");
        game.setMoniqibaoming("com.fbagame.n64");
        game.setMoniqiurl(backend.baseUrl() + "emus/com.fbagame.n64.zip");
        DownloadWatcher watcher = new DownloadWatcher();
        EventBus.getDefault().register(watcher);
        app.download.GameLaunchHelper.downloadPlugin(game, GameUtils.getLibDirPath("com.fbagame.n64.zip", game), context);
        waitFor(() -> watcher.states.contains(AppInfo.APP_STATUS_UNINSTALL));
        EventBus.getDefault().unregister(watcher);
        assertTrue(new File(GameUtils.getLibDirPath("com.fbagame.n64.apk", game)).exists());
    }

    /**
     * Both 试玩 rows of the earn tab open their H5 game's detail page; its 启动 opens the game's page with
     * the player's id, and the game is kept in "my games".
     */
    @Test
    public void h5GameOpensItsPage() throws Exception {
        GameUtils.applyHosts(context, backend.baseUrl(), backend.baseUrl());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.switchTab(3);
        waitFor(() -> ((NewMakeMoneyFragment) main.fragments.get(3)).appListBean != null);
        main.findViewById(R.id.rl_xyx2).performClick();
        assertEquals("1017", shadowOf(main).getNextStartedActivity().getStringExtra("appid"));
        main.findViewById(R.id.rl_xyx1).performClick();
        SoftDetailActivity detail = Robolectric.buildActivity(SoftDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        waitFor(() -> detail.appInfo != null);
        assertEquals("启动", detail.getDownloadText());
        detail.findViewById(R.id.down_progress_bar).performClick();
        Intent page = shadowOf(detail).getNextStartedActivity();
        assertEquals(H5WebviewActivity.class.getName(), page.getComponent().getClassName());
        H5WebviewActivity h5 = Robolectric.buildActivity(H5WebviewActivity.class, page).setup().get();
        // the page loads once the game's H5 settings (api/xiaoplay) have answered
        waitFor(() -> shadowOf(h5.webView).getLastLoadedUrl() != null);
        assertEquals(backend.baseUrl() + "h5/1008?openid=20001", shadowOf(h5.webView).getLastLoadedUrl());
        // a secure game page takes no plain-HTTP scripts
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, h5.webView.getSettings().getMixedContentMode());
        assertEquals("1008", new AppInfoDaoHelper().getH5App().get(0).getId());
    }

    /**
     * A packed plug-in (n64) game whose emulator app lies ready but is not installed: the start hands the
     * installer the app, and once it is on the device the game's start screen opens.
     */
    @Test
    public void packedPluginGameOpensOnceItsEmulatorIsInstalled() throws Exception {
        AppInfo game = new AppInfo();
        game.setId("1009");
        game.setMoniqileixing("n64");
        game.setMoniqibaoming("com.fbagame.n64");
        File emulator = new File(GameUtils.getLibDirPath("com.fbagame.n64.apk", game));
        emulator.getParentFile().mkdirs();
        emulator.createNewFile();
        Intent start = new Intent(context, MainActivity.class).putExtra("start_type", 5).putExtra("appinfo", game);
        Robolectric.buildActivity(MainActivity.class, start).setup();
        // the emulator is installed after the channel's games have come
        waitFor(() -> App.getInstance().getAppInfos() != null);

        android.content.pm.PackageInfo n64 = new android.content.pm.PackageInfo();
        n64.packageName = "com.fbagame.n64";
        shadowOf(context.getPackageManager()).installPackage(n64);
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.fbagame.n64")));
        shadowOf(Looper.getMainLooper()).idle();

        Intent opened;
        do {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (opened != null && !ReceiverIntentUI.class.getName().equals(opened.getComponent() == null ? null : opened.getComponent().getClassName()));
        assertNotNull(opened);
        assertEquals("1009", ((AppInfo) opened.getSerializableExtra("info")).getId());
    }

    /** What the "my games" page hears when the list of installed games changes. */
    public static class ListWatcher {
        public final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEvent(InstalledGamesChangedEvent event) {
            events.add(event);
        }
    }

    /** A game offered on the splash and then installed leaves the download list, and "my games" hears of it while MainActivity runs. */
    @Test
    public void packageAddedDropsTheAutoDownloadRecordAndRefreshesMyGames() throws Exception {
        AppInfo game = new AppInfo();
        game.setId("5");
        game.setName("Game");
        game.setSourceurl("com.example.game");
        game.setNewbaoname("com.example.game");
        game.setDownurl(backend.baseUrl() + "games/game.apk");
        game.setAppStatus(4);
        AppInfoDaoHelper dao = new AppInfoDaoHelper();
        dao.saveApp(game);
        // what the start leaves: the one offered for auto-download, and MainActivity (its receiver) with the channel's games
        Constants.AU_DOWN_GAME = "com.example.game";
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> App.getInstance().getAppInfos() != null);
        ListWatcher watcher = new ListWatcher();
        EventBus.getDefault().register(watcher);

        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.game")));
        shadowOf(Looper.getMainLooper()).idle();

        EventBus.getDefault().unregister(watcher);
        assertEquals(1, watcher.events.size());
        assertEquals(null, dao.getAppByPackageName("com.example.game"));
    }

    /** A paid cheat stays locked for a player who is no member (the dialog sends him to log in) and unlocks for a member. */
    @Test
    public void paidCheatNeedsMembership() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        final List<DoCheatDialog> unlocked = new ArrayList<>();
        DoCheatDialog dialog = new DoCheatDialog(screen, new CheatDialogListener() {
            @Override
            public void onCheatDialog(DoCheatDialog cheatDialog) {
                unlocked.add(cheatDialog);
            }

            @Override
            public void onCheatDialog(DoCheatDialog cheatDialog, String gameName) {
            }
        }, "77");
        dialog.show();
        App.getInstance().setAgreed(false);
        dialog.findViewById(R.id.ll_jifen_start).performClick();
        assertTrue(unlocked.isEmpty());
        assertEquals(LoginActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // a member, as the points request marks one
        App.getInstance().setAgreed(true);
        dialog.findViewById(R.id.ll_jifen_start).performClick();
        assertEquals(1, unlocked.size());
    }
    /**
     * The emulator list shows each family with its emulators, each with its action button (更新 for a core older
     * than the one served); a tap folds the family.
     */
    @Test
    public void simulatorListGroupsEmulatorsAndFoldsAFamily() throws Exception {
        File core = Environment.getExternalStoragePublicDirectory("OEM_jieji_game/fba/.lib/fbalpha2012_libretro.so");
        core.getParentFile().mkdirs();
        core.createNewFile();
        AppPrefs.saveEmuInfo(context, "fbalpha2012_libretro.so", "0");
        com.zallalio.fbagame.activity.SimulatorActivity activity =
                Robolectric.buildActivity(com.zallalio.fbagame.activity.SimulatorActivity.class).setup().get();
        waitFor(() -> com.zallalio.fbagame.activity.SimulatorActivity.getAdapter(activity) != null);
        android.widget.ListView list = activity.findViewById(R.id.lv_tree);
        assertEquals(8, list.getAdapter().getCount());
        android.view.View row = list.getAdapter().getView(1, null, list);
        assertEquals("FBA街机", ((android.widget.TextView) row.findViewById(R.id.simulator_name)).getText().toString());
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.simulator_btn).getVisibility());
        assertEquals("更新", ((android.widget.TextView) row.findViewById(R.id.simulator_btn)).getText().toString());
        list.performItemClick(null, 0, 0);
        assertEquals(6, list.getAdapter().getCount());
    }

    /** A game of the channel's list installed while MainActivity runs is reported as tracked (state 200), though it is not the list's last. */
    @Test
    public void packageAddedOfAChannelGameIsReportedTracked() throws Exception {
        List<String> states = new java.util.concurrent.CopyOnWriteArrayList<>();
        backend.route("dot.gif", r -> {
            if ("15".equals(r.param("location", ""))) {
                states.add(r.param("type", ""));
            }
            return "{}";
        });
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> App.getInstance().getAppInfos() != null && App.getInstance().getAppInfos().size() > 1);

        String first = App.getInstance().getAppInfos().get(0).getNewbaoname();
        context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + first)));
        waitFor(() -> !states.isEmpty());
        assertEquals("200", states.get(0));
    }

    /** An APK game started from a notice opens once its own package is installed, not when another package comes. */
    @Test
    public void apkGameOpensWhenItsOwnPackageIsInstalled() throws Exception {
        File apk = File.createTempFile("game", ".apk");
        Intent start = new Intent(context, MainActivity.class).putExtra("start_type", 5).putExtra("apkurl", apk.getPath())
                .putExtra("packName", "com.example.wanted").putExtra("luncher", "com.example.wanted.Main");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
        }
        for (String pkg : new String[]{"com.example.other", "com.example.wanted"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(context.getPackageManager()).installPackage(info);
            context.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ReceiverIntentUI.class.getName(), opened.getComponent().getClassName());
        assertEquals("com.example.wanted", opened.getStringExtra("packName"));
    }
}
