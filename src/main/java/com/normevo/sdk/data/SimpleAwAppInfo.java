/*
 * Pairs an app id with a package name. The constructor sets both, and setters can change them
 * later.
 */
package com.normevo.sdk.data;

public class SimpleAwAppInfo {
    private String appId;
    private String packageName;

    public SimpleAwAppInfo(String appId, String packageName) {
        this.appId = appId;
        this.packageName = packageName;
    }

    public String getAppId() {
        return appId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    @Override
    public String toString() {
        return "SimpleKwAppInfo{" +
            "appId='" + appId + '\'' +
            ", packageName='" + packageName + '\'' +
            '}';
    }
}
