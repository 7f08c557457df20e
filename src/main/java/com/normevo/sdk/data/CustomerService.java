package com.normevo.sdk.data;

import java.util.List;

/**
 * Holds a list of CustomerService2 entries together with a free-text onlineTime string.
 */
public class CustomerService {
    private List<CustomerService2> list;
    private String onlineTime;

    public List<CustomerService2> getList() {
        return list;
    }

    public String getOnlineTime() {
        return onlineTime;
    }

    public void setList(List<CustomerService2> list) {
        this.list = list;
    }

    public void setOnlineTime(String onlineTime) {
        this.onlineTime = onlineTime;
    }
}
