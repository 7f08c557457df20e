/*
 * Holds one response that adds an AdvBean list and two AppInfo lists to what BaseInfo carries;
 * each list is public and also reachable through a getter and setter that pass the reference
 * through unchecked.
 */
package com.zallalio.fbagame.model;

import com.zallalio.fbagame.dao.AppInfo;

import java.util.List;

/**
 * Adds three lists to the fields inherited from BaseInfo; any of them may be null.
 */
public class EmuHotInfo extends BaseInfo {

    public List<AdvBean> advlist;
    /**
     * tipslist and theylist share the AppInfo element type, so code that renders one can take the
     * other.
     */
    public List<AppInfo> tipslist;
    public List<AppInfo> theylist;

    public List<AppInfo> getTipslist() {
        return tipslist;
    }

    public void setTipslist(List<AppInfo> tipslist) {
        this.tipslist = tipslist;
    }

    public List<AdvBean> getAdvlist() {
        return advlist;
    }

    public void setAdvlist(List<AdvBean> advlist) {
        this.advlist = advlist;
    }

    public List<AppInfo> getTheylist() {
        return theylist;
    }

    public void setTheylist(List<AppInfo> theylist) {
        this.theylist = theylist;
    }
}
