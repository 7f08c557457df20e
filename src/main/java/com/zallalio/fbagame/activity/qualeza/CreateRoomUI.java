/*
 * Runs a netplay room screen in two roles chosen by the "type" intent extra: "create" makes this
 * device the room's host, and any other value makes it a joining client. Both roles use a
 * Socket.IO connection for room events and the AppApiClient HTTP calls for config, room detail,
 * password, start and close. A plain TCP link on port 3219 carries newline-ended messages between
 * host and clients, with fields joined by ",&./&]". The host accepts clients in listen and
 * handleClient and rebroadcasts the player list, while a client sends a join bean in
 * connectSocketServer and reacts to each reply in readMasterLine. Socket code reports changes by
 * sending what codes to uiHandler, and starting a game sets a pref flag that makes onResume tear
 * the room down and finish.
 */
package com.zallalio.fbagame.activity.qualeza;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.zallalio.fbagame.R;
import com.zallalio.fbagame.activity.BaseActivity;
import com.zallalio.fbagame.activity.qualeza.model.UserHeadListBean;
import com.zallalio.fbagame.activity.qualeza.widget.LoadingDialog;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.AppBrief;
import com.zallalio.fbagame.model.GameNetBean;
import com.zallalio.fbagame.view.AddRoomDialog;
import com.zallalio.fbagame.view.CircleImageView;

import app.qualeza.callbacks.AppConfigCallback;
import app.qualeza.callbacks.CloseRoomCallback;
import app.qualeza.callbacks.CreateRoomDialogListener;
import app.qualeza.callbacks.CreateRoomHandler;
import app.qualeza.callbacks.CreateRoomLoadCallback;
import app.qualeza.callbacks.CreateRoomTimerTask;
import app.qualeza.callbacks.EmptyCreateRoomCallback;
import app.qualeza.callbacks.EmptyRoomSettingsCallback;
import app.qualeza.callbacks.GameStartListener;
import app.qualeza.callbacks.JoinRoomEmitter;
import app.qualeza.callbacks.PasswordChangeCallback;
import app.qualeza.callbacks.RoomCreatedListener;
import app.qualeza.callbacks.TransportListener;
import app.qualeza.callbacks.UserHeadListListener;
import app.data.AppPrefs;
import app.data.JsonUtils;
import app.net.api.AppApiClient;
import app.download.AppConfigUtil;
import app.download.CustomToast;
import app.download.GameLaunchHelper;
import app.download.GameStarter;
import app.dialog.listener.NetRoomViewHelper;

import io.socket.client.IO;
import io.socket.emitter.Emitter;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.InetSocketAddress;
import java.net.NoRouteToHostException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;

import wang.switchy.hin2n.service.N2NService;

/**
 * Fields are public, and the static get/set/run helpers below expose state and private methods to
 * code holding the instance, such as the handler, listeners and callbacks built here with this.
 */
public class CreateRoomUI extends BaseActivity implements View.OnClickListener {


