/*
 * Carries one activity entry as six public string fields with plain accessors and no checks; it
 * has the same fields as StartGameAvBean but is a separate type, so one cannot be passed where the
 * other is expected.
 */
package com.zallalio.fbagame.model;

public class ReliefBig {
public String  title; //活动标题
public String  actiontype;//活动action方式
/**
 * Interpreted according to actiontype; the setter stores any string, null included.
 */
public String  actionvalue;
/**
 * "1" means earning applies; any other value, including null, falls to the
 * other branch of whatever reads it.
 */
public String  isview;//是否赚  1表示要赚
/**
 * No set of allowed values is enforced here.
 */
public String  showmode;
public String logo;

    public String getActiontype() {
        return actiontype;
    }

    public String getActionvalue() {
        return actionvalue;
    }

    public String getIsview() {
        return isview;
    }

    public String getLogo() {
        return logo;
    }

    public String getShowmode() {
        return showmode;
    }

    public String getTitle() {
        return title;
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

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setShowmode(String showmode) {
        this.showmode = showmode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Prints all six fields, each in single quotes, so a null appears as 'null'.
        return "ReliefBig{" +
                "title='" + title + '\'' +
                ", actiontype='" + actiontype + '\'' +
                ", actionvalue='" + actionvalue + '\'' +
                ", isview='" + isview + '\'' +
                ", showmode='" + showmode + '\'' +
                ", logo='" + logo + '\'' +
                '}';
    }
}
