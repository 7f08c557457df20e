/*
 * Holds one SDK user's profile, counters, identity fields, session and wallet list, and moves it
 * between components as a Parcelable. AwUserManager persists it as Gson JSON under a
 * shared-preferences key, caches it in a static field, and sends it as the "intent_userinfo" extra
 * of a local broadcast, which is where the Parcel path is used. The Parcel constructor and
 * writeToParcel must handle the fields in the same order with matching read and write calls,
 * because a Parcel carries no field names. No method here validates or derives values; each
 * accessor reads or writes one field directly.
 */
package com.normevo.sdk.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.normevo.kwhttp.data.task.Wallet;

import java.util.Date;
import java.util.List;

public class AwUserInfo implements Parcelable {

    private String avatar;
    private Boolean isBindMobile;
    private Date birthday;
    /**
     * The Long and Boolean fields are boxed, so null means the value was never set; writeValue and
     * readValue tag the type and carry that null through a Parcel intact.
     */
    private Long followByCount;
    private Long followForumBoardCount;
    private Long followUserCount;
    private Boolean isForbidden;
    private Long forumBoardThreadLikeCount;
    private Long forumBoardThreadLikedByCount;
    private Long id;
    private String identityName;
    private String identityNo;
    /**
     * Primitive, so unlike the boxed counters it cannot be null; it defaults to 0 and crosses the
     * Parcel with writeInt.
     */
    private int identityVerified;
    private Boolean isTempUsername;
    /**
     * Starts true, so a freshly constructed user counts as a visitor, and AwUserManager.isLogin
     * reports false until a cached or stored user carries false.
     */
    private boolean isVisitor = true; //是否是游客账号 true->游客 false->注册会员
    private Long missionUserLoopTaskRewardCount;
    private Long missionUserLoopTaskRewardReceivedCount;
    private Long missionUserLoopTaskRewardUnreceivedCount;
    private String mobile;
    private String nickname;
    private Date registerAt;
    /**
     * Kept apart from the AwUserSession that AwUserManager.login stores; nothing in this class
     * keeps the two in step.
     */
    private String session;
    private Long sex;
    private String username;
    /**
     * Parcelled with writeTypedList and rebuilt with Wallet.CREATOR, so each element must be a
     * Parcelable Wallet; a null list comes back null.
     */
    private List<Wallet> wallet;
    private String invitationCode;

    /**
     * Gson uses this no-argument constructor when reading the stored JSON, so the isVisitor
     * default of true applies to any JSON that lacks that key.
     */
    public AwUserInfo() {
    }


    /**
     * Reads in exactly the order writeToParcel writes; skipping or reordering one read shifts
     * every later read onto the wrong bytes, so an added field must go in at the same position in
     * both methods.
     */
    protected AwUserInfo(Parcel in) {
        avatar = in.readString();
        // -1 is the marker writeToParcel uses for a null Date; any other long is epoch
        // milliseconds, so 1000 comes back as new Date(1000). A Date whose getTime() is exactly -1
        // also reads back as null.
        long tmpBirthday = in.readLong();
        birthday = tmpBirthday != -1 ? new Date(tmpBirthday) : null;
        followByCount = (Long) in.readValue(Long.class.getClassLoader());
        followForumBoardCount = (Long) in.readValue(Long.class.getClassLoader());
        followUserCount = (Long) in.readValue(Long.class.getClassLoader());
        forumBoardThreadLikeCount = (Long) in.readValue(Long.class.getClassLoader());
        forumBoardThreadLikedByCount = (Long) in.readValue(Long.class.getClassLoader());
        id = (Long) in.readValue(Long.class.getClassLoader());
        identityName = in.readString();
        identityNo = in.readString();
        isBindMobile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isForbidden = (Boolean) in.readValue(Boolean.class.getClassLoader());
        identityVerified = in.readInt();
        isTempUsername = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // isVisitor travels as one byte, 1 for true and 0 for false; any nonzero byte reads as
        // true.
        isVisitor = in.readByte() != 0;
        missionUserLoopTaskRewardCount = (Long) in.readValue(Long.class.getClassLoader());
        missionUserLoopTaskRewardReceivedCount = (Long) in.readValue(Long.class.getClassLoader());
        missionUserLoopTaskRewardUnreceivedCount = (Long) in.readValue(Long.class.getClassLoader());
        mobile = in.readString();
        nickname = in.readString();
        // Same -1 convention as birthday.
        long tmpRegisterAt = in.readLong();
        registerAt = tmpRegisterAt != -1 ? new Date(tmpRegisterAt) : null;
        session = in.readString();
        sex = (Long) in.readValue(Long.class.getClassLoader());
        username = in.readString();
        wallet = in.createTypedArrayList(Wallet.CREATOR);
        invitationCode = in.readString();
    }

    /**
     * Android finds this public static CREATOR field to rebuild instances from a Parcel, including
     * the one carried in the user-info broadcast; newArray sizes arrays for typed array reads.
     */
    public static final Creator<AwUserInfo> CREATOR = new Creator<AwUserInfo>() {
        @Override
        public AwUserInfo createFromParcel(Parcel in) {
            return new AwUserInfo(in);
        }

        @Override
        public AwUserInfo[] newArray(int size) {
            return new AwUserInfo[size];
        }
    };

    /**
     * Prints only the id, for example AwUserInfo{id=42}, so the save logs in AwUserManager never
     * include the mobile, identity or session values.
     */
    @Override
    public String toString() {
        return "AwUserInfo{id=" + id + "}";
    }

