/*
 * Carries two lists on top of BaseBean: data, of DataBean, and sdata, of SDataBean. The two inner
 * classes hold the same three strings (unionid, addtime and remarks) but share no type, so an
 * entry from one list cannot be put in the other. Neither class has a toString.
 */
package com.zallalio.fbagame.model;

import java.util.ArrayList;

public class TreasureUserList extends BaseBean {
    public ArrayList<DataBean> data;
    public ArrayList<SDataBean> sdata;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public ArrayList<SDataBean> getSdata() {
        return sdata;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    public void setSdata(ArrayList<SDataBean> sdata) {
        this.sdata = sdata;
    }

    /**
     * This is a non-static inner class, so creating an instance needs an enclosing
     * TreasureUserList, as in list.new DataBean().
     */
    public class DataBean {

        public String unionid;
        public String addtime;
        public String remarks;

        public String getUnionid() {
            return unionid;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }

    /**
     * Has the same shape as DataBean and is also non-static, so it too needs an enclosing
     * TreasureUserList to be created.
     */
    public class SDataBean {

        public String unionid;
        public String addtime;
        public String remarks;

        public String getUnionid() {
            return unionid;
        }

        public String getAddtime() {
            return addtime;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setUnionid(String unionid) {
            this.unionid = unionid;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }
    }
}
