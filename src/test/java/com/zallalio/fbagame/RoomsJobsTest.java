package com.zallalio.fbagame;

import static com.zallalio.fbagame.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zallalio.fbagame.activity.CreateARoomUI;
import com.zallalio.fbagame.activity.LocalConfrontationUI;
import com.zallalio.fbagame.activity.MatchGameSettingsUI;
import com.zallalio.fbagame.activity.qualeza.CreateRoomUI;
import com.zallalio.fbagame.activity.qualeza.RoomListUI;
import com.zallalio.fbagame.model.GameNetBean;
import com.zallalio.fbagame.retroactivity.RetroActivityFuture;
import com.zallalio.fbagame.view.DoPointDialog;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import standin.backend.BackendServer;
import wang.switchy.hin2n.service.N2NService;

import app.data.AppPrefs;
import app.download.GameStarter;

/** The LAN and online room jobs, from the pre-game screen's intents through the rooms' own code. */
@RunWith(RobolectricTestRunner.class)
public class RoomsJobsTest {

    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    /** The extras the pre-game screen (MatchGameSettingsUI) starts the LAN screen with. */
    private static Intent lanIntent(Context context) {
        return new Intent(context, LocalConfrontationUI.class).putExtra("libpath", "/cores/fba_libretro.so")
                .putExtra("gamepath", "/roms/kof97.zip").putExtra("pad", "/pads/kof97.cfg")
                .putExtra("game", "KOF97").putExtra("logo_url", "");
    }

    @Test
    public void lanRoomOverWifiHostAndGuestByIpStartTheGameTogether() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs.setUnionId(app, "1001");
        AppPrefs.setStartGameState(app, "");
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        // Host: create a room; it listens for players and shows its address as a QR code.
        LocalConfrontationUI hostLan = Robolectric.buildActivity(LocalConfrontationUI.class, lanIntent(app)).setup().get();
        tap(hostLan.findViewById(R.id.host_create_ll));
        Intent create = shadowOf(hostLan).getNextStartedActivity();
        assertEquals("create", create.getStringExtra("type"));
        ActivityController<CreateARoomUI> hostRoomController = Robolectric.buildActivity(CreateARoomUI.class, create).setup();
        CreateARoomUI hostRoom = hostRoomController.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        ImageView qr = ShadowDialog.getLatestDialog().findViewById(R.id.code_iv);
        assertNotNull(qr.getDrawable());

        // Guest: join by typing the host's address.
        ActivityController<LocalConfrontationUI> guestController = Robolectric.buildActivity(LocalConfrontationUI.class, lanIntent(app)).setup();
        LocalConfrontationUI guestLan = guestController.get();
        joinByTypedAddress(guestLan);

        // Both lobbies list both players: the host's list shows the guest, the guest's lobby opens with the host.
        waitFor(() -> hostRoom.players.size() == 2 && shadowOf(guestLan).peekNextStartedActivity() != null);
        Intent joined = shadowOf(guestLan).getNextStartedActivity();
        assertEquals("zj", joined.getStringExtra("type"));
        @SuppressWarnings("unchecked")
        List<GameNetBean> guestList = (List<GameNetBean>) joined.getSerializableExtra("list");
        assertEquals(2, guestList.size());
        ActivityController<CreateARoomUI> guestRoomController = Robolectric.buildActivity(CreateARoomUI.class, joined).setup();
        CreateARoomUI guestRoom = guestRoomController.get();
        assertEquals("街机用户1001", ((TextView) guestRoom.findViewById(R.id.nickName_tv)).getText().toString());
        waitFor(() -> hostRoom.playerList.getChildCount() == 1);
        assertEquals("街机用户1001", ((TextView) hostRoom.playerList.getChildAt(0).findViewById(R.id.user_tv)).getText().toString());

        // The host starts: its game launches, and the guest's lobby counts down and launches as netplay client.
        hostRoom.findViewById(R.id.start_rl).performClick();
        assertEquals(RetroActivityFuture.class.getName(), shadowOf(hostRoom).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> shadowOf(guestRoom).peekNextStartedActivity() != null);
        assertEquals(RetroActivityFuture.class.getName(), shadowOf(guestRoom).getNextStartedActivity().getComponent().getClassName());
        assertTrue(GameStarter.getPrefs(app).getBoolean("netplay_client", false));
        assertEquals("127.0.0.1", GameStarter.getPrefs(app).getString("netplay_ip_address", ""));

