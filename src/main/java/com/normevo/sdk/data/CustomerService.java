package com.normevo.sdk.data;

import java.util.List;

/**
 * Holds a list of CustomerServiceContact entries together with a free-text onlineTime string.
 */
public class CustomerService {
    private List<CustomerServiceContact> list;
    private String onlineTime;

    public List<CustomerServiceContact> getList() {
        return list;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setList(List<CustomerServiceContact> list) {
        this.list = list;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }
}
