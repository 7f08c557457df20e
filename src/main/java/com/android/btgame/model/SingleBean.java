/*
 * Groups the home page's single-player data into three AppInfo lists plus one HomeLabelBean list,
 * each a public field with a plain getter and setter that hands out the list reference itself.
 */
package com.android.btgame.model;

import com.android.btgame.dao.AppInfo;

import java.util.List;

/*
*首页单机游戏大类
*
* */
public class SingleBean {
    public List<AppInfo> qlist;//全部游戏样式
    public List<AppInfo> rlist;//推荐游戏样式
    public List<AppInfo> alist;//每日新游样式

    /**
     * Unlike the other three lists this one holds HomeLabelBean items, and toString leaves it out,
     * so a logged instance never shows it.
     */
    public List<HomeLabelBean> klist;

    @Override
    public String toString() {
        return "SingleBean{" +
                "qlist=" + qlist +
                ", rlist=" + rlist +
                ", alist=" + alist +
                '}';
    }

    public List<AppInfo> getAlist() {
        return alist;
    }

    public List<HomeLabelBean> getKlist() {
        return klist;
    }

    public List<AppInfo> getQlist() {
        return qlist;
    }

    public List<AppInfo> getRlist() {
        return rlist;
    }

    public void setAlist(List<AppInfo> alist) {
        this.alist = alist;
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
}
