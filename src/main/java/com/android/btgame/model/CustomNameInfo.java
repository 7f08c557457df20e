/*
 * Wraps a single CustomNameBean under data, which is null until set.
 */
package com.android.btgame.model;

public class CustomNameInfo {

    public CustomNameBean data;

    public CustomNameBean getData() {
        return data;
    }

    public void setData(CustomNameBean data) {
        this.data = data;
    }
}
