/*
 * Lists the multiplayer rooms of one game and drives the steps that join or create a room over an
 * N2N virtual network. Rooms are paged from the API into roomList and polled again every 10
 * seconds while the screen is visible. A create or join request first gets VPN consent, then
 * starts N2NService with a random 192.168.1.x address. The service's StartEvent opens CreateRoomUI
 * for a creator or pings the host for a joiner. The shared state lives in public fields with
 * static and instance accessors, passed on to the callback objects built with this activity:
 * selected room, room id, creatingRoom, gameStarted and startPending.
 */
package com.zallalio.fbagame.activity.qualeza;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.activity.qualeza.adapter.RoomListAdapter;
import com.zallalio.fbagame.activity.qualeza.model.NetStartEvent;
import com.zallalio.fbagame.activity.qualeza.model.RoomListBean;
import com.zallalio.fbagame.activity.qualeza.model.UserHeadListBean;
import com.zallalio.fbagame.activity.qualeza.widget.LoadingDialog;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.dao.AppInfo;
import com.zallalio.fbagame.dao.AppInfoDaoHelper;
import com.zallalio.fbagame.model.AppBrief;
import com.zallalio.fbagame.util.PlayEndWindowDialog;
import com.zallalio.fbagame.view.AddRoomDialog;
import com.zallalio.fbagame.view.DoPointDialog;
import com.zallalio.fbagame.view.DownloadDialog;

import app.qualeza.callbacks.EmptyRoomCallback;
import app.qualeza.callbacks.TickTask;
import app.qualeza.callbacks.RoomMessageHandler;
import app.qualeza.callbacks.PlayEndCallback;
import app.qualeza.callbacks.PollTask;
import app.qualeza.callbacks.PingRunnable;
import app.qualeza.callbacks.JoinStatusCallback;
import app.qualeza.callbacks.FillMoneyCallback;
import app.qualeza.callbacks.RoomListRefreshListener;
import app.qualeza.callbacks.AddRoomListener;
import app.qualeza.callbacks.DownloadDetailListener;
import app.qualeza.callbacks.RoomItemClickListener;
import app.qualeza.callbacks.AppBriefCallback;
import app.qualeza.callbacks.RoomListLoadCallback;
import app.qualeza.callbacks.DoPointListener;
import app.qualeza.callbacks.RoomJoinCallback;
import app.qualeza.callbacks.JoinOrCreateRoomTask;
import app.qualeza.callbacks.SlaveJoinEmitter;
import app.qualeza.callbacks.RoomListTransportListener;
import app.qualeza.callbacks.SlaveUserHeadListener;
import app.qualeza.callbacks.RoomListCreateRoomCallback;
import app.qualeza.callbacks.JoinRoomCallback;
import app.qualeza.callbacks.RoomHostPingTask;
import app.qualeza.callbacks.RoomListRetryTask;
import app.qualeza.callbacks.EmptyCloseRoomCallback;
import app.qualeza.callbacks.AuthCallback;
import app.data.remote.ThreadPoolHolder;
import app.data.AppSettings;
import app.data.AppPrefs;
import app.net.api.HttpCallback;
import app.net.api.AppApiClient;
import app.download.GameUtils;
import app.download.CustomToast;
import app.download.PackageUtil;
import app.ad.AdManager;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;


import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wang.switchy.hin2n.event.ConnectingEvent;
import wang.switchy.hin2n.event.ErrorEvent;
import wang.switchy.hin2n.event.StartEvent;
import wang.switchy.hin2n.event.StopEvent;
import wang.switchy.hin2n.event.SupernodeDisconnectEvent;
import wang.switchy.hin2n.model.EdgeCmd;
import wang.switchy.hin2n.model.EdgeStatus;
import wang.switchy.hin2n.model.N2NSettingInfo;
import wang.switchy.hin2n.model.N2NSettingModel;
import wang.switchy.hin2n.service.N2NService;

public class RoomListUI extends BaseActivity implements View.OnClickListener {

    /**
     * Request code for the system VPN consent screen; prepareVpnService also passes it straight to
     * onActivityResult when consent already exists.
     */
    public static final int REQUEST_VPN_CODE = 2;


    public RelativeLayout closeButton;
    public XRecyclerView   roomListView;
    public RelativeLayout  quickAddLayout;
    public RelativeLayout  createRoomButton;
    /**
     * True while the current network start belongs to creating a room; onStartEvent and
     * onActivityResult use it to choose the creator's branch or message.
     */
    public boolean         creatingRoom       = false;
    /**
     * One-based page index for fetchRoomsByPage; onResume resets it to 1 before reloading.
     */
    public int             pageNum            = 1;
    public List<RoomListBean.DataBean> roomList = new ArrayList<>();
    public GridLayoutManager gridLayoutManager;
    public RoomListAdapter   roomAdapter;
    public Intent            pendingIntent;

    public Timer roomRefreshTimer;
    public Timer heartbeatTimer;

    public String gameId;
    public String gameName;
    public String currentGameId;

    public AppBrief appBrief;

    /**
     * Index into roomList of the room the user picked; joinRoom and assignUniqueIp read roomList
     * at this index, so it must be in range when they run.
     */
    public int selectedIndex;
    public String inviteCode      = "";
    public String roomId          = "";
    public String ipAddress       = "";
    public String roomName;
    public String roomNumber;
    public String roomPassword;
    public String libPath;
    public String gamePath;
    public String romPath;
    public String zipPath;
    public String pad;
    public int    points;
    /**
     * A list item is read only when useSelectedRoom is true; otherwise selectedRoom is used.
     */
    public int    pendingCount    = 0;
    public String userName;
    /**
     * Set false by assignUniqueIp when the generated address is already taken in the room; the
     * next generateIpAddress call sees it, resets it and restarts the VPN step.
     */
    public boolean ipAvailable    = true;
    /**
     * One-shot guard for onStartEvent: it is set true before each start attempt and cleared by the
     * first StartEvent handled, so repeated events from the service do not open screens or post
     * tasks twice.
     */
    public boolean startPending   = true;
    /**
     * True when the chosen room is already started (isstart "1"); onStartEvent then takes the
     * retry path instead of opening or pinging a room.
     */
    public boolean gameStarted    = false;
    /**
     * Chooses which room data assignUniqueIp checks for address clashes: the roomList entry at
     * selectedIndex when true, the separate selectedRoom object when false.
     */
    public boolean useSelectedRoom = true;
    public DownloadDialog           downloadDialog;
    public int                      vsNum            = 0;
    public boolean                  unusedFlag       = true;
    public List<UserHeadListBean>   userHeadList     = new ArrayList<>();
    public Socket                   socket;
    public NetBroadcastReceiver     receiver;
    /**
     * Main-thread handler given this activity, for messages posted from background work such as
     * the ping runnable.
     */
    public Handler                  handler          = new RoomMessageHandler(this);
    public com.zallalio.fbagame.view.AddRoomDialog addRoomDialog;
    public HttpCallback             roomInfoListener = new AppBriefCallback(this);
    public RoomListBean.DataBean    selectedRoom;

