/*
 * Holds a looping task record with an id, a MissionTask, and a list of MissionUserLoopTaskReward
 * entries, and is both a Parcelable and an ITask. The id, mission and reward list are written and
 * read in that order, so the two methods must change together.
 */
package com.normevo.kwhttp.data.task.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.normevo.kwhttp.data.task.ITask;
import com.normevo.kwhttp.data.task.MissionTask;

import java.util.List;

public class MissionUserLoopTask implements Parcelable, ITask {
    public static final Creator<MissionUserLoopTask> CREATOR = new Creator<>() {
        @Override
        public MissionUserLoopTask createFromParcel(Parcel source) {
            return new MissionUserLoopTask(source);
        }

        @Override
        public MissionUserLoopTask[] newArray(int size) {
            return new MissionUserLoopTask[size];
        }
    };
    private int id;
    private MissionTask mission;
    private List<MissionUserLoopTaskReward> missionUserLoopTaskReward;

    public int getId() {
        return id;
    }

    public MissionTask getMission() {
        return mission;
    }

    public List<MissionUserLoopTaskReward> getMissionUserLoopTaskReward() {
        return missionUserLoopTaskReward;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMission(MissionTask mission) {
        this.mission = mission;
    }

    public void setMissionUserLoopTaskReward(List<MissionUserLoopTaskReward> missionUserLoopTaskReward) {
        this.missionUserLoopTaskReward = missionUserLoopTaskReward;
    }

    public MissionUserLoopTask() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeParcelable(this.mission, flags);
        // writeTypedList writes no class name for each element. Reading must therefore use
        // createTypedArrayList with the element CREATOR, and these two calls have to stay paired.
        dest.writeTypedList(this.missionUserLoopTaskReward);
    }

    protected MissionUserLoopTask(Parcel in) {
        this.id = in.readInt();
        this.mission = in.readParcelable(MissionTask.class.getClassLoader());
        // createTypedArrayList builds a new ArrayList from the count that writeTypedList wrote,
        // and fills it through MissionUserLoopTaskReward.CREATOR.
        this.missionUserLoopTaskReward = in.createTypedArrayList(MissionUserLoopTaskReward.CREATOR);
    }
}
