/*
 * Extends BaseBean with a list of DataBean records made of four strings. Its toString prints only
 * data, so the inherited msg, status, nums and fillmoeny are left out.
 */
package com.zallalio.fbagame.model;

import java.util.ArrayList;

public class CashTopBean extends BaseBean {

    public ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public void setData(ArrayList<DataBean> data) {
        this.data = data;
    }

    /**
     * A non-static inner class, so it needs an enclosing CashTopBean to be created.
     */
    public class DataBean {

        public String logo;
        public String username;
        public String cash;
        /**
         * This fillmoeny belongs to each record and is separate from the fillmoeny field
         * CashTopBean inherits from BaseBean.
         */
        public String fillmoeny;

        public String getCash() {
            return cash;
        }

        public String getFillmoeny() {
            return fillmoeny;
        }

        public String getLogo() {
            return logo;
        }

        public String getUsername() {
            return username;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public void setFillmoeny(String fillmoeny) {
            this.fillmoeny = fillmoeny;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        @Override
        public String toString() {
            return "DataBean{" +
                    "logo='" + logo + '\'' +
                    ", username='" + username + '\'' +
                    ", cash='" + cash + '\'' +
                    ", fillmoeny='" + fillmoeny + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "CashTopBean{" +
                "data=" + data +
                '}';
    }
}
