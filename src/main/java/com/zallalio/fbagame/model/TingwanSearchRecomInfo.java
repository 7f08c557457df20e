/*
 * Holds two keyword lists, remen of RemenBean and searc of SearcBean, alongside msg, status and
 * totalpage strings. The two static nested classes share word, logo, appid, color and fontsize,
 * and RemenBean also has isEmu. Nothing is checked or converted, and none of the three classes has
 * a toString.
 */
package com.zallalio.fbagame.model;

import java.util.List;

/**
 * 搜索推荐热门以及热搜数据类
 */

public class TingwanSearchRecomInfo {

    public String msg;
    public String status;
    /**
     * Stored as text, so page arithmetic must parse it first, and a non-numeric value fails that
     * parse.
     */
    public String totalpage;
    public List<RemenBean> remen;
    public List<SearcBean> searc;

    /**
     * Reads msg. There is no getMsg, so callers use getMag to get this field, and setMag to set
     * it.
     */
    public String getMag() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalpage() {
        return totalpage;
    }

    public List<RemenBean> getRemen() {
        return remen;
    }

    public List<SearcBean> getSearc() {
        return searc;
    }

    public void setMag(String msg) {
        this.msg = msg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalpage(String totalpage) {
        this.totalpage = totalpage;
    }

    public void setRemen(List<RemenBean> remen) {
        this.remen = remen;
    }

    public void setSearc(List<SearcBean> searc) {
        this.searc = searc;
    }

    /**
     * This is a static nested class, so entries can be created without an outer
     * TingwanSearchRecomInfo.
     */
    public static class RemenBean {

        public String word;
        public String logo;
        public String appid;
        /**
         * A string, not a boolean. Only RemenBean carries it, so SearcBean entries have no such
         * value.
         */
        public String isEmu;
        /**
         * color and fontsize are stored as raw text. Turning them into a displayable color or size
         * is left to the code that reads them.
         */
        public String color;
        public String fontsize;

        public String getWord() {
            return word;
        }

        public String getLogo() {
            return logo;
        }

        public String getAppid() {
            return appid;
        }

        public String getIsEmu() {
            return isEmu;
        }

        public String getColor() {
            return color;
        }

        public String getFontsize() {
            return fontsize;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setIsEmu(String isEmu) {
            this.isEmu = isEmu;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setFontsize(String fontsize) {
            this.fontsize = fontsize;
        }
    }

    /**
     * Has the same fields as RemenBean except isEmu. The two classes share no base type, so code
     * that handles both must treat them separately.
     */
    public static class SearcBean {

        public String word;
        public String logo;
        public String appid;
        public String color;
        public String fontsize;

        public String getWord() {
            return word;
        }

        public String getLogo() {
            return logo;
        }

        public String getAppid() {
            return appid;
        }

        public String getColor() {
            return color;
        }

        public String getFontsize() {
            return fontsize;
        }

        public void setWord(String word) {
            this.word = word;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setFontsize(String fontsize) {
            this.fontsize = fontsize;
        }
    }
}
