/*
 * Pairs a status string with an ArrayList of StartPageBean. The class has no toString, so printing
 * it shows only the default class name and hash code.
 */
package com.zallalio.fbagame.model;

import java.util.ArrayList;

public class StartPageInfo {

    public String status;
    public ArrayList<StartPageBean> list;

    public String getStatus() {
        return status;
    }

    public ArrayList<StartPageBean> getList() {
        return list;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setList(ArrayList<StartPageBean> list) {
        this.list = list;
    }


}
