package com.zallalio.fbagame.model;

import java.util.ArrayList;

/**
 * Response of the backend API; the fields are those that its users read.
 */
public class SignPrizeInfo extends BaseBean {

    public ArrayList<SignPrizeBean> data;

    public ArrayList<SignPrizeBean> getData() {
        return data;
    }

    public void setData(ArrayList<SignPrizeBean> data) {
        this.data = data;
    }

    public static class SignPrizeBean {
        public int num;

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public String reward;

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
        }
}
}
