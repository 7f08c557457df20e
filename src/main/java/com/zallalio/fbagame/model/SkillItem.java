/*
 * Carries eleven string fields for one skill entry, each with a plain getter and setter and no
 * conversion. Even values such as id, gameid, orderby and addtime are held as strings, so any
 * numeric ordering or time handling must parse them first.
 */
package com.zallalio.fbagame.model;

public class SkillItem {

    public String id;
    public String title;
    public String gameid;
    public String logo;
    /**
     * Stored exactly as given, with no time format or time zone applied.
     */
    public String addtime;
    /**
     * Held as a string, so sorting on it directly compares text, and 10 sorts before 9. Parse it
     * before using it as an order.
     */
    public String orderby;
    public String skillname;
    public String skilltype;
    public String skillset;
    public String skillkey;
    public String skillimg;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getGameid() {
        return gameid;
    }

    public String getLogo() {
        return logo;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getOrderby() {
        return orderby;
    }

    public String getSkillname() {
        return skillname;
    }

    public String getSkilltype() {
        return skilltype;
    }

    public String getSkillset() {
        return skillset;
    }

    public String getSkillkey() {
        return skillkey;
    }

    public String getSkillimg() {
        return skillimg;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setSkillname(String skillname) {
        this.skillname = skillname;
    }

    public void setSkilltype(String skilltype) {
        this.skilltype = skilltype;
    }

    public void setSkillset(String skillset) {
        this.skillset = skillset;
    }

    public void setSkillkey(String skillkey) {
        this.skillkey = skillkey;
    }

    public void setSkillimg(String skillimg) {
        this.skillimg = skillimg;
    }

    /**
     * Lists all eleven fields, but not in declaration order: addtime and gameid come before
     * orderby and logo. A null field prints as null inside quotes, as in logo='null', which looks
     * the same as the literal string null.
     */
    @Override
    public String toString() {
        return "SkillItem{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", addtime='" + addtime + '\'' +
                ", gameid='" + gameid + '\'' +
                ", orderby='" + orderby + '\'' +
                ", logo='" + logo + '\'' +
                ", skillname='" + skillname + '\'' +
                ", skilltype='" + skilltype + '\'' +
                ", skillset='" + skillset + '\'' +
                ", skillkey='" + skillkey + '\'' +
                ", skillimg='" + skillimg + '\'' +
                '}';
    }
}
