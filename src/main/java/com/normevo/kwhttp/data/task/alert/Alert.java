/*
 * Groups two lists, one of MissionTask entries and one of MissionUserLoopTask entries, and passes
 * them through a Parcel. Both are written with writeList, which tags each element with its type,
 * and read back with readList in the same order.
 */
package com.normevo.kwhttp.data.task.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.normevo.kwhttp.data.task.MissionTask;

import java.util.ArrayList;
import java.util.List;

public class Alert implements Parcelable {
    public static final Creator<Alert> CREATOR = new Creator<>() {
        @Override
        public Alert createFromParcel(Parcel source) {
            return new Alert(source);
        }

        @Override
        public Alert[] newArray(int size) {
            return new Alert[size];
        }
    };
    private List<MissionTask> mission;
    private List<MissionUserLoopTask> missionUserLoopTask;

    public List<MissionTask> getMission() {
        return mission;
    }

    public List<MissionUserLoopTask> getMissionUserLoopTask() {
        return missionUserLoopTask;
    }

    public void setMission(List<MissionTask> mission) {
        this.mission = mission;
    }

    public void setMissionUserLoopTask(List<MissionUserLoopTask> missionUserLoopTask) {
        this.missionUserLoopTask = missionUserLoopTask;
    }

    public Alert() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.mission);
        dest.writeList(this.missionUserLoopTask);
    }

    protected Alert(Parcel in) {
        // readList adds into a list it is given rather than creating one, so each field gets a new
        // ArrayList first. The class loader lets readList find each element class's CREATOR.
        this.mission = new ArrayList<>();
        in.readList(this.mission, MissionTask.class.getClassLoader());
        this.missionUserLoopTask = new ArrayList<>();
        in.readList(this.missionUserLoopTask, MissionUserLoopTask.class.getClassLoader());
    }
}
