/*
 * Parcelable payment request. Amount, item name and order id come from the constructor, and the
 * callback, server and role fields are set through setters. A Parcel holds no field names, so
 * writeToParcel and the Parcel constructor must use the same order and types, and CREATOR is what
 * Android uses to rebuild the object from a Parcel.
 */
package com.normevo.sdk;

import android.os.Parcel;
import android.os.Parcelable;

public class AiWanPayInfo implements Parcelable {
    private long amount;//商品金额
    private String subject;//商品名称
    private String orderId; //订单ID
    private String callbackUrl; //回调地址
    private String callbackInfo; //回调信息
    private String serverId;//区服ID
    private String roleId;//角色ID

    /**
     * Callback url, callback info, server id and role id start as null until set, and null strings
     * come through parceling as null.
     */
    public AiWanPayInfo(long price, String subject, String orderId) {
        this.amount = price;
        this.subject = subject;
        this.orderId = orderId;
    }

    /**
     * Reads in exactly the order writeToParcel writes: the long amount first, then six strings. A
     * new field has to go in the same place in both methods, or every later field shifts.
     */
    protected AiWanPayInfo(Parcel in) {
        amount = in.readLong();
        subject = in.readString();
        orderId = in.readString();
        callbackUrl = in.readString();
        callbackInfo = in.readString();
        serverId = in.readString();
        roleId = in.readString();
    }
    /**
     * Android finds this static field by its name, CREATOR, to rebuild instances from a Parcel.
     */
    public static final Creator<AiWanPayInfo> CREATOR = new Creator<AiWanPayInfo>() {
        @Override
        public AiWanPayInfo createFromParcel(Parcel in) {
            return new AiWanPayInfo(in);
        }

        @Override
        public AiWanPayInfo[] newArray(int size) {
            return new AiWanPayInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parceled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(amount);
        parcel.writeString(subject);
        parcel.writeString(orderId);
        parcel.writeString(callbackUrl);
        parcel.writeString(callbackInfo);
        parcel.writeString(serverId);
        parcel.writeString(roleId);
    }

    public long getAmount() {
        return amount;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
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
        // Prints amount under the key price, and does not include serverId or roleId.
        final StringBuilder sb = new StringBuilder("KwPayInfo{");
        sb.append("price=").append(amount);
        sb.append(", subject='").append(subject).append('\'');
        sb.append(", orderId='").append(orderId).append('\'');
        sb.append(", callbackUrl='").append(callbackUrl).append('\'');
        sb.append(", callbackInfo='").append(callbackInfo).append('\'');
        sb.append('}');
        return sb.toString();
    }



}
