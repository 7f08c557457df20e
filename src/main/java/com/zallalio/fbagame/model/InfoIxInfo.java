/*
 * Holds a list response on top of BaseBean, with upcount and lxcount strings and a list of
 * InfoLxBean entries. Each entry has is_today, reward, isdo and prize. The sample shows the JSON
 * shape, and prize is not among its keys, so it stays null when absent.
 */
package com.zallalio.fbagame.model;

import java.util.ArrayList;

public class InfoIxInfo extends BaseBean {

    /**
     {
         "code": 0,
         "msg": "",
         "upcount": 90,
         "lxcount": 6,
         "data": [
         {
             "is_today": 0,
             "reward": "10",
             "isdo": 0
         },
         省略...
     ]
     }
    */

    public String upcount;
    /**
     * upcount and lxcount are Strings although the sample sends numbers such as 90 and 6, so
     * callers must parse them before doing any arithmetic.
     */
    public String lxcount;
    public ArrayList<InfoLxBean> data;

    public String getUpcount() {
        return upcount;
    }

    public void setUpcount(String upcount) {
        this.upcount = upcount;
    }

    public String getLxcount() {
        return lxcount;
    }

    public void setLxcount(String lxcount) {
        this.lxcount = lxcount;
    }

    public ArrayList<InfoLxBean> getData() {
        return data;
    }

    public void setData(ArrayList<InfoLxBean> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so each entry is tied to an enclosing InfoIxInfo instance.
     */
    public class InfoLxBean{
        /**
         * is_today and isdo are ints, 0 in the sample, and not booleans.
         */
        public int is_today;
        public String reward;
        public int isdo;
        public String prize;

        public String getPrize() {
            return prize;
        }

        public void setPrize(String prize) {
            this.prize = prize;
        }

        public int getIs_today() {
            return is_today;
        }

        public void setIs_today(int is_today) {
            this.is_today = is_today;
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }

        public int getIsdo() {
            return isdo;
        }

        public void setIsdo(int isdo) {
            this.isdo = isdo;
        }
    }
}