    public long                     lastPlayClick    = 0;
    public long                     lastQuickClick   = 0;
    /**
     * Minimum gap in milliseconds between accepted clicks; the checks use a strict greater-than,
     * so a click exactly 1000 ms after the last one is still ignored.
     */
    public static final long        CLICK_INTERVAL   = 1000;

    public AppInfoDaoHelper  appInfoDaoHelper;
    public AppInfo           appInfo;
    public N2NSettingModel   n2nSettings;
    public LoadingDialog     loadingDialog;
    /**
     * Socket listeners are built once per activity and reused by connectSocket.
     */
    public Emitter.Listener transportListener = new RoomListTransportListener(this);
    public Emitter.Listener userListListener  = new SlaveUserHeadListener(this);
    /**
     * Reset to 0 only by startPlayTimer; onResume reads it after a game to decide rewards, so
     * stopping the timer keeps the last count.
     */
    public  int playSeconds = 0;
    public Timer playTimer;

    public LoadingDialog getLoadingDialog() { return loadingDialog; }
    /**
     * Static accessors take the activity as an argument and give outside code reach to fields;
     * instance versions of some exist alongside.
     */
    public static LoadingDialog getLoadingDialog(RoomListUI ui) { return ui.loadingDialog; }
    public List<RoomListBean.DataBean> getRoomList() { return roomList; }
    public XRecyclerView getRoomListView() { return roomListView; }
    public RoomListAdapter getRoomAdapter() { return roomAdapter; }
    public Handler getHandler() { return handler; }
    public com.zallalio.fbagame.view.AddRoomDialog getAddRoomDialog() { return addRoomDialog; }
    public NetBroadcastReceiver getReceiver() { return receiver; }
    public void setReceiver(NetBroadcastReceiver receiver) { this.receiver = receiver; }
    public int getPageNum() { return pageNum; }
    public void setPageNum(int pageNum) { this.pageNum = pageNum; }
    public void incrementPageNum() { pageNum++; }
    public void decrementPageNum() { pageNum--; }
    public AppBrief getAppBrief() { return appBrief; }
    public void setAppBrief(AppBrief appBrief) { this.appBrief = appBrief; }
    public AppInfo getAppInfo() { return appInfo; }
    public void setAppInfo(AppInfo appInfo) { this.appInfo = appInfo; }
    public AppInfoDaoHelper getAppInfoDaoHelper() { return appInfoDaoHelper; }
    public String getGameId() { return gameId; }
    public static String getGameId(RoomListUI ui) { return ui.gameId; }
    public String getCurrentGameId() { return currentGameId; }
    public static String getCurrentGameId(RoomListUI ui) { return ui.currentGameId; }
    public void setCurrentGameId(String currentGameId) { this.currentGameId = currentGameId; }
    public void setRoomId(String roomId) { this.roomId = roomId; }
    public static String getRoomId(RoomListUI ui) { return ui.roomId; }
    public void setRoomName(String roomName) { this.roomName = roomName; }
    public static String getRoomName(RoomListUI ui) { return ui.roomName; }
    public static void setRoomNumber(RoomListUI ui, String roomNumber) { ui.roomNumber = roomNumber; }
    public static void setRoomPassword(RoomListUI ui, String roomPassword) { ui.roomPassword = roomPassword; }
    public void setInviteCode(String inviteCode) { this.inviteCode = inviteCode; }
    public static String getInviteCode(RoomListUI ui) { return ui.inviteCode; }
    public static String getIpAddress(RoomListUI ui) { return ui.ipAddress; }
    public static String getLibPath(RoomListUI ui) { return ui.libPath; }
    public static String getGamePath(RoomListUI ui) { return ui.gamePath; }
    public static String getRomPath(RoomListUI ui) { return ui.romPath; }
    public static String getZipPath(RoomListUI ui) { return ui.zipPath; }
    public static String getPad(RoomListUI ui) { return ui.pad; }
    public static Socket getSocket(RoomListUI ui) { return ui.socket; }
    public static List<UserHeadListBean> getUserHeadList(RoomListUI ui) { return ui.userHeadList; }
    public static void setUserHeadList(RoomListUI ui, List<UserHeadListBean> list) { ui.userHeadList = list; }
    public static int getVsNum(RoomListUI ui) { return ui.vsNum; }
    public void setVsNum(int vsNum) { this.vsNum = vsNum; }
    public static boolean isCreatingRoom(RoomListUI ui) { return ui.creatingRoom; }
    public void setCreatingRoom(boolean creatingRoom) { this.creatingRoom = creatingRoom; }
    public static boolean isGameStarted(RoomListUI ui) { return ui.gameStarted; }
    public void setGameStarted(boolean gameStarted) { this.gameStarted = gameStarted; }
    public void setStartPending(boolean startPending) { this.startPending = startPending; }
    public void setUseSelectedRoom(boolean useSelectedRoom) { this.useSelectedRoom = useSelectedRoom; }
    public void setSelectedIndex(int selectedIndex) { this.selectedIndex = selectedIndex; }
    public void setSelectedRoom(RoomListBean.DataBean selectedRoom) { this.selectedRoom = selectedRoom; }
    public int getPlaySeconds() { return playSeconds; }
    public void setPlaySeconds(int playSeconds) { this.playSeconds = playSeconds; }
    /**
     * Public triggers give code outside this class a way to run the private steps below, such as
     * loading, VPN preparation and room requests.
     */
    public void triggerLoadRooms() { loadRoomList(); }
    public void triggerStartVpnService() { prepareVpnService(); }
    public void triggerCreateRoomFlow() { createRoomFlow(); }
    public void triggerRequestRoomInfo() { requestRoomInfo(); }
    public void triggerSendCreateRoomRequest() { sendCreateRoomRequest(); }
    public void triggerLaunchOrDownload(AppInfo app) { launchOrDownloadGame(app); }
    public void triggerAwardPoints() { awardPoints(); }
    public void triggerShowAd() { showAd(); }
    public static void triggerAssignUniqueIp(RoomListUI ui) { ui.assignUniqueIp(); }
    public static void triggerSendLoginRequest(RoomListUI ui) { ui.sendLoginRequest(); }
    public static void triggerStartN2nService(RoomListUI ui, String ipAddress, String roomId) { ui.startN2nService(ipAddress, roomId); }
    public static void pingRoomHost(RoomListUI ui) { ui.pingRoomHost(); }
    public static void connectSocketFromUi(RoomListUI ui) { ui.connectSocket(); }

