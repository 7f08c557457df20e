/*
 * Carries one wallet or coupon record so it can be passed inside a Parcel: an id, nested App and
 * WalletUser objects, display texts, a refund flag and rate, and a type string. Three public
 * string constants are also each returned by a static getter. writeToParcel and the Parcel
 * constructor walk all thirteen fields in one fixed order. The nested App and WalletUser are
 * written and read through their own Parcelable code.
 */
package com.normevo.kwhttp.data.task;

import android.os.Parcel;
import android.os.Parcelable;

public class Wallet implements Parcelable {
    /**
     * These are String values, and readString produces a new String object. So comparing them
     * against a type read from a Parcel needs equals() rather than ==.
     */
    public static final String TYPE_EXPAND = "couponOrderExpand";
    public static final String TYPE_REDUCE = "couponOrderReduce";
    public static final String TYPE_DISCOUNT = "couponOrderDiscount";

    public static final Creator<Wallet> CREATOR = new Creator<>() {
        @Override
        public Wallet createFromParcel(Parcel source) {
            return new Wallet(source);
        }

        @Override
        public Wallet[] newArray(int size) {
            return new Wallet[size];
        }
    };
    private int id;
    private App app;
    private WalletUser walletUser;
    private String name;
    private String title;
    private String unit;
    private String icon;
    private String memo;
    private boolean isRefundable;//是否支持退款
    private String typeTitle;//类型名称
    private String couponTitle;//券名称
    private String type;//类型
    private int refundRate;

    /**
     * These static accessors return the same constants as the public fields, so either can be
     * used.
     */
    public static String getTypeExpand() {
        return TYPE_EXPAND;
    }

    public static String getTypeReduce() {
        return TYPE_REDUCE;
    }

    public static String getTypeDiscount() {
        return TYPE_DISCOUNT;
    }

    public App getApp() {
        return app;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getMemo() {
        return memo;
    }

    public String getName() {
        return name;
    }

    public int getRefundRate() {
        return refundRate;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeTitle() {
        return typeTitle;
    }

    public String getUnit() {
        return unit;
    }

    public WalletUser getWalletUser() {
        return walletUser;
    }

    public boolean isRefundable() {
        return isRefundable;
    }

    public void setApp(App app) {
        this.app = app;
    }

    public void setCouponTitle(String couponTitle) {
        this.couponTitle = couponTitle;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRefundRate(int refundRate) {
        this.refundRate = refundRate;
    }

    public void setRefundable(boolean refundable) {
        isRefundable = refundable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeTitle(String typeTitle) {
        this.typeTitle = typeTitle;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setWalletUser(WalletUser walletUser) {
        this.walletUser = walletUser;
    }


    public Wallet() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format: id, app, walletUser, name, title, unit, icon, memo, the
        // refund flag, typeTitle, couponTitle, type, refundRate. Any added field must go in the
        // same position here and in the Parcel constructor.
        dest.writeInt(this.id);
        dest.writeParcelable(this.app, flags);
        dest.writeParcelable(this.walletUser, flags);
        dest.writeString(this.name);
        dest.writeString(this.title);
        dest.writeString(this.unit);
        dest.writeString(this.icon);
        dest.writeString(this.memo);
        // The boolean is stored as a single byte, 1 for true and 0 for false, to match the != 0
        // test on read.
        dest.writeByte(this.isRefundable ? (byte) 1 : (byte) 0);
        dest.writeString(this.typeTitle);
        dest.writeString(this.couponTitle);
        dest.writeString(this.type);
        dest.writeInt(this.refundRate);
    }

    protected Wallet(Parcel in) {
        this.id = in.readInt();
        // Each nested object is rebuilt through its own CREATOR, which the Parcel finds via the
        // class loader of App or WalletUser.
        this.app = in.readParcelable(App.class.getClassLoader());
        this.walletUser = in.readParcelable(WalletUser.class.getClassLoader());
        this.name = in.readString();
        this.title = in.readString();
        this.unit = in.readString();
        this.icon = in.readString();
        this.memo = in.readString();
        // Any non-zero byte reads as true, so only 0 yields false.
        this.isRefundable = in.readByte() != 0;
        this.typeTitle = in.readString();
        this.couponTitle = in.readString();
        this.type = in.readString();
        this.refundRate = in.readInt();
    }
}
