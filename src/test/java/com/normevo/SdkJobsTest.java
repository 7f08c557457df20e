package com.normevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.ListView;

import com.normevo.account.AccountHistory;
import com.normevo.kwhttp.AwHttpClient;
import com.normevo.kwhttp.CommonResponse;
import com.normevo.kwhttp.HttpConnection;
import com.normevo.kwhttp.HttpResponse;
import com.normevo.kwhttp.RequestCallback;
import com.normevo.kwhttp.StringRequest;
import com.normevo.kwhttp.download.DownloadRequest;
import com.normevo.kwhttp.download.DownloadResponse;
import com.normevo.kwhttp.error.AwRequestException;
import com.normevo.happyhttp.HappyHttp;
import com.normevo.sdk.AiWanConstants;
import com.normevo.sdk.AiWanInitListener;
import com.normevo.sdk.AiWanLoginListener;
import com.normevo.sdk.AiWanAccountInfo;
import com.normevo.sdk.AiWanPayInfo;
import com.normevo.sdk.AiWanPayListener;
import com.normevo.sdk.AiWanSDK;
import com.normevo.sdk.data.AccountStore;
import com.normevo.sdk.data.AwUserManager;
import com.normevo.sdk.net.ApiCallback;
import com.normevo.sdk.net.MainApi;
import com.normevo.lib.core.common.util.SdkCore;
import com.normevo.sdk.tools.DownloadHelper;
import com.normevo.sdk.view.LoginDialogActivity;
import com.normevo.sdk.view.StartBoxActivity;
import com.normevo.sdk.view.dialog.CustomerServiceActivity;
import com.normevo.sdk.view.pay2.PreOrderActivity;
import com.normevo.sdk.widget.GridItem;
import com.normevo.sdk.widget.HorizontalSimpleListView;
import com.normevo.sdk.widget.SignGridView;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import standin.sdk.SdkServer;

