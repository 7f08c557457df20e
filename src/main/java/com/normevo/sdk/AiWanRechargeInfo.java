/*
 * Parcelable record of an exchange: reward title, id and quantity, plus order, callback, server
 * and role fields, all set through setters after the no-arg constructor. The Parcel constructor
 * reads fields in the same order and types that writeToParcel writes them, a string, then a long,
 * an int and five strings, so the two methods must change together.
 */
package com.normevo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class AiWanRechargeInfo implements Parcelable {
    private String title; //奖励名字
    private long walletId; //奖励ID
    private int walletNum;//兑换的数量
    private String orderId; //订单ID
    private String callbackUrl; //回调地址
    private String callbackInfo; //回调信息
    private String serverId;//区服ID
    private String roleId;//角色ID

    /**
     * Strings start as null and numbers as 0 until their setters are called.
     */
    public AiWanRechargeInfo() {
    }

    /**
     * Reading out of order, for example walletNum before walletId, would misread that pair and
     * shift every field after it.
     */
    protected AiWanRechargeInfo(Parcel in) {
        title = in.readString();
        walletId = in.readLong();
        walletNum = in.readInt();
        orderId = in.readString();
        callbackUrl = in.readString();
        callbackInfo = in.readString();
        serverId = in.readString();
        roleId = in.readString();
    }

    /**
     * Android finds this static field by its name to rebuild instances from a Parcel.
     */
    public static final Creator<AiWanRechargeInfo> CREATOR = new Creator<AiWanRechargeInfo>() {
        @Override
        public AiWanRechargeInfo createFromParcel(Parcel in) {
            return new AiWanRechargeInfo(in);
        }

        @Override
        public AiWanRechargeInfo[] newArray(int size) {
            return new AiWanRechargeInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeLong(walletId);
        parcel.writeInt(walletNum);
        parcel.writeString(orderId);
        parcel.writeString(callbackUrl);
        parcel.writeString(callbackInfo);
        parcel.writeString(serverId);
        parcel.writeString(roleId);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getWalletId() {
        return walletId;
    }

    public void setWalletId(long walletId) {
        this.walletId = walletId;
    }

    public int getWalletNum() {
        return walletNum;
    }

    public void setWalletNum(int walletNum) {
        this.walletNum = walletNum;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCallbackUrl() {
        return callbackUrl;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public String getCallbackInfo() {
        return callbackInfo;
    }

    public void setCallbackInfo(String callbackInfo) {
        this.callbackInfo = callbackInfo;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    @Override
    public String toString() {
        // walletId and walletNum are printed inside quotes even though they are numbers, and
        // orderId, serverId and roleId are not printed.
        final StringBuilder sb = new StringBuilder("AwExChangeInfo{");
        sb.append("title='").append(title).append('\'');
        sb.append(", walletId='").append(walletId).append('\'');
        sb.append(", walletNum='").append(walletNum).append('\'');
        sb.append(", callbackUrl='").append(callbackUrl).append('\'');
        sb.append(", callbackInfo='").append(callbackInfo).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
