/*
 * Bundles three lists of AppInfo (qlist, rlist and alist) and one list of HomeLabelBean (klist),
 * with plain getters and setters. Any of the lists may be null if it was never set.
 */
package com.zallalio.fbagame.model;

import com.zallalio.fbagame.dao.AppInfo;

import java.util.List;

public class SingleBean {

    public List<AppInfo> qlist;
    public List<AppInfo> rlist;
    public List<AppInfo> alist;
    public List<HomeLabelBean> klist;

    public List<AppInfo> getQlist() {
        return qlist;
    }

    public List<AppInfo> getRlist() {
        return rlist;
    }

    public List<AppInfo> getAlist() {
        return alist;
    }

    public List<HomeLabelBean> getKlist() {
        return klist;
    }

    public void setKlist(List<HomeLabelBean> klist) {
        this.klist = klist;
    }

    public void setQlist(List<AppInfo> qlist) {
        this.qlist = qlist;
    }

    public void setRlist(List<AppInfo> rlist) {
        this.rlist = rlist;
    }

    public void setAlist(List<AppInfo> alist) {
        this.alist = alist;
    }

    /**
     * Covers qlist, rlist and alist only, so klist is never printed. Each list renders through its
     * own toString, so the output grows with the length of each list.
     */
    @Override
    public String toString() {
        return "SingleBean{" +
                "qlist=" + qlist +
                ", rlist=" + rlist +
                ", alist=" + alist +
                '}';
    }
}
