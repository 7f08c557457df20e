package com.zallalio.fbagame.model;

/**
 * One ad of a module (a DataListBean alist item): the game id, title and picture, and what a tap
 * opens (actiontype with its actionvalue).
 */
public class HomeAdverBean {
    public String gid;
    public String title;
    public String logo;
    public String actiontype;
    public String actionvalue;

    public String getGid() {
        return gid;
    }

    public void setGid(String gid) {
        this.gid = gid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getActiontype() {
        return actiontype;
    }

    public void setActiontype(String actiontype) {
        this.actiontype = actiontype;
    }

    public String getActionvalue() {
        return actionvalue;
    }

    public void setActionvalue(String actionvalue) {
        this.actionvalue = actionvalue;
    }
}
