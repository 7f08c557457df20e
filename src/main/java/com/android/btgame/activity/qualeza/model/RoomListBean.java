/*
 * Holds the reply to a room list request: status, message and a list of DataBean rooms, each with
 * its own list of RoominfoBean members. RoomListAdapter reads one DataBean per row, taking the
 * member count from roominfo, the lock state from ispwd and the elapsed time from addtime. The
 * nested types are static, so they can be created without an outer instance.
 */
package com.android.btgame.activity.qualeza.model;

import java.util.List;

public class RoomListBean {

    public String                 status;
    public String                 msg;
    /**
     * Stays null until set. The adapter calls size on the list it gets, so this must be set before
     * being handed over.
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

    public static class DataBean {

        /**
         * Seconds since the epoch, since the adapter subtracts it from the current time divided by
         * 1000.
         */
        public long addtime;
        public String                            gameid;
        public String                            ipaddress;
        /**
         * The adapter treats only "1" as a locked room.
         */
        public String                            ispwd;
        public String                            isstart;
        public String                            logo;
        public String                            roomid;
        public String                            title;
        public String                            username;
        public int                               vsnum;
        /**
         * Members other than the host. The adapter shows size + 1 people and uses the first
         * entry's logo as the second head; null and empty both mean no members.
         */
        public List<RoominfoBean> roominfo;

        public long getAddtime() {
            return addtime;
        }

        public void setAddtime(long addtime) {
            this.addtime = addtime;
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

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getRoomid() {
            return roomid;
        }

        public void setRoomid(String roomid) {
            this.roomid = roomid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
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

        /**
         * The list is stored as given, so later edits to it change the count the adapter shows on
         * its next bind.
         */
        public void setRoominfo(List<RoominfoBean> roominfo) {
            this.roominfo = roominfo;
        }

        /**
         * Describes one member in a room. Here addtime is a long and allowother an int, while
         * CreateRoomBean.Data keeps both as strings.
         */
        public static class RoominfoBean {

            public long addtime;
            public int allowother;
            public String gamename;
            public int invalid;
            public String ipaddress;
            public String isstart;
            public String logo;
            public String unionid;
            public String username;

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

            public String getGamename() {
                return gamename;
            }

            public void setGamename(String gamename) {
                this.gamename = gamename;
            }

            public int getInvalid() {
                return invalid;
            }

            public void setInvalid(int invalid) {
                this.invalid = invalid;
            }

            public String getIpaddress() {
                return ipaddress;
            }

            public void setIpaddress(String ipaddress) {

                this.ipaddress = ipaddress;
            }

            public String getIsstart() {
                return isstart;
            }

            public void setIsstart(String isstart) {
                this.isstart = isstart;
            }

            /**
             * The adapter shows only the first member's logo.
             */
            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getUnionid() {
                return unionid;
            }

            public void setUnionid(String unionid) {
                this.unionid = unionid;
            }

            public String getUsername() {
                return username;
            }

            public void setUsername(String username) {
                this.username = username;
            }
        }
    }
}