    /**
     * The what codes posted to uiHandler. GET_GAME_INFO doubles as a marker: "" + 7 gives "7",
     * which is the in-game code that handleClient checks on playerBeans.get(0).
     */
    private static final int REFRESH_ROOM = 1;
    private static final int READY_NETWORK = 2;
    private static final int GET_GAME_INFO = 7;
    private static final int CONNECTED_SUCCESS = 11;
    private static final int NET_FD = 21;
    private static final int ROOM_PLAYER_CHANGE = 17;
    private static final int READY_JOIN = 4370;
    private static final int HOST_IN_GAME = 276;
    public RelativeLayout bottomStartRl;//快速开始
    /**
     * Receives every what code sent by the socket threads, the broadcast receiver and the refresh
     * helpers, and runs each on the thread that owns its looper.
     */
    public Handler uiHandler = new CreateRoomHandler(this);
    public String roomId;
    public String ip;
    public Handler mHandler;
    public TextView infoText;
    public boolean infoOpen = false;
    public CircleImageView vacancyAvatar;
    public ImageView vacancyBg;
    public RelativeLayout clientRl;
    public TextView clientNameTv;
    public TextView nickNameTv;
    public CircleImageView serviceHead;
    public String password;
    /**
     * Replaced by the "type" intent extra in initViews, so the extra must be present, since type
     * is dereferenced with equals in onBackPressed, onClick, onResume and initData.
     */
    public String type = "create";
    public LoadingDialog loadingDialog;
    public AddRoomDialog addPasswordDialog;
    public TextView tishiContent;
    public TextView infoTv;
    public TextView infoBgTv;
    public List<UserHeadListBean> amList = new ArrayList<UserHeadListBean>();
    public RelativeLayout closeLl;
    public TextView digpostNumberTv;
    public TextView housePw;
    public RelativeLayout addPasswordRl;
    public RelativeLayout pangguanRl;
    /**
     * Read and written only through isReady and setReady.
     */
    public boolean ready = true;
    public ImageView next;
    public RelativeLayout timerLayout;
    public Timer refreshTimer;
    /**
     * Read and written only through isAutoRefresh and setAutoRefresh.
     */
    public boolean autoRefresh = true;
    public io.socket.client.Socket socketClient;
    public Emitter.Listener comdCb = new RoomCreatedListener(this);
    /**
     * Host-side TCP state: the listening socket, plus a reader and writer for the one client
     * currently being served by handleClient.
     */
    public ServerSocket serverSocket = null;
    public BufferedReader serverReader = null;
    public PrintWriter serverWriter = null;
    /**
     * Holds one writer for each client ever accepted by handleClient. The join, leave, delete and
     * "6" broadcasts are written to every entry.
     */
    public List<PrintWriter> clientWriters;
    public Socket acceptedSocket;
    public int count = 0;
    /**
     * Client-side TCP state for the link to the host at Constants.ROOM_HOST_IP:3219. closeSocket
     * nulls all three fields.
     */
    public Socket masterSocket;
    public BufferedReader masterReader;
    public PrintWriter masterWriter;
    /**
     * Assigned only through setSessionKey.
     */
    public String message;
    public Timer leaveTimer;
    public String pad;
    public NetRoomViewHelper gameViewHelper;
    public String libPath;
    public String gamePath;
    public RelativeLayout black_rl;
    public RelativeLayout laoRoomNum;
    /**
     * The room's player list. The host appends and removes entries in handleClient, while a client
     * replaces the whole list from each host broadcast in readMasterLine.
     */
    public List<GameNetBean> playerBeans = new ArrayList<GameNetBean>();
    public BroadcastReceiver br;
    public TextView gameName;
    public String gama_id;
    public String userName = "";
    public AppBrief appBrief;
    public Emitter.Listener amListListener = new UserHeadListListener(this);
    public Emitter.Listener socketEvent = new TransportListener(this);
    public boolean gameStarted = false;
    public ListenTask listenTask;
    public DelateRoomTask taskDel;
    public Handler handlerDel;
    public LeaveRoomTask leaveRoomTask;
    public Handler handlerLeave;
    public String roomResult;
    public ConnectMasterTask connectTask;
    /**
     * The JSON bean built last by buildJoinBean; the join ("2") and leave ("3") messages both send
     * it to the host.
     */
    public String joinMessage;
    public HeartbeatTask beatTask;
    public Handler heartbeatHandler;

    /**
     * The static helpers from here down take the activity as their first argument. The set*
     * variants return the value they stored, and the run* variants call the matching private
     * method.
     */
    public static String getLibPath(CreateRoomUI ui) {
        return ui.libPath;
    }

    public static String getGamePath(CreateRoomUI ui) {
        return ui.gamePath;
    }

    public static String getPad(CreateRoomUI ui) {
        return ui.pad;
    }

    public static List<GameNetBean> getPlayerBeans(CreateRoomUI ui) {
        return ui.playerBeans;
    }

    public static ImageView getVacancyBg(CreateRoomUI ui) {
        return ui.vacancyBg;
    }

    public static RelativeLayout getClientRl(CreateRoomUI ui) {
        return ui.clientRl;
    }

    public static LoadingDialog getLoadingDialog(CreateRoomUI ui) {
        return ui.loadingDialog;
    }

    public static CircleImageView getVacancyAvatar(CreateRoomUI ui) {
        return ui.vacancyAvatar;
    }

    public static TextView getClientNameTv(CreateRoomUI ui) {
        return ui.clientNameTv;
    }

    public static CircleImageView getServiceHead(CreateRoomUI ui) {
        return ui.serviceHead;
    }

    public static TextView getNickNameTv(CreateRoomUI ui) {
        return ui.nickNameTv;
    }

    public static void runQueryRoom(CreateRoomUI ui) {
        ui.queryRoom();
    }

    public static List getAmList(CreateRoomUI ui) {
        return ui.amList;
    }

    public static String getType(CreateRoomUI ui) {
        return ui.type;
    }

    public static int getCount(CreateRoomUI ui) {
        return ui.count;
    }

    public static io.socket.client.Socket getSocketClient(CreateRoomUI ui) {
        return ui.socketClient;
    }

    public static String getIp(CreateRoomUI ui) {
        return ui.ip;
    }

    public static void runListen(CreateRoomUI ui) {
        ui.listen();
    }

    public static void runConnectMaster(CreateRoomUI ui) {
        ui.connectSocketServer();
    }

    public static TextView getHousePw(CreateRoomUI ui) {
        return ui.housePw;
    }

    public static Timer getRefreshTimer(CreateRoomUI ui) {
        return ui.refreshTimer;
    }

    public static boolean isAutoRefresh(CreateRoomUI ui) {
        return ui.autoRefresh;
    }

    public static TextView getTishiContent(CreateRoomUI ui) {
        return ui.tishiContent;
    }

    public static RelativeLayout getTimerLayout(CreateRoomUI ui) {
        return ui.timerLayout;
    }

    public static String getRoomId(CreateRoomUI ui) {
        return ui.roomId;
    }

    public static NetRoomViewHelper getGameViewHelper(CreateRoomUI ui) {
        return ui.gameViewHelper;
    }

