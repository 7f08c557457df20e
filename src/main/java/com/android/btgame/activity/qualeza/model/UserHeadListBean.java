/*
 * Holds one user's head entry: id, name, address, logo, type and a numeric position kept as a
 * string. Entries sort in ascending position through compareTo and positionOf.
 */
package com.android.btgame.activity.qualeza.model;

import android.support.annotation.NonNull;

import java.io.Serializable;

public class UserHeadListBean implements Serializable,Comparable<UserHeadListBean> {

    public String unionid;
    public String username;
    public String ipaddress;
    public String logo;
    public String type;
    /**
     * Defaults to "17", the same value positionOf uses for a null or empty position, so an unset
     * position and a default one sort alike.
     */
    public String poistion="17";

    public String getIpaddress() {
        return ipaddress;
    }

    public String getLogo() {
        return logo;
    }

    public String getPoistion() {
        return poistion;
    }

    public String getType() {
        return type;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getUsername() {
        return username;
    }

    public void setIpaddress(String ipaddress) {
        this.ipaddress = ipaddress;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPoistion(String poistion) {
        this.poistion = poistion;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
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

    @Override
    public int compareTo(@NonNull UserHeadListBean o) {
        // An empty or missing position on either side is ordered as "17".
        if (o==null){
            // A null other bean gives 17, a positive result, so this bean sorts after it.
            return 17;
        }
        // Ascending by position. Throws NumberFormatException when a position is blank or not
        // numeric.
        return positionOf(this)-positionOf(o);
    }

    /**
     * Returns the parsed position, or 17 when it is null or empty. For "3" against "17", compareTo
     * gives 3 - 17 = -14, so "3" comes first.
     */
    private static int positionOf(UserHeadListBean b) {
        String p = b.getPoistion();
        return (p==null||p.equals("")) ? 17 : Integer.parseInt(p);
    }
}
