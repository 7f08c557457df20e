/*
 * Describes one reward entry of a looping task: an id, a Wallet, a task count, a loop count, a
 * received flag and a multiple. It is both an ITask and a Parcelable. Reward and
 * MissionUserLoopTask embed it, so its parcel layout is read back inside theirs and must stay in
 * step with this constructor.
 */
package com.normevo.kwhttp.data.task.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.normevo.kwhttp.data.task.ITask;
import com.normevo.kwhttp.data.task.Wallet;

public class MissionUserLoopTaskReward implements Parcelable, ITask {
    public static final Creator<MissionUserLoopTaskReward> CREATOR = new Creator<>() {
        @Override
        public MissionUserLoopTaskReward createFromParcel(Parcel source) {
            return new MissionUserLoopTaskReward(source);
        }

        @Override
        public MissionUserLoopTaskReward[] newArray(int size) {
            return new MissionUserLoopTaskReward[size];
        }
    };
    private int id;
    private Wallet wallet;
    private int taskAmount;//任务数量
    private int loopAmount;//续任循环
    private boolean isReceived;//是否领取
    private int multiple;//倍数

    public int getId() {
        return id;
    }

    public int getLoopAmount() {
        return loopAmount;
    }

    public int getMultiple() {
        return multiple;
    }

    public int getTaskAmount() {
        return taskAmount;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public boolean isReceived() {
        return isReceived;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoopAmount(int loopAmount) {
        this.loopAmount = loopAmount;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public void setReceived(boolean received) {
        isReceived = received;
    }

    public void setTaskAmount(int taskAmount) {
        this.taskAmount = taskAmount;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }


    public MissionUserLoopTaskReward() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // The Wallet is written through its own writeToParcel, which in turn writes its App and
        // WalletUser. This object's bytes therefore include the whole nested chain down to
        // ExpireTime.
        dest.writeParcelable(this.wallet, flags);
        dest.writeInt(this.taskAmount);
        dest.writeInt(this.loopAmount);
        // isReceived is stored as one byte, 1 or 0, and the constructor treats any non-zero byte
        // as true.
        dest.writeByte(this.isReceived ? (byte) 1 : (byte) 0);
        dest.writeInt(this.multiple);
    }

    protected MissionUserLoopTaskReward(Parcel in) {
        this.id = in.readInt();
        // Fields must be read in the order they were written: id, wallet, taskAmount, loopAmount,
        // isReceived, multiple.
        this.wallet = in.readParcelable(Wallet.class.getClassLoader());
        this.taskAmount = in.readInt();
        this.loopAmount = in.readInt();
        this.isReceived = in.readByte() != 0;
        this.multiple = in.readInt();
    }
}
