package com.zallalio.fbagame.model;

/**
 * Answer of the avatar query: the avatar's address in data.logo.
 */
public class GetHeadUrlBean extends BaseBean {
    public HeadBean data;

    public HeadBean getData() {
        return data;
    }

    public void setData(HeadBean data) {
        this.data = data;
    }

    public static class HeadBean {
        public String logo;

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }
    }
}
