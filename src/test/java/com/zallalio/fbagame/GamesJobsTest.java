package com.zallalio.fbagame;

import static com.zallalio.fbagame.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.zallalio.fbagame.activity.KeySettingActivity;
import com.zallalio.fbagame.activity.LoginActivity;
import com.zallalio.fbagame.view.DoCheatDialog;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;
import com.zallalio.fbagame.receiver.BootReceiver;
import com.zallalio.fbagame.common.Constants;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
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
import app.download.GameUtils;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.zallalio.fbagame.activity.GuideDownActivity;
import com.zallalio.fbagame.activity.H5WebviewActivity;
import com.zallalio.fbagame.activity.MainActivity;
import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import com.zallalio.fbagame.retroactivity.RetroActivityFuture;
import com.zallalio.fbagame.util.PlayEndWindowDialog;
import com.zallalio.fbagame.activity.TittleFragmentActivity;
import com.zallalio.fbagame.adapter.RecycleViewDownloadAdapter;
import com.zallalio.fbagame.fragment.DownloadManegerFragment;
import com.zallalio.fbagame.fragment.MyGameAGameFragment;
import com.zallalio.fbagame.fragment.MyGameFragment;
import app.ui.callback.CheatDialogListener;
import app.data.holder.EmptyMarkerE;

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
        context = RuntimeEnvironment.getApplication();
        backend = TestBackend.start(context);
        AppPrefs.setUnionId(context, "20001");
        // as on a device, the public folders lie in the external storage
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        bindDownloadService();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** A key slot is given a key combination, and saving writes the pad overlay the emulator loads. */
    @Test
    public void keySettingMapsAComboToASlotAndWritesTheOverlay() throws Exception {
        Map<String, String> keys = new HashMap<>();
        keys.put("a", "a");
        keys.put("b", "b");
        keys.put("x", "y");
        keys.put("y", "x");
        backend.state.put("game.keys:77", keys);
        File flat = Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FLAT + File.separator + "flat");
        flat.mkdirs();
        Intent intent = new Intent(context, KeySettingActivity.class).putExtra("game_id", "77").putExtra("emu_type", "fba");
        KeySettingActivity activity = Robolectric.buildActivity(KeySettingActivity.class, intent).setup().get();
        waitFor(() -> activity.pressKeyBean != null);

        activity.findViewById(R.id.iv_add_one).performClick();
        RadioGroup keysGroup = ShadowDialog.getLatestDialog().findViewById(R.id.rg_key_setting);
        ((RadioButton) keysGroup.findViewWithTag("ab")).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_key_save).performClick();
        assertEquals("ab", activity.addOneButton.getTag());

        activity.findViewById(R.id.btn_key_save).performClick();
        String layout = AppPrefs.getKeyLayout(context, "77");
        assertNotNull(layout);
        assertTrue(layout, layout.contains("ab-7"));
        assertEquals("fangxiang", AppPrefs.getDirectionType(context, "77"));
        String overlay = new String(Files.readAllBytes(new File(flat, "77.cfg").toPath()), "UTF-8");
        // place 7 and the pad's own keys for a and b, as api/presskey gave them
        assertTrue(overlay, overlay.contains("\"a|b,0.71406,0.88333,radial"));
        assertTrue(overlay, overlay.contains("overlay0_descs = 19"));
        assertTrue(activity.isFinishing());
    }

    /** A game as the backend lists it: an arcade (fba) game whose archive holds its ROM. */
    private Map<String, Object> arcadeGame(String id, String name) {
        Map<String, Object> game = new HashMap<>();
        game.put("id", id);
        game.put("name", name);
        game.put("sourceurl", name);
        game.put("newbaoname", name);
        game.put("moniqileixing", "fba");
        game.put("moniqibaoming", "fbalpha_libretro.so");
        game.put("isext", "so");
        game.put("isEmu", true);
        game.put("exts", "1");
        game.put("downurl", backend.baseUrl() + "games/" + name + ".zip");
        game.put("newdownurl", game.get("downurl"));
        backend.state.put("game.file:" + name + ".zip", java.util.Collections.singletonMap(name + ".zip", "ROM " + name));
        return game;
    }

    /** The host binds FileDownloader's download service in this process. */
    private void bindDownloadService() {
        Intent service = new Intent(context, FileDownloadService.SeparateProcessService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, service).create().get().onBind(service));
    }

    /**
     * The first-run pick downloads two games from the backend: one is held back, shows in the download
     * list, is paused and deleted there; the other is unpacked and listed in "my games".
     */
    @Test
    public void pickedGamesDownloadPauseDeleteAndShowInMyGames() throws Exception {
        Map<String, Object> held = arcadeGame("88", "mslug");
        backend.state.put("game.hold:mslug.zip", true);
        backend.state.put("game.hold:kof97.zip", true);
        backend.state.put("recommend:3", java.util.Arrays.asList(held, arcadeGame("89", "kof97")));
        GuideDownActivity guide = Robolectric.buildActivity(GuideDownActivity.class).setup().get();
        waitFor(() -> guide.imageViews.get(1).getUrl() != null);
        guide.findViewById(R.id.btn_guide_down).performClick();
        AppInfoDaoHelper dao = new AppInfoDaoHelper();
        waitFor(() -> dao.getAppById("88") != null && dao.getAppById("88").getAppStatus() == 6 && dao.getAppById("89") != null);

        Intent manager = new Intent(context, TittleFragmentActivity.class).putExtra("title", "下载管理").putExtra("tag", "download_fragment");
        TittleFragmentActivity list = Robolectric.buildActivity(TittleFragmentActivity.class, manager).setup().get();
        DownloadManegerFragment downloads = (DownloadManegerFragment) list.getSupportFragmentManager().findFragmentByTag("download_fragment");
        waitFor(() -> downloads.adapter.holderMap.containsKey(held.get("downurl")));
        RecycleViewDownloadAdapter.ViewHolder row = downloads.adapter.holderMap.get(held.get("downurl"));
        assertEquals("mslug", row.name.getText().toString());
        row.progress.performClick();
        waitFor(() -> dao.getAppById("88").getAppStatus() == 2);
        waitFor(() -> "继续".equals(downloads.adapter.holderMap.get(held.get("downurl")).progress.getText()));

        // kof97 finishes, so mslug is the only download left; its row's 删除 leaves the list empty
        backend.state.remove("game.hold:kof97.zip");
        waitFor(() -> dao.getAppById("89") != null && dao.getAppById("89").getAppStatus() == 5);
        downloads.adapter.holderMap.get(held.get("downurl")).deleteView.performClick();
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitFor(() -> dao.getAppById("88") == null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertTrue(downloads.downloadList.isEmpty());
        assertEquals(View.VISIBLE, downloads.mLlEmpty.getVisibility());
        backend.state.remove("game.hold:mslug.zip");

        File rom = new File(GameUtils.getEmuStoragePath("fba", "kof97"), "kof97.zip");
        assertEquals("ROM kof97", new String(Files.readAllBytes(rom.toPath()), "UTF-8"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.switchTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        MyGameAGameFragment emuGames = (MyGameAGameFragment) ((MyGameFragment) main.fragments.get(2)).pageFragments.get(0);
        waitFor(() -> emuGames.appList.size() == 1);
        assertEquals("kof97", emuGames.appList.get(0).getName());
    }

    /** A game the download left: its record, its unpacked ROM and its emulator core. */
    private AppInfo downloadedArcadeGame(String id, String name) throws Exception {
        AppInfo game = new AppInfo();
        game.setId(id);
        game.setName(name);
        game.setSourceurl(name);
        game.setNewbaoname(name);
        game.setMoniqileixing("fba");
        game.setMoniqibaoming("fbalpha_libretro.so");
        game.setIsext("so");
        game.setIsEmu(true);
        game.setNewdownurl(backend.baseUrl() + "games/" + name + ".zip");
        game.setAppStatus(5);
        new AppInfoDaoHelper().saveApp(game);
        File rom = new File(GameUtils.getEmuStoragePath("fba", name), name + ".zip");
        rom.getParentFile().mkdirs();
        Files.write(rom.toPath(), ("ROM " + name).getBytes("UTF-8"));
        File core = new File(GameUtils.getLibDirPath("fbalpha_libretro.so", game));
        core.getParentFile().mkdirs();
        Files.write(core.toPath(), "core".getBytes("UTF-8"));
        return game;
    }

    /**
     * A downloaded arcade game starts from "my games": the pre-game screen takes 10 points for a single
     * game and starts the emulator with the game's ROM and its core; back from play, the end-of-play
     * reward window opens. A downloaded APK game is handed to the system installer from the download list.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void downloadedGamesLaunchAndPlay() throws Exception {
        downloadedArcadeGame("90", "sf2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.switchTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        MyGameAGameFragment emuGames = (MyGameAGameFragment) ((MyGameFragment) main.fragments.get(2)).pageFragments.get(0);
        waitFor(() -> emuGames.recyclerView.findViewHolderForAdapterPosition(0) != null);
        emuGames.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.home_more_ip_bar).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        String storage = Environment.getExternalStorageDirectory() + "/OEM_jieji_game/fba/";
        assertEquals(storage + ".lib/fbalpha_libretro.so", settings.getStringExtra("libpath"));
        assertEquals(storage + "sf2/sf2.zip", settings.getStringExtra("gamepath"));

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
        assertEquals(storage + "sf2/sf2.zip", play.getStringExtra("ROM"));
        File core = new File(play.getStringExtra("LIBRETRO"));
        assertEquals(new File(context.getApplicationInfo().dataDir, "cores/fbalpha_libretro.so"), core);
        assertEquals("core", new String(Files.readAllBytes(core.toPath()), "UTF-8"));
        assertTrue(new File(play.getStringExtra("CHEATS")).exists());

        // back from a 40-second game
        MatchGameSettingsUI.setPlaySeconds(ui, 40);
        screen.pause().resume();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PlayEndWindowDialog);

        AppInfo apk = new AppInfo();
        apk.setId("91");
        apk.setName("Tank");
        apk.setSourceurl("com.example.tank");
        apk.setNewdownurl(backend.baseUrl() + "games/Tank.apk");
        apk.setAppStatus(4);
        new AppInfoDaoHelper().saveApp(apk);
        File apkFile = new File(GameUtils.getPublicFilePath("OEM_jieji_game/apk", "Tank.apk"));
        Files.write(apkFile.toPath(), "apk".getBytes("UTF-8"));
        Intent manager = new Intent(context, TittleFragmentActivity.class).putExtra("title", "下载管理").putExtra("tag", "download_fragment");
        TittleFragmentActivity list = Robolectric.buildActivity(TittleFragmentActivity.class, manager).setup().get();
        DownloadManegerFragment downloads = (DownloadManegerFragment) list.getSupportFragmentManager().findFragmentByTag("download_fragment");
        waitFor(() -> downloads.adapter.holderMap.containsKey("com.example.tank"));
        downloads.adapter.holderMap.get("com.example.tank").progress.performClick();
        Intent install = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apkFile.getPath(), install.getData().getPath());
    }

    /** An H5 game opens in the game page at its address, with the player's id, and is kept in "my games". */
    @Test
    public void h5GameOpensItsPage() throws Exception {
        AppInfo game = new AppInfo();
        game.setId("92");
        game.setName("Tetris");
        game.setIsh5(true);
        game.setSourceurl("tetris");
        game.setNewdownurl(backend.baseUrl() + "h5/tetris/index.html");
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        GameUtils.openH5Game(screen, 500, game);
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(H5WebviewActivity.class.getName(), page.getComponent().getClassName());
        H5WebviewActivity h5 = Robolectric.buildActivity(H5WebviewActivity.class, page).setup().get();
        assertEquals(backend.baseUrl() + "h5/tetris/index.html?openid=20001", shadowOf(h5.webView).getLastLoadedUrl());
        assertEquals("92", new AppInfoDaoHelper().getH5App().get(0).getId());
    }

    /** What the "my games" page hears when the list of installed games changes. */
    public static class ListWatcher {
        public final List<Object> events = new ArrayList<>();

        @Subscribe
        public void onEvent(EmptyMarkerE event) {
            events.add(event);
        }
    }

    /** A game offered on the splash and then installed leaves the download list, and "my games" hears of it. */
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
        ArrayList<AppInfo> channelGames = new ArrayList<>();
        channelGames.add(game);
        // what the start leaves: the channel's games and the one offered for auto-download
        App.getInstance().setAppInfos(channelGames);
        Constants.AU_DOWN_GAME = "com.example.game";
        // as MainActivity registers it
        IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED);
        filter.addDataScheme("package");
        context.registerReceiver(new BootReceiver(), filter);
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
    /** The emulator list shows each family with its emulators, each with its action button; a tap folds the family. */
    @Test
    public void simulatorListGroupsEmulatorsAndFoldsAFamily() throws Exception {
        Map<String, Object> fba = new HashMap<>();
        fba.put("name", "psp");
        fba.put("rname", "PSP");
        fba.put("baoming", "ppsspp_libretro.so");
        fba.put("banbenhao", "3");
        fba.put("emuname", "ppsspp_libretro.so");
        fba.put("isext", "0");
        Map<String, Object> family = new HashMap<>();
        family.put("rname", "街机");
        family.put("subdata", java.util.Collections.singletonList(fba));
        backend.state.put("emulators", java.util.Collections.singletonList(family));
        com.zallalio.fbagame.activity.SimulatorActivity activity =
                Robolectric.buildActivity(com.zallalio.fbagame.activity.SimulatorActivity.class).setup().get();
        waitFor(() -> com.zallalio.fbagame.activity.SimulatorActivity.getAdapter(activity) != null);
        android.widget.ListView list = activity.findViewById(R.id.lv_tree);
        assertEquals(2, list.getAdapter().getCount());
        android.view.View row = list.getAdapter().getView(1, null, list);
        assertEquals("PSP", ((android.widget.TextView) row.findViewById(R.id.simulator_name)).getText().toString());
        assertEquals(android.view.View.VISIBLE, row.findViewById(R.id.simulator_btn).getVisibility());
        list.performItemClick(null, 0, 0);
        assertEquals(1, list.getAdapter().getCount());
    }
}
