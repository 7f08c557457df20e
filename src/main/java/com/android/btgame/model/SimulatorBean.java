/*
 * Holds one emulator entry as public string fields with matching getters and setters; nothing is
 * validated or converted, so every value, flags and numbers alike, stays as the text it was given.
 */
package com.android.btgame.model;

//模拟器信息实体类
public class SimulatorBean {
    public String name;//模拟器名字
    public String url;//模拟器下载地址
    public String rname;//模拟器显示在页面上的名字
    public String baoming;//模拟器底部的提示语
    /**
     * Kept as text, so checks must compare against the string "1"; null or any other value is not
     * the "1" case.
     */
    public String isext;//是否是扩展的模拟器  1  是  0  不是
    public String emuname;// 模拟器包名
    public String banbenhao;//模拟器版本号

    public String getBanbenhao() {
        return banbenhao;
    }

    public String getBaoming() {
        return baoming;
    }

    public String getEmuname() {
        return emuname;
    }

    public String getIsext() {
        return isext;
    }

    public String getName() {
        return name;
    }

    public String getRname() {
        return rname;
    }

    public String getUrl() {
        return url;
    }

    public void setBanbenhao(String banbenhao) {
        this.banbenhao = banbenhao;
    }

    public void setBaoming(String baoming) {
        this.baoming = baoming;
    }

    public void setEmuname(String emuname) {
        this.emuname = emuname;
    }

    public void setIsext(String isext) {
        this.isext = isext;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints only name, url, rname and baoming; isext, emuname and banbenhao do not appear in
        // this output.
        return "SimulatorBean{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", rname='" + rname + '\'' +
                ", baoming='" + baoming + '\'' +
                '}';
    }
}
