package com.zallalio.fbagame;

import android.content.Context;

import app.data.AppPrefs;
import app.net.api.AppApiClient;
import standin.backend.BackendServer;

/**
 * For tests and the launcher: starts the backend stand-in on 127.0.0.1 and points the app's stored
 * host preferences (which host discovery and the API clients read) at it.
 */
public final class TestBackend {

    private TestBackend() {
    }

    public static BackendServer start(Context context) throws Exception {
        BackendServer backend = BackendServer.start(0);
        AppPrefs.saveAppHost(context, backend.baseUrl());
        AppPrefs.saveDataHost(context, backend.baseUrl());
        AppApiClient.release();
        return backend;
    }
}
