package com.zallalio.fbagame;

import android.content.Context;

import app.data.AppPrefs;
import app.net.api.AppApiClient;
import com.selbevia.midunovel.base.okgo.OkGo;
import standin.backend.BackendServer;

/**
 * For tests and the launcher: starts the backend stand-in on 127.0.0.1 and points the app's stored
 * host preferences (which host discovery and the API clients read) and the Fox ad views at it.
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
        return backend;
    }
}
