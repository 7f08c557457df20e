/*
 * Holds a list of DataBean entries, each pairing a money string with an int day, plus an int
 * ispass value. The fields are public, so setters are optional, and nothing is validated.
 */
package com.zallalio.fbagame.model;

import java.util.ArrayList;

public class SignTopInfo extends BaseBean {
    public ArrayList<DataBean> data;
    public int ispass;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public int getIspass() {
        return ispass;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public void setIspass(int ispass) {
        this.ispass = ispass;
    }

    /**
     * This is a non-static inner class, so each instance needs an enclosing SignTopInfo to be
     * created.
     */
    public class DataBean {
        public String money;
        public int day;

        public String getMoney() {
            return money;
        }

        public int getDay() {
            return day;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setDay(int day) {
            this.day = day;
        }
    }
}