    public static String getGamaId(CreateRoomUI ui) {
        return ui.gama_id;
    }

    public static void runStopHeartbeat(CreateRoomUI ui) {
        ui.stopHeartbeat();
    }

    public static List getClientWriters(CreateRoomUI ui) {
        return ui.clientWriters;
    }

    public static void runRemoveDeleteTask(CreateRoomUI ui) {
        ui.removeDeleteTask();
    }

    public static void runRemoveLeaveTask(CreateRoomUI ui) {
        ui.removeLeaveTask();
    }

    public static PrintWriter getMasterWriter(CreateRoomUI ui) {
        return ui.masterWriter;
    }

    /**
     * Stores the value and returns it unchanged, so a caller can assign and use it in one
     * expression.
     */
    public static String setRoomResult(CreateRoomUI ui, String roomResult) {
        ui.roomResult = roomResult;
        return roomResult;
    }

    public static boolean setAutoRefresh(CreateRoomUI ui, boolean autoRefresh) {
        ui.autoRefresh = autoRefresh;
        return autoRefresh;
    }

    public static void runBuildJoinBean(CreateRoomUI ui, String type) {
        ui.buildJoinBean(type);
    }

    public static List setAmList(CreateRoomUI ui, List list) {
        ui.amList = list;
        return list;
    }

    public static void runJoinRoom(CreateRoomUI ui, String password) {
        ui.joinRoom(password);
    }

    public static int setCount(CreateRoomUI ui, int count) {
        ui.count = count;
        return count;
    }

    public static boolean isReady(CreateRoomUI ui) {
        return ui.ready;
    }

    public static void setReady(CreateRoomUI ui, boolean ready) {
        ui.ready = ready;
    }

    /**
     * Despite its name, this stores into the message field.
     */
    public static void setSessionKey(CreateRoomUI ui, String message) {
        ui.message = message;
    }

    public static boolean setGameStarted(CreateRoomUI ui, boolean gameStarted) {
        ui.gameStarted = gameStarted;
        return gameStarted;
    }

    @Override
    public void onBackPressed() {
        // The creator closes the room on the server through closeRoom. A joiner marks its room
        // entry "invalid" through updateRoomInfo. The default back handling then finishes the
        // activity.
        if (!type.equals("create")) {
            exitGame();
        } else {
            deleteGame();
        }

        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Both info views call the same toggle, and quick start is the only branch that launches
        // the game.
        switch (v.getId()) {
            case R.id.close_iv:
                if (!type.equals("create")) {
                    exitGame();
                } else {
                    deleteGame();//解散游戏
                }
                // Finishes right after the room request is sent, so the screen closes without
                // waiting for the server's answer.
                finish();
                break;
            case R.id.add_password:
                // Only the creator may change the password; the dialog's listener is a
                // CreateRoomDialogListener set in initData.
                if (type.equals("create")) {
                    addPasswordDialog.show();
                    addPasswordDialog.startEnterAnimation();
                }
                break;
            case R.id.gz_info_tv:
                // infoOpen is true after showCloseInfo and false after showOpenInfo, so each click
                // flips between the two looks.
                if (!infoOpen) {
                    showCloseInfo();
                } else {
                    showOpenInfo();
                }
                break;
            case R.id.gz_info_bg:
                if (!infoOpen) {
                    showCloseInfo();
                } else {
                    showOpenInfo();
                }
                break;
            case R.id.bottom_start_rl://快速开始
                // Stops the five-second room polling before the game takes over. A cancelled Timer
                // cannot be rescheduled, and startRefeshTimer will not replace it because the
                // field stays non-null.
                if (refreshTimer != null) {
                    refreshTimer.cancel();
                }
                String fd = AppConfigUtil.getIpAddress(this);
                String unionId = AppPrefs.getUnionId(activity);
                GameStarter.startGame(this, fd, false, true, unionId);
                // This flag is what onResume checks when the user comes back from the game, to
                // dissolve or leave the room.
                AppPrefs.setStartGameState(this, "start_game_state");
                AppPrefs.setStoredRoomId(this, roomId);
                GameLaunchHelper.launchLibretroCore(libPath, gamePath, this, pad, "");
                // Marks every player with "7". After this, handleClient refuses new joins and
                // answers them with an "ingame,&./&]7,&./&]<ip>" line instead.
                for (int i = 0; i < playerBeans.size(); i++) {
                    playerBeans.get(i).setInfoType("" + GET_GAME_INFO);
                }
                // Reports the start to the server through submitRoomSettings, with "1" as the
                // second argument.
                startGame();//开始游戏

                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.create_room_ui);
        super.onCreate(savedInstanceState);
    }

