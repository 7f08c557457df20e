/*
 * Shows the list of network rooms for one game and lets the player create a room, quick-join one,
 * or pick one from the grid, then brings up a virtual LAN before the emulator game starts. Joining
 * or creating goes through the same chain: a VPN consent check, a delayed runnable, a free
 * 192.168.1.x address, and an N2NService start whose StartEvent then opens CreateRoomUI or posts a
 * delayed join task. Server requests each hand a callback object built with this activity, and the
 * static get/set/run methods at the end expose its fields and private methods to code outside the
 * class. Two timers keep shared state fresh: the room list is re-requested every 10 s while the
 * screen is between onResume and onStop, and a wait timer runs from the first StartEvent. When the
 * player returns from a game, onResume reports the room state and grants points by how long they
 * waited.
 */
package com.android.btgame.activity.qualeza;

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

import com.android.btgame.R;
import com.android.btgame.activity.BaseActivity;
import com.android.btgame.activity.qualeza.adapter.RoomListAdapter;
import com.android.btgame.activity.qualeza.model.NetStartEvent;
import com.android.btgame.activity.qualeza.model.RoomListBean;
import com.android.btgame.activity.qualeza.model.UserHeadListBean;
import com.android.btgame.app.App;
import com.android.btgame.common.Constants;
import com.android.btgame.dao.AppInfo;
import com.android.btgame.dao.AppInfoDaoHelper;
import com.android.btgame.model.AppBrief;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import core.common.ads.TTAdManagerHolder;
import core.common.game.data.PreferenceStore;
import core.common.game.data.UserSession;
import core.common.game.data.config.ConfigService;
import core.common.game.http.ApiCallback;
import core.common.game.http.ApiClient;
import core.common.game.ui.room.ConnectingListener;
import core.common.game.ui.room.CreateRoomConfirmListener;
import core.common.game.ui.room.GameListingCallback;
import core.common.game.ui.room.GameRoomInfoCallback;
import core.common.game.ui.room.GameRoomsCallback;
import core.common.game.ui.room.JoinRoomCallback;
import core.common.game.ui.room.JoinRoomDelayedTask;
import core.common.game.ui.room.JoinRoomStatusCallback;
import core.common.game.ui.room.NetworkStatusCallback;
import core.common.game.ui.room.NoticeConfirmListener;
import core.common.game.ui.room.PasswordConfirmListener;
import core.common.game.ui.room.PointsConfirmListener;
import core.common.game.ui.room.Reward13Callback;
import core.common.game.ui.room.Reward14Callback;
import core.common.game.ui.room.RewardVideoLoadListener;
import core.common.game.ui.room.RoomHandler;
import core.common.game.ui.room.RoomItemClickListener;
import core.common.game.ui.room.RoomListCallback;
import core.common.game.ui.room.RoomListLoadingListener;
import core.common.game.ui.room.RoomListRefreshTask;
import core.common.game.ui.room.RoomStatusCallback;
import core.common.game.ui.room.RoomTokenCallback;
import core.common.game.ui.room.RunningRoomDelayedTask;
import core.common.game.ui.room.TransportListener;
import core.common.game.ui.room.UserListListener;
import core.common.game.ui.room.VpnGrantedRunnable;
import core.common.game.ui.room.WaitTimerTask;
import core.common.game.ui.room.dialog.LoadingDialog;
import core.common.game.util.AppUtils;
import core.common.game.util.HostUpdater;
import core.common.game.util.PackageUtils;
import core.common.game.util.PointsDialog;
import core.common.game.util.ToastUtils;
import core.common.game.widget.CreateRoomDialog;
import core.common.game.widget.NoticeDialog;
import core.common.game.widget.RoomPasswordDialog;

import e.a.b.I;

import g.a.a.n;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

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

public class RoomListUI extends BaseActivity implements View.OnClickListener{
    /**
     * Debounce window for the create and quick-join buttons: a click is accepted only when more
     * than 1000 ms have passed since the last accepted one, e.g. clicks at 5000 and 5800 ms give
     * 800, so the second is ignored.
     */
    public static final long CLICK_INTERVAL_MS = 1000L;
    /**
     * Request code for the VpnService consent screen; toggleVpnService also passes it straight to
     * onActivityResult when consent is already held, so both paths share one handler.
     */
    public static final int VPN_REQUEST_CODE = 2;
    public String gameId ;
    public String roomId ;
    public String roomPassword ;
    public String gameName ;
    public String roomName ;
    /**
     * Chooses the create branch over the join branch in onStartEvent, and picks the wording of the
     * permission toast when VPN consent is refused.
     */
    public boolean isCreatingRoom = false ;
    public XRecyclerView roomListView ;
    public RelativeLayout closeLayout ;
    public RelativeLayout createRoomLayout ;
    public RelativeLayout quickAddLayout ;
    public GridLayoutManager layoutManager ;
    public LoadingDialog loadingDialog ;
    public RoomPasswordDialog passwordDialog ;
    public NoticeDialog noticeDialog ;
    public String searchGameId ;
    public Timer roomListTimer;      // 房间列表定时器
    public Timer startGameTimer;
    /**
     * Paths received in the launching intent; they are only forwarded to CreateRoomUI and are
     * separate from soPath and romPath, which prepareGameLaunch fills in.
     */
    public String libPath ;
    public String gamePath ;
    public int pageNum = 1 ;    // 列表页码
    public int selectedIndex ;// 房间列表点击的位置
    /**
     * Mirrors the selected room's isstart flag, set in checkStartConditions; when true,
     * onStartEvent takes the running-room path and starts no wait timer.
     */
    public boolean gameRunning = false ;
    /**
     * Set to false when a drawn address collides with a member of the room; the next draw that
     * succeeds sets it back to true and toggles the VPN again.
     */
    public boolean ipAvaliable = true ;
    public RoomBroadcastReceiver positionReceiver;
    /**
     * Backing list shared with RoomListAdapter; selectedIndex points into it, so it must hold that
     * index whenever checkStartConditions or connectWithFreeIp runs.
     */
    public List<RoomListBean.DataBean> roomList = new ArrayList<>() ;
    /**
     * Room token; connectN2n also uses it as the N2N community and parses it as an int, so it must
     * be a decimal number by the time a connection is made.
     */
    public String token = "" ;
    public String accountId ="" ;
    public String localIp = "" ;
    public int errorCount = 0;
    public String soPath ;
    public String romPath ;
    /**
     * Must be set, through setAppInfo, before a NetStartEvent arrives, because onEvent reads it
     * without a null check.
     */
    public AppInfo appInfo ;
    public AppBrief appBrief;
    public AppInfoDaoHelper appInfoDao ;
    public RoomListBean.DataBean selectedRoom ;
    public String playerName ;
    /**
     * Forwarded unchanged to CreateRoomUI under the extra "pad".
     */
    public String pad ;
    public Intent roomIntent;
    /**
     * Holds the settings built by the most recent connectN2n call.
     */
    public N2NSettingModel n2nSetting;
    public  int points ;
    public RoomListAdapter roomAdapter ;
    /**
     * Picks which room connectWithFreeIp checks for address clashes: the grid entry at
     * selectedIndex when true, selectedRoom when false.
     */
    public boolean useListRoom = true ;
    /**
     * Stays null until connectSocket succeeds; the receiver, onResume and onDestroy all check for
     * null before using it.
     */
    public  I socketClient ;
    public  Timer waitTimer ;
    public TTAdNative adNative;
    public TTRewardVideoAd rewardVideoAd;
    public boolean isRefreshing = true;
    public List<UserHeadListBean> userHeadList= new ArrayList<>();
    /**
     * Seconds the player has waited, reset to 0 only when startWaitTimer creates a new timer; the
     * reward methods and onResume read it against the 30 and 60 second thresholds.
     */
    public int waitSeconds = 0;

