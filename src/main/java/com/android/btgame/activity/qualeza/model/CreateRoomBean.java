/*
 * Holds the reply to creating a room: a status, a message and a Data payload. Data carries the
 * room's time, game, address, password, room id, user name and union id, all kept as strings and
 * read and written through plain getters and setters.
 */
package com.android.btgame.activity.qualeza.model;

import java.io.Serializable;

public class CreateRoomBean  implements Serializable {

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
     * Data is an inner class, not a static one, so each instance belongs to an enclosing
     * CreateRoomBean and is created as outer.new Data().
     */
    public class Data {

        /**
         * Kept as a String here, while the room list reply stores addtime as a long.
         */
        public String addtime;
        public String allowother;
        public String gameid;
        public String ipaddress;
        public String password;
        /**
         * The room id is a string, matching RoomListBean's roomid.
         */
        public String roomid;
        public String username;
        public String unionid;

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getAllowother() {
            return allowother;
        }

        public void setAllowother(String allowother) {
            this.allowother = allowother;
        }

        public String getGameid() {
            return gameid;
        }

        public void setGameid(String gameid) {
            this.gameid = gameid;
        }

        public String getIpaddress() {
            return ipaddress;
        }

        public void setIpaddress(String ipaddress) {
            this.ipaddress = ipaddress;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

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

        public String getUnionid() {
            return unionid;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }
    }
}
