/*
 * Wraps a comment list response with status and msg strings, a top-level pinnum kept apart from
 * each CommentBean's own pinnum, and the comments under data.
 */
package com.android.btgame.model;

import java.util.List;

public class CommentInfoBean{

    public String status;
    public String msg;
    public int pinnum;

    public int getPinnum() {
        return pinnum;
    }

    public void setPinnum(int pinnum) {
        this.pinnum = pinnum;
    }

    /**
     * Stays null when the response has no data, so check it before iterating.
     */
    public List<CommentBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<CommentBean> getData() {
        return data;
    }

    public void setData(List<CommentBean> data) {
        this.data = data;
    }
}
