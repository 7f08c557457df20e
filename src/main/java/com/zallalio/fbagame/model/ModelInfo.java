package com.zallalio.fbagame.model;

import java.util.List;

/**
 * Response of the backend API; the fields are those that its users read.
 */
public class ModelInfo extends BaseBean {
    public List<ModelBean> data;

    public List<ModelBean> getData() {
        return data;
    }

    public void setData(List<ModelBean> data) {
        this.data = data;
    }

    /**
     * One module of a page: its kind (actiontype: 1 horizontal list, 2 vertical list, 3 picture,
     * 4 topics, 5 ad, 6 labels, 7 video, 8/9 new-style lists, 10 small games), id and title, and
     * whether its title row shows ("1").
     */
    public static class ModelBean {
        public int actiontype;
        public String id;
        public String title;
        public String isshowtitle;

        public int getActiontype() {
            return actiontype;
        }

        public void setActiontype(int actiontype) {
            this.actiontype = actiontype;
        }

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

        public String getIsshowtitle() {
            return isshowtitle;
        }

        public void setIsshowtitle(String isshowtitle) {
            this.isshowtitle = isshowtitle;
        }
    }
}
