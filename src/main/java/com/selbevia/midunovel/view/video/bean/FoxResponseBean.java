package com.selbevia.midunovel.view.video.bean;

/**
 * The ad server's answer: code 0 and one ad.
 */
public class FoxResponseBean {
    public int code;
    public String msg;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /** The ad image for the views that take it from here. */
        public String text;
        /** "2" is a still image, anything else a gif. */
        public String dynamic;
        /** 1 is a gif, anything else a still image. */
        public int type;
        public String imgUrl;
        public String imageUrl;
        public String activityUrl;
        public String reportExposureUrl;
        public String reportClickUrl;
        public boolean visibleOfIcon;
        public boolean visibleOfCloseButton;
        public boolean sdkType;

        public String getText() {
            return text;
        }

        public String getDynamic() {
            return dynamic;
        }

        public int getType() {
            return type;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getActivityUrl() {
            return activityUrl;
        }

        public void setActivityUrl(String activityUrl) {
            this.activityUrl = activityUrl;
        }

        public String getReportExposureUrl() {
            return reportExposureUrl;
        }

        public String getReportClickUrl() {
            return reportClickUrl;
        }

        public boolean isVisibleOfIcon() {
            return visibleOfIcon;
        }

        public boolean isVisibleOfCloseButton() {
            return visibleOfCloseButton;
        }

        public boolean isSdkType() {
            return sdkType;
        }
    }
}