/** The account and pay SDK's jobs, against its backend stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SdkJobsTest {
    /** One server for the class: the SDK keeps its host once it is initialised. */
    private static SdkServer server;
    private Application app;
    private final Map<String, Object> seen = new HashMap<>();

    @Before
    public void setUp() throws Exception {
        if (server == null) {
            server = SdkServer.start(0);
        }
        System.setProperty("aiwan.sdk.url", server.baseUrl());
        app = RuntimeEnvironment.getApplication();
        AiWanSDK.init(app, new AiWanInitListener() {
            @Override
            public void onInitSuccess(Map<String, Object> extras) {
                seen.put("init", extras);
            }

            @Override
            public void onFail(Throwable throwable) {
                seen.put("init", throwable);
            }
        });
        waitFor("init");
    }

    private Object waitFor(String key) throws Exception {
        for (int i = 0; i < 500 && !seen.containsKey(key); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue("no answer for " + key, seen.containsKey(key));
        return seen.get(key);
    }

    private <T> ApiCallback<T> record(final String key) {
        return new ApiCallback<T>() {
            @Override
            public void onSuccess(T t) {
                seen.put(key, t);
            }

            @Override
            public void onFailure(AwRequestException e) {
                seen.put(key, e);
            }
        };
    }

    @Test
    public void initStartsAVisitorSessionThroughTheFacade() throws Exception {
        Map<?, ?> extras = (Map<?, ?>) seen.get("init");
        assertEquals("jieji", extras.get("channelName"));
        assertFalse(AiWanSDK.isLogin());
        assertTrue(AwUserManager.getUser().getUsername().startsWith("visitor"));
    }

    @Test
    public void kwhttpAndHappyhttpReachTheServerAndParseItsEnvelope() throws Exception {
        AwHttpClient.newInstance().call(StringRequest.get(server.baseUrl() + "api/sdk/user", null, new RequestCallback<String>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onNext(CommonResponse<String> result) {
                seen.put("raw", result.getResult());
            }

            @Override
            public void onFailure(AwRequestException error) {
                seen.put("raw", error);
            }
        }));
        assertTrue(String.valueOf(waitFor("raw")).contains("\"isVisitor\":true"));
        // a download is written to its file and reported through its listener
        File file = DownloadHelper.getDownloadFile(app, "user.json");
        DownloadHelper.getInstance().download(server.baseUrl() + "api/sdk/user", file.getPath(), recordDownload("file"));
        assertEquals(file, waitFor("file"));
        assertTrue(file.length() > 0);

        MainApi api = HappyHttp.getInstance().create(MainApi.class);
        api.submitTask("app:start:1", "default", 2).observe("t", record("task1"));
        waitFor("task1");
        api.submitTask("app:start:1", "default", 3).observe("t", record("task2"));
        assertEquals(5.0, ((Map<?, ?>) waitFor("task2")).get("count"));
        // a status other than 0 reaches the callback as a failure with the server's message
        api.loginSideAccount(42).observe("t", record("side"));
        assertTrue(((AwRequestException) waitFor("side")).getMessage().contains("unknown"));
    }

    /** A download listener that puts the written file, or the failure's message, under the key. */
    private DownloadRequest.OnDownloadListener recordDownload(String key) {
        return new DownloadRequest.OnDownloadListener() {
            @Override
            public void onProgress(long totalsize, long currentsize) {
            }

            @Override
            public void onCompleted(DownloadResponse response) {
                seen.put(key, response.getResult());
            }

            @Override
            public void onFailure(DownloadResponse response) {
                seen.put(key, response.getMsg());
            }
        };
    }

    @Test
    public void aDownloadLeftUnfinishedIsWrittenAnewWhenTheServerSendsItWhole() throws Exception {
        // an interrupted download left part of the file; the server ignores the resume range and sends it all
        File file = DownloadHelper.getDownloadFile(app, "user.json");
        Files.write(new File(file.getPath() + ".tmp").toPath(), "partial".getBytes(StandardCharsets.UTF_8));
        AwHttpClient.newInstance().call(DownloadRequest.getDownloadResume(server.baseUrl() + "api/sdk/user", file.getPath(), recordDownload("file")));
        assertEquals(file, waitFor("file"));
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("{"));
    }

    @Test
    public void aResumedDownloadKeepsThePartAlreadyOnDisk() throws Exception {
        // the server sends the file from the offset that the Range header asks for
        byte[] whole = "hello world".getBytes(StandardCharsets.UTF_8);
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (whole.length - 1) + "/" + whole.length);
            exchange.sendResponseHeaders(range == null ? 200 : 206, whole.length - from);
            exchange.getResponseBody().write(whole, from, whole.length - from);
            exchange.close();
        });
        files.start();
        try {
            File file = DownloadHelper.getDownloadFile(app, "hello.txt");
            Files.write(new File(file.getPath() + ".tmp").toPath(), "HELLO ".getBytes(StandardCharsets.UTF_8));
            AwHttpClient.newInstance().call(DownloadRequest.getDownloadResume(
                    "http://127.0.0.1:" + files.getAddress().getPort() + "/hello.txt", file.getPath(), recordDownload("file")));
            assertEquals(file, waitFor("file"));
            assertEquals("HELLO world", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
        } finally {
            files.stop(0);
        }
    }

    @Test
    public void turningTheBoxDownloadScreenKeepsItsScreenAndDownload() throws Exception {
        // the box is downloaded but not installed, so the screen opens the installer; a new screen would do it again
        File boxFile = DownloadHelper.getDownloadFile(RuntimeEnvironment.getApplication(),
                SdkCore.getFileName(SdkCore.buildUrl("https://appserver.example/", "download/app/1_1.apk")));
        boxFile.getParentFile().mkdirs();
        Files.write(boxFile.toPath(), new byte[] {1});
        ActivityController<StartBoxActivity> box = Robolectric.buildActivity(StartBoxActivity.class).setup();
        StartBoxActivity screen = box.get();
        Configuration turned = new Configuration(screen.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        box.configurationChange(turned);
        assertSame(screen, box.get());
    }

    @Test
    public void oneConnectionFollowsARedirectOnEachOfItsRequests() throws Exception {
        // the JVM follows a redirect within one protocol itself and leaves an http/https one to
        // HttpConnection; turned off here so the plain-http 302 reaches HttpConnection
        HttpServer moved = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        moved.createContext("/", exchange -> {
            exchange.getResponseHeaders().set("Location", server.baseUrl() + "api/sdk/user");
            exchange.sendResponseHeaders(302, -1);
            exchange.close();
        });
        moved.start();
        HttpURLConnection.setFollowRedirects(false);
        try {
            HttpConnection connection = new HttpConnection();
            for (int i = 0; i < 2; i++) {
                HttpResponse response = connection.performRequest(StringRequest.get(
                        "http://127.0.0.1:" + moved.getAddress().getPort() + "/user", null, null));
                assertEquals(200, response.getStatusCode());
                response.getContent().close();
            }
        } finally {
            HttpURLConnection.setFollowRedirects(true);
            moved.stop(0);
        }
    }

    @Test
    public void aHorizontalListSizesItsChildrenForTheColumnsAsked() {
        HorizontalSimpleListView list = new HorizontalSimpleListView(app);
        list.setColumnCount(4);
        list.addView(new View(app));
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // (320 - 3 gaps of 20) / 4 columns
        assertEquals(65, list.getChildAt(0).getMeasuredWidth());
    }

    @Test
    public void aSignGridMeasuresEveryCellWhenALabelComesFirst() {
        SignGridView grid = new SignGridView(app);
        grid.addView(new GridItem(app, 0));
        View firstCell = new View(app);
        firstCell.setMinimumHeight(50);
        grid.addView(firstCell);
        for (int i = 0; i < 3; i++) {
            grid.addView(new View(app));
        }
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // (1000 - 2 margins of 20 - 3 gaps of 20) / 4 columns
        assertEquals(225, firstCell.getMeasuredWidth());
        // four cells take two rows, each the tallest child plus a gap of 20
        int rowHeight = Math.max(50, grid.getChildAt(4).getMeasuredHeight());
        assertEquals(2 * (rowHeight + 20), grid.getMeasuredHeight());
    }

    @Test
    public void accountHistoryIsSavedAndDeletedThroughTheProvider() {
        AccountStore.KwAccount account = AccountStore.KwAccount.createNameLogin("player1", "pw", "game", 7L, "s1");
        AccountStore.getInstance().storeKwAccount(account);
        assertEquals("player1", AccountHistory.queryAllHistory(app, app.getPackageName()).get(0).getUserName());
        AccountStore.getInstance().removeAccount(account);
        assertTrue(AccountHistory.queryAllHistory(app, app.getPackageName()).isEmpty());
    }

    @Test
    public void payEndsUnpaidAndLoginFailsWithTheStandIns() throws Exception {
        ActivityController<PreOrderActivity> pay = Robolectric.buildActivity(PreOrderActivity.class,
                new Intent(app, PreOrderActivity.class).putExtra("pay_info", new AiWanPayInfo(600, "gold", "o-1")));
        AiWanSDK.pay(pay.get(), new AiWanPayInfo(600, "gold", "o-1"), new AiWanPayListener() {
            @Override
            public void onPaySuccess(String orderId) {
                seen.put("pay", orderId);
            }

            @Override
            public void onPayFail(int paycode, String message) {
                seen.put("pay", paycode);
            }
        });
        pay.setup();
        clickOk((DialogFragment) pay.get().getSupportFragmentManager().findFragmentByTag("preOrder"));
        ShadowLooper.idleMainLooper();
        clickOk((DialogFragment) pay.get().getSupportFragmentManager().findFragmentByTag("orderResult"));
        assertEquals(AiWanConstants.PAY_ERROR_CANNOT_SUPPORT, waitFor("pay"));
        assertTrue(pay.get().isFinishing());

        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<LoginDialogActivity> login = Robolectric.buildActivity(LoginDialogActivity.class);
        AiWanSDK.login(login.get(), new AiWanLoginListener() {
            @Override
            public void onLoginSuccess(AiWanAccountInfo user) {
                seen.put("login", user);
            }

            @Override
            public void onFail(String error) {
                seen.put("login", error);
            }
        });
        login.setup();
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals("登录失败", waitFor("login"));
    }

    @Test
    public void customerServiceListsTheServersContacts() throws Exception {
        Map<String, String> qq = new HashMap<>();
        qq.put("type", "qq");
        qq.put("value", "10001");
        server.contacts.add(qq);
        final CustomerServiceActivity screen = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        final ListView list = (ListView) screen.findViewByName("listView");
        for (int i = 0; i < 500 && list.getAdapter() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertNotNull(list.getAdapter());
        assertEquals(1, list.getAdapter().getCount());
    }

    private static void clickOk(DialogFragment fragment) {
        ((AlertDialog) fragment.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
