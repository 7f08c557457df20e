/*
 * Stand-in for the hin2n VPN client's N2NSettingInfo (no registry serves it): the Parcelable form of
 * N2NSettingModel that the app hands to the N2NService stand-in.
 */
package wang.switchy.hin2n.model;

import android.os.Parcel;
import android.os.Parcelable;

public class N2NSettingInfo implements Parcelable {
    public String name;
    public String ip;
    public String netmask;
    public String community;
    public String superNode;
    public String macAddr;

    public N2NSettingInfo(N2NSettingModel model) {
        name = model.name;
        ip = model.ip;
        netmask = model.netmask;
        community = model.community;
        superNode = model.superNode;
        macAddr = model.macAddr;
    }

    protected N2NSettingInfo(Parcel in) {
        name = in.readString();
        ip = in.readString();
        netmask = in.readString();
        community = in.readString();
        superNode = in.readString();
        macAddr = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(ip);
        dest.writeString(netmask);
        dest.writeString(community);
        dest.writeString(superNode);
        dest.writeString(macAddr);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<N2NSettingInfo> CREATOR = new Creator<N2NSettingInfo>() {
        @Override
        public N2NSettingInfo createFromParcel(Parcel in) {
            return new N2NSettingInfo(in);
        }

        @Override
        public N2NSettingInfo[] newArray(int size) {
            return new N2NSettingInfo[size];
        }
    };
}
