package com.zallalio.fbagame.model;

/**
 * One post of the square (api/squarenew): its author, text, like count and media.
 */
public class SquareNewBean extends BaseBean {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        public String avatar;
        public String username;
        public String content;
        public String dignum;
        public String actiontype;
        public String images;
        public String logo;
        public String video_url;

        public String getAvatar() {
            return avatar;
        }

        public String getUsername() {
            return username;
        }

        public String getContent() {
            return content;
        }

        public String getDignum() {
            return dignum;
        }

        public String getActiontype() {
            return actiontype;
        }

        public String getImages() {
            return images;
        }

        public String getLogo() {
            return logo;
        }

        public String getVideo_url() {
            return video_url;
        }
    }
}