    /**
     * Built with this activity and handed out through getMainHandler.
     */
    public Handler mainHandler = new RoomHandler(this);

    /**
     * 获取当前房间状态
     */
    public ApiCallback roomCallback = new NetworkStatusCallback(this);

    /**
     * Time in milliseconds of the last accepted click; starting at 0 means the first click always
     * passes the debounce check.
     */
    public long lastCreateTime=0;
    public long lastQuickTime=0;

    /**
     * Registered on the socket under the "transport" and "userlist" events in connectSocket.
     */
    public e.a.c.a_2.a_3 transportListener = new TransportListener(this);
    public e.a.c.a_2.a_3 userListListener = new UserListListener(this);

    public boolean adsLoaded = true;
    /**
     * Guard so that only one StartEvent per attempt opens a room screen or posts a join task;
     * quick join, startCreatingRoom and onResume set it back to true.
     */
    public boolean canJoin = true;
    /**
     * Sent as the "vsnum" extra when the receiver answers a head-list request.
     */
    public int vsNum;

    /**
     * On consent, waits 2000 ms and then runs VpnGrantedRunnable. Any other outcome, including a
     * different request code, shows a toast asking for VPN permission, worded for creating or
     * joining as isCreatingRoom says.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == VPN_REQUEST_CODE && resultCode == RESULT_OK) {
            new Handler().postDelayed(new VpnGrantedRunnable(this),2000);
        } else {
            if (!isCreatingRoom){
                ToastUtils.show(this,"加入房间请打开vpn权限");
            }else {
                ToastUtils.show(this,"创建房间请打开vpn权限");
            }
        }
    }
    /**
     * The layout is set before calling super, so the views already exist when
     * BaseActivity.onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.room_list_ui);
        super.onCreate(savedInstanceState);
    }

    /**
     * Registers with the event bus only when not already registered, so a second call does not
     * register twice; then reads the intent extras and binds the views.
     */
    @Override
    public void initViews() {
        // 注册事件总线
        if (!g.a.a.e_2.c().b(this)) {
            g.a.a.e_2.c().e(this);
        }
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(this);
        adNative = ttAdManager.createAdNative(getApplicationContext());
        appInfoDao = new AppInfoDaoHelper();
        // Extras from the launching intent; points defaults to 0 and the string extras may be null
        // when absent.
        gameId = getIntent().getStringExtra("gameid");
        gameName = getIntent().getStringExtra("game_name");
        libPath = getIntent().getStringExtra("libpath");
        gamePath = getIntent().getStringExtra("gamepath");
        points = getIntent().getIntExtra("points",0);
        pad =getIntent().getStringExtra("pad");
        // The room name starts as the game name; quick join and startCreatingRoom reset it to that
        // same value.
        roomName = gameName ;
        closeLayout = (RelativeLayout) findViewById(R.id.close_iv) ;
        roomListView = (XRecyclerView) findViewById(R.id.rv_room_list) ;
        quickAddLayout = (RelativeLayout) findViewById(R.id.quick_addition_rl) ;
        createRoomLayout = (RelativeLayout) findViewById(R.id.create_room) ;
        // 每行2个item (GridLayoutManager)
        layoutManager = new GridLayoutManager(this, 2);
        roomListView.setLayoutManager(layoutManager);
        // A change duration of 0 stops item updates from animating when the list is refreshed.
        roomListView.getItemAnimator().setChangeDuration(0);
        roomListView.setPullRefreshEnabled(true);// 开启下拉刷新
        roomListView.setRefreshProgressStyle(21);// 设置下拉刷新样式
        // 初始化dialog
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(RoomListUI.this);
        }
        setupListeners() ;
    }

    /**
     * Dispatches the three click targets that setupListeners wired to this activity.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_iv:// 关闭页面
                finish();
                break ;

            case R.id.create_room:// 创建房间
                // The player's confirmation in the dialog is handled by CreateRoomConfirmListener.
                new CreateRoomDialog(this, new CreateRoomConfirmListener(this), "9",10,gameId).show() ;
                break ;

            case R.id.quick_addition_rl:// 快速加入
                // Debounce: e.g. with lastQuickTime 10000 and a click at 10500, 500 is not above
                // 1000, so nothing happens and lastQuickTime stays 10000.
                long currentTime = System.currentTimeMillis();
                if (currentTime- lastQuickTime>CLICK_INTERVAL_MS) {
                    lastQuickTime = currentTime;
                    roomName = gameName;
                    // searchGameId is the game id that later status, network and join requests are
                    // sent for.
                    searchGameId = gameId;
                    canJoin=true;
                    loadingDialog.setMessage("正在搜索房间");
                    loadingDialog.show();
                    // The server's answer goes to GameRoomsCallback, which runs with the loading
                    // dialog still shown.
                    requestGameRooms();
                }
                break ;

            default:
                break ;
        }
    }
    /**
     * All three buttons report to onClick, and pull-to-refresh and load-more on the list go to
     * RoomListLoadingListener.
     */
    private void setupListeners() {
        closeLayout.setOnClickListener(this);
        createRoomLayout.setOnClickListener(this);
        quickAddLayout.setOnClickListener(this);
        roomListView.setLoadingListener(new RoomListLoadingListener(this));
    }

    /**
     * Loads a reward video with orientation 1, picks the player name, builds the dialogs and
     * adapter, and asks for the first page of rooms.
     */
    @Override
    public void initData() {
        loadRewardVideo(1);
        // With no stored nickname the name becomes the fixed prefix followed by the user id, e.g.
        // id 123 gives the prefix plus "123".
        if (PreferenceStore.getNickname(activity,PreferenceStore.getUserId(activity)) == null){
            playerName = "街机用户"+ PreferenceStore.getUserId(activity);
        }else {
            playerName = PreferenceStore.getNickname(activity,PreferenceStore.getUserId(activity));
        }
        passwordDialog = new RoomPasswordDialog(RoomListUI.this);
        passwordDialog.setDialogTitle("加入房间");
        passwordDialog.setOnConfirmListener(new PasswordConfirmListener(this));
        noticeDialog = new NoticeDialog(RoomListUI.this);
        noticeDialog.setOnConfirmListener(new NoticeConfirmListener(this));
        // The adapter holds the same list object as roomList, so callbacks that change roomList
        // change what the adapter shows.
        roomAdapter = new RoomListAdapter(RoomListUI.this, roomList);// 添加适配器
        roomAdapter.setKeyword(gameName);
        roomListView.setAdapter(roomAdapter);

        roomAdapter.setItemClickListener(new RoomItemClickListener(this));
        requestRoomList();

    }

    private void requestRoomTokenInfo() {
        // Sends the current token; the reply goes to RoomTokenCallback.
        ApiClient.get(this).requestRoomToken(new RoomTokenCallback(this), token);
    }

    /**
     * 开启或关闭VPN
     */
    private void toggleVpnRequest() {
        // Same toggle as toggleVpnService, so calling it while the edge is running stops the edge
        // instead of starting it.
        toggleVpnService();
    }

    private void requestGameRoomInfo() {
        // Sends the game id, user id, player name and the stored room number as a string; the
        // reply goes to GameRoomInfoCallback.
        ApiClient.get(this).requestGameRoomInfo(new GameRoomInfoCallback(this), gameId, PreferenceStore.getUserId(activity),
                playerName,""+PreferenceStore.getRoomNumber(this));
    }

    private void connectSocket() {
        try {
            // Builds the socket client, registers the transport, connecting and userlist
            // listeners, then calls d(); any exception is logged with an empty message and
            // swallowed, leaving socketClient as it was.
            socketClient = e.a.b.b_2.a("http://203.0.113.10:5257/", new e.a.b.b_2.a_2());
            socketClient.h().b("transport", transportListener);
            socketClient.b("connecting", new ConnectingListener(this));
            socketClient.b("userlist",userListListener);
            socketClient.d();
        } catch (Exception e) {
            Log.e("eeee","");
        }
    }

    /**
     * Credits by wait time: 0 up to 30 s, 10 from 31 to 59 s, 20 from 60 s, e.g. 45 s gives 10 and
     * 30 s gives 0; the amount is sent as a string with the device id.
     */
    private void requestTimedReward14() {
        int credits = 0;
        if ( waitSeconds > 30 && waitSeconds < 60) {
            credits = 10;
        }
        if ( waitSeconds >= 60) {
            credits = 20;
        }
        ApiClient.get(RoomListUI.this).requestRewardPoints(new Reward14Callback(this), AppUtils.getDeviceId(RoomListUI.this), "14",""+ credits, "14");
    }

    /**
     * Uses the same credit rule as requestTimedReward14 and sends "13" as the first code; the
     * reply goes to Reward13Callback.
     */
    private void requestTimedReward13() {
        int credits = 0;
        if ( waitSeconds > 30 && waitSeconds < 60) {
            credits = 10;
        }
        if (waitSeconds >= 60) {
            credits = 20;
        }

        ApiClient.get(this).requestRewardPoints(new Reward13Callback(this), AppUtils.getDeviceId(this), "13",""+ credits, "14");
    }


    /**
     * 上报房间状态
     */
    private void requestRoomStatus() {
        // Sends the token and searchGameId with the marker "invalid"; onResume calls it once the
        // player is back from a game.
        ApiClient.get(RoomListUI.this).submitRoomState(new RoomStatusCallback(this),"",token ,searchGameId , PreferenceStore.getUserId(activity),"","","","invalid");
    }

    private void requestNetworkStatus() {
        // Sends the user token only while logged in, otherwise null; the reply goes to the shared
        // roomCallback.
        ApiClient.get(activity).requestNetworkStatus(roomCallback,
                searchGameId, AppUtils.getClientInfo((Context) activity),
                UserSession.getInstance().isLogin()?UserSession.getInstance().getUserToken():null);

    }

    /**
     * 生成本机房间ip
     */
    private void generateLocalIp() {
        // nextInt(200) gives 0 to 199, and 0, 1, 3 and 4 are drawn again, so the last octet is 2
        // or 5 to 199; 4 stays free for the creator address used in onStartEvent. E.g. 3 is
        // redrawn and 57 gives 192.168.1.57.
        Random random = new Random() ;
        int s = random.nextInt(200);
        if (s == 0 || s==1 || s==4 || s==3){
            generateLocalIp();
        }else {
            localIp = "192.168.1." + s;
            // Only after a collision: the flag is cleared and the VPN toggled once more with the
            // new address in localIp.
            if (!ipAvaliable) {
                ipAvaliable = true;
                toggleVpnRequest();
            }
        }

    }

    /**
     * 连接房间
     */
    private void connectWithFreeIp() {
        // Draws an address, then compares it with each member's ipaddress in the chosen room; on a
        // match it draws again and returns without connecting, otherwise it starts N2N with that
        // address and the token. Any exception, such as selectedIndex outside roomList or a null
        // ipaddress, is swallowed, so nothing connects.
        try {
            generateLocalIp() ;
            // useListRoom decides whether the grid entry or selectedRoom supplies the member list.
            if (useListRoom) {
                if (roomList.get(selectedIndex).getRoominfo() != null) {
                    for (int i = 0; i < roomList.get(selectedIndex).getRoominfo().size(); i++) {
                        if (roomList.get(selectedIndex).getRoominfo().get(i).getIpaddress().equals(localIp)) {
                            ipAvaliable = false;
                            generateLocalIp();
                            return;
                        }
                    }
                }
            }else {
                if (selectedRoom.getRoominfo() != null) {
                    for (int i = 0; i < selectedRoom.getRoominfo().size(); i++) {
                        if (selectedRoom.getRoominfo().get(i).getIpaddress().equals(localIp)) {
                            ipAvaliable = false;
                            generateLocalIp();
                            return;
                        }
                    }
                }
            }
            // Reached only when no member of the room already holds localIp.
            connectN2n(localIp, token);

        }catch (Exception e){

        }


    }
    private  void loadGameConfig(){
        // Only requests the game listing; the result goes to GameListingCallback.
        requestGameListing();
    }
    /**
     * 检查房间可用状态
     */
    private void checkStartConditions() {
        // Both branches behave the same apart from gameRunning: a room whose ispwd is "1" opens
        // the password dialog with cleared input, any other room shows the loading dialog and
        // toggles the VPN. The room is always taken from roomList at selectedIndex, whatever
        // useListRoom says.
        if (roomList.get(selectedIndex).getIsstart().equals("1")) {
            gameRunning = true ;
            if (roomList.get(selectedIndex).getIspwd().equals("1")) {
                passwordDialog.show() ;
                passwordDialog.resetInput();
            } else {
                loadingDialog.setMessage("正在加入中");
                loadingDialog.show();
                toggleVpnRequest();
            }
        } else {
            gameRunning = false ;
            if (roomList.get(selectedIndex).getIspwd().equals("1")) {
                passwordDialog.show() ;
                passwordDialog.resetInput() ;
            } else {
                loadingDialog.setMessage("正在加入中");
                loadingDialog.show();
                toggleVpnRequest();
            }
        }
    }
    /**
     * For each emulator type, creates the type's library directory if absent, then reports missing
     * when the per-package .so directory does not exist, or outdated per isPackageOutdated when it
     * does. Types without a case, such as nds, n64 or psp, return false and count as present.
     */
    public boolean isLibMissing(Context context, String moniqibaoming,AppInfo appInfo,int remoteAppVersion) {
        switch (appInfo.getMoniqileixing()) {
            case "fba":
                if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FBA_LIB).exists()) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FBA_LIB).mkdir();
                }
                // This local libPath shadows the field and is only passed on.
                String libPath = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_FBA_LIB_SO + appInfo.getEmuname();
                if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FBA_LIB_SO + appInfo.getMoniqibaoming()).exists()) {
                    return isPackageOutdated(context, appInfo, libPath);
                }else {
                    return true;
                }
            case "fc": //fc模拟器
                if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FC_LIB).exists()) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FC_LIB).mkdir();
                }
                 libPath = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_FC_LIB_SO + appInfo.getEmuname();
                if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_FC_LIB_SO + appInfo.getMoniqibaoming()).exists()) {
                    return isPackageOutdated(context, appInfo, libPath);
                }else {
                    return true;
                }
            case "sfc": //sfc模拟器
                if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_SFC_LIB).exists()) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_SFC_LIB).mkdir();
                }
                libPath = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_SFC_LIB_SO + appInfo.getEmuname();
                if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_SFC_LIB_SO + appInfo.getMoniqibaoming()).exists()) {
                    return isPackageOutdated(context, appInfo, libPath);
                }else {
                    return true;
                }
            case "gba":
                if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBA_LIB).exists()) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBA_LIB).mkdir();
                }
                libPath = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_GBA_LIB_SO + appInfo.getEmuname();
                if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBA_LIB_SO + appInfo.getMoniqibaoming()).exists()) {
                    return isPackageOutdated(context, appInfo, libPath);
                }else {
                    return true;
                }
            case "gbc":
                if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBC_LIB).exists()) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBC_LIB).mkdir();
                }
                libPath = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_GBC_LIB_SO + appInfo.getEmuname();
                if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_GBC_LIB_SO + appInfo.getMoniqibaoming()).exists()) {
                    return isPackageOutdated(context, appInfo, libPath);
                }else {
                    return true;
                }
            case "md":
                if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MD_LIB).exists()) {
                    Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MD_LIB).mkdir();
                }
                libPath = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_MD_LIB_SO + appInfo.getEmuname();
                if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MD_LIB_SO + appInfo.getMoniqibaoming()).exists()) {
                    return isPackageOutdated(context, appInfo, libPath);
                }else {
                    return true;
                }
            case "mame":
                    if (!Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MAME_LIB).exists()) {
                        Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MAME_LIB).mkdir();
                    }
                    libPath = Environment.getExternalStorageDirectory().toString() + File.separator + Constants.ROOT_DIR_EMU_MAME_LIB_SO + appInfo.getEmuname();
                    if (Environment.getExternalStoragePublicDirectory(Constants.ROOT_DIR_EMU_MAME_LIB_SO + appInfo.getMoniqibaoming()).exists()) {
                        return isPackageOutdated(context, appInfo, libPath);
                    }else {
                        return true;
                    }
            default:
                return false;
        }

    }


    /**
     * True when no version is stored for the package or the stored string differs from the app's
     * version, e.g. stored "3" and app "4" gives true; equal strings give false.
     */
    private boolean isPackageOutdated(Context context, AppInfo appInfo, String libPath) {
        if (PreferenceStore.getLibVersion(context, appInfo.getMoniqibaoming()) == null) {
            return true;
        } else {
            return !PreferenceStore.getLibVersion(context, appInfo.getMoniqibaoming()).equals(appInfo.getMoniqibanbenhao());
        }
    }

    private void requestGameListing() {
        ConfigService.getInstance().requestGameListing(new GameListingCallback(this));
    }

    /**
     * 快速加入时查询房间
     */
    private void requestGameRooms(){
        // Searches rooms for gameId; GameRoomsCallback handles the reply.
        ApiClient.get(RoomListUI.this).requestGameRooms(new GameRoomsCallback(this),gameId);
    }

    /**
     * 获取房间列表
     */
    private void requestRoomList(){
        // Asks for page pageNum of rooms; RoomListCallback fills roomList from the reply.
        ApiClient.get(RoomListUI.this).requestRoomList(new RoomListCallback(this),gameId,pageNum);
    }
    private void requestJoinRoom() {
        // Sends localIp, so generateLocalIp must have run first; also sends accountId, the player
        // name and the stored room number.
        ApiClient.get(this).submitRoomState(new JoinRoomCallback(this),accountId,token,searchGameId,PreferenceStore.getUserId(activity),playerName,localIp,""+
                PreferenceStore.getRoomNumber(RoomListUI.this),"");
    }

    /**
     * 加入房间状态
     * @param roomIp
     */
    private void  requestJoinRoomStatus(String roomIp) {
        // Reports the given room IP with the marker "invalid"; the reply goes to
        // JoinRoomStatusCallback.
        ApiClient.get(RoomListUI.this).submitRoomState(new JoinRoomStatusCallback(this),"",token ,searchGameId ,roomIp,"","","","invalid");
    }

    private void connectN2n(String ip, String token) {
        // 房间号即token
        n2nSetting = new N2NSettingModel(Long.valueOf(Integer.parseInt(token)), 2, token,
                ip, "255.255.255.0", token, "YOUR_N2N_ENCRYPT_KEY", Constants.SERVICE+":"+Constants.SERVICE_PORT, true
                , "", EdgeCmd.getRandomMac(), 1500, "", 2, true, 0
                , true, false, true, 1, true);

        // The settings travel as a Parcelable N2NSettingInfo inside a Bundle under "Setting", with
        // the token again under "room_id".
        Intent intent_start = new Intent(this, N2NService.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("n2nSettingInfo", new N2NSettingInfo(n2nSetting));
        intent_start.putExtra("Setting", bundle);
        intent_start.putExtra("room_id", token);

        startService(intent_start);
    }


    /**
     * Debounced like quick join; stops an edge that is neither disconnected nor failed, then sets
     * the create flags and runs the VPN toggle. isCreatingRoom = true sends the later StartEvent
     * down the create branch.
     */
    private void startCreatingRoom() {
        long currentTime = System.currentTimeMillis();
        if (currentTime- lastCreateTime>CLICK_INTERVAL_MS) {
            lastCreateTime = currentTime;
            roomName = gameName;
            EdgeStatus.RunningStatus status = N2NService.INSTANCE == null ? EdgeStatus.RunningStatus.DISCONNECT : N2NService.INSTANCE.getCurrentStatus();
            if (N2NService.INSTANCE != null && status != EdgeStatus.RunningStatus.DISCONNECT && status != EdgeStatus.RunningStatus.FAILED) {
                N2NService.INSTANCE.stop();
            }
            loadingDialog.setMessage("新建房间");
            loadingDialog.show();
            gameRunning = false;
            isCreatingRoom = true;
            useListRoom = true;
            canJoin=true;
            toggleVpnService();
        }
    }
    private void toggleVpnService() {
        // A missing service instance counts as DISCONNECT.
        EdgeStatus.RunningStatus status = N2NService.INSTANCE == null ? EdgeStatus.RunningStatus.DISCONNECT : N2NService.INSTANCE.getCurrentStatus();
        // Starts only from no instance, DISCONNECT or FAILED; any other status stops the running
        // edge.
        if (N2NService.INSTANCE == null || status == EdgeStatus.RunningStatus.DISCONNECT|| status == EdgeStatus.RunningStatus.FAILED) {
            // prepare returns null when consent is already held; the code then calls
            // onActivityResult directly with RESULT_OK, which leads into the same 2 s delayed
            // runnable as the consent screen.
            Intent intent = VpnService.prepare(this);
            if (intent != null) {
                startActivityForResult(intent, VPN_REQUEST_CODE);
            } else {
                onActivityResult(VPN_REQUEST_CODE, RESULT_OK, null) ;
            }

        } else {
            N2NService.INSTANCE.stop();
        }
    }

    /**
     * Does nothing while a timer already exists, so repeated StartEvents do not reset the count; a
     * new timer resets waitSeconds to 0 and runs WaitTimerTask at once and then every 10000 ms.
     */
    public void startWaitTimer() {
        if (waitTimer == null) {
            waitSeconds = 0;
            waitTimer = new Timer();
            waitTimer.schedule(new WaitTimerTask(this),0 ,10000);
        }
    }

    /**
     * Launches only when the library is present and appStatus is 5; otherwise the loading dialog
     * is hidden and the notice dialog is shown and refreshed.
     */
    private void launchGameOrPrompt(AppInfo appInfo) {
        boolean missing = isLibMissing(activity, appInfo.getMoniqibaoming(), appInfo, AppUtils.parseVersion(appInfo.getMoniqibanbenhao()));
        if (missing) {
            loadingDialog.hide();
            noticeDialog.show();
            noticeDialog.refresh();
        } else {
            if (5 == appInfo.getAppStatus()) {
                launchEmulatorGame(appInfo, RoomListUI.this);
            } else {
                loadingDialog.hide();
                noticeDialog.show();
                noticeDialog.refresh();
            }
        }
    }


    /**
     * pk is the file name of the presskey path without its extension, e.g. "keys/fba_a.cfg" gives
     * "fba_a"; the name must contain a dot, since lastIndexOf returns -1 otherwise and
     * substring(0, -1) throws.
     */
    public void launchEmulatorGame(AppInfo app, Context context){
        String pk = "";
        if (!TextUtils.isEmpty(app.getPresskey())){
            pk = app.getPresskey().substring(app.getPresskey().lastIndexOf("/")+1,app.getPresskey().length());
            pk = pk.substring(0,pk.lastIndexOf("."));
        }
        int gameKey =0;
        // Maps the emulator type to a key for the second switch; an unknown type gets -1, which no
        // case matches, so nothing launches.
        switch (app.getMoniqileixing())
        {
            case "fba": //街机
                gameKey = 1;
                break;
            case "fc": //fc平台
                gameKey = 2;
                break;
            case "gba":
                gameKey = 3;
                break;
            case "gbc":
                gameKey = 4;
                break;
            case "sfc":
                gameKey = 5;
                break;
            case "nds":
                gameKey = 6;
                break;
            case "n64":
                gameKey = 7;
                break;
            case "md":
                gameKey = 8;
                break;
            case "psp":
                gameKey = 9;
                break;
            case "mame":
                gameKey = 0;
                break;
            default: //不支持
                gameKey = -1;
                break;
        }


        // Each case builds the .so path, the ROM zip under the type's directory, and a pad config:
        // the shared "flat" config when there is no presskey, otherwise retropad.cfg in the pk
        // folder.
        switch (gameKey){
            case 1:

                prepareGameLaunch(Environment.getExternalStorageDirectory()+ File.separator+Constants.ROOT_DIR_EMU_FBA_LIB_SO+app.getMoniqibaoming(),Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_FBA+File.separator+app.getSourceurl()+File.separator+app.getNewbaoname()+".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())? Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_FLAT+File.separator+"flat" + File.separator + "retropad-fba.cfg"
                        :Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_FBA_LIB+ File.separator+pk + File.separator + "retropad.cfg",
                        app.getId(),app.getNewbaoname(),app.getName(),app.getIsnetwork(),app.getMoniqileixing(),!TextUtils.isEmpty(app.getPresskey()));
                break;
            case 2:
                prepareGameLaunch(Environment.getExternalStorageDirectory()+ File.separator+Constants.ROOT_DIR_EMU_FC_LIB_SO+app.getMoniqibaoming(),Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_FC+File.separator+app.getSourceurl()+File.separator+app.getNewbaoname()+".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())? Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_FLAT+File.separator+"flat" + File.separator + "retropad.cfg"
                        :Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_FC_LIB+ File.separator+pk + File.separator + "retropad.cfg",
                        app.getId(),app.getNewbaoname(),app.getName(),app.getIsnetwork(),app.getMoniqileixing(),!TextUtils.isEmpty(app.getPresskey()));
                break;
            case 3:
                prepareGameLaunch(Environment.getExternalStorageDirectory()+ File.separator+Constants.ROOT_DIR_EMU_GBA_LIB_SO+app.getMoniqibaoming(),Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_GBA+File.separator+app.getSourceurl()+File.separator+app.getNewbaoname()+".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())? Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_FLAT+File.separator+"flat" + File.separator+ "retropad-gba.cfg"
                        :Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_GBA_LIB+ File.separator+pk + File.separator + "retropad.cfg",
                        app.getId(),app.getNewbaoname(),app.getName(),app.getIsnetwork(),app.getMoniqileixing(),!TextUtils.isEmpty(app.getPresskey()));
                break;
            case 4:
                prepareGameLaunch(Environment.getExternalStorageDirectory()+ File.separator+Constants.ROOT_DIR_EMU_GBC_LIB_SO+app.getMoniqibaoming(),Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_GBC+File.separator+app.getSourceurl()+File.separator+app.getNewbaoname()+".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())? Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_FLAT+File.separator+"flat"+File.separator + "retropad.cfg"
                        :Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_GBC_LIB+ File.separator+pk + File.separator + "retropad.cfg",
                        app.getId(),app.getNewbaoname(),app.getName(),app.getIsnetwork(),app.getMoniqileixing(),!TextUtils.isEmpty(app.getPresskey()));
                break;
            case 5:
                prepareGameLaunch(Environment.getExternalStorageDirectory()+ File.separator+Constants.ROOT_DIR_EMU_SFC_LIB_SO+app.getMoniqibaoming(),Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_SFC+File.separator+app.getSourceurl()+File.separator+app.getNewbaoname()+".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())? Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_FLAT+File.separator+"flat" + File.separator + "retropad-sfc.cfg"
                        :Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_SFC_LIB+ File.separator+pk + File.separator + "retropad.cfg",
                        app.getId(),app.getNewbaoname(),app.getName(),app.getIsnetwork(),app.getMoniqileixing(),!TextUtils.isEmpty(app.getPresskey()));
                break;
            case 6:
                // An "apk" build is launched directly with the ROM path in the GAMEPATH extra, and
                // only when its package is installed; any failure to start shows a toast.
                if (app.getIsext().equals("apk")) {
                    if (PackageUtils.isInstalled(context, app.getMoniqibaoming())) {
                        ComponentName componName = new ComponentName("com.jieji.drasticcn", "com.dsemu.drastic.DraSticActivity");
                        try {
                            Intent intent = new Intent();
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("GAMEPATH", Environment.getExternalStorageDirectory() + File.separator + Constants.ROOT_DIR_EMU_NDS + File.separator + app.getSourceurl() + File.separator + app.getNewbaoname() + ".zip");
                            intent.setComponent(componName);
                            context.startActivity(intent);
                        } catch (Exception ex) {
                            ToastUtils.showMessage(context, "包名错误");
                        }
                    }
                }else{
                    prepareGameLaunch(Environment.getExternalStorageDirectory()+ File.separator+Constants.ROOT_DIR_EMU_NDS_LIB_SO+app.getMoniqibaoming(),Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_NDS+File.separator+app.getSourceurl()+File.separator+app.getNewbaoname()+".zip",
                            context,
                            TextUtils.isEmpty(app.getPresskey())? Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_FLAT+File.separator+"flat" + File.separator + "retropad-nds.cfg"
                            :Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_NDS_LIB+ File.separator+pk + File.separator + "retropad.cfg",
                            app.getId(),app.getNewbaoname(),app.getName(),app.getIsnetwork(),app.getMoniqileixing(),!TextUtils.isEmpty(app.getPresskey()));
                }
                break;
            case 7:
                if (app.getIsext().equals("apk")){
                }else {
                    prepareGameLaunch(Environment.getExternalStorageDirectory()+ File.separator+Constants.ROOT_DIR_EMU_N64_LIB_SO +app.getMoniqibaoming(),Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_N64+File.separator+app.getSourceurl()+File.separator+app.getNewbaoname()+".zip",
                            context,
                            TextUtils.isEmpty(app.getPresskey())? Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_FLAT+File.separator+"flat" + File.separator + "retropad.cfg"
                            :Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_N64_LIB+ File.separator+pk + File.separator + "retropad.cfg",
                            app.getId(),app.getNewbaoname(),app.getName(),app.getIsnetwork(),app.getMoniqileixing(),!TextUtils.isEmpty(app.getPresskey()));
                }
                break;
            case 8:
                prepareGameLaunch(Environment.getExternalStorageDirectory()+ File.separator+Constants.ROOT_DIR_EMU_MD_LIB_SO+app.getMoniqibaoming(),Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_MD+File.separator+app.getSourceurl()+File.separator+app.getNewbaoname()+".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())? Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_FLAT+File.separator+"flat" + File.separator + "retropad.cfg"
                        :Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_MD_LIB+ File.separator+pk + File.separator + "retropad.cfg",
                        app.getId(),app.getNewbaoname(),app.getName(),app.getIsnetwork(),app.getMoniqileixing(),!TextUtils.isEmpty(app.getPresskey()));
                break;
            case 9:
                prepareGameLaunch(Environment.getExternalStorageDirectory()+ File.separator+Constants.ROOT_DIR_EMU_PSP_LIB_SO+app.getMoniqibaoming(),Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_PSP+File.separator+app.getSourceurl()+File.separator+app.getNewbaoname()+".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())? Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_FLAT+File.separator+"flat" + File.separator + "retropad.cfg"
                        :Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_PSP_LIB+ File.separator+pk + File.separator + "retropad.cfg",
                        app.getId(),app.getNewbaoname(),app.getName(),app.getIsnetwork(),app.getMoniqileixing(),!TextUtils.isEmpty(app.getPresskey()));
                break;
            case 0:
                prepareGameLaunch(Environment.getExternalStorageDirectory()+ File.separator+Constants.ROOT_DIR_EMU_MAME_LIB_SO+app.getMoniqibaoming(),Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_MAME+File.separator+app.getSourceurl()+File.separator+app.getNewbaoname()+".zip",
                        context,
                        TextUtils.isEmpty(app.getPresskey())? Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_FLAT+File.separator+"flat"+File.separator + "retropad.cfg"
                        :Environment.getExternalStorageDirectory()+File.separator+Constants.ROOT_DIR_EMU_MAME_LIB+ File.separator+pk + File.separator + "retropad.cfg",
                        app.getId(),app.getNewbaoname(),app.getName(),app.getIsnetwork(),app.getMoniqileixing(),!TextUtils.isEmpty(app.getPresskey()));
                break;

        }

    }
    /**
     * Keeps only the .so path and the ROM path in soPath and romPath, then runs the same room
     * checks as a list click.
     */
    public void prepareGameLaunch( String path ,String gamePath, Context context,String configFile,String gameId,String gamePackageName,String gameName,String gameLanid,String libname,boolean iskeyi) {
        soPath = path;
        romPath = gamePath;
        checkStartConditions() ;

    }

    /**
     * Runs on the main thread; re-checks the library using appInfo and shows a toast while it is
     * missing, otherwise runs the room checks.
     */
    @n(threadMode = ThreadMode.MAIN)
    public void onEvent(NetStartEvent netStartEvent) {
        if (isLibMissing(activity, appInfo.getMoniqibaoming(), appInfo, AppUtils.parseVersion(appInfo.getMoniqibanbenhao()))) {
            ToastUtils.show(this, "当前尚有资源未下载完成，请稍后再试!~");
        } else {
            checkStartConditions();
        }
    }


    /**
     * Runs on the main thread when the edge reports a start; canJoin lets only the first event per
     * attempt through. A fresh room starts the wait timer, then either opens CreateRoomUI for a
     * new room or posts JoinRoomDelayedTask after 1000 ms; a running room posts
     * RunningRoomDelayedTask after 1000 ms.
     */
    @n(threadMode = ThreadMode.MAIN)
    public void onStartEvent(StartEvent startEvent) {
        if (!gameRunning){
            if (canJoin){
                canJoin = false;
                Intent i = new Intent(this, CreateRoomUI.class);
                startWaitTimer();
                if (isCreatingRoom) {
                    loadingDialog.dismiss();
                    i.putExtra("type", "create");
                    i.putExtra("ip", "192.168.1.4");
                    i.putExtra("roomid", roomId);
                    i.putExtra("password", roomPassword);
                    i.putExtra("port", roomId);
                    i.putExtra("name", roomName);
                    // The room number saved here is what the join and room-info requests send
                    // later.
                    PreferenceStore.setRoomNumber(this,roomId);
                    i.putExtra("libpath",libPath);
                    i.putExtra("gamepath",gamePath);
                    i.putExtra("pad",pad);
                    // These extra keys must match what CreateRoomUI reads.
                    i.putExtra("gama_id",gameId);
                    startActivity(i);
                } else {
                    new Handler().postDelayed(new JoinRoomDelayedTask(this), 1000);
                }
            }
        }else {
            if (canJoin){
                canJoin=false;
                new Handler().postDelayed(new RunningRoomDelayedTask(this),1000);
            }
        }


    }

    @n(threadMode = ThreadMode.MAIN)
    public void onConnectingEvent(ConnectingEvent event) {
    }

    @n(threadMode = ThreadMode.MAIN)
    public void onErrorEvent(ErrorEvent errorEvent) {
    }

    @n(threadMode = ThreadMode.MAIN)
    public void onStopEvent(StopEvent event) {
    }

    @n(threadMode = ThreadMode.MAIN)
    public void onSupernodeDisconnectEvent(SupernodeDisconnectEvent event) {
    }

    /**
     * A stored "start_game_state" marks a return from a game: it is cleared, the start timer and
     * socket are shut down, the room state is reported, and a wait over 30 s requests points and
     * shows the points dialog, e.g. 70 s gives 20 credits. waitSeconds is read before
     * stopWaitTimer runs, and the refresh timer, page 1 and canJoin are reset on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (PreferenceStore.getStartGameState(App.getAppContext())!=null&&PreferenceStore.getStartGameState(App.getAppContext()).equals("start_game_state")) {
            PreferenceStore.setStartGameState(App.getAppContext(),"");
            if (startGameTimer != null) {
                startGameTimer.cancel();
                startGameTimer = null;
            }
            if (socketClient != null) {
                socketClient.a();
                socketClient.f();
            }
            requestRoomStatus();
            PreferenceStore.setStartGameState(App.getAppContext(), "");
            // waitSeconds is not cleared here; only startWaitTimer resets it.
            if (waitSeconds > 30) {
                requestTimedReward14();
                final PointsDialog p = new PointsDialog(this, waitSeconds);
                p.setOnConfirmListener(new PointsConfirmListener(this));
                p.show();
            }
        }
        // The wait timer is stopped on every resume, so waiting is counted only while another
        // screen is on top.
        stopWaitTimer();
        startRoomListRefresh();
        pageNum = 1;
        canJoin=true;
        requestRoomList();
    }


    /**
     * Idempotent: no second timer is made while one exists; RoomListRefreshTask runs at once and
     * then every 10000 ms until stopRoomListRefresh.
     */
    public void startRoomListRefresh() {
        if (roomListTimer == null) {
            roomListTimer = new Timer();
            roomListTimer.schedule(new RoomListRefreshTask(this), 0, 10000);
        }

    }
    /**
     * Cancels the timer and clears the field, so the next startRoomListRefresh builds a new one; a
     * cancelled Timer cannot be scheduled again.
     */
    public void stopRoomListRefresh() {
        if (roomListTimer != null) {
            roomListTimer.cancel();
            roomListTimer = null;
        }
    }

    public void stopWaitTimer() {
        if (waitTimer != null) {
            waitTimer.cancel();
            waitTimer = null;
        }
    }
    @Override
    public void onStop() {
        super.onStop();
        // Stopping the refresh here and restarting it in onResume limits polling to the time
        // between onResume and onStop.
        stopRoomListRefresh();

    }
    /**
     * Releases everything this screen started: receiver, socket, all three timers, the N2N edge
     * and the event bus registration, each only when present.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (positionReceiver != null) {
            unregisterReceiver(positionReceiver);
        }
        if (socketClient != null) {
            socketClient.a();
            socketClient.f();
        }
        if (startGameTimer != null) {
            startGameTimer.cancel();
        }
        if (roomListTimer != null) {
            roomListTimer.cancel();
        }
        stopWaitTimer();
        if (N2NService.INSTANCE!=null){
            N2NService.INSTANCE.stop();
        }

        // 注销事件总线
        if (g.a.a.e_2.c().b(this)) {
            g.a.a.e_2.c().g(this);
        }
    }

    /**
     * Also reports "startGame" for gameId; the parameter shadows the field vsNum and only sets the
     * requested video orientation, and the loaded ad goes to RewardVideoLoadListener.
     */
    private void loadRewardVideo(int vsNum) {
        HostUpdater.report(gameId,"startGame");
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Constants.VERTICAL)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setUserID(PreferenceStore.getUserId(this))
                .setOrientation(vsNum)// 期望视频的播放方向
                .build();
        adNative.loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this));
    }

    /**
     * Handles two broadcasts while registered: a head-list request, answered with a broadcast of
     * the current list, and a position update, passed on through the socket.
     */
    public class RoomBroadcastReceiver extends BroadcastReceiver {
            public RoomBroadcastReceiver() {
            }

            public RoomBroadcastReceiver(RoomHandler handler) {
                this();
            }

            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                /**
                 * 请求用户头像列表 广播
                  */
                if (action.equals("android.net.head.sendData")) {
                    Intent i = new Intent();
                    i.putExtra("user_head_list", (Serializable) getUserHeadList(RoomListUI.this));
                    i.putExtra("type", "slave");
                    i.putExtra("vsnum", getVsNum(RoomListUI.this));
                    i.setAction("android.net.head.list.action");
                    sendBroadcast(i);
                }
                /**
                 * 用户位置数据
                  */
                else if (action.equals("android.nat.poistion.action")) {
                    String poistionName = intent.getStringExtra("poistion_name");
                    // Cuts everything from the first "(", e.g. "1024(host)" becomes "1024".
                    if (poistionName.contains("(")) {
                        poistionName = poistionName.substring(0, poistionName.indexOf("("));
                    }
                    // The name is put into the JSON without quotes, so it must be numeric for
                    // valid JSON, e.g. "1024" with position 2 gives {"unionid":1024,"poistion":2};
                    // a missing position extra sends 0.
                    String positionString = "{\"unionid\":" + poistionName + ",\"poistion\":" + intent.getIntExtra("poistion", 0) + "}";
                    // Sent only when a socket exists; otherwise the update is dropped.
                    if (getSocketClient(RoomListUI.this)!=null)getSocketClient(RoomListUI.this).a("sendpoi", new Object[]{positionString});
                }

            }
        }

    public static String getSoPath(RoomListUI room) {
        return room.soPath;
    }

    /**
     * 用户头像列表
     */
    public static List getUserHeadList(RoomListUI room) {
        return room.userHeadList;
    }

    public static String getRomPath(RoomListUI room) {
        return room.romPath;
    }

    public static String getPad(RoomListUI room) {
        return room.pad;
    }

    public static void runConnectSocket(RoomListUI ui) {
        ui.connectSocket();
    }

    public static void runLoadGameConfig(RoomListUI room) {
        room.loadGameConfig();
    }

    public static int getWaitSeconds(RoomListUI room) {
        return room.waitSeconds;
    }

    public static TTRewardVideoAd getRewardVideoAd(RoomListUI room) {
        return room.rewardVideoAd;
    }

    public static boolean isAdsLoaded(RoomListUI room) {
        return room.adsLoaded;
    }

    public static   Handler getMainHandler(RoomListUI room) {
        return room.mainHandler;
    }

    public static void runRewardPoints13(RoomListUI room) {
        room.requestTimedReward13();
    }

    public static int getVsNum(RoomListUI room) {
        return room.vsNum;
    }

    public static I getSocketClient(RoomListUI ui) {
        return ui.socketClient;
    }

    public static String getAccountId(RoomListUI room) {
        return room.accountId;
    }

    public static void runToggleVpnRequest(RoomListUI room) {
        room.toggleVpnRequest();
    }

    public static String getSearchGameId(RoomListUI room) {
        return room.searchGameId;
    }

    public static int getPageNum(RoomListUI room) {
        return room.pageNum;
    }

    /**
     * Post-increment: returns the old page and then advances, e.g. pageNum 3 returns 3 and leaves
     * 4.
     */
    public static int nextPageNum(RoomListUI room) {
        return room.pageNum++;
    }

    /**
     * Post-decrement: returns the old page and then steps back, e.g. pageNum 4 returns 4 and
     * leaves 3.
     */
    public static int prevPageNum(RoomListUI room) {
        return room.pageNum--;
    }

    public static void refreshPage(RoomListUI room) {
        // Requests whatever page pageNum holds at the moment of the call.
        room.requestRoomList();
    }

    public static RoomBroadcastReceiver getPositionReceiver(RoomListUI room) {
        return room.positionReceiver;
    }

    /**
     * Returns the same list the adapter displays, not a copy.
     */
    public static List getRoomList(RoomListUI room) {
        return room.roomList;
    }

    public static String getRoomName(RoomListUI room) {
        return room.roomName;
    }

    public static String getToken(RoomListUI room) {
        return room.token;
    }

    public static boolean isCreatingRoom(RoomListUI room) {
        return room.isCreatingRoom;
    }

    public static String getGameId(RoomListUI room) {
        return room.gameId;
    }

    public static LoadingDialog getLoadingDialog(RoomListUI room) {
        return room.loadingDialog;
    }

    public static boolean isGameRunning(RoomListUI room) {
        return room.gameRunning;
    }

    public static RoomPasswordDialog getPasswordDialog(RoomListUI room) {
        return room.passwordDialog;
    }

    public static void requestNetworkStatusFor(RoomListUI room) {
        room.requestNetworkStatus();
    }

    public static AppBrief getAppBrief(RoomListUI room) {
        return room.appBrief;
    }

    public static AppInfo getAppInfo(RoomListUI room) {
        return room.appInfo;
    }

    public static AppInfoDaoHelper getAppInfoDao(RoomListUI room) {
        return room.appInfoDao;
    }

    public static XRecyclerView getRoomListView(RoomListUI room) {
        return room.roomListView;
    }

    public static RoomListAdapter getRoomAdapter(RoomListUI room) {
        return room.roomAdapter;
    }

    public static void runStartCreatingRoom(RoomListUI room) {
        room.startCreatingRoom();
    }

    public static void runJoinRoom(RoomListUI room) {
        room.requestJoinRoom();
    }

    public static void runConnectWithFreeIp(RoomListUI room) {
        room.connectWithFreeIp();
    }

    public static void runRequestRoomInfo(RoomListUI room) {
        room.requestGameRoomInfo();
    }

    public static String getLocalIp(RoomListUI room) {
        return room.localIp;
    }

    public static String getLibPath(RoomListUI room) {
        return room.libPath;
    }

    public static String getGamePath(RoomListUI room) {
        return room.gamePath;
    }

    /**
     * The setters here assign the field and return the value they were given, so callers can use
     * them inside expressions.
     */
    public static int setPageNum(RoomListUI room, int pageNum) {
        room.pageNum = pageNum;
        return pageNum;
    }

    public static boolean setUseListRoom(RoomListUI room, boolean b) {
        room.useListRoom = b;
        return b;
    }

    public static boolean setCreatingRoom(RoomListUI room, boolean b) {
        room.isCreatingRoom = b;
        return b;
    }

    public static boolean setGameRunning(RoomListUI room, boolean b) {
        room.gameRunning = b;
        return b;
    }

    public static boolean setAdsLoaded(RoomListUI room, boolean isShow) {
        room.adsLoaded = isShow;
        return isShow;
    }

    public static String setSearchGameId(RoomListUI room, String gameId) {
        room.searchGameId = gameId;
        return gameId;
    }

    public static RoomBroadcastReceiver setPositionReceiver(RoomListUI room, RoomBroadcastReceiver receiver) {
        room.positionReceiver = receiver;
        return receiver;
    }

    public static String setToken(RoomListUI room, String token) {
        room.token = token;
        return token;
    }

    public static String setRoomId(RoomListUI room, String roomId) {
        room.roomId = roomId;
        return roomId;
    }

    public static String setRoomPassword(RoomListUI room, String pwd) {
        room.roomPassword = pwd;
        return pwd;
    }

    public static int setVsNum(RoomListUI room, int vsNum) {
        room.vsNum = vsNum;
        return vsNum;
    }

    public static boolean setCanJoin(RoomListUI room, boolean b) {
        room.canJoin = b;
        return b;
    }

    public static int setSelectedIndex(RoomListUI room, int index) {
        room.selectedIndex = index;
        return index;
    }

    public static int setWaitSeconds(RoomListUI room, int waitSeconds) {
        room.waitSeconds = waitSeconds;
        return waitSeconds;
    }

    /**
     * Does not store vsNum; it only reloads the reward video with that orientation, and setVsNum
     * stores the value.
     */
    public static void applyVsNum(RoomListUI room, int vsNum) {
        room.loadRewardVideo(vsNum);
    }

    public static String setAccountId(RoomListUI room, String accountId) {
        room.accountId = accountId;
        return accountId;
    }

    public static String setRoomName(RoomListUI room, String name) {
        room.roomName = name;
        return name;
    }

    public static void runLaunchGameOrPrompt(RoomListUI room, AppInfo appInfo) {
        room.launchGameOrPrompt(appInfo);
    }

    public static AppBrief setAppBrief(RoomListUI room, AppBrief appBrief) {
        room.appBrief = appBrief;
        return appBrief;
    }

    public static AppInfo setAppInfo(RoomListUI room, AppInfo appInfo) {
        room.appInfo = appInfo;
        return appInfo;
    }

    public static RoomListBean.DataBean setSelectedRoom(RoomListUI room, RoomListBean.DataBean roomBean) {
        room.selectedRoom = roomBean;
        return roomBean;
    }

    public static void runConnectN2n(RoomListUI room, String ip, String token) {
        room.connectN2n(ip, token);
    }

    /**
     * Replaces the list itself, so the next head-list broadcast sends the new list.
     */
    public static List setUserHeadList(RoomListUI room, List list) {
        room.userHeadList = list;
        return list;
    }

    /**
     * Stores the ad that getRewardVideoAd hands out.
     */
    public static TTRewardVideoAd setRewardVideoAd(RoomListUI room, TTRewardVideoAd ad) {
        room.rewardVideoAd = ad;
        return ad;
    }

}
