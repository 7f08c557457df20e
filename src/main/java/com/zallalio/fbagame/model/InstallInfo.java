package com.zallalio.fbagame.model;

/**
 * Answer of the install report: code 200 (counted now) or 501 (counted before).
 */
public class InstallInfo extends BaseBean {
    public int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
