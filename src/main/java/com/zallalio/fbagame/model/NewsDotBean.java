package com.zallalio.fbagame.model;

/**
 * Answer of the unread-news query: data.isdo is 1 while the user has unread news.
 */
public class NewsDotBean extends BaseBean {
    public DotBean data;

    public DotBean getData() {
        return data;
    }

    public void setData(DotBean data) {
        this.data = data;
    }

    public static class DotBean {
        public int isdo;

        public int getIsdo() {
            return isdo;
        }

        public void setIsdo(int isdo) {
            this.isdo = isdo;
        }
    }
}
