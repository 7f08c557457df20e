/*
 * Maps a task-list response made of BaseBean's fields plus a list of PlayTastBean entries, each a
 * flat set of String fields with plain accessors. Both classes override toString to build a
 * bracketed dump for logging, and the outer dump nests the inner ones by concatenating the list,
 * which calls each element's toString in turn. PlayTastBean is a non-static inner class, so a
 * reflective parser must supply an enclosing PlayTastInfo when it creates items.
 */
package com.zallalio.fbagame.model;

import java.util.ArrayList;

/**
 * Task list response; data is null, not empty, when missing.
 */
public class PlayTastInfo extends BaseBean {

    public ArrayList<PlayTastBean> data;

    public ArrayList<PlayTastBean> getData() {
        return data;
    }

    public void setData(ArrayList<PlayTastBean> data) {
        this.data = data;
    }


    /**
     * Prints each task through PlayTastBean.toString.
     */
    @Override
    public String toString() {
        // Concatenating the list calls ArrayList.toString, giving data=[PlayTastBean{...}, ...]
        // for a filled list, data=[] for an empty one and data=null when the key was missing;
        // BaseBean's inherited fields do not appear.
        return "PlayTastInfo{" +
                "data=" + data +
                '}';
    }

    /**
     * Inner class; creating one requires a PlayTastInfo instance.
     */
    public class PlayTastBean {
        public String id;
        public String tasktype;
        /**
         * Separate from id; kept as raw text.
         */
        public String ids;
        public String unionid;
        /**
         * Flag kept as text; compare strings, not numbers.
         */
        public String isexist;
        public String remarks;
        /**
         * Spelled startime; the key must match that spelling.
         */
        public String startime;
        /**
         * endtime is stored as sent; nothing here checks it against startime or parses it as a
         * time.
         */
        public String endtime;
        /**
         * Text here, unlike the int consume in PointsBean.
         */
        public String consume;
        public String logo;
        public String title;
        public String baoname;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * tasktype is raw text, so code branching on task kind must compare strings, and null
         * falls through any such comparison.
         */
        public String getTasktype() {
            return tasktype;
        }

        public void setTasktype(String tasktype) {
            this.tasktype = tasktype;
        }

        public String getIds() {
            return ids;
        }

        public void setIds(String ids) {
            this.ids = ids;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public String getIsexist() {
            return isexist;
        }

        public void setIsexist(String isexist) {
            this.isexist = isexist;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getStartime() {
            return startime;
        }

        public void setStartime(String startime) {
            this.startime = startime;
        }

        public String getEndtime() {
            return endtime;
        }

        public void setEndtime(String endtime) {
            this.endtime = endtime;
        }

        /**
         * Returns the text unparsed; callers doing arithmetic must handle null and non-numeric
         * values.
         */
        public String getConsume() {
            return consume;
        }

        public void setConsume(String consume) {
            this.consume = consume;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBaoname() {
            return baoname;
        }

        public void setBaoname(String baoname) {
            // Plain assignment; null is accepted and later prints nowhere, since toString leaves
            // this field out.
            this.baoname = baoname;
        }

        /**
         * Omits logo, title and baoname.
         */
        @Override
        public String toString() {
            // Each string field is wrapped in single quotes, so a null prints as 'null' and an
            // empty string as '', which keeps the two distinguishable in logs.
            return "PlayTastBean{" +
                    "id='" + id + '\'' +
                    ", tasktype='" + tasktype + '\'' +
                    ", ids='" + ids + '\'' +
                    ", unionid='" + unionid + '\'' +
                    ", isexist='" + isexist + '\'' +
                    ", remarks='" + remarks + '\'' +
                    ", startime='" + startime + '\'' +
                    ", endtime='" + endtime + '\'' +
                    ", consume='" + consume + '\'' +
                    '}';
        }
    }
}
