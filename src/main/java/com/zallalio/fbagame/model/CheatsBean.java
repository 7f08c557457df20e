/*
 * A holder with an int id and six string fields, each with a getter and setter. toString prints
 * id, title, memaddress, addtime, gameid and memvalue, but leaves out isvideo.
 */
package com.zallalio.fbagame.model;

public class CheatsBean {

    /**
     * id is a primitive int, so it reads 0 when not set rather than null.
     */
    public int id;
    public String title;
    public String memaddress;
    public String addtime;
    public String gameid;
    public String memvalue;
    public String isvideo;//是否有视频

    public String getAddtime() {
        return addtime;
    }

    public String getGameid() {
        return gameid;
    }

    public int getId() {
        return id;
    }

    public String getIsvideo() {
        return isvideo;
    }

    public String getMemaddress() {
        return memaddress;
    }

    public String getMemvalue() {
        return memvalue;
    }

    public String getTitle() {
        return title;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsvideo(String isvideo) {
        this.isvideo = isvideo;
    }

    public void setMemaddress(String memaddress) {
        this.memaddress = memaddress;
    }

    public void setMemvalue(String memvalue) {
        this.memvalue = memvalue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * isvideo is missing from this output. Add it here if logs need it.
     */
    @Override
    public String toString() {
        return "CheatsBean{" +
                "id=" + id +
                ", title='" + title + '\'' +
                ", memaddress='" + memaddress + '\'' +
                ", addtime='" + addtime + '\'' +
                ", gameid='" + gameid + '\'' +
                ", memvalue='" + memvalue + '\'' +
                '}';
    }
}
