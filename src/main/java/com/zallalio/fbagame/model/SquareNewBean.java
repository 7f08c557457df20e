package com.zallalio.fbagame.model;

/**
 * Response of the backend API; the fields are those that its users read: one square post.
 */
public class SquareNewBean extends BaseBean {
    public Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /** The post: author, text, picture or pictures (comma-separated), kind (1 pictures, 2 video), video and likes. */
    public static class Data {
        public String username;
        public String avatar;
        public String content;
        public String logo;
        public String images;
        public String actiontype;
        public String video_url;
        public int dignum;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }

        public String getActiontype() {
            return actiontype;
        }

        public void setActiontype(String actiontype) {
            this.actiontype = actiontype;
        }

        public String getVideo_url() {
            return video_url;
        }

        public int getDignum() {
            return dignum;
        }

        public void setDignum(int dignum) {
            this.dignum = dignum;
        }
    }
}
