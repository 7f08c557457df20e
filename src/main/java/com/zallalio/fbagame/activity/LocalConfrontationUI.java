/*
 * Runs the screen for local play between devices on the same network: the user picks Wi-Fi or
 * hotspot mode and joins a host whose address comes from a QR scan or the address dialog. Once an
 * address is set, checkNetwork runs ConnectSocketTask on a worker pool, and lines read through
 * isServerInfo become either Handler messages or EventBus posts. The socket, writer and reader
 * fields are shared by the main thread and the pool threads, so closeSocket is synchronized and
 * nulls each one. The static accessors give the app.callback task and listener classes access to
 * this state.
 */
package com.zallalio.fbagame.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.zallalio.fbagame.R;
import com.zallalio.fbagame.app.App;
import com.zallalio.fbagame.model.GameNetBean;
import com.zallalio.fbagame.view.InputIPDialog;
import com.zallalio.fbagame.view.NetWorkErrorDialog;
import com.zallalio.fbagame.view.ZoomRelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import app.callback.ConnectSocketTask;
import app.callback.DialogDismissListener;
import app.callback.HotspotClickListener;
import app.callback.InputIpListener;
import app.callback.LocalConfrontationHandler;
import app.callback.PingHostTask;
import app.callback.SocketStartTask;
import app.callback.SwitchDialogClickListener;
import app.callback.ZoomClickListener;
import app.data.AppPrefs;
import app.data.JsonUtils;
import app.data.remote.ThreadPoolHolder;
import app.download.AppConfigUtil;
import app.download.GameStarter;
import app.download.GameUtils;
import app.data.holder.RoomDissolvedEvent;
import app.data.holder.LeaveRoomEvent;
import app.data.holder.EventBusUtil;
import app.data.holder.GameListHolder;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LocalConfrontationUI extends BaseActivity implements View.OnClickListener {

    public String padName;

    public boolean isWifi = true;
    public boolean isHost = false;
    public RelativeLayout editLayout;
    public ImageView wifiIv;
    public ImageView hostIv;
    public TextView wifiTx;
    public TextView hostTx;

    public TextView infoTx;
    public String ip;
    /**
     * Receives the messages built in isServerInfo, with what set to 1, 2, 0x112, 0x114, or left at
     * 0 when no case picks a code.
     */
    public Handler handle = new LocalConfrontationHandler(this);
    public String gameName;
    public String gamePath;
    public Dialog dialog;
    public Socket socket;
    public PrintWriter writer;
    public BufferedReader reader;
    public String objectJson;
    public InputIPDialog inputIPDialog;
    public ZoomRelativeLayout creatGame;
    public ZoomRelativeLayout add;
    public boolean isConnect = false;
    /**
     * Static, so it holds the current screen until that screen is destroyed or a later one
     * overwrites it.
     */
    public static Activity instance;
    /**
     * Replaced by each list message the host sends, before that message's event type is checked.
     */
    public List<GameNetBean> users = new ArrayList<>();
    public String libPath;
    public InputStream inputStream;
    public OutputStream outputStream;
    public DataInputStream dataInputStream;
    public NetWorkErrorDialog networkErrorDialog;
    public boolean EventI = false;
    public ImageView bg;
    public String logoUrl;

    /**
     * Static bridges that let the callback and task classes read and change this screen's fields
     * and reach its private methods.
     */
    public static boolean isWifiSelected(LocalConfrontationUI ui) { return ui.isWifi; }
    public static String getIpAddress(LocalConfrontationUI ui) { return ui.ip; }
    public static void setIpAddress(LocalConfrontationUI ui, String ip) { ui.ip = ip; }
    public static String getLibPath(LocalConfrontationUI ui) { return ui.libPath; }
    public static String getGamePath(LocalConfrontationUI ui) { return ui.gamePath; }
    public static String getPadName(LocalConfrontationUI ui) { return ui.padName; }
    public static String getGameName(LocalConfrontationUI ui) { return ui.gameName; }
    public static String getLogoUrl(LocalConfrontationUI ui) { return ui.logoUrl; }
    public static List<GameNetBean> getPlayers(LocalConfrontationUI ui) { return ui.users; }
    public static Socket getSocket(LocalConfrontationUI ui) { return ui.socket; }
    public static void setSocket(LocalConfrontationUI ui, Socket socket) { ui.socket = socket; }
    public static PrintWriter getWriter(LocalConfrontationUI ui) { return ui.writer; }
    public static void setWriter(LocalConfrontationUI ui, PrintWriter writer) { ui.writer = writer; }
    public static BufferedReader getReader(LocalConfrontationUI ui) { return ui.reader; }
    public static void setReader(LocalConfrontationUI ui, BufferedReader reader) { ui.reader = reader; }
    public static Dialog getBottomDialog(LocalConfrontationUI ui) { return ui.dialog; }
    public static InputIPDialog getInputIpDialog(LocalConfrontationUI ui) { return ui.inputIPDialog; }
    public static NetWorkErrorDialog getErrorDialog(LocalConfrontationUI ui) { return ui.networkErrorDialog; }
    public static void buildNetBeanFor(LocalConfrontationUI ui, String type) { ui.buildObjectJson(type); }
    public static boolean readMessage(LocalConfrontationUI ui) throws IOException { return ui.isServerInfo(); }
    public static void showNetErrorDialog(LocalConfrontationUI ui) { ui.refreshNetworkErrorDialog(); }
    public static void triggerDiscovery(LocalConfrontationUI ui) { ui.checkNetwork(); }
    public static void triggerBottomDialog(LocalConfrontationUI ui) { ui.showBottomDialog(); }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Returns null when the result did not come from the scanner, and the result is then
        // passed on to super.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (intentResult != null) {
            if (intentResult.getContents() == null) {
                Toast.makeText(this, "扫码取消！", Toast.LENGTH_LONG).show();
            } else {
                // Any current connection is dropped as soon as a scan returns content, even if the
                // content is rejected below.
                closeSocket();
                // Spaces are stripped before splitting on commas, so a scan of "A, B" becomes
                // ["A", "B"] and A is taken as the ip; a scan with one part or three parts is
                // ignored.
                List<String> resultList = Arrays.asList(intentResult.getContents().replace(" ", "").split(","));
                if (resultList.size() == 2) {
                    ip = resultList.get(0);
                    // Runs before checkNetwork so the error dialog already holds the new address
                    // when the connect task starts.
                    refreshNetworkErrorDialog();
                    checkNetwork();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        closeSocket();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edit_rl:
                finish();
                break;
            case R.id.wifi_iv:
                // Acts only when switching modes, so isWifi and isHost stay opposite; tapping the
                // mode already chosen does nothing.
                if (!isWifi) {
                    wifiIv.setImageResource(R.drawable.state_un_select_two);
                    isWifi = true;
                    hostIv.setImageResource(R.drawable.state_un_select_one);
                    isHost = false;
                    wifiTx.setTextColor(getResources().getColor(R.color.white));
                    hostTx.setTextColor(getResources().getColor(R.color.c333333));
                    infoTx.setText("创建游戏,附近玩家加入即可,已连接wifi：" + AppConfigUtil.getWifiName());
                }
                break;
            case R.id.host_iv:
                if (!isHost) {
                    wifiIv.setImageResource(R.drawable.state_un_select);
                    isWifi = false;
                    isHost = true;
                    hostIv.setImageResource(R.drawable.state_select);
                    wifiTx.setTextColor(getResources().getColor(R.color.c333333));
                    hostTx.setTextColor(getResources().getColor(R.color.white));
                    infoTx.setText("连接同一热点即可对战");
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout is set before the base class's onCreate runs.
        GameStarter.setFullScreen(this);
        setContentView(R.layout.local_confrontation_ui);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.remove(this);
        closeSocket();
        // Clears the static reference only if it still points here, so a newer screen's reference
        // is not lost.
        if (instance == this) {
            instance = null;
        }
    }

    // While connected, runs the socket task shortly after the event arrives
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LeaveRoomEvent holder) {
        if (writer != null) {
            // Set before the task is posted, so the flag is already true when the task runs 200 ms
            // later.
            EventI = true;
            Handler mHandler = new Handler();
            SocketStartTask socketStartTask = new SocketStartTask(this);
            mHandler.postDelayed(socketStartTask, 200);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // When the stored start state equals "start_game_state", the screen is removed from the
        // App's activity list but stays open.
        if (AppPrefs.getStartGameState(App.getAppContext()).equals("start_game_state")) {
            App.getInstance().removeActivity(this);
        }
    }


    private void refreshNetworkErrorDialog() {
        // Creates the dialog lazily the first time; after that it only updates the address, so one
        // instance is reused.
        if (networkErrorDialog == null) {
            networkErrorDialog = new NetWorkErrorDialog(LocalConfrontationUI.this, ip);
        } else
            networkErrorDialog.setIp(ip);
    }


    private void createBottomDialog() {
        // A full-width sheet anchored at the bottom whose height wraps its content; it closes on
        // back or on a tap outside it.
        dialog = new Dialog(this, R.style.dialog_bottom_full);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.share_animation);
        View view = View.inflate(this, R.layout.local_dialog, null);
        TextView iPInputTx = view.findViewById(R.id.input_tv);
        TextView codeTx = view.findViewById(R.id.code_tv);
        // The input entry switches to the address dialog through SwitchDialogClickListener, and
        // the code entry uses DialogDismissListener.
        iPInputTx.setOnClickListener(new SwitchDialogClickListener(LocalConfrontationUI.this));
        codeTx.setOnClickListener(new DialogDismissListener(LocalConfrontationUI.this));
        window.setContentView(view);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void checkNetwork() {
        // Socket work runs on the shared fixed pool, never on the main thread.
        ThreadPoolHolder.getFixedPool().execute(new ConnectSocketTask(this));
    }

    private void clickListeners() {
        editLayout.setOnClickListener(this);
        wifiIv.setOnClickListener(this);
        hostIv.setOnClickListener(this);
        // Hotspot creation and joining use zoom layouts with their own listener classes, not this
        // onClick.
        creatGame.setClickListener(new HotspotClickListener(LocalConfrontationUI.this));
        add.setClickListener(new ZoomClickListener(LocalConfrontationUI.this));
    }

    private void showBottomDialog() {
        // Built once, then the same dialog is shown again on later calls.
        if (dialog == null) {
            createBottomDialog();
        }
        dialog.show();
    }

    /**
     * Can be called from the main thread and from the socket read path, so it is synchronized;
     * each stream is set to null after closing, so repeat calls do nothing and isServerInfo sees
     * no reader.
     */
    public synchronized void closeSocket() {
        try {
            if (writer != null) {
                writer.close();
                writer = null;
            }
            if (reader != null) {
                reader.close();
                reader = null;
            }
            if (socket != null) {
                socket.close();
                socket = null;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void startScanCode() {
        // Uses this screen, so the scan result comes back to the screen that started the scan.
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE);
        intentIntegrator.setCaptureActivity(ScanActivity.class);
        intentIntegrator.setPrompt("请扫描");
        intentIntegrator.setCameraId(0);
        intentIntegrator.setBeepEnabled(true);
        intentIntegrator.setBarcodeImageEnabled(true);
        intentIntegrator.initiateScan();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        // Set before anything else, so code that reads the static instance finds this screen from
        // now on.
        instance = this;
        // Game name, paths, pad name and logo URL all come from the starting intent and may be
        // null if an extra is absent.
        gameName = getIntent().getStringExtra("game");
        EventBusUtil.addIfAbsent(this);
        libPath = getIntent().getStringExtra("libpath");
        gamePath = getIntent().getStringExtra("gamepath");
        padName = getIntent().getStringExtra("pad");
        logoUrl = getIntent().getStringExtra("logo_url");
        editLayout = (RelativeLayout) findViewById(R.id.edit_rl);
        wifiIv = (ImageView) findViewById(R.id.wifi_iv);
        hostIv = (ImageView) findViewById(R.id.host_iv);
        wifiTx = (TextView) findViewById(R.id.wifi_content_tv);
        hostTx = (TextView) findViewById(R.id.hos_content_tv);
        creatGame = (ZoomRelativeLayout) findViewById(R.id.host_create_ll);
        bg = (ImageView) findViewById(R.id.rl_bg_iv);
        infoTx = (TextView) findViewById(R.id.info_tv);
        add = (ZoomRelativeLayout) findViewById(R.id.add_create_ll);
        infoTx.setText("创建游戏,附近玩家加入即可,已连接wifi：" + AppConfigUtil.getWifiName());
        Context context = App.getAppContext();
        // Loads with the application context, so the request follows the app's lifecycle rather
        // than this screen's; the same drawable serves as placeholder and error image.
        Glide.with(context).load(logoUrl)
                .apply(new RequestOptions().transforms(new CircleCrop())
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .placeholder(R.drawable.match_game_bg)
                        .error(R.drawable.match_game_bg)).into(bg);
        clickListeners();
    }

    @Override
    public void initData() {
        // Built in initData and kept, so the static getInputIpDialog accessor returns this same
        // dialog.
        inputIPDialog = new InputIPDialog(this);
        inputIPDialog.setListener(new InputIpListener(LocalConfrontationUI.this));
    }

    private void isWho(String msg) {
        // The ping runs on the worker pool with the raw message text handed to the task.
        ThreadPoolHolder.getFixedPool().execute(new PingHostTask(this, msg));
    }

    private boolean isServerInfo() throws IOException {
        // Reads one line and blocks, so this must run off the main thread. At end of stream, or
        // once closeSocket has dropped the reader, nothing is sent and the read loop ends.
        String readFull = reader != null ? reader.readLine() : null;
        if (readFull != null) {
            Message msg = new Message();
            // "1" and "6" are bare codes that map straight to message codes; any other line is a
            // list message.
            if (readFull.equals("1")) {
                msg.what = 1;
            } else {
                if (readFull.equals("6")) {
                    msg.what = 0x112;
                } else {
                    // Fields separated by ",&./&]": user list JSON, event type, device address
                    List<String> resultList = Arrays.asList(readFull.replace(" ", "").split(",&./&]"));
                    // A worked case: "L,&./&]2,&./&]D" gives L as the user JSON, "2" as the event
                    // and D as the device address; spaces were removed first, so padded fields
                    // still split.
                    users = JsonUtils.fromJsonList(resultList.get(0), GameNetBean.class);
                    if (resultList.get(1).equals("2")) {
                        // Event 2 from another device only refreshes the player list through
                        // EventBus; only when the address is this device's own does the Handler
                        // get code 2.
                        if (!resultList.get(2).equals(AppConfigUtil.getDeviceAddress(App.getAppContext()))) {
                            // 只是告知别的玩家，并不是其加入成功
                            EventBusUtil.post(new GameListHolder(users));
                        } else {
                            msg.what = 2;
                        }
                    } else if (resultList.get(1).equals("3")) {
                        // Event 3 for another device refreshes the list; for this device it closes
                        // the connection, which ends the read loop on the next call.
                        if (!resultList.get(2).equals(AppConfigUtil.getDeviceAddress(App.getAppContext()))) {
                            EventBusUtil.post(new GameListHolder(users));
                        } else {
                            closeSocket();
                        }
                    } else if (resultList.get(1).equals("5")) {
                        // Event 5 closes the connection for every client, whatever the address
                        // field holds, then posts the room-dissolved event.
                        closeSocket();
                        EventBusUtil.post(new RoomDissolvedEvent());
                    } else if (resultList.get(1).equals("7")) {
                        // Event 7 sets a code only when it names this device; otherwise the
                        // message goes out with what 0.
                        if (resultList.get(2).equals(AppConfigUtil.getDeviceAddress(App.getAppContext()))) {
                            msg.what = 0x114;
                        }
                    }
                }
            }
            // Sent for every line read, including lines that only posted an EventBus event.
            handle.sendMessage(msg);
        }
        return readFull == null;
    }

    private void buildObjectJson(String type) {
        GameNetBean netBean = new GameNetBean();
        // The type string is used twice, as infoType and as the content.
        netBean.setInfoType(type);
        GameNetBean.Data data = new GameNetBean.Data();
        data.setIp(AppConfigUtil.getDeviceAddress(LocalConfrontationUI.this));
        // With no stored nickname for the union id, the name is a fixed prefix followed by the
        // union id.
        if (AppPrefs.getNickname(LocalConfrontationUI.this, AppPrefs.getUnionId(LocalConfrontationUI.this)) == null)
            data.setUserNama("街机用户" + AppPrefs.getUnionId(LocalConfrontationUI.this));
        else
            data.setUserNama(AppPrefs.getNickname(LocalConfrontationUI.this, AppPrefs.getUnionId(LocalConfrontationUI.this)));
        data.setContent(type);
        data.setGamepath(gamePath);
        data.setHead(AppPrefs.getImageHeadUrl(LocalConfrontationUI.this) + "");
        data.setType("客户端");
        netBean.setData(data);
        // The JSON is stored in objectJson for the sending code to write; the method itself sends
        // nothing.
        objectJson = JsonUtils.toJson(netBean);
    }

}
