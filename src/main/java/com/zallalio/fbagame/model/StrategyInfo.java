/*
 * Holds one article's fields: thirteen strings plus seodescription, which is typed Object. Every
 * field has a plain getter and setter, and nothing is parsed, checked or defaulted. There is no
 * toString, so printing an instance gives only the default class name and hash code.
 */
package com.zallalio.fbagame.model;

/**
 * 攻略数据
 */

public class StrategyInfo {

    public String newid;
    public String title;
    public String type;
    public String logo;
    public String seotitle;
    public String origin;
    /**
     * weeknum, daynum and viewnum are strings, so adding or comparing them needs parsing first.
     * Compared as text, 100 sorts before 99.
     */
    public String weeknum;
    public String daynum;
    public String description;
    public String content;
    /**
     * Kept exactly as received, with no date format or time zone applied.
     */
    public String dateline;
    public String keyword;
    public String viewnum;
    /**
     * Typed Object, so it accepts any value. Callers need an instanceof check before casting,
     * because a cast to String throws ClassCastException when another type is stored.
     */
    public Object seodescription;

    public String getNewid() {
        return newid;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getLogo() {
        return logo;
    }

    public String getSeotitle() {
        return seotitle;
    }

    public String getOrigin() {
        return origin;
    }

    public String getWeeknum() {
        return weeknum;
    }

    public String getDaynum() {
        return daynum;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getDateline() {
        return dateline;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getViewnum() {
        return viewnum;
    }

    /**
     * Returns whatever object was stored, with no conversion.
     */
    public Object getSeodescription() {
        return seodescription;
    }

    public void setNewid(String newid) {
        this.newid = newid;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setSeotitle(String seotitle) {
        this.seotitle = seotitle;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setWeeknum(String weeknum) {
        this.weeknum = weeknum;
    }

    public void setDaynum(String daynum) {
        this.daynum = daynum;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setViewnum(String viewnum) {
        this.viewnum = viewnum;
    }

    public void setSeodescription(Object seodescription) {
        this.seodescription = seodescription;
    }
}