    /**
     * Handles the VPN consent result. On success the join-or-create task runs after a 2000 ms
     * delay; any other result, including a denial, shows a long toast whose text depends on
     * creatingRoom.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_VPN_CODE && resultCode == RESULT_OK) {
            // The 2000 ms delay is applied on both the real consent return and the direct call
            // from prepareVpnService.
            new Handler().postDelayed(new JoinOrCreateRoomTask(this), 2000L);
        } else {
            if (!creatingRoom) {
                CustomToast.showLong(this, "加入房间请打开vpn权限");
            } else {
                CustomToast.showLong(this, "创建房间请打开vpn权限");
            }
        }
    }

    /**
     * Routes the three bound views: close finishes, create opens the point dialog with
     * DoPointListener, and quick-add searches random rooms.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_iv:
                finish();
                break;
            case R.id.create_room:
                new DoPointDialog(this, new DoPointListener(this),
                        "9",10,gameId).show();
                break;
            case R.id.quick_addition_rl:
                // Debounce example: an accepted click at 5000 ms followed by one at 5800 ms gives
                // 800, not above 1000, so the second does nothing.
                long now = System.currentTimeMillis();
                if (now - lastQuickClick > CLICK_INTERVAL) {
                    lastQuickClick = now;
                    // Quick join resets room name, game id and the start guard before the
                    // random-room request, so RoomJoinCallback starts from this game's values.
                    roomName = gameName;
                    currentGameId = gameId;
                    startPending = true;
                    loadingDialog.setMessage("正在搜索房间");
                    loadingDialog.show();
                    loadQuickRoomList();
                }
                break;
        }
    }

    /**
     * The content view is set before the base class's onCreate runs, so anything that base runs
     * there already sees this layout.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.room_list_ui);
        super.onCreate(savedInstanceState);
    }

    /**
     * Releases everything this screen started: the receiver, socket listeners and connection, both
     * polling timers, the play timer, the running N2N service and the EventBus registration.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        if (socket != null) {
            // off() removes every listener before disconnecting, so no socket callback reaches
            // this activity after it is gone.
            socket.off();
            socket.disconnect();
        }
        if (heartbeatTimer != null) {
            heartbeatTimer.cancel();
        }
        if (roomRefreshTimer != null) {
            roomRefreshTimer.cancel();
        }
        stopPlayTimer();
        // The N2N service is reached through its static INSTANCE, which is null when the service
        // is not running.
        if (N2NService.INSTANCE != null) {
            N2NService.INSTANCE.stop();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Fired on the main thread when a network start is requested. isLibReady returning true means
     * the emulator core is missing or outdated, so it blocks the join with a toast. appInfo must
     * already be set or this throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final NetStartEvent netStartEvent) {
        if (isLibReady(activity, appInfo.getMoniqibaoming(), appInfo, GameUtils.parseIntOrZero(appInfo.getMoniqibanbenhao()))) {
            CustomToast.showLong(this, "当前尚有资源未下载完成，请稍后再试!~");
        } else {
            joinRoom();
        }
    }

    /**
     * Runs on every return to the screen. If the stored start-game flag shows a game was launched,
     * it tears down the room connection, reports the exit and, for more than 30 seconds of play,
     * submits rewards and shows the end-of-play dialog. The room list is then restarted from page
     * 1.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The stored flag is cleared at once, so the teardown and reward run only on the first
        // resume after a game.
        if (AppPrefs.getStartGameState(App.getAppContext()) != null && AppPrefs.getStartGameState(App.getAppContext()).equals("start_game_state")) {
            AppPrefs.setStartGameState(App.getAppContext(), "");
            // The timer is also set to null so that a later null check treats it as stopped.
            if (this.heartbeatTimer != null) {
                this.heartbeatTimer.cancel();
                this.heartbeatTimer = null;
            }
            if (this.socket != null) {
                this.socket.off();
                this.socket.disconnect();
            }
            reportGameExit();
            AppPrefs.setStartGameState(App.getAppContext(), "");
            // Example: playSeconds 30 gives no report and no dialog; 31 to 59 and 60 or more both
            // report, at the tier chosen in reportPlayRewards.
            if (this.playSeconds > 30) {
                reportPlayRewards();
                PlayEndWindowDialog playEndWindowDialog = new PlayEndWindowDialog(this, this.playSeconds);
                playEndWindowDialog.setCallback(new PlayEndCallback(this));
                playEndWindowDialog.show();
            }
        }
        // The play timer stops after the reward check has read playSeconds, and the room poll is
        // restarted here because onStop cancelled it.
        stopPlayTimer();
        startRoomRefreshTimer();
        pageNum = 1;
        startPending = true;
        loadRoomList();
    }

    /**
     * Fired on the main thread when the N2N edge reports it has started. Only the first event
     * after startPending was set is handled. A creator goes straight to CreateRoomUI, a joiner
     * pings the host after 1 s, and a start for an already running room schedules a list retry
     * after 1 s.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartEvent(StartEvent startEvent) {
        if (!gameStarted) {
            if (startPending) {
                startPending = false;
                Intent intent = new Intent(this, CreateRoomUI.class);
                // Play time counting begins as soon as the network is up, before either branch.
                startPlayTimer();
                if (creatingRoom) {
                    loadingDialog.dismiss();
                    intent.putExtra("type", "create");
                    intent.putExtra("ip", "192.168.1.4");
                    intent.putExtra("roomid", roomNumber);
                    intent.putExtra("password", roomPassword);
                    // The room number doubles as the port, and it is also stored so that later
                    // create and update requests can send it.
                    intent.putExtra("port", roomNumber);
                    intent.putExtra("name", roomName);
                    AppPrefs.setStoredRoomId(this, roomNumber);
                    intent.putExtra("libpath", libPath);
                    intent.putExtra("gamepath", gamePath);
                    intent.putExtra("pad", pad);
                    intent.putExtra("gama_id", gameId);
                    startActivity(intent);
                } else {
                    new Handler().postDelayed(new RoomHostPingTask(this), 1000);
                }
            }
        } else if (startPending) {
            startPending = false;
            new Handler().postDelayed(new RoomListRetryTask(this), 1000L);
        }
    }

    /**
     * Stops the room poll while the screen is hidden; onResume starts it again.
     */
    @Override
    public void onStop() {
        super.onStop();
        stopRoomRefreshTimer();
    }

