/*
 * Runs a network game room screen in two modes, chosen by the intent's "type" extra. With
 * "create", this device is the host. It adds its own player entry and draws a room code in
 * 1000..9999. It queues CreateRoomStartTask on the shared fixed pool, and through
 * acceptConnections it listens on TCP port 3218, handing each accepted socket to a
 * RoomSocketRunnable. In any other mode it shows a player list passed in the intent and runs a
 * NetRoomViewHelper countdown. EventBus events post message codes 1, 17 and 274 to
 * CreateRoomHandler, and closeSockets releases streams and sockets on destroy.
 */
package com.zallalio.fbagame.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.adapter.CreateAAdapter;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.GameNetBean;
import com.zallalio.fbagame.view.AddIPAddress;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;

import app.callback.CreateRoomCloseTask;
import app.callback.CreateRoomCodeTask;
import app.callback.CreateRoomDialogTask;
import app.callback.CreateRoomHandler;
import app.callback.CreateRoomProgressListener;
import app.callback.CreateRoomStartTask;
import app.callback.RoomSocketRunnable;
import app.data.AppPrefs;
import app.data.holder.RoomDissolvedEvent;
import app.data.holder.LeaveRoomEvent;
import app.data.holder.EventBusUtil;
import app.data.holder.GameListHolder;
import app.data.holder.NameHolder;
import app.data.remote.RoomServerThread;
import app.data.remote.ThreadPoolHolder;
import app.download.AppConfigUtil;
import app.download.CustomToast;
import app.download.GameLaunchHelper;
import app.download.GameStarter;
import app.download.GameUtils;
import app.dialog.listener.NetRoomViewHelper;

