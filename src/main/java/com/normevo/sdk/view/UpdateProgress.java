package com.normevo.sdk.view;

import android.os.Parcel;
import android.os.Parcelable;

import com.normevo.sdk.data.ApkBean;

/**
 * The state of an update download as broadcast by AppUpdateService: 1 file ready, 2 progress,
 * 3 failed.
 */
public class UpdateProgress implements Parcelable {
    public static final Creator<UpdateProgress> CREATOR = new Creator<UpdateProgress>() {
        @Override
        public UpdateProgress createFromParcel(Parcel in) {
            return new UpdateProgress(in);
        }

        @Override
        public UpdateProgress[] newArray(int size) {
            return new UpdateProgress[size];
        }
    };
    private final ApkBean apkBean;
    private final int state;
    private long currentSize;
    private long totalSize;
    private String filePath;
    private String error;

    public UpdateProgress(ApkBean apkBean, int state) {
        this.apkBean = apkBean;
        this.state = state;
    }

    protected UpdateProgress(Parcel in) {
        apkBean = in.readParcelable(ApkBean.class.getClassLoader());
        state = in.readInt();
        currentSize = in.readLong();
        totalSize = in.readLong();
        filePath = in.readString();
        error = in.readString();
    }

    public int getState() {
        return state;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(apkBean, flags);
        dest.writeInt(state);
        dest.writeLong(currentSize);
        dest.writeLong(totalSize);
        dest.writeString(filePath);
        dest.writeString(error);
    }
}
