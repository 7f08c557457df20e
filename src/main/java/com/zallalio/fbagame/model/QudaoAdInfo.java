package com.zallalio.fbagame.model;

import com.zallalio.fbagame.dao.AppInfo;

import java.util.ArrayList;

/**
 * The channel's recommended apps (api/qudaotjlist).
 */
public class QudaoAdInfo extends BaseBean {
    public ArrayList<AppInfo> data;

    public ArrayList<AppInfo> getData() {
        return data;
    }

    public void setData(ArrayList<AppInfo> data) {
        this.data = data;
    }
}
