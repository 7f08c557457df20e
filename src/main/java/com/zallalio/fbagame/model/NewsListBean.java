package com.zallalio.fbagame.model;

import java.util.List;

/**
 * One page of news: type 1 messages or type 2 activities. Times are in seconds.
 */
public class NewsListBean extends BaseBean {
    public List<DataBase> data;

    public List<DataBase> getData() {
        return data;
    }

    public void setData(List<DataBase> data) {
        this.data = data;
    }

    public static class DataBase {
        public String id;
        public String title;
        public String description;
        public String logo;
        public String addtime;
        public String startime;
        public String endtime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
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
    }
}
