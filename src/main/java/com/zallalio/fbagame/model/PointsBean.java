/*
 * Holds one points record, matching the sample's shape: direction and consume ints, a remarks
 * string and an addtime long. toString prints all four.
 */
package com.zallalio.fbagame.model;

public class PointsBean {


    /**
     "direction":1,
     "consume":5,
     "remarks":"\u7b7e\u5230\u6210\u529f",
     "addtime":1522114830
     */

    public int direction;
    /**
     * The sample pairs direction 1 with consume 5, and nothing here checks either value.
     */
    public int consume;
    public String remarks;
    /**
     * addtime is a long, and this class stores and returns a value such as 1522114830 unchanged.
     */
    public long addtime;

    public int getDirection() {
        return direction;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public int getConsume() {
        return consume;
    }

    public void setConsume(int consume) {
        this.consume = consume;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public long getAddtime() {
        return addtime;
    }

    public void setAddtime(long addtime) {
        this.addtime = addtime;
    }

    @Override
    public String toString() {
        return "PointsBean{" +
                "direction=" + direction +
                ", consume=" + consume +
                ", remarks='" + remarks + '\'' +
                ", addtime=" + addtime +
                '}';
    }
}
