package com.zallalio.fbagame.model;

import java.util.List;

/**
 * The columns of the rank page (api/newrank).
 */
public class EmuRankClassifyInfo extends BaseBean {
    public List<ColumnBean> data;

    public List<ColumnBean> getData() {
        return data;
    }

    public void setData(List<ColumnBean> data) {
        this.data = data;
    }

    public static class ColumnBean {
        public String id;
        public String title;
        public String remarks;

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

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
