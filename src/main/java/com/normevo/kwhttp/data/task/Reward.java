/*
 * Holds one reward record for a task: a nested MissionUserLoopTaskReward, a task name, a received
 * status and a current rate. It can be passed between Android components as a Parcelable. A Parcel
 * is read back by position, with no field names, so writeToParcel and the Parcel constructor must
 * handle the four fields in the same order.
 */
package com.normevo.kwhttp.data.task;

import android.os.Parcel;
import android.os.Parcelable;

import com.normevo.kwhttp.data.task.alert.MissionUserLoopTaskReward;

public class Reward implements Parcelable {
    /**
     * Android looks up this public static field, which must be named exactly CREATOR, to rebuild
     * Reward objects and arrays of them from a Parcel.
     */
    public static final Creator<Reward> CREATOR = new Creator<>() {
        @Override
        public Reward createFromParcel(Parcel source) {
            return new Reward(source);
        }

        @Override
        public Reward[] newArray(int size) {
            return new Reward[size];
        }
    };
    private MissionUserLoopTaskReward mission;//任务
    private String taskName;//任务名称
    private int receivedStatus;//领取状态
    private int rewardRate;//当前倍率

    public MissionUserLoopTaskReward getMission() {
        return mission;
    }

    public int getReceivedStatus() {
        return receivedStatus;
    }

    public int getRewardRate() {
        return rewardRate;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setMission(MissionUserLoopTaskReward mission) {
        this.mission = mission;
    }

    public void setReceivedStatus(int receivedStatus) {
        this.receivedStatus = receivedStatus;
    }

    public void setRewardRate(int rewardRate) {
        this.rewardRate = rewardRate;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public Reward(){}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is mission, taskName, receivedStatus, rewardRate. The constructor below
        // reads in this exact order, or later values land in the wrong fields.
        dest.writeParcelable(this.mission, flags);
        dest.writeString(this.taskName);
        dest.writeInt(this.receivedStatus);
        dest.writeInt(this.rewardRate);
    }

    protected Reward(Parcel in) {
        // Passing the class loader of MissionUserLoopTaskReward lets the Parcel find that class's
        // CREATOR when it rebuilds the nested object.
        this.mission = in.readParcelable(MissionUserLoopTaskReward.class.getClassLoader());
        this.taskName = in.readString();
        this.receivedStatus = in.readInt();
        this.rewardRate = in.readInt();
    }

}
