/*
 * Adds to BaseBean a list of Data entries, each with twelve string fields and one int description.
 * Data is a static nested class, so entries can be built without an outer SquareListBean. Its
 * description setter returns the entry itself for chaining, and its toString reports only
 * description.
 */
package com.zallalio.fbagame.model;

import android.support.annotation.NonNull;

import java.util.ArrayList;

/**
 * 神社列表bean
 */

public class SquareListBean extends BaseBean {


    /**
     * Exposed both directly and through the accessors. getData returns this same list rather than
     * a copy, so changes made through it show in this bean.
     */
    public ArrayList<Data> data;

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public static class Data {
        public String game_id;
        public String title;
        public String content;
        public String catid;
        public String id;
        public String keywords;
        public String logo;
        /**
         * Held as one string, and nothing in this class splits it into separate values.
         */
        public String images;
        public String video_url;
        /**
         * The only int field, so it defaults to 0 when never set and cannot hold null.
         */
        public int description;
        public String username;
        public String avatar;
        public String actiontype;

        public String getActiontype() {
            return actiontype;
        }

        public void setActiontype(String actiontype) {
            this.actiontype = actiontype;
        }

        public String getGame_id() {
            return game_id;
        }

        public void setGame_id(String game_id) {
            this.game_id = game_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCatid() {
            return catid;
        }

        public void setCatid(String catid) {
            this.catid = catid;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getKeywords() {
            return keywords;
        }

        public void setKeywords(String keywords) {
            this.keywords = keywords;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public int getDescription() {
            return description;
        }

        /**
         * Returns this so calls can chain: new Data().setDescription(3).getDescription() gives 3.
         * The other setters return void and cannot be chained.
         */
        public Data setDescription(int description) {
            this.description = description;
            return this;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Prints only description, for example Description is 3. Entries with different titles or
         * ids but the same description therefore print identically.
         */
        @Override
        @NonNull
        public String toString() {
            return "Description is " + description;
        }
    }
}
