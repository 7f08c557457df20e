/*
 * Wraps a list of UserMsgListBean items in a public data field with plain getter and setter;
 * toString embeds the list's own string form.
 */
package com.zallalio.fbagame.model;

import java.util.ArrayList;

public class UserMsgListInfo {

    public ArrayList<UserMsgListBean> getData() {
        return data;
    }

    public void setData(ArrayList<UserMsgListBean> data) {
        this.data = data;
    }

    public ArrayList<UserMsgListBean> data;



    @Override
    public String toString() {
        return "UserMsgListInfo{" +
                "data=" + data +
                '}';
    }


}
