package com.zallalio.fbagame.model;

import java.util.List;

/**
 * Response of the backend API; the fields are those that its users read.
 */
public class HomeIconInfo extends BaseBean {
    public List<HomeIconBean> data;

    public List<HomeIconBean> getData() {
        return data;
    }

    public void setData(List<HomeIconBean> data) {
        this.data = data;
    }

    /** One icon of the home navigation: its target type (location), list id, title and image. */
    public static class HomeIconBean {
        public String location;
        public String list_id;
        public String title;
        public String logo;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getList_id() {
            return list_id;
        }

        public void setList_id(String list_id) {
            this.list_id = list_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
