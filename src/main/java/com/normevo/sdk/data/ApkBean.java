/*
 * Carries an APK update description (version details, checksum, size, status, package name,
 * download address and a force flag) and moves it between Android components as a Parcel. The
 * Parcel constructor reads the fields in exactly the order writeToParcel writes them. CREATOR is
 * what Android uses to rebuild instances. The nested AppVersion follows the same pattern and is
 * written inside its parent's parcel.
 */
package com.normevo.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

public class ApkBean implements Parcelable {
    private AppVersion appVersion;  //版本信息
    private String md5;   //apk的md5
    private Long size;  //apk的大小
    private int status;
    private String packageName;  //包名
    private String uri;  //下载地址
    private Boolean force;  //是否强制更新应用

    public ApkBean() {
    }

    /**
     * Must read the same types in the same order as writeToParcel; a field added to only one side,
     * or placed differently, makes every later field read the wrong bytes.
     */
    public ApkBean(Parcel in) {
        this.appVersion = in.readParcelable(AppVersion.class.getClassLoader());
        this.md5 = in.readString();
        // readValue returns what writeValue wrote, null included, which is why size is cast to
        // Long instead of read with readLong.
        this.size = (Long) in.readValue(Long.class.getClassLoader());
        this.status = in.readInt();
        this.packageName = in.readString();
        this.uri = in.readString();
        // force is nullable too and travels the same boxed way as size.
        this.force = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public AppVersion getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(AppVersion appVersion) {
        this.appVersion = appVersion;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public Boolean getForce() {
        return force;
    }

    public void setForce(Boolean force) {
        this.force = force;
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // AppVersion is written through its own writeToParcel, and the constructor reads it back
        // with AppVersion's class loader.
        dest.writeParcelable(this.appVersion, flags);
        dest.writeString(this.md5);
        dest.writeValue(this.size);
        // status is a primitive int, so it is written directly and reads back 0 when never set.
        dest.writeInt(this.status);
        dest.writeString(this.packageName);
        dest.writeString(this.uri);
        dest.writeValue(this.force);
    }

    /**
     * Android finds this public static field to unparcel ApkBean; newArray only allocates an empty
     * array of the requested size.
     */
    public static final Creator<ApkBean> CREATOR = new Creator<ApkBean>() {
        @Override
        public ApkBean createFromParcel(Parcel in) {
            return new ApkBean(in);
        }

        @Override
        public ApkBean[] newArray(int size) {
            return new ApkBean[size];
        }
    };

    @Override
    public String toString() {
        return "ApkBean{" +
                "appVersion=" + appVersion +
                ", md5='" + md5 + '\'' +
                ", size=" + size +
                ", status=" + status +
                ", packageName='" + packageName + '\'' +
                ", uri='" + uri + '\'' +
                ", force=" + force +
                '}';
    }

    /**
     * Version details nested in ApkBean, parcelled the same way with its own CREATOR.
     */
    public static class AppVersion implements Parcelable {
        private Boolean isRelease;  //是否是release版本
        private String memo; //版本更新说明
        private int versionCode;
        private String versionName; //版本名

        public AppVersion() {
        }

        /**
         * Reads in the same order writeToParcel below writes: release flag, memo, version code,
         * version name.
         */
        protected AppVersion(Parcel in) {
            this.isRelease = (Boolean) in.readValue(Boolean.class.getClassLoader());
            this.memo = in.readString();
            this.versionCode = in.readInt();
            this.versionName = in.readString();
        }

        /**
         * Getter for isRelease; it may return null, since the flag is boxed.
         */
        public Boolean getRelease() {
            return isRelease;
        }

        public void setRelease(Boolean release) {
            isRelease = release;
        }

        public String getMemo() {
            return memo;
        }

        public void setMemo(String memo) {
            this.memo = memo;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // isRelease goes through writeValue so a null flag survives; versionCode is a plain
            // int.
            dest.writeValue(this.isRelease);
            dest.writeString(this.memo);
            dest.writeInt(this.versionCode);
            dest.writeString(this.versionName);
        }

        public static final Creator<AppVersion> CREATOR = new Creator<AppVersion>() {
            @Override
            public AppVersion createFromParcel(Parcel in) {
                return new AppVersion(in);
            }

            @Override
            public AppVersion[] newArray(int size) {
                return new AppVersion[size];
            }
        };
    }
}
