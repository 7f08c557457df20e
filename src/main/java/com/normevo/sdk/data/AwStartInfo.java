/*
 * Bundles the startup payload into one Parcelable: user info, an optional APK update, a free-form
 * configuration map, a block flag and a channel title and name. The nested AwUserInfo and ApkBean
 * are parcelled through their own writeToParcel. The map is written as a Java Serializable and the
 * flag as a single byte.
 */
package com.normevo.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class AwStartInfo implements Parcelable {
    private AwUserInfo user;   //用户信息
    private ApkBean update;    //需要更新的apk信息
    /**
     * Values are typed Object, but writeSerializable needs every value in the map to be
     * Serializable, or parcelling fails.
     */
    private HashMap<String, Object> configuration;   //版本的配置信息
    private boolean isBlock;
    private String channelTitle;
    private String channelName;

    public AwStartInfo() {
    }

    /**
     * Must mirror writeToParcel exactly: user, update, configuration, isBlock byte, channelTitle,
     * channelName.
     */
    protected AwStartInfo(Parcel in) {
        this.user = in.readParcelable(AwUserInfo.class.getClassLoader());
        this.update = in.readParcelable(ApkBean.class.getClassLoader());
        // Unchecked cast; it holds only as long as writeToParcel keeps writing a HashMap in this
        // position.
        this.configuration = (HashMap<String, Object>) in.readSerializable();
        // Any nonzero byte reads as true, while the writer only ever writes 1 or 0.
        this.isBlock = in.readByte() != 0;
        this.channelTitle = in.readString();
        this.channelName = in.readString();
    }

    public AwUserInfo getUser() {
        return user;
    }

    public void setUser(AwUserInfo user) {
        this.user = user;
    }

    public ApkBean getUpdate() {
        return update;
    }

    public void setUpdate(ApkBean update) {
        this.update = update;
    }

    public HashMap<String, Object> getConfiguration() {
        return configuration;
    }

    public void setConfiguration(HashMap<String, Object> configuration) {
        this.configuration = configuration;
    }

    public boolean isBlock() {
        return isBlock;
    }

    public void setBlock(boolean block) {
        isBlock = block;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.user, flags);
        dest.writeParcelable(this.update, flags);
        dest.writeSerializable(this.configuration);
        dest.writeByte(this.isBlock ? (byte) 1 : (byte) 0);
        dest.writeString(this.channelTitle);
        dest.writeString(this.channelName);
    }

    /**
     * Lists only user, update, configuration and isBlock; the two channel fields are left out of
     * the text.
     */
    @Override
    public String toString() {
        return "AwStartInfo{" +
                "user=" + user +
                ", update=" + update +
                ", configuration=" + configuration +
                ", isBlock=" + isBlock +
                '}';
    }

    public static final Creator<AwStartInfo> CREATOR = new Creator<AwStartInfo>() {
        @Override
        public AwStartInfo createFromParcel(Parcel in) {
            return new AwStartInfo(in);
        }

        @Override
        public AwStartInfo[] newArray(int size) {
            return new AwStartInfo[size];
        }
    };

}
