/*
 * Holds msg, status, today and a nested AppConfigBean of eight string settings. The outer toString
 * includes data, which in turn calls AppConfigBean.toString.
 */
package com.zallalio.fbagame.model;

public class AppConfigInfo {

    public String msg;
    /**
     * status has no getter or setter here, so it can only be reached through the public field.
     */
    public String status;
    public String today;
    public AppConfigBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public AppConfigBean getData() {
        return data;
    }

    public void setData(AppConfigBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "AppConfigInfo{" +
                "msg='" + msg + '\'' +
                ", status=" + status +
                ", today='" + today + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * A non-static inner class. Creating it with new needs an enclosing AppConfigInfo, as in
     * outer.new AppConfigBean().
     */
    public class AppConfigBean {

        public String VSTIP;
        public String LXWM;
        public String POINT;
        public String SERVERS;
        public String ISSERVERSPLAY;
        public String pay;
        public String SP;
        public String video_switch;

        public String getVSTIP() {
            return VSTIP;
        }

        public void setVSTIP(String VSTIP) {
            this.VSTIP = VSTIP;
        }

        public String getLXWM() {
            return LXWM;
        }

        public void setLXWM(String LXWM) {
            this.LXWM = LXWM;
        }

        public String getPOINT() {
            return POINT;
        }

        public void setPOINT(String POINT) {
            this.POINT = POINT;
        }

        public String getSERVERS() {
            return SERVERS;
        }

        public void setSERVERS(String SERVERS) {
            this.SERVERS = SERVERS;
        }

        public String getISSERVERSPLAY() {
            return ISSERVERSPLAY;
        }

        public void setISSERVERSPLAY(String ISSERVERSPLAY) {
            this.ISSERVERSPLAY = ISSERVERSPLAY;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public String getSP() {
            return SP;
        }

        public void setSP(String SP) {
            this.SP = SP;
        }

        public String getVideo_switch() {
            return video_switch;
        }

        public void setVideo_switch(String video_switch) {
            this.video_switch = video_switch;
        }

        /**
         * Reports only SP and video_switch. The other six settings do not show up in
         * AppConfigInfo.toString either.
         */
        @Override
        public String toString() {
            return "AppConfigBean{" +
                    "SP=" + SP +
                    ", video_switch='" + video_switch + '\'' +
                    '}';
        }
    }
}
