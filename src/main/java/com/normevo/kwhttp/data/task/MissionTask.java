/*
 * Plain data model for a task: identifiers and display strings, event counts, loop settings, a
 * status code, nested MissionUser and MissionGroup objects and two reward lists. Besides getters
 * and setters it implements Parcelable through ITask, writing all fields in one fixed sequence and
 * reading them back in the protected constructor, which CREATOR calls.
 */
package com.normevo.kwhttp.data.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MissionTask implements ITask {


    private int id;
    private int loopTaskCount;
    private String title;
    private String name;
    private String memo;
    private String icon;
    private String taskEvent;
    private int taskEventCount;
    private MissionUser missionUser;
    private MissionGroup missionGroup;
    private String btn;
    private boolean isLoop;
    private int status;
    private boolean isOpenMultipleReward;
    /**
     * Starts at 0 for objects made with the no-argument constructor; the parcel constructor
     * overwrites it.
     */
    private long nextLoopWait = 0;

    private List<NextTaskReward> nextTaskReward;
    private List<ListTaskReward> listTaskReward;

    public MissionTask() {
    }

    public String getBtn() {
        return btn;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public List<ListTaskReward> getListTaskReward() {
        return listTaskReward;
    }

    public int getLoopTaskCount() {
        return loopTaskCount;
    }

    public String getMemo() {
        return memo;
    }

    public MissionGroup getMissionGroup() {
        return missionGroup;
    }

    public MissionUser getMissionUser() {
        return missionUser;
    }

    public String getName() {
        return name;
    }

    public long getNextLoopWait() {
        return nextLoopWait;
    }

    public List<NextTaskReward> getNextTaskReward() {
        return nextTaskReward;
    }

    public int getStatus() {
        return status;
    }

    public String getTaskEvent() {
        return taskEvent;
    }

    public int getTaskEventCount() {
        return taskEventCount;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLoop() {
        return isLoop;
    }

    public boolean isOpenMultipleReward() {
        return isOpenMultipleReward;
    }

    public void setBtn(String btn) {
        this.btn = btn;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setListTaskReward(List<ListTaskReward> listTaskReward) {
        this.listTaskReward = listTaskReward;
    }

    public void setLoop(boolean loop) {
        isLoop = loop;
    }

    public void setLoopTaskCount(int loopTaskCount) {
        this.loopTaskCount = loopTaskCount;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setMissionGroup(MissionGroup missionGroup) {
        this.missionGroup = missionGroup;
    }

    public void setMissionUser(MissionUser missionUser) {
        this.missionUser = missionUser;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNextLoopWait(long nextLoopWait) {
        this.nextLoopWait = nextLoopWait;
    }

    public void setNextTaskReward(List<NextTaskReward> nextTaskReward) {
        this.nextTaskReward = nextTaskReward;
    }

    public void setOpenMultipleReward(boolean openMultipleReward) {
        isOpenMultipleReward = openMultipleReward;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTaskEvent(String taskEvent) {
        this.taskEvent = taskEvent;
    }

    public void setTaskEventCount(int taskEventCount) {
        this.taskEventCount = taskEventCount;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write sequence differs from the field declaration order (the reward lists come
        // before isOpenMultipleReward and nextLoopWait), and the constructor below mirrors it
        // exactly; adding, removing or reordering a field on one side only shifts every later
        // read.
        dest.writeInt(this.id);
        dest.writeInt(this.loopTaskCount);
        dest.writeString(this.title);
        dest.writeString(this.name);
        dest.writeString(this.memo);
        dest.writeString(this.icon);
        dest.writeString(this.taskEvent);
        dest.writeInt(this.taskEventCount);
        // writeParcelable records the class name before the object, so a null missionUser or
        // missionGroup is written as null and read back as null.
        dest.writeParcelable(this.missionUser, flags);
        dest.writeParcelable(this.missionGroup, flags);
        dest.writeString(this.btn);
        // Booleans travel as one byte, 1 for true and 0 for false, and any non-zero byte is read
        // back as true.
        dest.writeByte(this.isLoop ? (byte) 1 : (byte) 0);
        dest.writeInt(this.status);
        // writeTypedList omits class names, so the reader must name the element CREATOR; a null
        // list is written as length -1 and createTypedArrayList returns null for it.
        dest.writeTypedList(this.nextTaskReward);
        dest.writeTypedList(this.listTaskReward);
        dest.writeByte(this.isOpenMultipleReward ? (byte) 1 : (byte) 0);
        dest.writeLong(this.nextLoopWait);
    }

    protected MissionTask(Parcel in) {
        this.id = in.readInt();
        this.loopTaskCount = in.readInt();
        this.title = in.readString();
        this.name = in.readString();
        this.memo = in.readString();
        this.icon = in.readString();
        this.taskEvent = in.readString();
        this.taskEventCount = in.readInt();
        // The class loader lets the Parcel instantiate the nested class named in the stream.
        this.missionUser = in.readParcelable(MissionUser.class.getClassLoader());
        this.missionGroup = in.readParcelable(MissionGroup.class.getClassLoader());
        this.btn = in.readString();
        this.isLoop = in.readByte() != 0;
        this.status = in.readInt();
        // Each call uses the CREATOR of the element type that writeToParcel passed to
        // writeTypedList at that position.
        this.nextTaskReward = in.createTypedArrayList(NextTaskReward.CREATOR);
        this.listTaskReward = in.createTypedArrayList(ListTaskReward.CREATOR);
        this.isOpenMultipleReward = in.readByte() != 0;
        this.nextLoopWait = in.readLong();
    }

    /**
     * Android looks up this static CREATOR field to rebuild MissionTask objects and arrays from a
     * Parcel.
     */
    public static final Creator<MissionTask> CREATOR = new Creator<MissionTask>() {
        @Override
        public MissionTask createFromParcel(Parcel source) {
            return new MissionTask(source);
        }

        @Override
        public MissionTask[] newArray(int size) {
            return new MissionTask[size];
        }
    };
}
