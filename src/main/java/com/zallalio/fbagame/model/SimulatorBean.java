/*
 * Carries seven string fields, with a getter and a setter for each. No value is checked, converted
 * or defaulted, so every field stays null until it is set.
 */
package com.zallalio.fbagame.model;

public class SimulatorBean {

    public String name;
    public String url;
    public String rname;
    public String emuname;
    public String isext;
    public String baoming;
    public String banbenhao;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getRname() {
        return rname;
    }

    public String getEmuname() {
        return emuname;
    }

    public String getIsext() {
        return isext;
    }

    public String getBaoming() {
        return baoming;
    }

    public String getBanbenhao() {
        return banbenhao;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRname(String rname) {
        this.rname = rname;
    }

    public void setEmuname(String emuname) {
        this.emuname = emuname;
    }

    public void setIsext(String isext) {
        this.isext = isext;
    }

    public void setBaoming(String baoming) {
        this.baoming = baoming;
    }

    public void setBanbenhao(String banbenhao) {
        this.banbenhao = banbenhao;
    }

    /**
     * Prints only name, url, rname and baoming, leaving out emuname, isext and banbenhao. Two
     * beans that differ only in those fields therefore print the same. A null field prints as the
     * text null.
     */
    @Override
    public String toString() {
        return "SimulatorBean{" +
                "name='" + name + '\'' +
                ", url='" + url + '\'' +
                ", rname='" + rname + '\'' +
                ", baoming='" + baoming + '\'' +
                '}';
    }
}
