/*
 * Holds two string flags, isdown and isshow, exactly as given. They are strings rather than
 * booleans, so callers decide how to compare them, and toString prints both.
 */
package com.zallalio.fbagame.model;

public class SingleConfigBean {

    public String isdown;
    public String isshow;

    public String getIsdown() {
        return isdown;
    }

    public String getIsshow() {
        return isshow;
    }

    public void setIsdown(String isdown) {
        this.isdown = isdown;
    }

    public void setIsshow(String isshow) {
        this.isshow = isshow;
    }

    @Override
    public String toString() {
        return "SingleConfigBean{" +
                "isdown='" + isdown + '\'' +
                ", isshow='" + isshow + '\'' +
                '}';
    }
}
