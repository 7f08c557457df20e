/*
 * Carries one cheat entry as received: an int id plus title, memaddress, addtime, gameid, memvalue
 * and isvideo strings. Because gameid is a String, it compares as text and not as a number, so
 * "0143096" and "143096" differ.
 */
package com.android.btgame.model;

public class CheatsBean {

    /**
     "id":5,
     "title":"\u9ad8\u8fbe",
     "memaddress":"zbWAZ1veWDYufkHwEzPEuugxr|fRXi1VLC8VWU6C7TACDvjbvEc7g",
     "addtime":"2017-12-16",
     "gameid":"143096",
     "memvalue":"FCRJXsP3SDU6rxiKFwGhcB4"
     */

    public int id;
    public String title;
    /**
     * memaddress and memvalue are held exactly as received, and nothing here decodes or checks
     * them, so any parsing happens wherever they are read.
     */
    public String memaddress;
    public String addtime;
    public String gameid;
    public String memvalue;
    /**
     * isvideo has accessors but is left out of toString, so logs built from toString do not show
     * it.
     */
    public String isvideo;

    public String getIsvideo() {
        return isvideo;
    }

    public void setIsvideo(String isvideo) {
        this.isvideo = isvideo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMemaddress() {
        return memaddress;
    }

    public void setMemaddress(String memaddress) {
        this.memaddress = memaddress;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public String getGameid() {
        return gameid;
    }

    public void setGameid(String gameid) {
        this.gameid = gameid;
    }

    public String getMemvalue() {
        return memvalue;
    }

    public void setMemvalue(String memvalue) {
        this.memvalue = memvalue;
    }

    @Override
    public String toString() {
        // Wraps every String field in quotes, so a null prints as 'null' and an empty string as
        // ''.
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
