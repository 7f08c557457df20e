/*
 * Models a message as a tree node: each UserMsgListBean holds its own text fields plus subdata, a
 * list of more UserMsgListBean objects, so replies nest to any depth. Every field is public and
 * stored as text with plain accessors, and flags such as ishot and isadmin stay strings that only
 * an equals check can test.
 */
package com.android.btgame.model;

import java.util.ArrayList;

public class UserMsgListBean {
    public String id;//id
    public String username;//联系人
    public String msg;//留言或回复内容
    public String addtime;// 留言时间
    public String gamename;//回复的游戏
    public String managermsg;//管理员的聊天记录
    public String ishot;//是否是置顶
    public String images;// 留言的图片
    public String updatetime;//最近时间
    public String unionid;//工会ID
    public String pid;
    /**
     * Compare with equals("1"); null or any value other than "1" is not the admin case.
     */
    public String isadmin;//是否是管理员  1 是  0不是
    /**
     * Children of the same type, each of which may carry its own subdata, so walking the whole
     * tree needs recursion or a stack; code reading it must handle null as well as an empty list.
     */
    public ArrayList<UserMsgListBean> subdata;

    public String getAddtime() {
        return addtime;
    }

    public String getGamename() {
        return gamename;
    }

    public String getId() {
        return id;
    }

    public String getImages() {
        return images;
    }

    public String getIsadmin() {
        return isadmin;
    }

    public String getIshot() {
        return ishot;
    }

    public String getManagermsg() {
        return managermsg;
    }

    public String getMsg() {
        return msg;
    }

    public String getPid() {
        return pid;
    }

    public ArrayList<UserMsgListBean> getSubdata() {
        return subdata;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public String getUsername() {
        return username;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setGamename(String gamename) {
        this.gamename = gamename;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setIsadmin(String isadmin) {
        this.isadmin = isadmin;
    }

    public void setIshot(String ishot) {
        this.ishot = ishot;
    }

    public void setManagermsg(String managermsg) {
        this.managermsg = managermsg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setSubdata(ArrayList<UserMsgListBean> subdata) {
        this.subdata = subdata;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        // Leaves out gamename, and prints subdata through this same method, so the output includes
        // every nested level; a bean that appears inside its own subdata would recurse until the
        // stack overflows.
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
