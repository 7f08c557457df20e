/*
 * A serializable holder of msg, status, showtype and a list of ListBean entries. Neither class
 * declares a serialVersionUID, so the JVM derives one from each class's structure, and any change
 * to its members changes that value.
 */
package com.zallalio.fbagame.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BannerInfo implements Serializable {

    public String msg;
    public String status;
    public ArrayList<ListBean> list;
    public int showtype;

    public ArrayList<ListBean> getList() {
        return list;
    }

    /**
     * getMag and setMag read and write the msg field. A tool that works from accessor names will
     * see a property called "mag", not "msg".
     */
    public String getMag() {
        return msg;
    }

    public String getStatus() {
        return status;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    public void setMag(String mag) {
        this.msg = mag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getShowtype() {
        return showtype;
    }

    public void setShowtype(int showtype) {
        this.showtype = showtype;
    }

    /**
     * ListBean must be Serializable because serializing a BannerInfo also serializes every element
     * in list. A non-serializable element would throw NotSerializableException. Being static, it
     * can be created without a BannerInfo.
     */
    public static class ListBean implements Serializable {

        public String id;
        public String name;
        public String picture;
        public String url;
        public String dianjiact;//跳转指令


        public String viewtime;


        public String getDianjiact() {
            return dianjiact;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPicture() {
            return picture;
        }

        public String getUrl() {
            return url;
        }

        public String getViewtime() {
            return viewtime;
        }

        public void setDianjiact(String dianjiact) {
            this.dianjiact = dianjiact;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPicture(String picture) {
            this.picture = picture;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setViewtime(String viewtime) {
            this.viewtime = viewtime;
        }
    }
}
