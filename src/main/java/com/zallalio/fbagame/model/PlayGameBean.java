package com.zallalio.fbagame.model;

/**
 * The online red envelope: cash rains used (cachrain) of the day's total.
 */
public class PlayGameBean extends BaseBean {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        public int cachrain;
        public int total;

        public int getCachrain() {
            return cachrain;
        }

        public void setCachrain(int cachrain) {
            this.cachrain = cachrain;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }
    }
}
