/*
 * Holds a message, a status, a page count stored as a String, and two lists built from static
 * nested types. TuijianBean holds tagname and logo; ListsBean holds categoryid, categoryname and
 * tagname. Both nested types have getters and setters.
 */
package com.zallalio.fbagame.model;

import java.util.List;

public class ClassfyBean {

    public String msg;
    public String status;
    /**
     * This page count is a String, unlike BaseInfo's int totalpage. Callers must parse it, and
     * parsing a non-numeric value throws NumberFormatException.
     */
    public String totalpage;
    public List<TuijianBean> tuijian;
    public List<ListsBean> lists;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTotalpage() {
        return totalpage;
    }

    public void setTotalpage(String totalpage) {
        this.totalpage = totalpage;
    }

    public List<TuijianBean> getTuijian() {
        return tuijian;
    }

    public void setTuijian(List<TuijianBean> tuijian) {
        this.tuijian = tuijian;
    }

    public List<ListsBean> getLists() {
        return lists;
    }

    public void setLists(List<ListsBean> lists) {
        this.lists = lists;
    }

    /**
     * The nested beans do not override toString, so the tuijian and lists entries print as the
     * class name followed by a hash code.
     */
    @Override
    public String toString() {
        return "ClassfyBean{" +
                "msg='" + msg + '\'' +
                ", status='" + status + '\'' +
                ", totalpage='" + totalpage + '\'' +
                ", tuijian=" + tuijian +
                ", lists=" + lists +
                '}';
    }

    /**
     * Static, so it can be created without a ClassfyBean.
     */
    public static class TuijianBean {

        public String tagname;
        public String logo;

        public String getLogo() {
            return logo;
        }

        public String getTagname() {
            return tagname;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setTagname(String tagname) {
            this.tagname = tagname;
        }
    }

    public static class ListsBean {

        public String categoryid;
        public String categoryname;
        public String tagname;

        public String getCategoryid() {
            return categoryid;
        }

        public String getCategoryname() {
            return categoryname;
        }

        public String getTagname() {
            return tagname;
        }

        public void setCategoryid(String categoryid) {
            this.categoryid = categoryid;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public void setTagname(String tagname) {
            this.tagname = tagname;
        }
    }
}
