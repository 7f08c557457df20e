/*
 * Holds three lists of AppInfo (list, downlist and tuijian), plus status, an int page count and a
 * message stored in a field called mag. BaseBean calls that field msg. The static nested AdvBean
 * is a separate holder of five strings with accessors. Because it is static, it can be created
 * without a BaseInfo.
 */
package com.zallalio.fbagame.model;

import com.zallalio.fbagame.dao.AppInfo;

import java.util.List;

public class BaseInfo {

    public String mag;
    public String status;
    /**
     * totalpage is an int here, so it defaults to 0. ClassfyBean stores the same name as a String.
     */
    public int totalpage;
    public List<AppInfo> list;
    public List<AppInfo> downlist;
    public List<AppInfo> tuijian;

    public List<AppInfo> getDownlist() {
        return downlist;
    }

    public void setDownlist(List<AppInfo> downlist) {
        this.downlist = downlist;
    }

    public List<AppInfo> getTuijian() {
        return tuijian;
    }

    public void setTuijian(List<AppInfo> tuijian) {
        this.tuijian = tuijian;
    }


    public String getMag() {
        return mag;
    }

    public void setMag(String mag) {
        this.mag = mag;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(int totalpage) {
        this.totalpage = totalpage;
    }

    public List<AppInfo> getList() {
        return list;
    }

    public void setList(List<AppInfo> list) {
        this.list = list;
    }

    public static class AdvBean {

        public String logo;
        public String word;
        public String appid;
        public String fontsize;
        public String color;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getWord() {
            return word;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getFontsize() {
            return fontsize;
        }

        public void setFontsize(String fontsize) {
            this.fontsize = fontsize;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }

}