    /**
     * Starts the create-room flow behind the same 1000 ms debounce as play clicks. A running or
     * connecting edge is stopped, the flags are set for a creator (creatingRoom true, gameStarted
     * false, startPending true), and VPN preparation begins.
     */
    private void createRoomFlow() {
        long now = System.currentTimeMillis();
        if (now - lastPlayClick > CLICK_INTERVAL) {
            lastPlayClick = now;
            roomName = gameName;
            EdgeStatus.RunningStatus status = N2NService.INSTANCE != null ? N2NService.INSTANCE.getCurrentStatus() : EdgeStatus.RunningStatus.DISCONNECT;
            // Only states other than DISCONNECT and FAILED count as running, so a failed edge is
            // not stopped again.
            if (N2NService.INSTANCE != null && status != EdgeStatus.RunningStatus.DISCONNECT &&
                    status != EdgeStatus.RunningStatus.FAILED) {
                N2NService.INSTANCE.stop();
            }
            loadingDialog.setMessage("新建房间");
            loadingDialog.show();
            gameStarted = false;
            creatingRoom = true;
            useSelectedRoom = true;
            startPending = true;
            prepareVpnService();
        }
    }

    /**
     * The join path reuses VPN preparation; the delayed task started after consent carries on from
     * there.
     */
    private void startLeaveTask() {
        prepareVpnService();
    }

    /**
     * Asks the API to close the room in roomId, with EmptyCloseRoomCallback handling the answer.
     */
    private void requestRoomStatus() {
        AppApiClient.getInstance(this).closeRoom(new EmptyCloseRoomCallback(this), roomId);
    }

    /**
     * Sends the create-room request for this game with the user's union id, display name and
     * stored room id. The answer goes to RoomListCreateRoomCallback.
     */
    private void sendLoginRequest() {
        AppApiClient.getInstance(this).createRoom(new RoomListCreateRoomCallback(this),
                gameId,
                AppPrefs.getUnionId(activity),
                userName,
                AppPrefs.getStoredRoomId(this) + "");
    }

    /**
     * Opens a socket.io connection to the WSIP and WSPORT server from Constants. It listens for
     * "transport" on the underlying manager and for "connecting" and "userlist" on the socket,
     * then connects. Any failure, such as a bad URL, is only logged, and socket may then be left
     * null.
     */
    private void connectSocket() {
        try {
            IO.Options options = new IO.Options();
            socket = IO.socket("http://" + Constants.WSIP + ":" + Constants.WSPORT + "/", options);
            // "transport" is an event of the manager returned by io(), not of the socket, so it is
            // registered there.
            socket.io().on("transport", transportListener);
            Emitter emitter = socket;
            Socket sock = socket;
            emitter.on("connecting", new SlaveJoinEmitter(this));
            socket.on("userlist", userListListener);
            socket.connect();
        } catch (Exception e) {
            Log.e("eeee", "");
        }
    }

    /**
     * Submits the play task with a reward tier from playSeconds: 31 to 59 seconds gives PLAY_GAME,
     * 60 or more gives twice that, and anything else gives 0. Example: playSeconds 45 gives
     * PLAY_GAME, and 120 gives PLAY_GAME * 2.
     */
    private void reportPlayRewards() {
        int reward = 0;
        if (playSeconds > 30 && playSeconds < 60) {
            reward = Constants.PLAY_GAME;
        } else if (playSeconds >= 60) {
            reward = Constants.PLAY_GAME * 2;
        }
        AppApiClient.getInstance(this).submitTaskPlay(new FillMoneyCallback(this),
                GameUtils.getLocalIpAddress(this),
                "14",
                reward + "",
                "14");
    }

    /**
     * Same tiers as reportPlayRewards, but reported through GameUtils with 10 as the last
     * argument. The local points shadows the field points, which stays unchanged.
     */
    private void awardPoints() {
        int points = 0;
        if (playSeconds > 30 && playSeconds < 60) {
            points = Constants.PLAY_GAME;
        } else if (playSeconds >= 60) {
            points = Constants.PLAY_GAME * 2;
        }
        GameUtils.reportPlayReward(this, points + "", 10);
    }

    /**
     * Marks this user's entry in roomId as "invalid" through updateRoomInfo, leaving the invite,
     * name, address and stored-room fields blank.
     */
    private void reportGameExit() {
        AppApiClient.getInstance(this).updateRoomInfo(new EmptyRoomCallback(this),
                "",
                roomId,
                currentGameId,
                AppPrefs.getUnionId(activity),
                "",
                "",
                "",
                "invalid");
    }

    /**
     * Fetches app details for currentGameId into roomInfoListener. The user token is sent only
     * when notices are enabled in AppSettings, and null otherwise.
     */
    private void requestRoomInfo() {
        AppApiClient.getInstance(activity).fetchAppDetail(roomInfoListener,
                currentGameId,
                GameUtils.getDeviceIdWithPrefix(activity),
                AppSettings.getInstance().isShowNotice() ? AppSettings.getInstance().getUserToken() : null);
    }

