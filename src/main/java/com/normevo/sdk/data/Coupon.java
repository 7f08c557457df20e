/*
 * Holds one coupon's description, end time, exceed and money amounts, id, name, status and enable
 * values, and passes it between components as a Parcelable. The Parcel constructor and
 * writeToParcel handle the eight fields in one fixed order, so an added field must go into both
 * methods at the same position.
 */
package com.normevo.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

public class Coupon implements Parcelable {
    private String des;
    /**
     * Carried as a raw long; nothing here converts it to a Date.
     */
    private long endTime;
    private double exceed;
    private long id;
    private double money;
    private String name;
    private int status;
    private int enable;

    public Coupon(){}

    /**
     * Reads in writeToParcel's order: des, endTime, exceed, id, money, name, status, enable. The
     * no-argument constructor instead leaves the numbers at 0 and the strings null.
     */
    protected Coupon(Parcel in) {
        des = in.readString();
        endTime = in.readLong();
        exceed = in.readDouble();
        id = in.readLong();
        money = in.readDouble();
        name = in.readString();
        status = in.readInt();
        enable=in.readInt();
    }

    /**
     * Android finds this public static CREATOR to rebuild Coupon objects and arrays of them from a
     * Parcel.
     */
    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel in) {
            return new Coupon(in);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };

    public String getDes() {
        return des;
    }

    public int getEnable() {
        return enable;
    }

    public long getEndTime() {
        return endTime;
    }

    public double getExceed() {
        return exceed;
    }

    public long getId() {
        return id;
    }

    public double getMoney() {
        return money;
    }

    public String getName() {
        return name;
    }

    public int getStatus() {
        return status;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setExceed(double exceed) {
        this.exceed = exceed;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * All fields are primitives or strings, so there is no null marker beyond writeString's own
     * null handling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(des);
        dest.writeLong(endTime);
        dest.writeDouble(exceed);
        dest.writeLong(id);
        dest.writeDouble(money);
        dest.writeString(name);
        dest.writeInt(status);
        dest.writeInt(enable);
    }
}
