package com.zallalio.fbagame.model;

/**
 * The title of a server-defined page (api/custompage).
 */
public class CustomNameBean {
    public String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
