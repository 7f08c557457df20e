package com.normevo.kwhttp.data.task;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The app a wallet belongs to, as the server names it.
 */
public class App implements Parcelable {
    public static final Creator<App> CREATOR = new Creator<>() {
        @Override
        public App createFromParcel(Parcel source) {
            return new App(source);
        }

        @Override
        public App[] newArray(int size) {
            return new App[size];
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

    public App() {
    }

    protected App(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
    }
}
