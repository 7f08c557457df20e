/*
 * Represents one message entry that can hold nested entries of the same type in subdata, forming a
 * tree. Every field except subdata is a string with a plain getter and setter, and nothing is
 * checked. toString walks the whole tree by printing subdata, whose elements print themselves in
 * turn.
 */
package com.zallalio.fbagame.model;

import java.util.ArrayList;

public class UserMsgListBean {

    public String username;
    public String isadmin;
    public String images;
    public String addtime;
    public String msg;
    /**
     * pid and id are both strings. Nothing in this class links an entry's pid to a parent's id, so
     * how replies nest depends only on how subdata is filled.
     */
    public String pid;
    public String unionid;
    public String updatetime;
    public String ishot;
    public String id;
    public String managermsg;
    /**
     * Has the same type as this class, so nesting may go to any depth. It is null when no nested
     * entries were set.
     */
    public ArrayList<UserMsgListBean> subdata;
    /**
     * The only field left out of toString.
     */
    public String gamename;

    public String getUsername() {
        return username;
    }

    public String getIsadmin() {
        return isadmin;
    }

    public String getImages() {
        return images;
    }

    public String getAddtime() {
        return addtime;
    }

    public String getMsg() {
        return msg;
    }

    public String getPid() {
        return pid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getIshot() {
        return ishot;
    }

    public String getId() {
        return id;
    }

    public String getManagermsg() {
        return managermsg;
    }

    public ArrayList<UserMsgListBean> getSubdata() {
        return subdata;
    }

    public String getGamename() {
        return gamename;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setIsadmin(String isadmin) {
        this.isadmin = isadmin;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setIshot(String ishot) {
        this.ishot = ishot;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManagermsg(String managermsg) {
        this.managermsg = managermsg;
    }

    public void setSubdata(ArrayList<UserMsgListBean> subdata) {
        this.subdata = subdata;
    }

    /**
     * Recurses through subdata via each list's toString, so the output grows with every nested
     * entry. If an entry appeared inside its own subdata, printing would recurse until the stack
     * overflows.
     */
    @Override
    public String toString() {
        return "UserMsgListBean{" +
                "id='" + id + '\'' +
                ", username='" + username + '\'' +
                ", msg='" + msg + '\'' +
                ", addtime='" + addtime + '\'' +
                ", managermsg='" + managermsg + '\'' +
                ", ishot='" + ishot + '\'' +
                ", images='" + images + '\'' +
                ", updatetime='" + updatetime + '\'' +
                ", unionid='" + unionid + '\'' +
                ", pid='" + pid + '\'' +
                ", isadmin='" + isadmin + '\'' +
                ", subdata=" + subdata +
                '}';
    }
}
