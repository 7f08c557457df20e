package com.zallalio.fbagame.model;

import java.util.List;

/**
 * Response of the backend API; the fields are those that its users read.
 */
public class ScrollbarBean extends BaseBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /** One scrolling notice: its text and the kind of screen (act) a tap opens. */
    public static class DataBean {
        public String name;
        public int act;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getAct() {
            return act;
        }

        public void setAct(int act) {
            this.act = act;
        }
    }
}
