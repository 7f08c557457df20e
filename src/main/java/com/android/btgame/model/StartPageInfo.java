/*
 * Pairs a status string with an ArrayList of StartPageBean entries; the getter returns the list
 * itself, so changes made through it show up in this object.
 */
package com.android.btgame.model;

import java.util.ArrayList;

public class StartPageInfo {
    public String status;
    public ArrayList<StartPageBean> list;

    public ArrayList<StartPageBean> getList() {
        return list;
    }

    public String getStatus() {
        return status;
    }

    public void setList(ArrayList<StartPageBean> list) {
        this.list = list;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
