/*
 * Wraps a list of CommentBean together with an int pinnum and string msg and status, each with a
 * getter and setter.
 */
package com.zallalio.fbagame.model;

import java.util.List;

public class CommentInfoBean {

    public int pinnum;
    public String msg;
    public String status;
    public List<CommentBean> data;

    public List<CommentBean> getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public int getPinnum() {
        return pinnum;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<CommentBean> data) {
        this.data = data;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPinnum(int pinnum) {
        this.pinnum = pinnum;
    }

    public void setStatus(String status) {
        this.status = status;
    }


}
