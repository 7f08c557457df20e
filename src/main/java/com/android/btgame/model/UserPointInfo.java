/*
 * Adds one UserPointBean, in data, to what BaseBean holds, with a getter and setter for it.
 */
package com.android.btgame.model;

public class UserPointInfo extends BaseBean {
    public UserPointBean data;

    public UserPointBean getData() {
        return data;
    }

    public void setData(UserPointBean data) {
        this.data = data;
    }

    /**
     * An inner, non-static class, so creating one in Java needs an enclosing UserPointInfo, as in
     * info.new UserPointBean(); both values stay text.
     */
    public class UserPointBean {
        public String fillmoeny; //当前积分
        public String membertime;//会员有效时间

        public String getFillmoeny() {
            return fillmoeny;
        }

        public String getMembertime() {
            return membertime;
        }

        public void setFillmoeny(String fillmoeny) {
            this.fillmoeny = fillmoeny;
        }

        public void setMembertime(String membertime) {
            this.membertime = membertime;
        }
    }
}
