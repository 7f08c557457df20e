/*
 * Wraps a list of UserMsgListBean entries in data; the accessors hand out the list itself and
 * toString prints each entry in full.
 */
package com.android.btgame.model;

import java.util.ArrayList;

public class UserMsgListInfo {
  public   ArrayList<UserMsgListBean> data;

    public ArrayList<UserMsgListBean> getData() {
        return data;
    }

    public void setData(ArrayList<UserMsgListBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "UserMsgListInfo{" +
                "data=" + data +
                '}';
    }
}
