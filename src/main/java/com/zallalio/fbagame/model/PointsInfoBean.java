package com.zallalio.fbagame.model;

import java.util.List;

/**
 * Wraps a BaseBean response whose data is a list of PointsBean, and the sample shows the fields of
 * one list element.
 */
public class PointsInfoBean extends BaseBean {

    /**
     "direction":1,
     "consume":5,
     "remarks":"\u7b7e\u5230\u6210\u529f",
     "addtime":1522114830
     */

    public List<PointsBean> data;

    public List<PointsBean> getData() {
        return data;
    }

    public void setData(List<PointsBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Prints data through List.toString, which calls each PointsBean's own toString.
        return "PointsInfoBean{" +
                "data=" + data +
                '}';
    }
}
