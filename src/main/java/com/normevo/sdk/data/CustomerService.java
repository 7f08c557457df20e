package com.normevo.sdk.data;

import java.util.List;

/**
 * Holds a list of ServiceList entries together with a free-text onlineTime string.
 */
public class CustomerService {
    private List<ServiceList> list;
    private String onlineTime;

    public List<ServiceList> getList() {
        return list;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setList(List<ServiceList> list) {
        this.list = list;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }
}