        guestRoomController.destroy();
        guestController.destroy();
        hostRoomController.destroy();
    }

    /** The guest's way in: the join button, then the type-in choice, the host's address (127.0.0.1) and confirm. */
    private static void joinByTypedAddress(LocalConfrontationUI guestLan) {
        tap(guestLan.findViewById(R.id.add_create_ll));
        LocalConfrontationUI.getBottomDialog(guestLan).findViewById(R.id.input_tv).performClick();
        Dialog input = LocalConfrontationUI.getInputIpDialog(guestLan);
        ((EditText) input.findViewById(R.id.ip_ed)).setText("127.0.0.1");
        input.findViewById(R.id.sure_bt).performClick();
    }

    @Test
    public void lanGuestLetsGoOfItsLinkWhenTheHostLeaves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs.setUnionId(app, "1001");
        AppPrefs.setStartGameState(app, "");
        try (ServerSocket host = new ServerSocket(3218, 1, InetAddress.getByName("127.0.0.1"))) {
            ActivityController<LocalConfrontationUI> guestController = Robolectric.buildActivity(LocalConfrontationUI.class, lanIntent(app)).setup();
            LocalConfrontationUI guestLan = guestController.get();
            joinByTypedAddress(guestLan);
            // the host reads the guest's join and leaves
            host.setSoTimeout(30_000);
            try (Socket guest = host.accept()) {
                assertNotNull(new BufferedReader(new InputStreamReader(guest.getInputStream())).readLine());
            }
            waitFor(() -> LocalConfrontationUI.getSocket(guestLan).isClosed());
            guestController.destroy();
        }
    }

    /** The other player, as a peer of the backend stand-in: one form post, the JSON answer. */
    private static String post(BackendServer backend, String path, String form) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = http.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Taps the first room of the list, types the password, and runs the n2n service the join starts. */
    private static void joinFirstRoom(Application app, RoomListUI list, String password) throws Exception {
        list.getRoomListView().findViewById(R.id.item_rl).performClick();
        Dialog dialog = list.getAddRoomDialog();
        ((EditText) dialog.findViewById(R.id.pw_ed)).setText(password);
        dialog.findViewById(R.id.sure_bt).performClick();
        // the user allows the VPN in the system's consent screen
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_OK, null);
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Robolectric.buildService(N2NService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
    }

    /**
     * A logged-in player's pre-game screen of a downloaded game: once it has loaded the config (the rooms' servers),
     * its 联网对战 opens the online room list.
     */
    private static ActivityController<RoomListUI> openRoomList(Application app, String gameId) throws Exception {
        AppPrefs.setPhone(app, "13800000000");
        Intent game = new Intent(app, MatchGameSettingsUI.class).putExtra("game_id", gameId).putExtra("game", "KOF97")
                .putExtra("libpath", "/cores/fba_libretro.so").putExtra("gamepath", app.getCacheDir() + "/kof97/kof97.zip")
                .putExtra("pad", "/pads/kof97.cfg").putExtra("isNetwork", true);
        MatchGameSettingsUI settings = Robolectric.buildActivity(MatchGameSettingsUI.class, game).setup().get();
        waitFor(() -> !settings.netRoomStatus.isEmpty());
        settings.findViewById(R.id.networking_iv).performClick();
        return Robolectric.buildActivity(RoomListUI.class, shadowOf(settings).getNextStartedActivity()).setup();
    }

    @Test
    public void onlineRoomJoinedWithItsPasswordShowsBothPlayersAndStartsWithTheHost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer backend = TestBackend.start(app);
        AppPrefs.setUnionId(app, "2002");
        String roomId = JSON.parseObject(post(backend, "api/createroom",
                "gameid=7&unionid=1001&username=host&ipaddress=192.168.1.4&password=&allowother=0&logo="))
                .getJSONObject("data").getString("roomid");
        post(backend, "api/roomtype", "roomid=" + roomId + "&password=secret&unionid=1001");

        ActivityController<RoomListUI> listController = openRoomList(app, "7");
        RoomListUI list = listController.get();
        waitFor(() -> list.getRoomList().size() == 1 && list.getRoomListView().findViewById(R.id.item_rl) != null);

        joinFirstRoom(app, list, "wrong");
        waitFor(() -> "房间密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(null, shadowOf(list).peekNextStartedActivity());

        joinFirstRoom(app, list, "secret");
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent lobby = shadowOf(list).getNextStartedActivity();
        assertEquals("add", lobby.getStringExtra("type"));
        ActivityController<CreateRoomUI> roomController = Robolectric.buildActivity(CreateRoomUI.class, lobby).setup();
        CreateRoomUI room = roomController.get();
        waitFor(() -> "host".contentEquals(((TextView) room.findViewById(R.id.nick_name_tv)).getText())
                && "街机用户2002".contentEquals(((TextView) room.findViewById(R.id.client_name_rl)).getText()));
        waitFor(() -> TestBackend.roomServer.room(roomId).size() == 1);

        // The host starts the room: the lobby's next poll sees it, counts down and launches the game.
        post(backend, "api/roomtype", "roomid=" + roomId + "&isstart=1&password=&allowother=&unionid=1001");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> shadowOf(room).peekNextStartedActivity() != null);
        assertEquals(RetroActivityFuture.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        roomController.destroy();
        listController.destroy();
        backend.stop();
    }

    @Test
    public void onlineRoomCreatedInTheAppSeatsTheJoiningPeerAndStartsTheGame() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer backend = TestBackend.start(app);
        AppPrefs.setUnionId(app, "3003");
        ActivityController<RoomListUI> listController = openRoomList(app, "9");
        RoomListUI list = listController.get();
        // a player with the 10 coins that a room costs pays them in the cost dialog, then allows the VPN
        @SuppressWarnings("unchecked")
        Map<String, JSONObject> users = (Map<String, JSONObject>) backend.state.get("earn.users");
        waitFor(() -> users.containsKey("3003"));
        JSONObject user = users.get("3003").fluentPut("coins", 10);
        list.findViewById(R.id.create_room).performClick();
        DoPointDialog cost = (DoPointDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> "10".contentEquals(cost.jifenText.getText()));
        cost.findViewById(R.id.ll_jifen_start).performClick();
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertEquals(0, user.getIntValue("coins"));
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivity(), Activity.RESULT_OK, null);
        waitFor(() -> shadowOf(app).peekNextStartedService() != null);
        Robolectric.buildService(N2NService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent lobby = shadowOf(list).getNextStartedActivity();
        assertEquals("create", lobby.getStringExtra("type"));
        String roomId = lobby.getStringExtra("roomid");
        ActivityController<CreateRoomUI> roomController = Robolectric.buildActivity(CreateRoomUI.class, lobby).setup();
        CreateRoomUI room = roomController.get();
        waitFor(() -> "街机用户3003".contentEquals(((TextView) room.findViewById(R.id.nick_name_tv)).getText()));

        // A peer takes the free seat (backend and room server); the host's lobby shows it on its next poll.
        assertTrue(post(backend, "api/joinroom", "roomid=" + roomId + "&password=&unionid=4004&gameid=9&username=peer"
                + "&ipaddress=192.168.1.9&logo=&type=").contains("\"status\":\"1\""));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> "peer".contentEquals(((TextView) room.findViewById(R.id.client_name_rl)).getText()));
        assertEquals(View.VISIBLE, room.findViewById(R.id.client_rl).getVisibility());

        room.findViewById(R.id.bottom_start_rl).performClick();
        assertEquals(RetroActivityFuture.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> post(backend, "api/roomlist/1", "gameid=9&roomid=" + roomId).contains("\"isstart\":\"1\""));
        roomController.destroy();
        listController.destroy();
        backend.stop();
    }

    /**
     * Closing the online room list stops its rooms' age clocks: no row keeps ticking once the screen is gone; and a
     * reload that its poll asked for just before the close does not start the poll again when its answer comes.
     */
    @Test
    public void closedRoomListStopsItsRoomClocks() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendServer backend = TestBackend.start(app);
        AppPrefs.setUnionId(app, "2002");
        post(backend, "api/createroom", "gameid=7&unionid=1001&username=host&ipaddress=192.168.1.4&password=&allowother=0&logo=");
        ActivityController<RoomListUI> listController = openRoomList(app, "7");
        RoomListUI list = listController.get();
        waitFor(() -> list.getRoomListView().findViewById(R.id.time_tv) != null);
        TextView clock = list.getRoomListView().findViewById(R.id.time_tv);

        list.getRoomList().clear();
        list.getHandler().sendEmptyMessage(0);
        listController.pause().stop().destroy();
        String shown = clock.getText().toString();
        Thread.sleep(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, clock.getText().toString());
        waitFor(() -> list.getRoomList().size() == 1);
        assertNull(list.roomRefreshTimer);
        backend.stop();
    }

    @Test
    public void lanCreatePressSlidOffTheButtonAndLiftedOutsideOpensNothing() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPrefs.setStartGameState(app, "");
        ActivityController<LocalConfrontationUI> lanController = Robolectric.buildActivity(LocalConfrontationUI.class, lanIntent(app)).setup();
        LocalConfrontationUI lan = lanController.get();
        View create = lan.findViewById(R.id.host_create_ll);
        create.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        create.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 10, -200, 0));
        create.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, -200, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(lan).getNextStartedActivity());
        lanController.destroy();
    }
}
