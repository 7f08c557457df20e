/*
 * Carries payment request parameters through Android's Parcelable mechanism: order number, price,
 * pay type, subject, notify URL and transfer app key. writeToParcel and the Parcel constructor
 * must handle the fields in the same order. CREATOR is what lets the platform rebuild an instance
 * from a Parcel.
 */
package com.normevo.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

public class PlugParams implements Parcelable {
    /**
     * 厂商平台订单号
     */
    private String client_order_no;
    /**
     * 价格
     */
    private long price;
    /**
     * 支付方式
     */
    private String pay_type;
    /**
     * 商品名称
     */
    private String subject;
    /**
     * 回调通知地址
     */
    private String notify_url;
    /**
     * transfer appkey
     */
    private String transfer_app_key;

    /**
     * Lets code build an empty instance and fill it through setters, alongside the Parcel
     * constructor.
     */
    public PlugParams() {
    }

    public String getClient_order_no() {
        return client_order_no;
    }

    public String getNotify_url() {
        return notify_url;
    }

    public String getPay_type() {
        return pay_type;
    }

    public long getPrice() {
        return price;
    }

    public String getSubject() {
        return subject;
    }

    public String getTransfer_app_key() {
        return transfer_app_key;
    }

    public void setClient_order_no(String client_order_no) {
        this.client_order_no = client_order_no;
    }

    public void setNotify_url(String notify_url) {
        this.notify_url = notify_url;
    }

    public void setPay_type(String pay_type) {
        this.pay_type = pay_type;
    }

    public void setPrice(long price) {
        this.price = price;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTransfer_app_key(String transfer_app_key) {
        this.transfer_app_key = transfer_app_key;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: a string, a long, then four
     * strings. Reordering one side without the other would give every later field the wrong value.
     */
    protected PlugParams(Parcel in) {
        client_order_no = in.readString();
        price = in.readLong();
        pay_type = in.readString();
        subject = in.readString();
        notify_url = in.readString();
        transfer_app_key = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null string is written as a null marker and read back as null by readString, so unset
        // fields survive the round trip.
        dest.writeString(client_order_no);
        dest.writeLong(price);
        dest.writeString(pay_type);
        dest.writeString(subject);
        dest.writeString(notify_url);
        dest.writeString(transfer_app_key);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    /**
     * Parcelable requires this public static CREATOR to rebuild instances. createFromParcel
     * delegates to the protected constructor, and newArray returns an array of the requested size
     * filled with nulls.
     */
    public static final Creator<PlugParams> CREATOR = new Creator<PlugParams>() {
        @Override
        public PlugParams createFromParcel(Parcel in) {
            return new PlugParams(in);
        }

        @Override
        public PlugParams[] newArray(int size) {
            return new PlugParams[size];
        }
    };
}
