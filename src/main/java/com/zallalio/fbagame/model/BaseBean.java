/*
 * A holder of four string fields with getters and setters. CashStreamInfo and CashTopBean extend
 * it and inherit these fields.
 */
package com.zallalio.fbagame.model;

public class BaseBean {
    public String msg;
    public String fillmoeny;
    public String nums;
    public String status;

    public String getFillmoeny() {
        return fillmoeny;
    }

    public String getMsg() {
        return msg;
    }

    public String getNums() {
        return nums;
    }

    public String getStatus() {
        return status;
    }

    public void setFillmoeny(String fillmoeny) {
        this.fillmoeny = fillmoeny;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
