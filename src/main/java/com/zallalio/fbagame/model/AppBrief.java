/*
 * A serializable holder where every field is a String except the int status, each with a plain
 * getter and setter. The find field is declared after its accessors, which Java allows.
 */
package com.zallalio.fbagame.model;

import java.io.Serializable;

public class AppBrief implements Serializable {
    /**
     * This is the same value AppComment uses. Changing it makes Java deserialization of instances
     * written earlier fail with InvalidClassException.
     */
    public static final long serialVersionUID = 4597030729893811369L;
    public String list;
    public String changshang;
    public String gong;
    public String packinfos;
    public String commentlist;
    public int status;
    public String msg;
    public String lovelist;
    public String activitys;

    /**
     * Returns the find field declared further down. In Java, field position within the class does
     * not affect access.
     */
    public String getFind() {
        return find;
    }

    public void setFind(String find) {
        this.find = find;
    }

    public String find;

    public String getActivitys() {
        return activitys;
    }

    public void setActivitys(String activitys) {
        this.activitys = activitys;
    }

    public String getChangshang() {
        return changshang;
    }

    public void setChangshang(String changshang) {
        this.changshang = changshang;
    }

    public String getCommentlist() {
        return commentlist;
    }

    public void setCommentlist(String commentlist) {
        this.commentlist = commentlist;
    }

    public String getGong() {
        return gong;
    }

    public void setGong(String gong) {
        this.gong = gong;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getLovelist() {
        return lovelist;
    }

    public void setLovelist(String lovelist) {
        this.lovelist = lovelist;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getPackinfos() {
        return packinfos;
    }

    public void setPackinfos(String packinfos) {
        this.packinfos = packinfos;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * A static getter for the serialization constant. It does not depend on any instance.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
