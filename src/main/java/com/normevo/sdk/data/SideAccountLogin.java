package com.normevo.sdk.data;

/**
 * The server's answer to logging in as a side account: that account's session.
 */
public class SideAccountLogin {
    private String session;

    public String getSession() {
        return session;
    }
}
