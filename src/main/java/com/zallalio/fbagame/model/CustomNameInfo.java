/*
 * Wraps one CustomNameBean in a data field, with a getter and setter.
 */
package com.zallalio.fbagame.model;

public class CustomNameInfo {

    public CustomNameBean data;

    public CustomNameBean getData() {
        return data;
    }

    public void setData(CustomNameBean data) {
        this.data = data;
    }
}
