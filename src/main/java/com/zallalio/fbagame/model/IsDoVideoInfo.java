/*
 * Wraps a BaseBean response whose data holds one boolean, isdo, as the sample shows.
 */
package com.zallalio.fbagame.model;

public class IsDoVideoInfo extends BaseBean {

    /**
     {
         "code": 0,
         "msg": "",
         "data": {
         "isdo": true
         }
     }
     */

    public IsDovVideoBean data;

    public IsDovVideoBean getData() {
        return data;
    }

    public void setData(IsDovVideoBean data) {
        this.data = data;
    }

    public class IsDovVideoBean {
        public boolean isdo;

        /**
         * The getter is isIsdo because the boolean is-prefix is added to a field already named
         * isdo.
         */
        public boolean isIsdo() {
            return isdo;
        }

        public void setIsdo(boolean isdo) {
            this.isdo = isdo;
        }
    }
}
