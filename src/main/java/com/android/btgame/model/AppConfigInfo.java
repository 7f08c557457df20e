/*
 * Holds a parsed config response. The top level has msg, status and today strings, and data holds
 * an AppConfigBean whose settings, switches included, are all kept as strings. Callers read the
 * settings through getData(), so a response without data leaves it null and each read through it
 * needs a null check.
 */
package com.android.btgame.model;

public class AppConfigInfo {

    public String msg;
    /**
     * status has no getter or setter and is reached only as a public field, but toString still
     * prints it.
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

    public AppConfigBean getData() {
        return data;
    }

    public void setData(AppConfigBean data) {
        this.data = data;
    }

    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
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
     * A non-static inner class, so each instance is tied to an enclosing AppConfigInfo.
     * ISSERVERSPLAY, LXWM, SERVERS, SP and VSTIP keep their names as written, and their accessors
     * use the same spelling.
     */
    public class AppConfigBean {
        public String ISSERVERSPLAY;
        public String LXWM;
        public String SERVERS;
        public String SP;
        public String VSTIP;
        public String video_switch;

        public String getISSERVERSPLAY() {
            return ISSERVERSPLAY;
        }

        public void setISSERVERSPLAY(String ISSERVERSPLAY) {
            this.ISSERVERSPLAY = ISSERVERSPLAY;
        }

        public String getLXWM() {
            return LXWM;
        }

        public void setLXWM(String LXWM) {
            this.LXWM = LXWM;
        }

        public String getSERVERS() {
            return SERVERS;
        }

        public void setSERVERS(String SERVERS) {
            this.SERVERS = SERVERS;
        }

        public String getSP() {
            return SP;
        }

        public void setSP(String SP) {
            this.SP = SP;
        }

        public String getVSTIP() {
            return VSTIP;
        }

        public void setVSTIP(String VSTIP) {
            this.VSTIP = VSTIP;
        }

        public String getVideo_switch() {
            return video_switch;
        }

        public void setVideo_switch(String video_switch) {
            this.video_switch = video_switch;
        }

        @Override
        public String toString() {
            // Prints only SP and video_switch, so the other four settings never show up in logs
            // built from toString.
            return "AppConfigBean{" +
                    "SP=" + SP +
                    ", video_switch='" + video_switch + '\'' +
                    '}';
        }
    }
}
