/*
 * Maps the home page response into six AppInfo lists plus a status code, a page total and a
 * message string. Unlike most sibling model classes it extends no base class, so status and the
 * message are declared here. Because status is an int, a missing key yields 0, which is also the
 * value shown in the sample, so a missing status cannot be told apart from that one. Getters and
 * setters pass list references straight through, so a caller that mutates a returned list changes
 * this object.
 */
package com.zallalio.fbagame.model;

import com.zallalio.fbagame.dao.AppInfo;

import java.util.List;

/**
 * Home page response; each list stays null when its key is absent, so check before iterating.
 */
public class HomeInfo {

    /**
     * status : 0
     * thisweek : [{"appid":"230877","update":"1510709664","grade":"6.0","gversion":"3.14.3","size":"368.5MB","state":"0","isnetworkgame":"0","isopentest":"0","name":"修仙求道","state_desc":"即将开测","download":"532","mainplatform":"电脑版模拟器","issimulation":"sim","subcategory":"miniORPG","isshowdesplus":"0","maintype":"MORPG","isapi":"0","isshoworder":"0","apiover":"0","apiopen":"0","status":"0","isyx":"0","togetherbro_state":"0"}]
     * childhood : [{"appid":"230877","update":"1510709664","grade":"6.0","gversion":"3.14.3","size":"368.5MB","state":"0","isnetworkgame":"0","isopentest":"0","name":"修仙求道","state_desc":"即将开测","download":"532","mainplatform":"电脑版模拟器","issimulation":"sim","subcategory":"miniORPG","isshowdesplus":"0","maintype":"MORPG","isapi":"0","isshoworder":"0","apiover":"0","apiopen":"0","status":"0","isyx":"0","togetherbro_state":"0"}]
     * hot : [{"appid":"230877","update":"1510709664","grade":"6.0","gversion":"3.14.3","size":"368.5MB","state":"0","isnetworkgame":"0","isopentest":"0","name":"修仙求道","state_desc":"即将开测","download":"532","mainplatform":"电脑版模拟器","issimulation":"sim","subcategory":"miniORPG","isshowdesplus":"0","maintype":"MORPG","isapi":"0","isshoworder":"0","apiover":"0","apiopen":"0","status":"0","isyx":"0","togetherbro_state":"0"}]
     */

    public int status;
    public List<AppInfo> recalllist;//推荐的游戏
    /**
     * thisweek, childhood and hot each match a key in the sample above, where every item carries
     * the same AppInfo fields, so one adapter can render any of them.
     */
    public List<AppInfo> thisweek;
    public List<AppInfo> childhood;
    public List<AppInfo> hot;
    /**
     * theylist and ppt have no entry in the sample; they remain null unless the response includes
     * those keys.
     */
    public List<AppInfo> theylist;
    public List<AppInfo> ppt;
    /**
     * Pages total; 0 when missing, which a pager would read as no pages.
     */
    public int totalpage;
    /**
     * Named mag, not msg; the response key must match this spelling.
     */
    public String mag;

    /**
     * Returns the text as parsed; null when the key was absent.
     */
    public String getMag() {
        return mag;
    }

    public void setMag(String mag) {
        this.mag = mag;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public List<AppInfo> getPpt() {
        return ppt;
    }

    public void setPpt(List<AppInfo> ppt) {
        this.ppt = ppt;
    }

    public List<AppInfo> getRecalllist() {
        return recalllist;
    }

    public void setRecalllist(List<AppInfo> recalllist) {
        this.recalllist = recalllist;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored list itself, so adding to it alters this response object.
     */
    public List<AppInfo> getThisweek() {
        return thisweek;
    }

    public void setThisweek(List<AppInfo> thisweek) {
        this.thisweek = thisweek;
    }

    public List<AppInfo> getChildhood() {
        return childhood;
    }

    public void setChildhood(List<AppInfo> childhood) {
        this.childhood = childhood;
    }

    public List<AppInfo> getHot() {
        return hot;
    }

    public void setHot(List<AppInfo> hot) {
        this.hot = hot;
    }

    public List<AppInfo> getTheylist() {
        return theylist;
    }

    /**
     * Stores the given reference as is; passing null clears the section.
     */
    public void setTheylist(List<AppInfo> theylist) {
        this.theylist = theylist;
    }

}
