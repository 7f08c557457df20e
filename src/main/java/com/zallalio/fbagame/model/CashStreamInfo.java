/*
 * Extends BaseBean, adding a list of DataBean records. Each record holds two strings and two ints,
 * all with accessors.
 */
package com.zallalio.fbagame.model;

import java.util.ArrayList;

public class CashStreamInfo extends BaseBean {

    public ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so creating it with new needs an enclosing CashStreamInfo.
     * direction and consume are ints and default to 0 when not set.
     */
    public class DataBean {

        public String remarks;
        public String addtime;
        public int direction;
        public int consume;

        public String getAddtime() {
            return addtime;
        }

        public int getConsume() {
            return consume;
        }

        public int getDirection() {
            return direction;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setConsume(int consume) {
            this.consume = consume;
        }

        public void setDirection(int direction) {
            this.direction = direction;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