    // Picks a random 192.168.1.x address, skipping hosts .0, .1, .3 and .4.
    private void generateIpAddress() {
        int octet = new Random().nextInt(200);
        if (octet == 0 || octet == 1 || octet == 4 || octet == 3) {
            generateIpAddress();
        } else {
            ipAddress = "192.168.1." + octet;
            // When the address before this one clashed, the flag is reset and the whole VPN step
            // restarts instead of returning to the caller's check.
            if (!ipAvailable) {
                ipAvailable = true;
                startLeaveTask();
            }
        }
    }

    /**
     * Draws an address and checks it against the addresses already in the chosen room. On a clash
     * it marks ipAvailable false and draws again, which restarts VPN preparation, and returns
     * without starting N2N here. Without a clash it starts N2N in roomId. Any exception, such as a
     * bad index, a null address or a non-numeric room id, dismisses the loading dialog and shows a
     * short toast.
     */
    private void assignUniqueIp() {
        try {
            generateIpAddress();
            if (useSelectedRoom) {
                if (roomList.get(selectedIndex).getRoominfo() != null) {
                    for (int i = 0; i < roomList.get(selectedIndex).getRoominfo().size(); i++) {
                        RoomListBean.DataBean.RoominfoBean slot =
                                roomList.get(selectedIndex).getRoominfo().get(i);
                        if (slot.getIpaddress().equals(ipAddress)) {
                            ipAvailable = false;
                            generateIpAddress();
                            return;
                        }
                    }
                }
            } else if (selectedRoom.getRoominfo() != null) {
                for (int i = 0; i < selectedRoom.getRoominfo().size(); i++) {
                    RoomListBean.DataBean.RoominfoBean slot =
                            selectedRoom.getRoominfo().get(i);
                    if (slot.getIpaddress().equals(ipAddress)) {
                        ipAvailable = false;
                        generateIpAddress();
                        return;
                    }
                }
            }
            // Reached only when no slot matches, or when the room has no roominfo list at all.
            startN2nService(ipAddress, roomId);
        } catch (Exception e) {
            Log.e("RoomListUI", "assignUniqueIp failed", e);
            loadingDialog.dismiss();
            CustomToast.showShort(this, "加入房间失败，请稍后再试");
        }
    }

    /**
     * Pinging runs off the main thread through startPing.
     */
    private void pingRoomHost() {
        startPing();
    }

    /**
     * Shows a video or splash ad of the configured AD_TYPE; AuthCallback receives the outcome.
     */
    private void showAd() {
        AdManager.getInstance().showVideoOrSplash(this, Constants.AD_TYPE, new AuthCallback(this));
    }

    /**
     * Prepares a join of the room at selectedIndex. isstart "1" sets gameStarted, which
     * onStartEvent uses to take the retry path. A password room (ispwd "1") opens the add-room
     * dialog; otherwise the loading dialog is shown and VPN preparation starts. getIsstart must
     * not be null, but a null ispwd just counts as no password.
     */
    private void joinRoom() {
        if (roomList.get(selectedIndex).getIsstart().equals("1")) {
            gameStarted = true;
            if ("1".equals(roomList.get(selectedIndex).getIspwd())) {
                addRoomDialog.show();
                addRoomDialog.startEnterAnimation();
            } else {
                loadingDialog.setMessage("正在加入中");
                loadingDialog.show();
                startLeaveTask();
            }
        } else {
            gameStarted = false;
            if ("1".equals(roomList.get(selectedIndex).getIspwd())) {
                addRoomDialog.show();
                addRoomDialog.startEnterAnimation();
            } else {
                loadingDialog.setMessage("正在加入中");
                loadingDialog.show();
                startLeaveTask();
            }
        }
    }

    /**
     * Runs PingRunnable on the shared fixed thread pool, keeping network waits off the main
     * thread.
     */
    private void startPing() {
        ThreadPoolHolder.getFixedPool().execute(new PingRunnable(this));
    }

    /**
     * Asks for random rooms of this game; RoomJoinCallback receives them after a quick-add click.
     */
    private void loadQuickRoomList() {
        AppApiClient.getInstance(this).fetchRandomRooms(new RoomJoinCallback(this), gameId);
    }

    /**
     * Loads the page given by pageNum; callers set pageNum first, as onResume does with 1 and the
     * load listener may do with the increment and decrement helpers.
     */
    private void loadRoomList() {
        AppApiClient.getInstance(this).fetchRoomsByPage(new RoomListLoadCallback(this), gameId, pageNum);
    }

    /**
     * Close, create and quick-add all go to onClick. Pull-to-refresh and load-more go to
     * RoomListRefreshListener.
     */
    private void bindListeners() {
        closeButton.setOnClickListener(this);
        createRoomButton.setOnClickListener(this);
        quickAddLayout.setOnClickListener(this);
        roomListView.setLoadingListener(new RoomListRefreshListener(this));
    }

    /**
     * Registers this user in roomId with the invite code, display name, assigned address and
     * stored room id, leaving the status field blank. JoinRoomCallback handles the answer.
     */
    private void sendCreateRoomRequest() {
        AppApiClient.getInstance(this).updateRoomInfo(new JoinRoomCallback(this),
                inviteCode,
                roomId,
                currentGameId,
                AppPrefs.getUnionId(activity),
                userName,
                ipAddress,
                AppPrefs.getStoredRoomId(this) + "",
                "");
    }

    /**
     * Stops a running edge, then asks the system for VPN consent. VpnService.prepare returns null
     * when consent is already given, and the result handler is then called directly with -1, which
     * is Activity.RESULT_OK.
     */
    private void prepareVpnService() {
        EdgeStatus.RunningStatus status = N2NService.INSTANCE != null ? N2NService.INSTANCE.getCurrentStatus() : EdgeStatus.RunningStatus.DISCONNECT;
        if (N2NService.INSTANCE != null && status != EdgeStatus.RunningStatus.DISCONNECT &&
                status != EdgeStatus.RunningStatus.FAILED) {
            N2NService.INSTANCE.stop();
        }
        Intent vpnIntent = VpnService.prepare(this);
        if (vpnIntent != null) {
            startActivityForResult(vpnIntent, REQUEST_VPN_CODE);
        } else {
            onActivityResult(REQUEST_VPN_CODE, -1, null);
        }
    }

