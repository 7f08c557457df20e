/*
 * Holds a room list as a status, a message and a list of DataBean rooms, each with an optional
 * list of RoominfoBean entries that RoomListAdapter counts as guests. The adapter reads each
 * DataBean's username, title, roomid, ispwd, logo and addtime. It uses the roominfo list for the
 * player count and the first guest's avatar. Every class exposes public fields together with plain
 * getters and setters and does no checking, so a null list or string reaches the adapter as is.
 */
package com.zallalio.fbagame.activity.qualeza.model;

import java.util.List;

public class RoomListBean {

    public String status;
    public String msg;
    /**
     * May be null; nothing here replaces it with an empty list.
     */
    public List<DataBean> data;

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

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static, so DataBean instances can be created without a RoomListBean.
     */
    public static class DataBean {

        public String gameid;
        public String ipaddress;
        public String ispwd;
        public String isstart;
        /**
         * Treated as seconds since the epoch, because the adapter subtracts it from the current
         * time in seconds; a room created 90 seconds ago starts its timer at 90.
         */
        public long addtime;
        public String roomid;
        public String username;
        public String title;
        public String logo;
        public int vsnum;
        /**
         * Null and empty both mean no guest: the adapter then shows one player and the vacancy
         * avatar, and otherwise it displays only element 0's logo.
         */
        public List<RoominfoBean> roominfo;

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

        public String getIspwd() {
            return ispwd;
        }

        public void setIspwd(String ispwd) {
            this.ispwd = ispwd;
        }

        public String getIsstart() {
            return isstart;
        }

        public void setIsstart(String isstart) {
            this.isstart = isstart;
        }

        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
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

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public int getVsnum() {
            return vsnum;
        }

        public void setVsnum(int vsnum) {
            this.vsnum = vsnum;
        }

        public List<RoominfoBean> getRoominfo() {
            return roominfo;
        }

        public void setRoominfo(List<RoominfoBean> roominfo) {
            this.roominfo = roominfo;
        }

        /**
         * Static nested class for each guest entry; it stores its addtime as a long and allowother
         * and invalid as ints, unlike the string fields of CreateRoomBean.Data.
         */
        public static class RoominfoBean {

            public String username;
            public String unionid;
            public String ipaddress;
            public String gamename;
            public String isstart;
            public long addtime;
            public int allowother;
            public int invalid;
            /**
             * RoomListAdapter loads this only for the first entry, prefixed with "" so that null
             * becomes the text "null".
             */
            public String logo;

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

            public String getIpaddress() {
                return ipaddress;
            }

            public void setIpaddress(String ipaddress) {
                this.ipaddress = ipaddress;
            }

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public String getIsstart() {
                return isstart;
            }

            public void setIsstart(String isstart) {
                this.isstart = isstart;
            }

            public long getAddtime() {
                return addtime;
            }

            public void setAddtime(long addtime) {
                this.addtime = addtime;
            }

            public int getAllowother() {
                return allowother;
            }

            public void setAllowother(int allowother) {
                this.allowother = allowother;
            }

            public int getInvalid() {
                return invalid;
            }

            public void setInvalid(int invalid) {
                this.invalid = invalid;
            }

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }
        }
    }
}
