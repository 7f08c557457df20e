package com.zallalio.fbagame.model;

/**
 * Response of the pre-game ad request: the picture shown behind the pre-game screen.
 */
public class GameStartadBean extends BaseBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String logo;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
