/*
 * Pairs an int code and a status string with a static nested DataBean. DataBean holds two URL
 * strings, a versioncode string, an update_log of type Object and two int flags, is_force and
 * is_update. The outer toString includes DataBean's own toString, so one print shows both levels.
 */
package com.zallalio.fbagame.model;

public class UpdateInfo {

    public int code;
    public String status;
    public DataBean data;

    public int getCode() {
        return code;
    }

    public String getStatus() {
        return status;
    }

    public DataBean getData() {
        return data;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "UpdateInfo{" +
                "code=" + code +
                ", data=" + data +
                ", status='" + status + '\'' +
                '}';
    }

    public static class DataBean {

        public String downlurl;
        public String backupurl;
        /**
         * A string, so comparing versions needs parsing first. Compared as text, 10 sorts before
         * 9.
         */
        public String versioncode;
        /**
         * Typed Object, so it can hold a string, a list or any other value. Callers need to check
         * the runtime type before casting.
         */
        public Object update_log;
        /**
         * is_force and is_update are ints that default to 0, so an unset flag reads as 0, the same
         * as an explicit 0.
         */
        public int is_force;
        public int is_update;

        public String getDownlurl() {
            return downlurl;
        }

        public String getBackupurl() {
            return backupurl;
        }

        public String getVersioncode() {
            return versioncode;
        }

        public Object getUpdate_log() {
            return update_log;
        }

        public int getIs_force() {
            return is_force;
        }

        public int getIs_update() {
            return is_update;
        }

        public void setDownlurl(String downlurl) {
            this.downlurl = downlurl;
        }

        public void setBackupurl(String backupurl) {
            this.backupurl = backupurl;
        }

        public void setVersioncode(String versioncode) {
            this.versioncode = versioncode;
        }

        public void setUpdate_log(Object update_log) {
            this.update_log = update_log;
        }

        public void setIs_force(int is_force) {
            this.is_force = is_force;
        }

        public void setIs_update(int is_update) {
            this.is_update = is_update;
        }

        /**
         * Prints every DataBean field in declaration order. update_log prints through its own
         * toString, or as null when it is unset.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "downlurl='" + downlurl + '\'' +
                    ", backupurl='" + backupurl + '\'' +
                    ", versioncode='" + versioncode + '\'' +
                    ", update_log=" + update_log +
                    ", is_force=" + is_force +
                    ", is_update=" + is_update +
                    '}';
        }
    }
}
