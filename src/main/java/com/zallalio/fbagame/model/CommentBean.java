/*
 * A comment record with int id, pingfen, dignum and pinnum and five string fields, all with
 * getters and setters. The ints default to 0 when not set.
 */
package com.zallalio.fbagame.model;

public class CommentBean {

    public int id;
    public String username;
    public String msg;
    public String addtime;
    public int pingfen;
    public String unionid;
    public int dignum;
    public int pinnum;
    public String logo;

    public String getAddtime() {
        return addtime;
    }

    public int getDignum() {
        return dignum;
    }

    public int getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getMsg() {
        return msg;
    }

    public int getPingfen() {
        return pingfen;
    }

    public int getPinnum() {
        return pinnum;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUsername() {
        return username;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setDignum(int dignum) {
        this.dignum = dignum;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setPingfen(int pingfen) {
        this.pingfen = pingfen;
    }

    public void setPinnum(int pinnum) {
        this.pinnum = pinnum;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * logo is not included. Every other field appears in declaration order.
     */
    @Override
    public String toString() {
        return "CommentBean{" +
                "id=" + id +
                ", username='" + username + '\'' +
                ", msg='" + msg + '\'' +
                ", addtime='" + addtime + '\'' +
                ", pingfen=" + pingfen +
                ", unionid='" + unionid + '\'' +
                ", dignum=" + dignum +
                ", pinnum=" + pinnum +
                '}';
    }
}