    public String getSession() {
        return session;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Getters for the boxed Boolean fields drop the "is" prefix and may return null; isVisitor, a
     * primitive, keeps the prefix and always returns a value.
     */
    public Boolean getBindMobile() {
        return isBindMobile;
    }

    public Date getBirthday() {
        return birthday;
    }

    public Long getFollowByCount() {
        return followByCount;
    }

    public Long getFollowForumBoardCount() {
        return followForumBoardCount;
    }

    public Long getFollowUserCount() {
        return followUserCount;
    }

    public Boolean getForbidden() {
        return isForbidden;
    }

    public Long getForumBoardThreadLikeCount() {
        return forumBoardThreadLikeCount;
    }

    public Long getForumBoardThreadLikedByCount() {
        return forumBoardThreadLikedByCount;
    }

    public Long getId() {
        return id;
    }

    public String getIdentityName() {
        return identityName;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    public int getIdentityVerified() {
        return identityVerified;
    }


    public Long getMissionUserLoopTaskRewardCount() {
        return missionUserLoopTaskRewardCount;
    }

    public Long getMissionUserLoopTaskRewardReceivedCount() {
        return missionUserLoopTaskRewardReceivedCount;
    }

    public Long getMissionUserLoopTaskRewardUnreceivedCount() {
        return missionUserLoopTaskRewardUnreceivedCount;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public Date getRegisterAt() {
        return registerAt;
    }

    public Long getSex() {
        return sex;
    }

    public Boolean getTempUsername() {
        return isTempUsername;
    }

    public String getUsername() {
        return username;
    }

    public List<Wallet> getWallet() {
        return wallet;
    }

    public boolean isVisitor() {
        return isVisitor;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    /**
     * Setters only assign; none persists or broadcasts, so a change reaches storage only when the
     * object is passed to AwUserManager.saveAwUserInfo.
     */
    public void setSession(String session) {
        this.session = session;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBindMobile(Boolean bindMobile) {
        isBindMobile = bindMobile;
    }

    public void setBirthday(Date birthday) {
        this.birthday = birthday;
    }

    public void setFollowByCount(Long followByCount) {
        this.followByCount = followByCount;
    }

    public void setFollowForumBoardCount(Long followForumBoardCount) {
        this.followForumBoardCount = followForumBoardCount;
    }

    public void setFollowUserCount(Long followUserCount) {
        this.followUserCount = followUserCount;
    }

    public void setForbidden(Boolean forbidden) {
        isForbidden = forbidden;
    }

    public void setForumBoardThreadLikeCount(Long forumBoardThreadLikeCount) {
        this.forumBoardThreadLikeCount = forumBoardThreadLikeCount;
    }

    public void setForumBoardThreadLikedByCount(Long forumBoardThreadLikedByCount) {
        this.forumBoardThreadLikedByCount = forumBoardThreadLikedByCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public void setIdentityVerified(int identityVerified) {
        this.identityVerified = identityVerified;
    }

    public void setMissionUserLoopTaskRewardCount(Long missionUserLoopTaskRewardCount) {
        this.missionUserLoopTaskRewardCount = missionUserLoopTaskRewardCount;
    }

    public void setMissionUserLoopTaskRewardReceivedCount(Long missionUserLoopTaskRewardReceivedCount) {
        this.missionUserLoopTaskRewardReceivedCount = missionUserLoopTaskRewardReceivedCount;
    }

    public void setMissionUserLoopTaskRewardUnreceivedCount(Long missionUserLoopTaskRewardUnreceivedCount) {
        this.missionUserLoopTaskRewardUnreceivedCount = missionUserLoopTaskRewardUnreceivedCount;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setRegisterAt(Date registerAt) {
        this.registerAt = registerAt;
    }


    public void setSex(Long sex) {
        this.sex = sex;
    }

    public void setTempUsername(Boolean tempUsername) {
        isTempUsername = tempUsername;
    }

    public void setUsername(String username) {
        this.username = username;
    }



    public void setVisitor(boolean visitor) {
        isVisitor = visitor;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through
     * getWallet.
     */
    public void setWallet(List<Wallet> wallet) {
        this.wallet = wallet;
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Defines the wire order that the Parcel constructor mirrors; flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(avatar);
        // A null Date becomes -1L, which the constructor maps back to null.
        dest.writeLong(birthday != null ? birthday.getTime() : -1L);
        dest.writeValue(followByCount);
        dest.writeValue(followForumBoardCount);
        dest.writeValue(followUserCount);
        dest.writeValue(forumBoardThreadLikeCount);
        dest.writeValue(forumBoardThreadLikedByCount);
        dest.writeValue(id);
        dest.writeString(identityName);
        dest.writeString(identityNo);
        dest.writeValue(isBindMobile);
        dest.writeValue(isForbidden);
        dest.writeInt(identityVerified);
        dest.writeValue(isTempUsername);
        dest.writeByte((byte) (isVisitor ? 1 : 0));
        dest.writeValue(missionUserLoopTaskRewardCount);
        dest.writeValue(missionUserLoopTaskRewardReceivedCount);
        dest.writeValue(missionUserLoopTaskRewardUnreceivedCount);
        dest.writeString(mobile);
        dest.writeString(nickname);
        dest.writeLong(registerAt != null ? registerAt.getTime() : -1L);
        dest.writeString(session);
        dest.writeValue(sex);
        dest.writeString(username);
        // Writes each Wallet through its own writeToParcel, paired with createTypedArrayList on
        // the read side.
        dest.writeTypedList(wallet);
        dest.writeString(invitationCode);
    }

}
