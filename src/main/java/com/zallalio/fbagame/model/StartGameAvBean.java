/*
 * Carries six string fields (title, actiontype, actionvalue, isview, showmode and logo) with plain
 * getters and setters and no checks. Every field stays null until it is set.
 */
package com.zallalio.fbagame.model;

public class StartGameAvBean {

    public String title;
    public String actiontype;
    public String actionvalue;
    /**
     * isview and showmode are strings, not booleans or enums, so any comparison must match the
     * exact text that was stored.
     */
    public String isview;
    public String showmode;
    public String logo;

    public String getTitle() {
        return title;
    }

    public String getActiontype() {
        return actiontype;
    }

    public String getActionvalue() {
        return actionvalue;
    }

    public String getIsview() {
        return isview;
    }

    public String getShowmode() {
        return showmode;
    }

    public String getLogo() {
        return logo;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setActiontype(String actiontype) {
        this.actiontype = actiontype;
    }

    public void setActionvalue(String actionvalue) {
        this.actionvalue = actionvalue;
    }

    public void setIsview(String isview) {
        this.isview = isview;
    }

    public void setShowmode(String showmode) {
        this.showmode = showmode;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    /**
     * Prints all six fields in declaration order. A null field shows as 'null' in quotes, which
     * cannot be told apart from the literal string null.
     */
    @Override
    public String toString() {
        return "StartGameAvBean{" +
                "title='" + title + '\'' +
                ", actiontype='" + actiontype + '\'' +
                ", actionvalue='" + actionvalue + '\'' +
                ", isview='" + isview + '\'' +
                ", showmode='" + showmode + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
}
