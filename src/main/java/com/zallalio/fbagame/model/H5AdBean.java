package com.zallalio.fbagame.model;

/**
 * Response of api/h5ad: whether an ad shows before the H5 game page (isshow 1), and the page's
 * orientation, start-page ad and banner ad settings.
 */
public class H5AdBean extends BaseBean {
    private int isshow;
    private DataBean data;

    public int getIsshow() {
        return isshow;
    }

    public void setIsshow(int isshow) {
        this.isshow = isshow;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String vertical;
        private String startpage;
        private String banner;

        public String getVertical() {
            return vertical;
        }

        public void setVertical(String vertical) {
            this.vertical = vertical;
        }

        public String getStartpage() {
            return startpage;
        }

        public void setStartpage(String startpage) {
            this.startpage = startpage;
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
        }
    }
}