    /**
     * Closes the host side in order: writer, reader, accepted socket, then the listening socket.
     * Each field is nulled once closed. The listening socket has its own try, so an error closing
     * it is only printed.
     */
    public void closeService() {
        try {
            if (serverWriter != null) {
                serverWriter.close();
                serverWriter = null;
            }
            if (serverReader != null) {
                serverReader.close();
                serverReader = null;
            }
            if (acceptedSocket != null) {
                acceptedSocket.close();
                acceptedSocket = null;
            }
            if (serverSocket != null) {
                try {
                    serverSocket.close();
                    serverSocket = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the client link to the host. Nulling masterReader also makes the next readMasterLine
     * call return true, which ends the read loop in connectSocketServer.
     */
    public void closeSocket() {
        try {
            if (masterWriter != null) {
                masterWriter.close();
                masterWriter = null;
            }
            if (masterReader != null) {
                masterReader.close();
                masterReader = null;
            }
            if (masterSocket != null) {
                masterSocket.close();
                masterSocket = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        // Undoes what initViews and initData set up: the broadcast receiver, the Socket.IO
        // listeners and connection, and both timers. It also stops the N2N VPN service if an
        // instance is running.
        super.onDestroy();
        Log.d("lytest", "onDestroy");
        // Must pair with the registerReceiver in initViews; unregistering a receiver that was
        // never registered throws.
        unregisterReceiver(br);

        if (socketClient != null) {
            // off() drops every listener before disconnecting, so no Socket.IO callback can reach
            // the activity while it is being destroyed.
            socketClient.off();
            socketClient.disconnect();
        }
        if (leaveTimer != null) {
            leaveTimer.cancel();
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        if (N2NService.INSTANCE != null) {
            N2NService.INSTANCE.stop();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppPrefs.getStartGameState(App.getInstance()) != null
                && AppPrefs.getStartGameState(App.getInstance()).equals("start_game_state")) {
            if (type.equals("create")) {
                deleteGame();
            } else {
                exitGame();
            }
            if (refreshTimer != null) {
                refreshTimer.cancel();
            }
            if (leaveTimer != null) {
                leaveTimer.cancel();
            }
            if (socketClient != null) {
                socketClient.off();
                socketClient.disconnect();
            }
            finish();
        }
    }

    @Override
    public void initViews() {
        // Every room parameter comes from intent extras. A missing extra leaves its field null,
        // and roomId and password are shown as text in initData.
        type = getIntent().getStringExtra("type");
        roomId = getIntent().getStringExtra("roomid");
        password = getIntent().getStringExtra("password");
        ip = getIntent().getStringExtra("ip");
        libPath = getIntent().getStringExtra("libpath");
        gamePath = getIntent().getStringExtra("gamepath");
        pad = getIntent().getStringExtra("pad");
        gama_id = getIntent().getStringExtra("gama_id");
        userName = getIntent().getStringExtra("name");

        black_rl = (RelativeLayout) findViewById(R.id.black_rl_net);
        next = (ImageView) findViewById(R.id.next_iv);
        laoRoomNum = (RelativeLayout) findViewById(R.id.room_number_rl);
        vacancyBg = (ImageView) findViewById(R.id.vacancy_none_bg);
        timerLayout = (RelativeLayout) findViewById(R.id.rl_timer);
        vacancyAvatar = (CircleImageView) findViewById(R.id.vacancy_none_iv);
        clientNameTv = (TextView) findViewById(R.id.client_name_rl);
        gameName = (TextView) findViewById(R.id.game_name_content_tv);
        tishiContent = (TextView) findViewById(R.id.tishi_content);
        addPasswordRl = (RelativeLayout) findViewById(R.id.add_password);
        pangguanRl = (RelativeLayout) findViewById(R.id.pangguan_rl);
        infoText = (TextView) findViewById(R.id.text_ll);
        clientRl = (RelativeLayout) findViewById(R.id.client_rl);
        infoTv = (TextView) findViewById(R.id.gz_info_tv);
        infoBgTv = (TextView) findViewById(R.id.gz_info_bg);
        nickNameTv = (TextView) findViewById(R.id.nick_name_tv);
        serviceHead = (CircleImageView) findViewById(R.id.service_head_bg);
        bottomStartRl = (RelativeLayout) findViewById(R.id.bottom_start_rl);
        housePw = (TextView) findViewById(R.id.house_pw_tv);
        closeLl = (RelativeLayout) findViewById(R.id.close_iv);
        digpostNumberTv = (TextView) findViewById(R.id.room_number_tv);
        // 204 of 255 gives about 80% opacity. mutate() gives each view its own drawable state, so
        // the alpha change does not spread to other views that share the same background resource.
        addPasswordRl.getBackground().mutate().setAlpha(204);
        black_rl.getBackground().mutate().setAlpha(204);
        laoRoomNum.getBackground().mutate().setAlpha(204);
        pangguanRl.getBackground().mutate().setAlpha(204);
        gameName.setText("" + userName);
        // Relays three local broadcasts: a NAT fd and a position are forwarded to the Socket.IO
        // server, and a head-data event becomes a NET_FD message for uiHandler.
        br = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (action.equals("android.nat.data.fd.action")) {
                    int fd = intent.getIntExtra("nat_fd", 0);
                    String name = intent.getStringExtra("unid");
                    // Keeps only the part before the first "(". For example, "abc(2)" becomes
                    // "abc", while a name with no "(" is used unchanged.
                    if (name.contains("(")) {
                        name = name.substring(0, name.indexOf("("));//根据符号截取需要的名称;
                    }
                    // With fd 5 and name "abc", this builds {"poskey":5,"unionid":abc}. The name
                    // is inserted exactly as it stands, without quotes.
                    String info = "{\"poskey\":" + fd + ",\"unionid\":" + name + "}";
                    if (socketClient != null) {
                        socketClient.emit("sendkey", new Object[]{info});
                    }

                } else if (action.equals("android.net.head.sendData")) {
                    // Carries no data; uiHandler decides what NET_FD does.
                    uiHandler.sendEmptyMessage(NET_FD);
                } else if (action.equals("android.nat.poistion.action")) {
                    String name = intent.getStringExtra("poistion_name");
                    if (name.contains("(")) {
                        name = name.substring(0, name.indexOf("("));//根据符号截取需要的名称;
                    }
                    int p = intent.getIntExtra("poistion", 0);
                    // With name "abc" and position 1, this builds {"unionid":abc,"poistion":1},
                    // which is emitted as "sendpoi".
                    String info = "{\"unionid\":" + name + ",\"poistion\":" + p + "}";
                    if (socketClient != null) {
                        socketClient.emit("sendpoi", new Object[]{info});
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.nat.data.fd.action");
        filter.addAction("android.net.head.sendData");
        filter.addAction("android.nat.poistion.action");
        // From Android 13 (TIRAMISU) the receiver is registered with RECEIVER_NOT_EXPORTED, so
        // only broadcasts from this app reach it. Older versions use the plain overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(br, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(br, filter);
        }
        // Sets the starting info toggle state, so infoOpen begins as true.
        showCloseInfo();
        bindListener();
        // Must run after bindListener and the view lookups above, since the config callback gets
        // the activity after its views exist.
        getConfig();
    }

    @Override
    public void initData() {
        // Expects initViews to have run first, because it reads type and the looked-up views.
        digpostNumberTv.setText(roomId);
        housePw.setText(password);

        // The creator keeps the start, spectate and password controls and gets the password
        // dialog. A joiner has those controls hidden and gets a NetRoomViewHelper on infoText
        // instead, whose GameStartListener reacts to the game being started.
        if (type.equals("create")) {
            next.setVisibility(View.VISIBLE);
            addPasswordDialog = new AddRoomDialog(this);
            addPasswordDialog.setTitle("修改密码");
            addPasswordDialog.setListener(new CreateRoomDialogListener(this));

        } else {
            bottomStartRl.setVisibility(View.GONE);
            pangguanRl.setVisibility(View.GONE);
            next.setVisibility(View.GONE);
            addPasswordRl.setVisibility(View.GONE);
            gameViewHelper = new NetRoomViewHelper(infoText);
            gameViewHelper.setListener(new GameStartListener(this));
        }

        // Connects to the Socket.IO server first, then fetches the room detail over HTTP. The two
        // run independently, and their callbacks can arrive in either order.
        connectSocketIo();
        queryRoom();
    }


    /**
     * Wraps listen so the blocking accept loop can run off the calling thread.
     */
    private class ListenTask implements Runnable {

        public ListenTask() {
        }

        @Override
        public void run() {
            listen();
        }
    }

    //监听客户端连接，每次只处理一个客户端
    private void listen() {
        // Binding to port 3219 throws if the port is taken, and then the whole method ends after
        // printing the error. Otherwise it loops forever. Each pass closes the previous client's
        // socket, then blocks in accept. handleClient returns only when that client disconnects or
        // a parse error occurs, so clients are served one after another.
        try {
            serverSocket = new ServerSocket(3219);
            while (true) {
                if (serverSocket != null) {
                    if (acceptedSocket != null) {
                        acceptedSocket.close();
                    }
                    acceptedSocket = serverSocket.accept();
                    handleClient();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //读取客户端消息并把房间人员广播给所有客户端
    private void handleClient() {
        try {
            // The writer is kept in clientWriters after this client leaves, so later broadcasts
            // still write to it.
            serverReader = new BufferedReader(new InputStreamReader(acceptedSocket.getInputStream()));
            serverWriter = new PrintWriter(acceptedSocket.getOutputStream());
            clientWriters.add(serverWriter);
            while (true) {
                String info = serverReader.readLine();
                // A null line means the client closed its side, which ends service of this client
                // and lets listen accept the next one.
                if (info == null) {
                    return;
                }
                GameNetBean bean = JsonUtils.fromJson(info, GameNetBean.class);

                // Only clients running the same game file are processed. Any other game gets the
                // single line "1" back on its own socket.
                if (bean.getData().getGamepath().equals(gamePath)) {
                    if (bean.getData().getContent().equals("2")) {//客户端加入房间
                        // playerBeans must hold at least one entry here. An empty list throws, and
                        // the empty catch below silently ends this client's session. Once entry 0
                        // is marked "7", the game has started and the join is dropped.
                        if (!playerBeans.get(0).getInfoType().equals("7")) {
                            CustomToast.showLong(this, bean.getData().getUserNama() + "加入房间");
                            playerBeans.add(bean);
                            notifyRoomChanged();
                        }
                    } else if (bean.getData().getContent().equals("3")) {//客户端离开房间
                        // Players are matched by IP, and only the first match is removed. A leave
                        // from an unknown IP removes nothing, but still triggers a refresh.
                        for (int i = 0; i < playerBeans.size(); i++) {
                            if (bean.getData().getIp().equals(playerBeans.get(i).getData().getIp())) {
                                CustomToast.showLong(this, playerBeans.get(i).getData().getUserNama() + "退出房间");
                                playerBeans.remove(i);
                                break;
                            }

                        }
                        notifyRoomChanged();
                    }
                    // Every writer receives "<player list JSON>,&./&]<code>,&./&]<ip>". For
                    // example, a join from IP X produces "[...],&./&]2,&./&]X", which
                    // readMasterLine splits back into three parts.
                    for (PrintWriter cw : clientWriters) {
                        if (bean.getData().getContent().equals("2")) { //客户端加入房间
                            if (!playerBeans.get(0).getInfoType().equals("7")) {
                                cw.write(JSON.toJSONString(playerBeans) + ",&./&]" + "2" + ",&./&]" + bean.getData().getIp() + "\n");
                            } else {
                                // While a game is running, a joiner gets "ingame" in the list
                                // field with code 7. The client checks this code against its own
                                // IP to learn the host is busy.
                                cw.write("ingame" + ",&./&]" + "7" + ",&./&]" + bean.getData().getIp() + "\n");
                            }
                        } else if (bean.getData().getContent().equals("3")) {
                            cw.write(JSON.toJSONString(playerBeans) + ",&./&]" + "3" + ",&./&]" + bean.getData().getIp() + "\n");
                        }
                        cw.flush();
                    }
                } else {
                    // This reply goes only to the sender, not to the other clients.
                    serverWriter.write("1" + "\n");
                    serverWriter.flush();
                }
            }
        } catch (Exception e) {
        }
    }


    public void refreshUI() {
        // Same effect as notifyRoomChanged; both deliver REFRESH_ROOM to uiHandler.
        uiHandler.sendEmptyMessage(REFRESH_ROOM);
    }

    private void notifyRoomChanged() {
        Message msg = new Message();
        msg.what = REFRESH_ROOM;
        uiHandler.sendMessage(msg);
    }

    public void notifyPlayerChange() {
        // Sent when the host broadcasts the delete code "5", after the client link has been
        // closed.
        uiHandler.sendEmptyMessage(ROOM_PLAYER_CHANGE);
    }

    /**
     * 解散游戏
     */
    private void deleteGame() {
        // Asks the server to close this room; CloseRoomCallback handles the result.
        AppApiClient.getInstance(this).closeRoom(new CloseRoomCallback(this), roomId);
    }

    /**
     * 离开当前房间
     */
    public void leaveRoom() {
        // Runs LeaveRoomTask on a new HandlerThread, so the socket write stays off the calling
        // thread. quitSafely still lets the already-posted task run before the thread's looper
        // stops.
        leaveRoomTask = new LeaveRoomTask();
        HandlerThread handlerThread = new HandlerThread("exit");
        handlerThread.start();
        handlerLeave = new Handler(handlerThread.getLooper());
        handlerLeave.post(leaveRoomTask);
        handlerThread.quitSafely();
    }

    /**
     * 移除离开当前房间任务
     */
    private void removeLeaveTask() {
        // Removes only a copy of the task that is still queued. A task that is already running is
        // not stopped.
        if (leaveRoomTask != null) {
            handlerLeave.removeCallbacks(leaveRoomTask);
        }
    }

    /**
     * 结束当前房间
     */
    private void exitGame() {
        // Sends roomId, the game id and this user's union id with status "invalid"; the other
        // fields are empty strings.
        AppApiClient.getInstance(this).updateRoomInfo(new EmptyCreateRoomCallback(this), "", roomId, gama_id, AppPrefs.getUnionId(activity), "", "", "", "invalid");
    }

    private void bindListener() {
        infoTv.setOnClickListener(this);
        infoBgTv.setOnClickListener(this);
        closeLl.setOnClickListener(this);
        bottomStartRl.setOnClickListener(this);
        addPasswordRl.setOnClickListener(this);
    }


    private void startGame() {
        // The arguments are roomId, "1", two empty strings and this user's union id.
        AppApiClient.getInstance(this).submitRoomSettings(new EmptyRoomSettingsCallback(this), roomId, "1", "", "", AppPrefs.getUnionId(activity));
    }

    private void showCloseInfo() {
        // Despite its name, this method sets infoOpen to true. The next click on either info view
        // therefore calls showOpenInfo.
        infoTv.setBackgroundColor(Color.parseColor("#c2c2c1"));
        infoTv.setText("");
        infoBgTv.setText("关");
        infoBgTv.setBackgroundColor(Color.TRANSPARENT);
        infoOpen = true;
    }

    private void showOpenInfo() {
        // Shows "开" on infoTv with the orange background moved to infoBgTv, and sets infoOpen to
        // false so the next click calls showCloseInfo.
        infoTv.setBackgroundColor(Color.TRANSPARENT);
        infoTv.setText("开");
        infoBgTv.setBackgroundColor(Color.parseColor("#DE9D00"));
        infoBgTv.setText("");
        infoOpen = false;
    }


    private void getConfig() {
        // AppConfigCallback receives the activity and handles the config response.
        AppApiClient.getInstance(this).fetchAppConfig(new AppConfigCallback(this));
    }

    private void queryRoom() {
        // Needs both gama_id and roomId from the intent. It can be re-run through runQueryRoom.
        AppApiClient.getInstance(this).fetchRoomDetail(new CreateRoomLoadCallback(this), gama_id, roomId);
    }

    /**
     * 轮训刷新UI
     */
    public void startRefeshTimer() {
        // Starts at most one timer. CreateRoomTimerTask runs right away and then every 5000 ms
        // until refreshTimer is cancelled in onClick, onResume or onDestroy.
        if (refreshTimer == null) {
            refreshTimer = new Timer();
            refreshTimer.schedule(new CreateRoomTimerTask(this), 0, 5000);
        }
    }


    private void buildJoinBean(String type) {
        // type fills both infoType and content, so "2" makes a join bean and "3" a leave bean.
        // handleClient branches on exactly these content values.
        GameNetBean bean = new GameNetBean();
        bean.setInfoType(type);
        GameNetBean.Data data = new GameNetBean.Data();

        data.setIp(ip);

        // Falls back to "街机用户" followed by the union id when no nickname is stored for it.
        if (AppPrefs.getNickname(activity, AppPrefs.getUnionId(activity)) == null) {
            data.setUserNama("街机用户" + AppPrefs.getUnionId(activity));
        } else {
            data.setUserNama(AppPrefs.getNickname(activity, AppPrefs.getUnionId(activity)));
        }

        data.setContent(type);
        data.setGamepath(gamePath);
        // Concatenating with "" turns a null head URL into the text "null" rather than leaving the
        // field null.
        data.setHead(AppPrefs.getImageHeadUrl(this) + "");
        data.setType("客户端");
        bean.setData(data);
        // The serialized bean is only stored here. connectSocketServer and LeaveRoomTask send it
        // to the host afterwards.
        joinMessage = JsonUtils.toJson(bean);
    }

    private void connectSocketIo() {
        try {
            // Listens for "transport" on the underlying manager (io()), while room events come on
            // the socket itself. Any failure is swallowed and leaves socketClient null, which the
            // emit and teardown code checks before use.
            socketClient = IO.socket("http://" + Constants.WSIP + ":" + Constants.WSPORT + "/", new IO.Options());
            socketClient.io().on("transport", socketEvent);
            socketClient.on("connecting", new JoinRoomEmitter(this));
            socketClient.on("command", comdCb);
            socketClient.on("userlist", amListListener);
            socketClient.connect();
        } catch (Exception e) {

        }
    }


    private void joinRoom(String password) {
        // PasswordChangeCallback receives the password together with the activity, so it can act
        // on the value once the server answers.
        AppApiClient.getInstance(this).joinRoom(new PasswordChangeCallback(this, password), password, roomId, AppPrefs.getUnionId(activity));
    }

    private class ConnectMasterTask implements Runnable {

        public ConnectMasterTask() {
        }

        @Override
        public void run() {
            connectSocketServer();
        }
    }

    //连接主机并持续读取主机消息
    private void connectSocketServer() {
        try {
            // The socket is created and connected only once, with address reuse and a 10000 ms
            // connect timeout. A non-null masterSocket skips this step.
            if (masterSocket == null) {
                masterSocket = new Socket();
                masterSocket.setReuseAddress(true);
                masterSocket.connect(new InetSocketAddress(Constants.ROOM_HOST_IP,
                        3219), 10000);
            }
            if (masterSocket == null) {
                return;
            }

            // Builds the join bean ("2") and sends it as one line right after connecting. The host
            // answers with a player-list broadcast or with "1".
            buildJoinBean("2");
            masterWriter = new PrintWriter(
                    masterSocket.getOutputStream());
            masterReader = new BufferedReader(
                    new InputStreamReader(masterSocket.getInputStream()));
            masterWriter.write(joinMessage + "\n");
            masterWriter.flush();
            try {
                // Reads one host line per pass until readMasterLine returns true, which happens at
                // end of stream or when a closeSocket call has nulled the reader. An IOException
                // also ends the loop.
                while (!readMasterLine()) {
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // Closes whatever closeSocket has not already closed and nulled. masterSocket
                // itself is left non-null here unless closeSocket ran.
                try {
                    if (masterWriter != null) {
                        masterWriter.close();
                    }
                    if (masterReader != null) {
                        masterReader.close();
                    }
                    if (masterSocket != null) {
                        masterSocket.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (UnknownHostException e) {
            CustomToast.showLong(this, "当前未找到主机");
        } catch (NoRouteToHostException e2) {
            CustomToast.showLong(this, "当前未找到主机");
        } catch (ConnectException e1) {
            CustomToast.showLong(this, "不在同一网络下，无法加入！");
        } catch (Exception e) {
            CustomToast.showLong(this, "当前未找到主机");
        }
    }

    //读取一行主机消息，连接已结束时返回true
    private boolean readMasterLine() throws IOException {
        try {
            // True means the link has ended. This covers a reader nulled by closeSocket as well as
            // a null line at end of stream.
            if (masterReader == null) {
                return true;
            }
            String line = masterReader.readLine();
            if (line == null) {
                return true;
            }
            if (line != null) {
                Message msg = new Message();
                // Single-token lines: "1" maps to CONNECTED_SUCCESS and "6" (the HeartbeatTask
                // line) to READY_JOIN. Every other line is treated as a three-part broadcast.
                if (line.equals("1")) {
                    msg.what = CONNECTED_SUCCESS;
                } else if (line.equals("6")) {
                    msg.what = READY_JOIN;
                } else {
                    // Strips every space in the line, including any inside the JSON, before
                    // splitting on ",&./&]".
                    line = line.replace(" ", "");
                    List<String> list = Arrays.asList(line.split(",&./&]"));
                    final List<GameNetBean> beans = JsonUtils.fromJsonList(list.get(0), GameNetBean.class);
                    // The list is swapped on uiHandler's thread. A refresh sent afterwards through
                    // the same handler is queued behind this post, so the refresh sees the new
                    // list.
                    uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            playerBeans = beans;
                        }
                    });
                    // For a join or leave, the third part is the IP of the player involved. A
                    // match with this device's ip means the event is about this device: "2" yields
                    // READY_NETWORK and "3" closes the link. A mismatch only refreshes the list.
                    if (list.get(1).equals("2")) {
                        if (list.get(2).equals(ip)) {
                            msg.what = READY_NETWORK;
                        } else {
                            refreshUI();
                        }
                    } else if (list.get(1).equals("3")) {
                        if (list.get(2).equals(ip)) {
                            closeSocket();
                        } else {
                            refreshUI();
                        }
                    } else if (list.get(1).equals("5")) {
                        closeSocket();
                        notifyPlayerChange();

                    } else if (list.get(1).equals("7")) {
                        if (list.get(2).equals(ip)) {
                            msg.what = HOST_IN_GAME;
                        }
                    }
                }
                // Always sent. For branches that set no code, what stays 0.
                uiHandler.sendMessage(msg);
            }
        } catch (IOException e) {
            // IOException is re-thrown so connectSocketServer stops reading. Any other error, such
            // as a malformed line or a missing part, is dropped, and the loop goes on with the
            // next line.
            throw e;
        } catch (Exception e) {
        }
        return false;
    }

    private class LeaveRoomTask implements Runnable {

        public LeaveRoomTask() {
        }

        @Override
        public void run() {
            // Clears any still-queued copy of this task, then sends a leave bean ("3"). The host
            // removes this device by IP and rebroadcasts the list.
            removeLeaveTask();
            if (masterWriter != null) {
                buildJoinBean("3");
                masterWriter.write(joinMessage + "\n");
                masterWriter.flush();
            }
        }
    }

    private class DelateRoomTask implements Runnable {

        public DelateRoomTask() {
        }

        @Override
        public void run() {
            // Sends "delete,&./&]5" to every client. Split on ",&./&]", its second part is "5",
            // which readMasterLine treats as the room being dissolved.
            removeDeleteTask();
            if (clientWriters != null) {
                for (PrintWriter cw : clientWriters) {
                    cw.write("delete,&./&]5" + "\n");
                    cw.flush();
                }
            }
        }
    }


    //删除房间
    private void sendDelete() {
        // Posts DelateRoomTask on a new HandlerThread, so the socket writes stay off the calling
        // thread.
        taskDel = new DelateRoomTask();
        HandlerThread handlerThread = new HandlerThread("exit");
        handlerThread.start();
        handlerDel = new Handler(handlerThread.getLooper());
        handlerDel.post(taskDel);
    }

    private void removeDeleteTask() {
        if (taskDel != null) {
            handlerDel.removeCallbacks(taskDel);
        }
    }

    private void sendHeartbeat() {
        // Posts HeartbeatTask on a new HandlerThread named "start".
        beatTask = new HeartbeatTask();
        HandlerThread handlerThread = new HandlerThread("start");
        handlerThread.start();
        heartbeatHandler = new Handler(handlerThread.getLooper());
        heartbeatHandler.post(beatTask);
    }

    private class HeartbeatTask implements Runnable {

        public HeartbeatTask() {
        }

        @Override
        public void run() {
            // Clears any queued copy, then writes "6" to every client, which readMasterLine maps
            // to READY_JOIN.
            stopHeartbeat();
            if (clientWriters != null) {
                for (PrintWriter cw : clientWriters) {
                    cw.write("6" + "\n");
                    cw.flush();
                }

            }
        }
    }

    private void stopHeartbeat() {
        // Only removes a queued HeartbeatTask; does nothing when none has been created.
        if (beatTask != null) {
            heartbeatHandler.removeCallbacks(beatTask);
        }
    }
}
