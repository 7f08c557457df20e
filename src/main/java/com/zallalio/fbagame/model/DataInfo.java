/*
 * A record of a timestamp, a duration, a status and string identifiers, with getters and setters.
 * It has a no-argument constructor and a full one. keyId is a boxed Long and can be null, while
 * startTime and onlineTime are primitive longs and default to 0.
 */
package com.zallalio.fbagame.model;

public class DataInfo {


    /**
     * A boxed Long, so an unset key is null, not 0, and unboxing it without a check throws
     * NullPointerException.
     */
    public Long keyId;

    public long startTime;    //开启软件的时间戳

    public long onlineTime;   //登陆后玩游戏的时长
    public String phoneSign;  //手机标识

    public String status;     //软件启动的状态(前台或者后台)

    public String ip;

    public String sign;

    public DataInfo() {

    }

    /**
     * The parameters come in a different order from the fields: status comes before phoneSign
     * here. Both are Strings, so swapping them still compiles but stores each value in the wrong
     * field.
     */
    public DataInfo(Long keyId, long startTime, long onlineTime, String status,
                    String phoneSign, String ip, String sign) {
        this.keyId = keyId;
        this.startTime = startTime;
        this.onlineTime = onlineTime;
        this.status = status;
        this.phoneSign = phoneSign;
        this.ip = ip;
        this.sign = sign;
    }


    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public Long getKeyId() {
        return keyId;
    }

    public void setKeyId(Long keyId) {
        this.keyId = keyId;
    }

    public long getOnlineTime() {
        return onlineTime;
    }

    public void setOnlineTime(long onlineTime) {
        this.onlineTime = onlineTime;
    }

    public String getPhoneSign() {
        return phoneSign;
    }

    public void setPhoneSign(String phoneSign) {
        this.phoneSign = phoneSign;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
