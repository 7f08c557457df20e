package com.zallalio.fbagame.model;

/**
 * One item of a DataListBean list; the fields are those that its users read.
 */
public class HomeLabelBean {
    public String id;
    public String title;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
