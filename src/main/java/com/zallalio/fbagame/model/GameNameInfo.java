/*
 * Holds a status string and an ArrayList of GameNameBean under data. The declared type is the
 * concrete ArrayList, so callers can pass it where an ArrayList is required.
 */
package com.zallalio.fbagame.model;

import java.util.ArrayList;

public class GameNameInfo {

    public String status;
    public ArrayList<GameNameBean> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<GameNameBean> getData() {
        return data;
    }

    public void setData(ArrayList<GameNameBean> data) {
        this.data = data;
    }

}
