/*
 * Holds a float amount and an optional time window, and makes both Parcelable. The nested
 * ExpireTime keeps a start Date and an end Date. It stores each as a long of milliseconds and uses
 * -1 in place of a missing date, so null survives the round trip. WalletUser writes its amount
 * first, then hands the ExpireTime to writeParcelable, which calls back into ExpireTime's own
 * writeToParcel.
 */
package com.normevo.kwhttp.data.task;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class WalletUser implements Parcelable {
    public static final Creator<WalletUser> CREATOR = new Creator<>() {
        @Override
        public WalletUser createFromParcel(Parcel source) {
            return new WalletUser(source);
        }

        @Override
        public WalletUser[] newArray(int size) {
            return new WalletUser[size];
        }
    };
    private float amount;
    private ExpireTime expireTime;

    public float getAmount() {
        return amount;
    }

    public ExpireTime getExpireTime() {
        return expireTime;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setExpireTime(ExpireTime expireTime) {
        this.expireTime = expireTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.amount);
        dest.writeParcelable(this.expireTime, flags);
    }

    public WalletUser() {
    }

    protected WalletUser(Parcel in) {
        // amount is read before expireTime because writeToParcel wrote it first.
        this.amount = in.readFloat();
        this.expireTime = in.readParcelable(ExpireTime.class.getClassLoader());
    }


    public static class ExpireTime implements Parcelable {
        public static final Creator<ExpireTime> CREATOR = new Creator<>() {
            @Override
            public ExpireTime createFromParcel(Parcel source) {
                return new ExpireTime(source);
            }

            @Override
            public ExpireTime[] newArray(int size) {
                return new ExpireTime[size];
            }
        };
        private Date start;
        private Date end;

        public Date getEnd() {
            return end;
        }

        public Date getStart() {
            return start;
        }

        public void setEnd(Date end) {
            this.end = end;
        }

        public void setStart(Date start) {
            this.start = start;
        }

        public ExpireTime() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // For example, a start of 86400000 ms is written as 86400000 and read back as new
            // Date(86400000), while a null start is written as -1.
            dest.writeLong(this.start != null ? this.start.getTime() : -1);
            dest.writeLong(this.end != null ? this.end.getTime() : -1);
        }

        protected ExpireTime(Parcel in) {
            // start must be read before end to mirror the write order, and each -1 becomes null
            // again.
            long tmpStart = in.readLong();
            this.start = tmpStart == -1 ? null : new Date(tmpStart);
            long tmpEnd = in.readLong();
            this.end = tmpEnd == -1 ? null : new Date(tmpEnd);
        }
    }
}
