package com.normevo.sdk.data;

/**
 * A game's version as the server lists it.
 */
public class Version {
    private String versionName;
    private int versionCode;

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }
}
