/*
 * Holds one comment from a list response: id, author username and unionid, msg text, addtime,
 * pingfen score, two vote counters and a logo. The sample above shows the JSON shape, and
 * username, unionid and logo are not in it, so they stay null whenever a response omits them.
 */
package com.android.btgame.model;

public class CommentBean {

    /**
     [{
     "id":17,
     "msg":"\u6253\u53d1\u6253\u53d1\u7b2c",
     "addtime":"2017-11-13 11:50:41",
     "pingfen":"10",
     "dignum":0,
     "pinnum":4
     }]
     */

    public int id;
    public String username;
    public String msg;
    public String addtime;
    /**
     * pingfen is an int, but the sample sends it quoted as "10", so the parser that fills this
     * bean must turn that text into a number.
     */
    public int pingfen;
    public String unionid;
    public int dignum;  //踩的数量
    public int pinnum;  //赞的数量
    /**
     * logo has a getter and setter but is left out of toString.
     */
    public String logo;

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public int getPingfen() {
        return pingfen;
    }

    public void setPingfen(int pingfen) {
        this.pingfen = pingfen;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getDignum() {
        return dignum;
    }

    public void setDignum(int dignum) {
        this.dignum = dignum;
    }

    public int getPinnum() {
        return pinnum;
    }

    public void setPinnum(int pinnum) {
        this.pinnum = pinnum;
    }

    @Override
    public String toString() {
        // Prints both counters as plain ints, so a comment with no votes shows dignum=0 and
        // pinnum=0 and is not skipped.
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
