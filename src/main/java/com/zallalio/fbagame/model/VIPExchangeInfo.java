/*
 * Extends BaseBean with a list of VIPListData entries, each holding point, money and name as
 * strings with plain accessors. The outer toString prints the list, and the list in turn calls
 * each entry's toString.
 */
package com.zallalio.fbagame.model;

import java.util.List;

public class VIPExchangeInfo extends BaseBean{
    public List<VIPListData> data;

    public List<VIPListData> getData() {
        return data;
    }

    public void setData(List<VIPListData> data) {
        this.data = data;
    }

    /**
     * Static nested, so an entry can be built alone with new VIPExchangeInfo.VIPListData() and
     * needs no outer instance.
     */
    public static class VIPListData {
        public String point ;
        public String money ;
        public String name ;

        public String getMoney() {
            return money;
        }

        public String getName() {
            return name;
        }

        public String getPoint() {
            return point;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        /**
         * Each value is wrapped in single quotes, so a null field prints as 'null' inside the
         * quotes.
         */
        @Override
        public String toString() {
            return "VIPListData{" +
                "point='" + point + '\'' +
                ", money='" + money + '\'' +
                ", name='" + name + '\'' +
                '}';
        }
    }

    @Override
    public String toString() {
        return "VIPExchangeInfo{" +
            "data=" + data +
            '}';
    }
}
