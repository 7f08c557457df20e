/*
 * Holds one list response on top of BaseBean. data holds a page of AppInfo entries, alist, rlist,
 * slist and klist hold advert, rank, banner and label beans, and ismore is a string. Any list that
 * a response leaves out stays null.
 */
package com.zallalio.fbagame.model;

import com.zallalio.fbagame.dao.AppInfo;

import java.util.List;

public class DataListBean extends BaseBean {
    public String ismore;
    public List<HomeAdverBean> alist;
    public List<RankClassilyBean> rlist;
    public List<HomeItemBannerBean> slist;
    public List<HomeLabelBean> klist;
    public List<AppInfo> data;

    public List<AppInfo> getData() {
        return data;
    }

    public void setData(List<AppInfo> data) {
        this.data = data;
    }

    public List<HomeAdverBean> getAlist() {
        return alist;
    }

    public void setAlist(List<HomeAdverBean> alist) {
        this.alist = alist;
    }

    public List<RankClassilyBean> getRlist() {
        return rlist;
    }

    public void setRlist(List<RankClassilyBean> rlist) {
        this.rlist = rlist;
    }

    public List<HomeItemBannerBean> getSlist() {
        return slist;
    }

    public void setSlist(List<HomeItemBannerBean> slist) {
        this.slist = slist;
    }

    public List<HomeLabelBean> getKlist() {
        return klist;
    }

    public void setKlist(List<HomeLabelBean> klist) {
        this.klist = klist;
    }

    /**
     * These accessors are named getIsMore and setIsMore while the field is ismore, so a tool that
     * maps by property name sees isMore, not ismore.
     */
    public String getIsMore() {
        return ismore;
    }

    public void setIsMore(String ismore) {
        this.ismore = ismore;
    }
}
