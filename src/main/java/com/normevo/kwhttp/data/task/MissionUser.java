/*
 * Parcelable holder for five integer counters that MissionTask carries as its missionUser field,
 * with getters, setters and a parcel round trip.
 */
package com.normevo.kwhttp.data.task;

import android.os.Parcel;
import android.os.Parcelable;

public class MissionUser implements Parcelable {

    /**
     * All five counters default to 0 for objects built with the no-argument constructor.
     */
    private int loopHeapCount;
    private int loopUnbrokenCount;
    private int loopTaskHeapCount;
    private int lastLoopTaskHeapCount;
    private int lastLoopLastTaskEventCount;

    public MissionUser() {
    }

    public int getLastLoopLastTaskEventCount() {
        return lastLoopLastTaskEventCount;
    }

    public int getLastLoopTaskHeapCount() {
        return lastLoopTaskHeapCount;
    }

    public int getLoopHeapCount() {
        return loopHeapCount;
    }

    public int getLoopTaskHeapCount() {
        return loopTaskHeapCount;
    }

    public int getLoopUnbrokenCount() {
        return loopUnbrokenCount;
    }

    public void setLastLoopLastTaskEventCount(int lastLoopLastTaskEventCount) {
        this.lastLoopLastTaskEventCount = lastLoopLastTaskEventCount;
    }

    public void setLastLoopTaskHeapCount(int lastLoopTaskHeapCount) {
        this.lastLoopTaskHeapCount = lastLoopTaskHeapCount;
    }

    public void setLoopHeapCount(int loopHeapCount) {
        this.loopHeapCount = loopHeapCount;
    }

    public void setLoopTaskHeapCount(int loopTaskHeapCount) {
        this.loopTaskHeapCount = loopTaskHeapCount;
    }

    public void setLoopUnbrokenCount(int loopUnbrokenCount) {
        this.loopUnbrokenCount = loopUnbrokenCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The five ints are written in declaration order and the Parcel constructor reads them in
        // the same order; since all share the int type, a mismatch would silently swap values
        // instead of failing.
        dest.writeInt(this.loopHeapCount);
        dest.writeInt(this.loopUnbrokenCount);
        dest.writeInt(this.loopTaskHeapCount);
        dest.writeInt(this.lastLoopTaskHeapCount);
        dest.writeInt(this.lastLoopLastTaskEventCount);
    }

    /**
     * Called by CREATOR; it consumes exactly five ints, after which MissionTask's constructor goes
     * on to read missionGroup from the same parcel.
     */
    protected MissionUser(Parcel in) {
        this.loopHeapCount = in.readInt();
        this.loopUnbrokenCount = in.readInt();
        this.loopTaskHeapCount = in.readInt();
        this.lastLoopTaskHeapCount = in.readInt();
        this.lastLoopLastTaskEventCount = in.readInt();
    }

    /**
     * Used by readParcelable in MissionTask to rebuild the nested user object.
     */
    public static final Creator<MissionUser> CREATOR = new Creator<MissionUser>() {
        @Override
        public MissionUser createFromParcel(Parcel source) {
            return new MissionUser(source);
        }

        @Override
        public MissionUser[] newArray(int size) {
            return new MissionUser[size];
        }
    };
}
