/*
 * Carries one activity entry as six public string fields with plain getters and setters; no field
 * is checked, defaulted or converted, so readers get exactly the text that was set, null included.
 */
package com.android.btgame.model;

public class StartGameAvBean {
public String  title; //活动标题
public String  actiontype; //活动action方式
/**
 * The same field holds different kinds of value, so read it together with actiontype rather than
 * on its own.
 */
public String   actionvalue;//活动对应的链接 如果是为下载则为包名
/**
 * Text flag: only an equals check against "1" picks that case; null or other values do not.
 */
public String  isview; //是否赚  1表示要赚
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
        // Includes all six fields.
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
