/*
 * Holds a status, a message and one nested Data record with eight room fields, among them an id,
 * owner name, address, game id, join permission, password and creation time, all kept as strings.
 * The outer class and Data expose public fields alongside plain getters and setters, so either
 * access path reads the same value. No method checks or converts any field.
 */
package com.zallalio.fbagame.activity.qualeza.model;

import java.io.Serializable;

public class CreateRoomBean implements Serializable {

    public String status;
    public String msg;
    public Data data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each Data keeps a reference to an enclosing CreateRoomBean and
     * can only be created through one; addtime here is a String, unlike the long addtime of
     * RoomListBean.DataBean.
     */
    public class Data {

        public String roomid;
        public String username;
        public String ipaddress;
        public String gameid;
        /**
         * Kept as a String, whereas RoomListBean.RoominfoBean stores allowother as an int.
         */
        public String allowother;
        public String password;
        public String addtime;
        public String unionid;

        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getIpaddress() {
            return ipaddress;
        }

        public void setIpaddress(String ipaddress) {
            this.ipaddress = ipaddress;
        }

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public String getAllowother() {
            return allowother;
        }

        public void setAllowother(String allowother) {
            this.allowother = allowother;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}
