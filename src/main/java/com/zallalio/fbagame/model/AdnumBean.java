/*
 * Holds four string values with getters and setters. toString reports only num and open; downnum
 * and downopen are left out, so they do not appear in logs built from it.
 */
package com.zallalio.fbagame.model;

public class AdnumBean {
    public String num;
    public String open;
    public String downnum;//下载前提条件
    public String downopen;//是否开启下载

    public String getDownnum() {
        return downnum;
    }

    public String getDownopen() {
        return downopen;
    }

    public String getNum() {
        return num;
    }

    public String getOpen() {
        return open;
    }

    public void setDownnum(String downnum) {
        this.downnum = downnum;
    }

    public void setDownopen(String downopen) {
        this.downopen = downopen;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    @Override
    public String toString() {
        return "AdnumBean{" +
                "num='" + num + '\'' +
                ", open='" + open + '\'' +
                '}';
    }
}
