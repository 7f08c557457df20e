package com.zallalio.fbagame.util;

public enum HOTSPOT {
    // WIFI热点状态码
    WIFI_AP_STATE_DISABLING(10), // WIFI热点正在关闭
    WIFI_AP_STATE_DISABLED(11), // WIFI热点已经关闭
    WIFI_AP_STATE_ENABLING(12), // WIFI热点正在打开
    WIFI_AP_STATE_ENABLED(13), // WIFI热点已经打开
    WIFI_AP_STATE_FAILED(14); // WIFI热点失败

    public int value;

    private HOTSPOT(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public static HOTSPOT fromValue(int value) {
        for(HOTSPOT code: values()) {
            if(code.getValue() == value) {
                return code;
            }
        }

        return null;
    }
}
