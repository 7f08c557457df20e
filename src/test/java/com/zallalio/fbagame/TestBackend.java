package com.zallalio.fbagame;

import android.content.Context;
import android.os.Looper;

import app.data.AppPrefs;
import app.net.api.AppApiClient;
import com.selbevia.midunovel.base.okgo.OkGo;
import standin.backend.BackendServer;
import standin.rooms.RoomServer;
import standin.rooms.Supernode;

import java.time.Duration;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * For tests and the launcher: starts the backend stand-in on 127.0.0.1 and points the app's stored
 * host preferences (which host discovery and the API clients read) and the Fox ad views at it; and the
 * online rooms' socket.io server and n2n supernode stand-ins beside it, whose ports the backend's config serves.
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
        return backend;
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
