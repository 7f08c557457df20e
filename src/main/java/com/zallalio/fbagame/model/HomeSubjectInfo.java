package com.zallalio.fbagame.model;

import java.util.List;

/**
 * Response of the backend API; the fields are those that its users read: a page of topics (list),
 * or one topic with its games (slist, data).
 */
public class HomeSubjectInfo extends BaseBean {
    public List<ListBean> list;
    public List<ListBean> slist;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public List<ListBean> getSlist() {
        return slist;
    }

    public void setSlist(List<ListBean> slist) {
        this.slist = slist;
    }

    /** One topic: id, name, picture, summary and date. */
    public static class ListBean {
        public String id;
        public String name;
        public String logo;
        public String summary;
        public String dateline;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }
    }

    /** One recommended topic card: id, title, its games' pictures, picture, summary and date. */
    public static class TuijianBean {
        public String id;
        public String title;
        public String[] images;
        public String slogo;
        public String summary;
        public String dateline;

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

        public String[] getImages() {
            return images;
        }

        public void setImages(String[] images) {
            this.images = images;
        }

        public String getSlogo() {
            return slogo;
        }

        public void setSlogo(String slogo) {
            this.slogo = slogo;
        }

        public String getSummary() {
            return summary;
        }

        public void setSummary(String summary) {
            this.summary = summary;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }
    }
}