import org.greenrobot.eventbus.Subscribe;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CreateARoomUI extends BaseActivity implements View.OnClickListener {

    /**
     * Backs the adapter. In join mode it is swapped for the intent's list, and each GameListHolder
     * event replaces the reference with the event's list instead of filling this one.
     */
    public List<GameNetBean> players = new ArrayList<>();  //游戏玩家列表

    /**
     * Receives message codes 1, 17 and 274 from this class; it is built with the activity so it
     * can reach these public fields.
     */
    public Handler handler = new CreateRoomHandler(this);

    public CreateAAdapter adapter;  //玩家列表适配器

    public String gameName;
    public TextView gameNameText; // 游戏名称文本视图
    public String messageText;
    public RelativeLayout editLayout;
    public ImageView headImage;
    public AddIPAddress ipAddressView; // 添加 IP 视图
    public TextView hintText;
    public NetRoomViewHelper countdown; // 网络房间视图辅助类
    public ImageView codeImage; // 用于显示房间码的图像视图
    public RelativeLayout startLayout;
    public RecyclerView playerList; // 玩家列表的 RecyclerView
    public ImageView backgroundImage; // 背景图像视图
    public RelativeLayout timerLayout;
    public LinearLayoutManager layoutManager; // RecyclerView 的布局管理器
    public TextView nickNameText;
    /**
     * Set from outside through setReader and setWriter; closeSockets closes and nulls both.
     */
    public BufferedReader reader = null;
    public PrintWriter writer = null;
    public ServerSocket serverSocket; // 服务器套接字，用于监听客户端连接
    /**
     * Overwritten on every accepted connection, so it holds only the latest one; getClientSocket
     * reads it.
     */
    public Socket clientSocket; // 最近接入的客户端套接字
    public boolean running = true;
    /**
     * Created only in create mode, so getClientWriters returns null for a joining player.
     */
    public List<PrintWriter> clientWriters;

    public String roomType;  // 房间类型

    public String libPath ;
    public String gamePath;
    public String padConfig;
    public String logoUrl;

    /**
     * Static, so every instance of this screen shares it; create mode resets it to a fresh list
     * each time.
     */
    public static List<RoomServerThread> pendingUsers;
    public int roomCode; // 随机数

    @Override
    public void onCreate( Bundle savedInstanceState) {
        GameStarter.setFullScreen(this);
        setContentView(R.layout.create_a_room_ui);
        super.onCreate(savedInstanceState);
    }

    // 初始化数据
    @Override
    public void initData() {
        // Uses playerList, which initViews assigns, so initViews must already have run. The
        // adapter gets whichever list players refers to at this point: the host entry or the
        // intent's list.
        adapter = new CreateAAdapter(this);
        adapter.setItems(players);
        playerList.setAdapter(adapter);
    }

    /**
     * 初始化控件和设置布局管理器
     */
    @Override
    public void initViews() {
        gameName = getIntent().getStringExtra("game");
        // Registered before any room work starts, so the three onEvent subscribers below receive
        // events from here on.
        EventBusUtil.addIfAbsent(CreateARoomUI.this);
        roomType = getIntent().getStringExtra("type");
        libPath = getIntent().getStringExtra("libpath");
        gamePath = getIntent().getStringExtra("gamepath");
        padConfig = getIntent().getStringExtra("pad");
        logoUrl = getIntent().getStringExtra("logo_url");
        playerList = findViewById(R.id.car_rv);
        editLayout = findViewById(R.id.edit_rl);

        // 头像
        headImage = findViewById(R.id.head_house_iv);
        backgroundImage = findViewById(R.id.rl_bg_iv);
        codeImage = findViewById(R.id.code_iv);
        startLayout = findViewById(R.id.start_rl);
        timerLayout = findViewById(R.id.rl_timer);
        nickNameText = findViewById(R.id.nickName_tv);
        hintText = findViewById(R.id.text_ll);
        //  游戏名
        gameNameText = findViewById(R.id.game_name_tv);
        gameNameText.setText(gameName);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        playerList.setLayoutManager(layoutManager);
        // The logo is cropped to a circle and cached on disk as a decoded resource; match_game_bg
        // shows while loading and on failure.
        Glide.with(App.getAppContext()).load(logoUrl).apply(new RequestOptions().transforms(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).placeholder(R.drawable.match_game_bg).error(R.drawable.match_game_bg)).into(backgroundImage);
        bindClickListeners();
        // Null-safe comparison: a missing type extra falls into the joining branch.
        if (roomType != null && roomType.equals("create")) {
            clientWriters = new ArrayList<>();
            pendingUsers = new ArrayList<>();
            GameNetBean gameNetBean = new GameNetBean();
            // The host's own entry, with info type "4" and type "主机", is the first element of
            // players.
            gameNetBean.setInfoType("4");
            GameNetBean.Data data = new GameNetBean.Data();
            // 设置信息
            if(AppPrefs.getNickname(activity,AppPrefs.getUnionId(activity))==null) {
                data.setUserNama("街机用户" + AppPrefs.getUnionId(activity));
            }else {
                data.setUserNama(AppPrefs.getNickname(activity,AppPrefs.getUnionId(activity)));
            }
            data.setContent("4");
            data.setType("主机");
            // Concatenating with "" turns a null URL into the text "null", so Glide always gets a
            // string; the game_icon error drawable covers a URL that does not load.
            data.setHead(""+AppPrefs.getImageHeadUrl(CreateARoomUI.this));
            data.setGamepath(gamePath);
            gameNetBean.setData(data);
            players.add(gameNetBean);
            codeImage.setVisibility(View.VISIBLE);
            startLayout.setVisibility(View.VISIBLE);
            nickNameText.setText(data.getUserNama());
            // Math.random() is in [0,1), so the product lies in [1000,10000) and the cast
            // truncates it to 1000..9999. For example, 0.5 gives 5.5 * 1000 = 5500. The code is
            // then passed to the IP address view through setPort.
            roomCode = (int) ((Math.random() * 9 + 1) * 1000); // 四位随机数
            ipAddressView = new AddIPAddress(this);
            ipAddressView.setPort(roomCode);
            // No disk cache for the host avatar, so a new image at the same URL is fetched again.
            Glide.with(App.getAppContext()).load(data.getHead()).apply(new RequestOptions().transforms(new CircleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.NONE).error(R.drawable.game_icon)).into(headImage);

            // The dialog task runs after a 500 ms delay, while CreateRoomStartTask is queued on
            // the pool right away, so neither waits for the other.
            new Handler().postDelayed(new CreateRoomDialogTask(this), 500);

            ThreadPoolHolder.getFixedPool().execute(new CreateRoomStartTask(CreateARoomUI.this));

        } else {
            // Created only in join mode, so getCountdown returns null for the host.
            countdown = new NetRoomViewHelper(hintText);
            countdown.setListener(new CreateRoomProgressListener(CreateARoomUI.this));
            // 隐藏开始按钮
            startLayout.setVisibility(View.INVISIBLE);
            // 读取传入的玩家列表
            players = (List<GameNetBean>) getIntent().getSerializableExtra("list");
            // 设置昵称和头像
            nickNameText.setText(players.get(0).getData().getUserNama());
            // The first entry of the passed list supplies the shown nickname and avatar, matching
            // create mode, where the host entry is added first.
            Glide.with(App.getAppContext()).load(""+players.get(0).getData().getHead()).apply(new RequestOptions().transforms(new CircleCrop())
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE).error(R.drawable.game_icon)).into(headImage);
        }
    }

    /**
     * These static accessors take the activity explicitly and read or replace its fields, or run
     * its private methods, for code outside the class.
     */
    public static BufferedReader getReader(CreateARoomUI outerClass) {
        return outerClass.reader;
    }

    public static Socket getClientSocket(CreateARoomUI outerClass) {
        return outerClass.clientSocket;
    }

    public static PrintWriter getWriter(CreateARoomUI outerClass) {
        return outerClass.writer;
    }

    public static List<GameNetBean> getPlayers(CreateARoomUI outerClass) {
        return outerClass.players;
    }

    public static CreateAAdapter getAdapter(CreateARoomUI outerClass) {
        return outerClass.adapter;
    }

    public static List<PrintWriter> getClientWriters(CreateARoomUI outerClass) {
        return outerClass.clientWriters;
    }

    /**
     * Posts message code 1 through sendUpdateMessage, the same code onEvent(GameListHolder) sends
     * after replacing players.
     */
    public static void triggerUpdate(CreateARoomUI outerClass) {
        outerClass.sendUpdateMessage();
    }
    /**
     * Runs acceptConnections on the caller's thread. accept() blocks until a client connects, and
     * the loop only ends on an exception, so the caller has to be a worker thread.
     */
    public static void listenForClients(CreateARoomUI outerClass) {
        outerClass.acceptConnections();
    }

    public static RelativeLayout getTimerLayout(CreateARoomUI outerClass) {
        return outerClass.timerLayout;
    }

    public static AddIPAddress getIpAddressView(CreateARoomUI outerClass) {
        return outerClass.ipAddressView;
    }

    public static NetRoomViewHelper getCountdown(CreateARoomUI outerClass) {
        return outerClass.countdown;
    }

    /**
     * Each setter returns the value it just stored, so a caller can assign and use the stream in
     * one expression.
     */
    public static BufferedReader setReader(CreateARoomUI outerClass, BufferedReader reader) {
        outerClass.reader = reader;
        return outerClass.reader;
    }

    public static PrintWriter setWriter(CreateARoomUI outerClass, PrintWriter writer) {
        outerClass.writer = writer;
        return outerClass.writer;
    }
    public static String getMessageText(CreateARoomUI outerClass){
        return outerClass.messageText;
    }

    public static String getLibPath(CreateARoomUI outerClass){return outerClass.libPath;}

    public static String getGamePath(CreateARoomUI outerClass){return outerClass.gamePath;}
    public static String getPadConfig(CreateARoomUI outerClass){return outerClass.padConfig;}


    /**
     * Host-side exit: CreateRoomCloseTask gets the activity and runs on the shared fixed pool, off
     * the main thread.
     */
    private void notifyExit() {
        Runnable connectionCloser = new CreateRoomCloseTask(CreateARoomUI.this);
        ThreadPoolHolder.getFixedPool().execute(connectionCloser);
    }

    private void sendUpdateMessage() {
        Message message = new Message();
        message.what = 1;
        this.handler.sendMessage(message);
    }

    private void bindClickListeners() {
        editLayout.setOnClickListener(this);
        codeImage.setOnClickListener(this);
        startLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_rl:
                // 用户数量大于一个人才能开始游戏
                if (players.size() > 1) {
                    // 调用开始游戏
                    GameStarter.startGame(CreateARoomUI.this, AppConfigUtil.getIpAddress(CreateARoomUI.this), false, true, AppPrefs.getUnionId(activity));
                    //保存游戏的启动状态 准备就绪
                    AppPrefs.setStartGameState(CreateARoomUI.this, "start_game_state");
                    // 启动游戏核心
                    GameLaunchHelper.launchLibretroCore(libPath,gamePath,CreateARoomUI.this,padConfig,"");
                    // 状态消息类型为7
                    for (int i = 0; i < players.size(); i++) {
                        // Every entry is marked type "7" before broadcastStart queues
                        // CreateRoomCodeTask, so the change is already in place when the task gets
                        // the activity.
                        players.get(i).setInfoType("7");
                    }
                    // 通知处理该服务器的玩家
                    broadcastStart();
                } else {
                    CustomToast.showLong(CreateARoomUI.this, "请等待用户加入哦~~~");
                }
                break;
            case R.id.code_iv:
                // 显示 IP 地址视图
                ipAddressView.show();
                ipAddressView.startEnterAnimation();
                break;
            case R.id.edit_rl:
                // 退出房间
                if (!roomType.equals("create")) {
                    EventBusUtil.post(new LeaveRoomEvent());
                } else {
                    notifyExit();
                }
                finish();
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // 游戏已启动时关闭此界面
        String isStartGame = AppPrefs.getStartGameState(App.getAppContext());
        // Also removes the LocalConfrontationUI instance registered with App, so neither screen
        // stays open once the game has started.
        if (isStartGame.equals("start_game_state")) {
            // 关闭其他界面
            App.getInstance().removeActivity(LocalConfrontationUI.instance);
            // 关闭自己
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.remove(this);
        // Closing the server socket also makes a pending accept() throw, which ends the
        // acceptConnections loop.
        closeSockets();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NameHolder event) {
        // The name is stored before code 274 is posted, so the handler can read it through
        // getMessageText.
        messageText = event.getName();
        handler.sendEmptyMessage(274);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RoomDissolvedEvent event) {
        handler.sendEmptyMessage(17);
    }

    // 玩家列表更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GameListHolder event) {
        players = event.getGameList();
        handler.sendEmptyMessage(1);
    }

    @Override
    public void onBackPressed() {
        // Same leave logic as the exit button, then the default back handling closes the screen.
        if (!roomType.equals("create")) {
            EventBusUtil.post(new LeaveRoomEvent());
        } else {
            notifyExit();
        }
        super.onBackPressed();
    }

    /**
     * 建立新连接并启动对应线程
     */
    private void acceptConnections() {
        try {
            // Binds the fixed port 3218. If the port is taken, the IOException is printed and no
            // clients are accepted.
            serverSocket = new ServerSocket(3218);
            while (true) {
                // 阻塞等待客户端连接
                clientSocket = serverSocket.accept();
                broadcastRoomState();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 在线程池中处理新接入的连接
     */
    private void broadcastRoomState() {
        ThreadPoolHolder.getFixedPool().execute(new RoomSocketRunnable(this));
    }

    /**
     * 关闭与服务器连接的相关流和套接字
     */
    public void closeSockets() {
        try {
            // Each resource is closed and then nulled, so a repeated call skips whatever is
            // already released.
            if (writer != null) {
                writer.close();
                writer = null;
            }
            if (reader != null) {
                reader.close();
                reader = null;
            }
            if (clientSocket != null) {
                clientSocket.close();
                clientSocket = null;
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
     * 广播开始游戏
     */
    private void broadcastStart() {
        ThreadPoolHolder.getFixedPool().execute(new CreateRoomCodeTask(CreateARoomUI.this));
    }


}
