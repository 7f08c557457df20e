package com.zallalio.fbagame;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.content.FileProvider;

import app.data.AppPrefs;
import app.data.remote.ThreadPoolHolder;
import app.download.GameUtils;
import app.net.api.AppApiClient;
import com.zallalio.fbagame.common.Constants;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.selbevia.midunovel.base.okgo.OkGo;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;
import standin.backend.BackendServer;
import standin.rooms.RoomServer;
import standin.rooms.Supernode;

import java.time.Duration;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ThreadPoolExecutor;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * For tests and the launcher: starts the backend stand-in on 127.0.0.1 and points the app's stored
 * host preferences (which host discovery and the API clients read) and the Fox ad views at it; and the
 * online rooms' socket.io server and n2n supernode stand-ins beside it, whose ports the backend's config serves.
 * As the host, it binds FileDownloader's download service in this process and gives the storage room.
 */
public final class TestBackend {

    private TestBackend() {
    }

    public static BackendServer start(Context context) throws Exception {
        BackendServer backend = BackendServer.start(0);
        AppPrefs.saveAppHost(context, backend.baseUrl());
        AppPrefs.saveDataHost(context, backend.baseUrl());
        AppApiClient.release();
        System.setProperty(OkGo.HOST_SETTING, backend.baseUrl());
        if (roomServer == null) {
            roomServer = RoomServer.start(0);
            supernode = Supernode.start(0);
        }
        backend.state.put("rooms.serverPort", roomServer.port());
        backend.state.put("rooms.supernodePort", supernode.port());
        bindDownloadService(context);
        // the device's storage has room for the downloads
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        // FileProvider keeps the folders of its paths from its first use; this start's storage lies elsewhere
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        return backend;
    }

    /**
     * The host binds FileDownloader's download service in this process; the service's messages reach the
     * app's tasks as they do from the service's own process (the service, made anew for each start, takes them over).
     */
    private static void bindDownloadService(Context context) {
        Intent service = new Intent(context, FileDownloadService.SeparateProcessService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(service.getComponent(),
                Robolectric.buildService(FileDownloadService.SeparateProcessService.class, service).create().get().onBind(service));
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    /**
     * Ends a case: what the case still runs on the app's pool (a detail page's host discovery, a tap's report)
     * ends in it, so it builds no API client and posts nothing for the next case; then the hosts and the backend.
     */
    public static void stop(BackendServer backend) throws Exception {
        ThreadPoolExecutor pool = ThreadPoolHolder.getFixedPool().executor;
        if (pool != null) {
            pool.shutdown();
            waitFor(pool::isTerminated);
        }
        Constants.URL_BASE_HOST = GameUtils.DEFAULT_HOST;
        AppApiClient.release();
        backend.stop();
    }

    public static RoomServer roomServer;
    public static Supernode supernode;

    /** Runs the main looper until the condition holds, for at most 30 s of wall-clock time (the stand-ins answer on other threads). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long deadline = System.nanoTime() + 30_000_000_000L;
        while (!condition.call() && System.nanoTime() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
        assertTrue("condition not reached", condition.call());
    }
}
