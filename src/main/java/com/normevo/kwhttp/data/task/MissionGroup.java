package com.normevo.kwhttp.data.task;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The group a mission task is listed under, as the server names it.
 */
public class MissionGroup implements Parcelable {
    public static final Creator<MissionGroup> CREATOR = new Creator<>() {
        @Override
        public MissionGroup createFromParcel(Parcel source) {
            return new MissionGroup(source);
        }

        @Override
        public MissionGroup[] newArray(int size) {
            return new MissionGroup[size];
        }
    };
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
    }

    public MissionGroup() {
    }

    protected MissionGroup(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }
}
