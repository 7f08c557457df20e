/*
 * Extends BaseBean with one data field holding a UserPointBean, a nested record of cash,
 * fillmoeny, ispass, membertime and membertype with plain getters and setters. cash, fillmoeny and
 * membertime are kept as strings; ispass and membertype are ints.
 */
package com.zallalio.fbagame.model;

public class UserPointInfo extends BaseBean{

    public UserPointBean getData() {
        return data;
    }

    public void setData(UserPointBean data) {
        this.data = data;
    }

    public UserPointBean data;

    /**
     * Declared as a non-static inner class, so creating one in Java code takes an enclosing
     * UserPointInfo instance, as in outer.new UserPointBean().
     */
    public class UserPointBean{
        public String cash ;
        public String fillmoeny ;
        public int ispass ;
        public String membertime ;
        public int membertype ;

        public String getCash() {
            return cash;
        }

        public String getFillmoeny() {
            return fillmoeny;
        }

        public int getIspass() {
            return ispass;
        }

        public String getMembertime() {
            return membertime;
        }

        public int getMembertype() {
            return membertype;
        }

        public void setCash(String cash) {
            this.cash = cash;
        }

        public void setFillmoeny(String fillmoeny) {
            this.fillmoeny = fillmoeny;
        }

        public void setIspass(int ispass) {
            this.ispass = ispass;
        }

        public void setMembertime(String membertime) {
            this.membertime = membertime;
        }

        public void setMembertype(int membertype) {
            this.membertype = membertype;
        }
    }

}
