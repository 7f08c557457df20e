/*
 * Describes a single skill entry for a game: every field is a public string with a getter and
 * setter, and nothing here parses, checks or converts the values, so ids, times and ordering keys
 * all stay text.
 */
package com.android.btgame.model;

/*
*游戏技能查询
* */
public class SkillItem {

    /**
     * Identifiers are text, so compare them with equals rather than ==.
     */
    public String id;
    public String title;
    public String addtime;
    public String gameid;
    /**
     * Held as text: compared as strings, "10" sorts before "9", so parse it to a number first if
     * numeric order is wanted.
     */
    public String orderby;
    public String logo;
    public String skillname;//游戏技能
    /**
     * The setter accepts any string, so a value outside the listed letters, or null, reaches
     * callers unchanged.
     */
    public String skilltype;//类型 A：召唤技能 B：魂技 C：魂环编辑 D：面板操作 E：蚊子腿 F：主页-游戏截图 H：特殊技巧 J：进阶腿
    public String skillset;//技能介绍
    public String skillkey;//技能键
    public String skillimg;//技能字段

    public String getAddtime() {
        return addtime;
    }

    public String getGameid() {
        return gameid;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getOrderby() {
        return orderby;
    }

    public String getSkillimg() {
        return skillimg;
    }

    public String getSkillname() {
        return skillname;
    }

    public String getSkillset() {
        return skillset;
    }

    public String getSkilltype() {
        return skilltype;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setOrderby(String orderby) {
        this.orderby = orderby;
    }

    public void setSkillimg(String skillimg) {
        this.skillimg = skillimg;
    }

    public void setSkillname(String skillname) {
        this.skillname = skillname;
    }

    public void setSkillset(String skillset) {
        this.skillset = skillset;
    }

    public void setSkilltype(String skilltype) {
        this.skilltype = skilltype;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * skillkey's accessors sit apart from the alphabetical block above but behave the same way.
     */
    public String getSkillkey() {
        return skillkey;
    }
    public void setSkillkey(String skillkey) {
        this.skillkey = skillkey;
    }
    @Override
    public String toString() {
        // Lists all eleven fields in declaration order, each wrapped in single quotes, so a null
        // shows as 'null'.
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
