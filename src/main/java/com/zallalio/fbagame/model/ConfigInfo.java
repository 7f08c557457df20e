/*
 * Holds two host strings, appHost and dataHost, with a getter and setter for each.
 */
package com.zallalio.fbagame.model;

public class ConfigInfo {

    public String appHost;

    public String dataHost;//数据请求的host

    public String getAppHost() {
        return appHost;
    }

    public String getDataHost() {
        return dataHost;
    }

    public void setAppHost(String appHost) {
        this.appHost = appHost;
    }

    public void setDataHost(String dataHost) {
        this.dataHost = dataHost;
    }
}
