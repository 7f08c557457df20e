/*
 * Holds one user's id, name, address, avatar logo, type and a position string, and sorts beans by
 * that position read as an integer. When the position is null or empty, 17 stands in for it.
 * compareTo and positionOf share that default, so Collections.sort puts lower positions first: "3"
 * comes before an unset position, which comes before "20". toString prints all six fields.
 */
package com.zallalio.fbagame.activity.qualeza.model;

import android.support.annotation.NonNull;

import java.io.Serializable;

/**
 * 用户名称排序用的javabean
 */

public class UserHeadListBean implements Serializable, Comparable<UserHeadListBean> {

    public String unionid;

    public String username;
    public String ipaddress;
    public String logo;
    public String type;
    /**
     * Must hold decimal digits, because Integer.parseInt throws NumberFormatException for text
     * such as "a" partway through a sort.
     */
    public String poistion = "17";//用于排序

    public String getIpaddress() {
        return ipaddress;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPoistion() {
        return poistion;
    }

    public void setPoistion(String poistion) {
        this.poistion = poistion;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    @Override
    public String toString() {
        return "UserHeadListBean{" +
                "unionid='" + unionid + '\'' +
                ", username='" + username + '\'' +
                ", ipaddress='" + ipaddress + '\'' +
                ", logo='" + logo + '\'' +
                ", type='" + type + '\'' +
                ", poistion='" + poistion + '\'' +
                '}';
    }

    /**
     * Returns this position minus the other's: "5" against "12" gives -7, so this bean sorts
     * first, and equal positions give 0.
     */
    @Override
    public int compareTo(@NonNull UserHeadListBean userHeadListBean) {
        // A missing or empty position, on either bean, is treated as the default 17 without
        // changing either bean, so the order stays consistent.
        if (userHeadListBean != null && userHeadListBean.getPoistion() != null && !userHeadListBean.getPoistion().equals(""))
            return positionOf(this) - Integer.parseInt(userHeadListBean.getPoistion());
        else {
            return positionOf(this) - 17;
        }
    }

    /**
     * Null and "" map to 17; other text goes to Integer.parseInt, so "08" gives 8.
     */
    private static int positionOf(UserHeadListBean bean) {
        String p = bean.getPoistion();
        return (p == null || p.equals("")) ? 17 : Integer.parseInt(p);
    }
}
