package com.zallalio.fbagame.model;

/**
 * Answer of the account calls that return at most an id: status, msg and the union id in data.
 */
public class UserIdBean extends BaseBean {
    public String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
