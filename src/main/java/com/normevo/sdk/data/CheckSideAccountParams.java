/*
 * Bundles an app number, an app user account id and a session string; values come in through the
 * constructor and can be changed by setters, with no validation.
 */
package com.normevo.sdk.data;

public class CheckSideAccountParams {
    /**
     * Both ids are int, so values beyond Integer.MAX_VALUE cannot be held.
     */
    private int app;
    private int appUserAccountId;
    private String session;

    public CheckSideAccountParams(int app, int appUserAccountId, String session) {
        this.app = app;
        this.appUserAccountId = appUserAccountId;
        this.session = session;
    }

    public int getApp() {
        return app;
    }

    public int getAppUserAccountId() {
        return appUserAccountId;
    }

    public String getSession() {
        return session;
    }

    public void setApp(int app) {
        this.app = app;
    }

    public void setAppUserAccountId(int appUserAccountId) {
        this.appUserAccountId = appUserAccountId;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
