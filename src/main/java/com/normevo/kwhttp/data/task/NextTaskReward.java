/*
 * Parcelable reward entry holding a first-item flag, a loop amount, a task amount and a nested
 * Wallet; MissionTask and ListTaskReward keep lists of it.
 */
package com.normevo.kwhttp.data.task;

import android.os.Parcel;
import android.os.Parcelable;

public class NextTaskReward implements Parcelable {

    private boolean firstItem;
    private int loopAmount;
    private int taskAmount;
    private Wallet wallet;

    public NextTaskReward() {
    }

    public int getLoopAmount() {
        return loopAmount;
    }

    public int getTaskAmount() {
        return taskAmount;
    }

    public Wallet getWallet() {
        return wallet;
    }

    public boolean isFirstItem() {
        return firstItem;
    }

    public void setFirstItem(boolean firstItem) {
        this.firstItem = firstItem;
    }

    public void setLoopAmount(int loopAmount) {
        this.loopAmount = loopAmount;
    }

    public void setTaskAmount(int taskAmount) {
        this.taskAmount = taskAmount;
    }

    public void setWallet(Wallet wallet) {
        this.wallet = wallet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is loopAmount, taskAmount, wallet, firstItem, not the declaration order,
        // and the Parcel constructor must read in exactly this order.
        dest.writeInt(this.loopAmount);
        dest.writeInt(this.taskAmount);
        // wallet may be null; writeParcelable then writes a null marker and readParcelable returns
        // null.
        dest.writeParcelable(this.wallet, flags);
        // firstItem is stored as one byte, 1 or 0.
        dest.writeByte(this.firstItem ? (byte) 1 : (byte) 0);
    }

    protected NextTaskReward(Parcel in) {
        this.loopAmount = in.readInt();
        this.taskAmount = in.readInt();
        this.wallet = in.readParcelable(Wallet.class.getClassLoader());
        this.firstItem = in.readByte() != 0;
    }

    /**
     * Needed by writeTypedList and createTypedArrayList in MissionTask and by readList in
     * ListTaskReward to rebuild entries.
     */
    public static final Creator<NextTaskReward> CREATOR = new Creator<NextTaskReward>() {
        @Override
        public NextTaskReward createFromParcel(Parcel source) {
            return new NextTaskReward(source);
        }

        @Override
        public NextTaskReward[] newArray(int size) {
            return new NextTaskReward[size];
        }
    };
}
