package com.normevo.sdk.data;

/**
 * The logged-in user's id and session, stored by AwUserManager.
 */
public class AwUserSession {
    private long id;
    private String session;

    public AwUserSession(long id, String session) {
        this.id = id;
        this.session = session;
    }

    public long getId() {
        return id;
    }

    public String getSession() {
        return session;
    }

    @Override
    public String toString() {
        return "AwUserSession{id=" + id + "}";
    }
}
