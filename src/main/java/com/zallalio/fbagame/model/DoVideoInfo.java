package com.zallalio.fbagame.model;

/**
 * Whether a reward video may be watched now (isdo 1), with the server's message otherwise.
 */
public class DoVideoInfo extends BaseBean {
    public DoVideoBean data;

    public DoVideoBean getData() {
        return data;
    }

    public void setData(DoVideoBean data) {
        this.data = data;
    }

    public static class DoVideoBean {
        public int isdo;

        public int isIsdo() {
            return isdo;
        }

        public void setIsdo(int isdo) {
            this.isdo = isdo;
        }
    }
}
