/*
 * Holds two nullable switches from the configuration, one for the app center and one for red-pack
 * display, and parcels them as boxed values so an unset switch is still null on the receiving
 * side.
 */
package com.normevo.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

public class AwConfiguration implements Parcelable {
    private Boolean isOpenAppCenter;   //是否启动应用中心
    private Boolean isOpenRedPackMission;  //是否需要展示红包

    public AwConfiguration() {
    }

    /**
     * Read order must match writeToParcel, app center first and red-pack second; swapping them
     * would swap the flags.
     */
    protected AwConfiguration(Parcel in) {
        this.isOpenAppCenter = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isOpenRedPackMission = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public Boolean getIsOpenAppCenter() {
        return isOpenAppCenter;
    }

    public void setIsOpenAppCenter(Boolean isOpenAppCenter) {
        this.isOpenAppCenter = isOpenAppCenter;
    }

    /**
     * May return null when unset, and unboxing that null into a boolean throws
     * NullPointerException.
     */
    public Boolean getOpenRedPackMission() {
        return isOpenRedPackMission;
    }

    public void setOpenRedPackMission(Boolean openRedPackMission) {
        isOpenRedPackMission = openRedPackMission;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.isOpenAppCenter);
        dest.writeValue(this.isOpenRedPackMission);
    }

    public static final Creator<AwConfiguration> CREATOR = new Creator<AwConfiguration>() {
        @Override
        public AwConfiguration createFromParcel(Parcel in) {
            return new AwConfiguration(in);
        }

        @Override
        public AwConfiguration[] newArray(int size) {
            return new AwConfiguration[size];
        }
    };

    @Override
    public String toString() {
        return "AwConfiguration{" +
                "isOpenAppCenter=" + isOpenAppCenter +
                ", isOpenRedPackMission=" + isOpenRedPackMission +
                '}';
    }
}