    /**
     * Starts counting play time only if no timer is running: playSeconds goes back to 0 and
     * TickTask runs at once, then every 10000 ms. A second call while running keeps the count.
     */
    public void startPlayTimer() {
        if (playTimer == null) {
            playSeconds = 0;
            playTimer = new Timer();
            playTimer.schedule(new TickTask(this), 0L, 10000L);
        }
    }

    /**
     * Setting the field to null after cancel lets startRoomRefreshTimer create a fresh Timer,
     * because a cancelled Timer cannot be scheduled again.
     */
    public void stopRoomRefreshTimer() {
        if (roomRefreshTimer != null) {
            roomRefreshTimer.cancel();
            roomRefreshTimer = null;
        }
    }



    /**
     * Setting the field to null lets the next startPlayTimer reset the count and schedule a new
     * Timer.
     */
    public void stopPlayTimer() {
        if (playTimer != null) {
            playTimer.cancel();
            playTimer = null;
        }
    }

    /**
     * Registers for events once, reads the launch extras (gameid, game_name, libpath, gamepath,
     * points, pad) and binds the views. The list is a two-column grid with pull-to-refresh.
     */
    @Override
    public void initViews() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        appInfoDaoHelper = new AppInfoDaoHelper();
        gameId = getIntent().getStringExtra("gameid");
        gameName = getIntent().getStringExtra("game_name");
        libPath = getIntent().getStringExtra("libpath");
        gamePath = getIntent().getStringExtra("gamepath");
        points = getIntent().getIntExtra("points", 0);
        pad = getIntent().getStringExtra("pad");
        roomName = gameName;
        closeButton = findViewById(R.id.close_iv);
        roomListView = findViewById(R.id.rv_room_list);
        quickAddLayout = findViewById(R.id.quick_addition_rl);
        createRoomButton = findViewById(R.id.create_room);
        gridLayoutManager = new GridLayoutManager(this, 2);
        roomListView.setLayoutManager(gridLayoutManager);
        // A change duration of 0 makes item updates from the 10-second poll redraw without the
        // default change animation.
        roomListView.getItemAnimator().setChangeDuration(0);
        roomListView.setPullRefreshEnabled(true);
        roomListView.setRefreshProgressStyle(21);
        // Created only once, so later calls keep the same dialog that other steps show and
        // dismiss.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        bindListeners();
    }

    /**
     * Polls the room list through PollTask at once and every 10000 ms; the null check keeps only
     * one poll timer alive.
     */
    public void startRoomRefreshTimer() {
        // an answer that comes after the screen is gone starts no poll, which nothing would cancel
        if (roomRefreshTimer == null && !isDestroyed()) {
            roomRefreshTimer = new Timer();
            roomRefreshTimer.schedule(new PollTask(this), 0L, 10000L);
        }
    }

    /**
     * Same "invalid" update as reportGameExit, but for the given union id instead of the current
     * user's.
     */
    private void requestRoomJoin(String Unionid) {
        AppApiClient.getInstance(this).updateRoomInfo(new JoinStatusCallback(this),
                "",
                roomId,
                currentGameId,
                Unionid,
                "",
                "",
                "",
                "invalid");
    }

    /**
     * Picks the display name, builds the dialogs and the adapter over roomList, then loads the
     * first page. A missing nickname falls back to a fixed prefix joined with the union id.
     */
    @Override
    public void initData() {
        if (AppPrefs.getNickname(activity, AppPrefs.getUnionId(activity)) == null) {
            userName = "街机用户" + AppPrefs.getUnionId(activity);
        } else {
            userName = AppPrefs.getNickname(activity, AppPrefs.getUnionId(activity));
        }
        addRoomDialog = new com.zallalio.fbagame.view.AddRoomDialog(this);
        addRoomDialog.setTitle("加入房间");
        addRoomDialog.setListener(new AddRoomListener(this));
        downloadDialog = new DownloadDialog(this);
        downloadDialog.setListener(new DownloadDetailListener(this));
        roomAdapter = new RoomListAdapter(this, roomList);
        roomAdapter.setKeyword(gameName);
        roomListView.setAdapter(roomAdapter);
        roomAdapter.setClickListener(new RoomItemClickListener(this));
        loadRoomList();
    }



    /**
     * Counts as outdated when no version is stored under the emulator package key, or when the
     * stored text differs from the app's emulator version string.
     */
    private boolean isGameVersionOutdated(Context context, AppInfo app, String soPath) {
        if (AppPrefs.getString(context, app.getMoniqibaoming()) == null) return true;
        return !AppPrefs.getString(context, app.getMoniqibaoming()).equals(app.getMoniqibanbenhao());
    }

    // Returns true when the emulator core is missing or outdated.
    public boolean isLibReady(Context context, String unused, AppInfo app, int unusedVersion) {
        String path;
        switch (app.getMoniqileixing()) {
            case "fc": {
                if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FC_LIB).exists()) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FC_LIB).mkdir();
                }
                path = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_FC_LIB_SO + app.getEmuname();
                if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FC_LIB_SO + app.getMoniqibaoming()).exists()) {
                    return isGameVersionOutdated(context, app, path);
                }
                break;
            }
            case "md": {
                if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MD_LIB).exists()) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MD_LIB).mkdir();
                }
                path = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_MD_LIB_SO + app.getEmuname();
                if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MD_LIB_SO + app.getMoniqibaoming()).exists()) {
                    return isGameVersionOutdated(context, app, path);
                }
                break;
            }
            case "fba": {
                if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FBA_LIB).exists()) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FBA_LIB).mkdir();
                }
                path = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_FBA_LIB_SO + app.getEmuname();
                if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FBA_LIB_SO + app.getMoniqibaoming()).exists()) {
                    return isGameVersionOutdated(context, app, path);
                }
                break;
            }
            case "gba": {
                if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBA_LIB).exists()) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBA_LIB).mkdir();
                }
                path = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_GBA_LIB_SO + app.getEmuname();
                if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBA_LIB_SO + app.getMoniqibaoming()).exists()) {
                    return isGameVersionOutdated(context, app, path);
                }
                break;
            }
            case "gbc": {
                if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBC_LIB).exists()) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBC_LIB).mkdir();
                }
                path = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_GBC_LIB_SO + app.getEmuname();
                if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBC_LIB_SO + app.getMoniqibaoming()).exists()) {
                    return isGameVersionOutdated(context, app, path);
                }
                break;
            }
            case "sfc": {
                if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_SFC_LIB).exists()) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_SFC_LIB).mkdir();
                }
                path = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_SFC_LIB_SO + app.getEmuname();
                if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_SFC_LIB_SO + app.getMoniqibaoming()).exists()) {
                    return isGameVersionOutdated(context, app, path);
                }
                break;
            }
            case "mame": {
                if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MAME_LIB).exists()) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MAME_LIB).mkdir();
                }
                path = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_MAME_LIB_SO + app.getEmuname();
                if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MAME_LIB_SO + app.getMoniqibaoming()).exists()) {
                    return isGameVersionOutdated(context, app, path);
                }
                break;
            }
            default:
                return false;
        }
        // Reached through the breaks when the core file for a known type is absent.
        return true;
    }

    private void startN2nService(String ipAddress, String roomId) {
        n2nSettings = new N2NSettingModel(
                Long.valueOf(Integer.parseInt(roomId)),
                2,
                roomId,
                ipAddress,
                "255.255.255.0",
                roomId, "N2N_PASSWORD_PLACEHOLDER",
                Constants.SERVICE + ":" + Constants.SERVICE_PORT,
                true, "", EdgeCmd.getRandomMac(), 1500, "", 2,
                true, 0, true, false, true, 1, true);
        // The settings travel under "n2nSettingInfo" inside the "Setting" bundle, with the room id
        // also as "room_id".
        Intent intent = new Intent(this, N2NService.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("n2nSettingInfo", new N2NSettingInfo(n2nSettings));
        intent.putExtra("Setting", bundle);
        intent.putExtra("room_id", roomId);
        startService(intent);
    }

    /**
     * Shows the download dialog when the core is missing or outdated, or when the game is not
     * marked installed; only an installed game with a ready core goes on to startGameByEmulator.
     */
    private void launchOrDownloadGame(AppInfo app) {
        if (isLibReady(activity, app.getMoniqibaoming(), app, GameUtils.parseIntOrZero(app.getMoniqibanbenhao()))) {
            loadingDialog.hide();
            downloadDialog.show();
            downloadDialog.startEnterAnimation();
        } else if (AppInfo.APP_STATUS_INSTALL == app.getAppStatus()) {
            startGameByEmulator(app, this);
        } else {
            loadingDialog.hide();
            downloadDialog.show();
            downloadDialog.startEnterAnimation();
        }
    }

    /**
     * Resolves the key-config name, maps the emulator type string to a number and builds the core,
     * archive and key-config paths for it. Most types then call launchEmulator; nds as an apk
     * starts an outside activity instead. An unknown type leaves the number at -1, and nothing is
     * launched.
     */
    public void startGameByEmulator(AppInfo app, Context context) {
        String presskeyFileName = "";
        if (!TextUtils.isEmpty(app.getPresskey())) {
            // Takes the last path segment and drops its extension; for example ".../keys/abc.zip"
            // gives "abc". The segment must contain a dot, or substring is given -1 and throws.
            String raw = app.getPresskey().substring(app.getPresskey().lastIndexOf("/") + 1, app.getPresskey().length());
            presskeyFileName = raw.substring(0, raw.lastIndexOf("."));
        }
        int emulatorType = -1;
        switch (app.getMoniqileixing()) {
            case "fc": emulatorType = 2; break;
            case "md": emulatorType = 8; break;
            case "psp": emulatorType = 9; break;
            case "fba": emulatorType = 1; break;
            case "gba": emulatorType = 3; break;
            case "n64": emulatorType = 7; break;
            case "gbc": emulatorType = 4; break;
            case "sfc": emulatorType = 5; break;
            case "mame": emulatorType = 0; break;
            case "nds": emulatorType = 6; break;
        }
        switch (emulatorType) {
            case 0:
                // Without a presskey the shared default config under the flat folder is used; with
                // one, the folder named after the key file under the type's lib directory is used.
                launchEmulator(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_MAME_LIB_SO + app.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_MAME + File.separator + app.getSourceurl() + File.separator + app.getNewbaoname() + ".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT + File.separator + "flat" + File.separator + "retropad.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_MAME_LIB + File.separator + presskeyFileName + File.separator + "retropad.cfg",
                        app.getId(), app.getNewbaoname(), app.getName(), app.getIsnetwork(), app.getMoniqileixing(),
                        !TextUtils.isEmpty(app.getPresskey()));
                break;
            case 1:
                launchEmulator(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FBA_LIB_SO + app.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FBA + File.separator + app.getSourceurl() + File.separator + app.getNewbaoname() + ".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT + File.separator + "flat" + File.separator + "retropad-fba.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FBA_LIB + File.separator + presskeyFileName + File.separator + "retropad.cfg",
                        app.getId(), app.getNewbaoname(), app.getName(), app.getIsnetwork(), app.getMoniqileixing(),
                        !TextUtils.isEmpty(app.getPresskey()));
                break;
            case 2:
                launchEmulator(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FC_LIB_SO + app.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FC + File.separator + app.getSourceurl() + File.separator + app.getNewbaoname() + ".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT + File.separator + "flat" + File.separator + "retropad.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FC_LIB + File.separator + presskeyFileName + File.separator + "retropad.cfg",
                        app.getId(), app.getNewbaoname(), app.getName(), app.getIsnetwork(), app.getMoniqileixing(),
                        !TextUtils.isEmpty(app.getPresskey()));
                break;
            case 3:
                launchEmulator(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_GBA_LIB_SO + app.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_GBA + File.separator + app.getSourceurl() + File.separator + app.getNewbaoname() + ".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT + File.separator + "flat" + File.separator + "retropad-gba.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_GBA_LIB + File.separator + presskeyFileName + File.separator + "retropad.cfg",
                        app.getId(), app.getNewbaoname(), app.getName(), app.getIsnetwork(), app.getMoniqileixing(),
                        !TextUtils.isEmpty(app.getPresskey()));
                break;
            case 4:
                launchEmulator(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_GBC_LIB_SO + app.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_GBC + File.separator + app.getSourceurl() + File.separator + app.getNewbaoname() + ".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT + File.separator + "flat" + File.separator + "retropad.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_GBC_LIB + File.separator + presskeyFileName + File.separator + "retropad.cfg",
                        app.getId(), app.getNewbaoname(), app.getName(), app.getIsnetwork(), app.getMoniqileixing(),
                        !TextUtils.isEmpty(app.getPresskey()));
                break;
            case 5:
                launchEmulator(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_SFC_LIB_SO + app.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_SFC + File.separator + app.getSourceurl() + File.separator + app.getNewbaoname() + ".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT + File.separator + "flat" + File.separator + "retropad-sfc.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_SFC_LIB + File.separator + presskeyFileName + File.separator + "retropad.cfg",
                        app.getId(), app.getNewbaoname(), app.getName(), app.getIsnetwork(), app.getMoniqileixing(),
                        !TextUtils.isEmpty(app.getPresskey()));
                break;
            case 6:
                // An nds game shipped as an apk needs its package installed; otherwise the method
                // returns silently. If the explicit component cannot be started, a short toast is
                // shown.
                if (app.getIsext().equals("apk")) {
                    if (!PackageUtil.isInstalled(context, app.getMoniqibaoming())) return;
                    ComponentName component = new ComponentName("com.jieji.drasticcn", "com.dsemu.drastic.DraSticActivity");
                    try {
                        Intent intent = new Intent();
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("GAMEPATH", Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_NDS + File.separator + app.getSourceurl() + File.separator + app.getNewbaoname() + ".zip");
                        intent.setComponent(component);
                        context.startActivity(intent);
                    } catch (Exception e) {
                        CustomToast.showShort(context, "包名错误");
                    }
                } else {
                    launchEmulator(
                            Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_NDS_LIB_SO + app.getMoniqibaoming(),
                            Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_NDS + File.separator + app.getSourceurl() + File.separator + app.getNewbaoname() + ".zip",
                            context,
                            TextUtils.isEmpty(app.getPresskey())
                                    ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT + File.separator + "flat" + File.separator + "retropad-nds.cfg"
                                    : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_NDS_LIB + File.separator + presskeyFileName + File.separator + "retropad.cfg",
                            app.getId(), app.getNewbaoname(), app.getName(), app.getIsnetwork(), app.getMoniqileixing(),
                            !TextUtils.isEmpty(app.getPresskey()));
                }
                break;
            case 7:
                // An n64 game marked as an apk is skipped without launching anything.
                if (app.getIsext().equals("apk")) break;
                launchEmulator(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_N64_LIB_SO + app.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_N64 + File.separator + app.getSourceurl() + File.separator + app.getNewbaoname() + ".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT + File.separator + "flat" + File.separator + "retropad.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_N64_LIB + File.separator + presskeyFileName + File.separator + "retropad.cfg",
                        app.getId(), app.getNewbaoname(), app.getName(), app.getIsnetwork(), app.getMoniqileixing(),
                        !TextUtils.isEmpty(app.getPresskey()));
                break;
            case 8:
                launchEmulator(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_MD_LIB_SO + app.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_MD + File.separator + app.getSourceurl() + File.separator + app.getNewbaoname() + ".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT + File.separator + "flat" + File.separator + "retropad.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_MD_LIB + File.separator + presskeyFileName + File.separator + "retropad.cfg",
                        app.getId(), app.getNewbaoname(), app.getName(), app.getIsnetwork(), app.getMoniqileixing(),
                        !TextUtils.isEmpty(app.getPresskey()));
                break;
            case 9:
                launchEmulator(
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_PSP_LIB_SO + app.getMoniqibaoming(),
                        Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_PSP + File.separator + app.getSourceurl() + File.separator + app.getNewbaoname() + ".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())
                                ? Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_FLAT + File.separator + "flat" + File.separator + "retropad.cfg"
                                : Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_PSP_LIB + File.separator + presskeyFileName + File.separator + "retropad.cfg",
                        app.getId(), app.getNewbaoname(), app.getName(), app.getIsnetwork(), app.getMoniqileixing(),
                        !TextUtils.isEmpty(app.getPresskey()));
                break;
        }
    }

    /**
     * Keeps only the core and archive paths for later use and continues to joinRoom; the other
     * arguments are not stored here.
     */
    public void launchEmulator(String romPath, String zipPath, Context context, String keyConfigPath, String id, String newBaoName, String name, boolean isNetwork, String emuType, boolean hasKeyConfig) {
        this.romPath = romPath;
        this.zipPath = zipPath;
        joinRoom();
    }



    /**
     * Subscribed so these N2N service events are received on the main thread; they are ignored
     * here, and only StartEvent moves the join flow forward.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectingEvent(ConnectingEvent connectingEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(ErrorEvent errorEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopEvent(StopEvent stopEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSupernodeDisconnectEvent(SupernodeDisconnectEvent disconnectEvent) {
    }

    /**
     * Inner receiver that reads the activity's socket, user list and vsNum. It forwards position
     * reports to the socket and answers user-list requests with a broadcast. The intent action
     * must not be null.
     */
    public class NetBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("android.nat.poistion.action")) {
                String poistionName = intent.getStringExtra("poistion_name");
                // Cuts everything from the first "(" on; for example "u123(host)" becomes "u123".
                if (poistionName.contains("(")) {
                    poistionName = poistionName.substring(0, poistionName.indexOf("("));
                }
                int poistion = intent.getIntExtra("poistion", 0);
                // For name "u123" and position 2, this builds {"unionid":u123,"poistion":2}, with
                // the id written unquoted.
                String reportStr = "{\"unionid\":" + poistionName + ",\"poistion\":" + poistion + "}";
                // The report is dropped when no socket was opened; both paths return so the second
                // action is not checked.
                if (socket != null) {
                    socket.emit("sendpoi", new Object[]{reportStr});
                    return;
                }
                return;
            }
            if (action.equals("android.net.head.sendData")) {
                Intent headIntent = new Intent();
                // Replies with the current user list, tagged as "slave" with the versus count,
                // under the list action for whoever asked.
                headIntent.putExtra("user_head_list", (Serializable) userHeadList);
                headIntent.putExtra("type", "slave");
                headIntent.putExtra("vsnum", vsNum);
                headIntent.setAction("android.net.head.list.action");
                sendBroadcast(headIntent);
            }
        }
    }
}
