/*
 * Parcelable holder for an active flag, an index and a list of NextTaskReward entries.
 */
package com.normevo.kwhttp.data.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ListTaskReward implements Parcelable{

    private boolean active;
    private List<NextTaskReward> taskReward;
    private int index;

    public ListTaskReward() {
    }

    public int getIndex() {
        return index;
    }

    public List<NextTaskReward> getTaskReward() {
        return taskReward;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTaskReward(List<NextTaskReward> taskReward) {
        this.taskReward = taskReward;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written as byte, list, int; the Parcel constructor must read them in this
        // same order.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        // writeList stores each element together with its class name, which is why reading back
        // needs NextTaskReward's class loader.
        dest.writeList(this.taskReward);
        dest.writeInt(this.index);
    }

    protected ListTaskReward(Parcel in) {
        this.active = in.readByte() != 0;
        // The list is created before reading because readList fills an existing list instead of
        // returning one.
        this.taskReward = new ArrayList<NextTaskReward>();
        in.readList(this.taskReward, NextTaskReward.class.getClassLoader());
        this.index = in.readInt();
    }

    /**
     * Android uses this static CREATOR to rebuild instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ListTaskReward> CREATOR = new Parcelable.Creator<ListTaskReward>() {
        @Override
        public ListTaskReward createFromParcel(Parcel source) {
            return new ListTaskReward(source);
        }

        @Override
        public ListTaskReward[] newArray(int size) {
            return new ListTaskReward[size];
        }
    };
}
