/*
 * Keeps the SDK's account state (start info, user info, user session and side account), each
 * cached in a static field and persisted as Gson JSON in the private "sp_kw" shared preferences.
 * Getters return the cached object if set, otherwise parse the stored JSON, otherwise fall back to
 * a default. Save methods set the cache and write the JSON, and saving start info that carries a
 * user also saves that user. login records the session and user id in SDKData's common headers and
 * stores the session; loginOut clears headers, caches and stored keys. AppContext.context must be
 * set before any call, since every path reaches getShareP.
 */
package com.normevo.sdk.data;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.normevo.sdk.AiWanAccountInfo;
import com.normevo.sdk.mission.MissionTaskManager;
import com.normevo.sdk.tools.AppContext;
import com.normevo.sdk.tools.Logger;
import com.google.gson.Gson;

public class AwUserManager {
    /**
     * Keys inside the sp_kw preferences file; renaming one leaves data written under the old key
     * unread.
     */
    private static final String AW_START_KEY = "SF_AW_START";
    private static final String AW_USER_KEY = "SF_AW_USER";
    private static final String AW_SESSION_KEY = "SF_AW_SESSION";
    private static final String SIDE_ACCOUNT_INFO_KEY = "SF_SIDE_ACCOUNT";

    /**
     * Filled only by the save methods; while a field is null its getter parses the stored JSON
     * without assigning the result, so each such call parses again.
     */
    private static AwStartInfo AW_START_INFO;
    private static AwUserInfo AW_USER_INFO;
    private static AwUserSession AW_USER_SESSION;
    private static AiWanAccountInfo SIDE_ACCOUNT_INFO;

    public static AwStartInfo getAwStartInfo() {
        if (AW_START_INFO != null) {
            return AW_START_INFO;
        }
        // A missing key or unparsable JSON falls through to a new, empty AwStartInfo; a parse
        // exception is only printed, never thrown to the caller.
        String info = getShareP().getString(AW_START_KEY, null);
        if (!TextUtils.isEmpty(info)) {
            try {
                return getGson().fromJson(info, AwStartInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new AwStartInfo();
    }

    public static AwUserSession getAwUserSession() {
        if (AW_USER_SESSION != null) {
            return AW_USER_SESSION;
        }
        String info = getShareP().getString(AW_SESSION_KEY, null);
        if (!TextUtils.isEmpty(info)) {
            try {
                return getGson().fromJson(info, AwUserSession.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Unlike the other getters this falls back to null, so callers must check for a missing
        // session.
        return null;
    }

    private static Gson getGson() {
        return new Gson();
    }

    public static AiWanAccountInfo getSDKUser(){
        return getSideAccount();
    }

    private static SharedPreferences getShareP() {
        return getShareP("sp_kw");
    }

    private static SharedPreferences getShareP(String spName) {
        return AppContext.context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }

    public static AiWanAccountInfo getSideAccount() {
        if (SIDE_ACCOUNT_INFO != null) {
            return SIDE_ACCOUNT_INFO;
        }
        String info = getShareP().getString(SIDE_ACCOUNT_INFO_KEY, null);
        if (!TextUtils.isEmpty(info)) {
            try {
                return getGson().fromJson(info, AiWanAccountInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new AiWanAccountInfo();
    }

    public static AwUserInfo getUser() {
        if (AW_USER_INFO != null) {
            return AW_USER_INFO;
        }
        String info = getShareP().getString(AW_USER_KEY, null);
        if (!TextUtils.isEmpty(info)) {
            try {
                return getGson().fromJson(info, AwUserInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new AwUserInfo();
    }

    public static boolean isLogin() {
        // With nothing stored, getUser returns a new AwUserInfo whose isVisitor is true, so this
        // returns false; only a cached or stored user with isVisitor false counts as logged in.
        AwUserInfo user = getUser();
        if (user == null) return false;
        return !user.isVisitor();
    }

    /**
     * Stores only the session and the id; user info is saved separately through saveAwUserInfo or
     * saveAwStart.
     */
    public static void login(String session, long userId) {
        Logger.log("awaccount", "login save session and user id, id= " + userId);
        SDKData.getCommonHeaders().put("session", session);
        SDKData.getCommonHeaders().put("user", userId);

        saveAwUserSession(new AwUserSession(userId,session));
    }

    public static void loginOut() {
        Logger.log("awaccount", "loginOut remove all account info, include AwSession|UserInfo|SideAccount|MissionTaskManager");
        // The exit flag and the MissionTaskManager reset come before any account data is cleared.
        SDKData.setExitFlag(true);
        
        MissionTaskManager.INSTANCE.reset();
        SDKData.getCommonHeaders().remove("session");
        SDKData.getCommonHeaders().remove("user");

        // drop the user from the stored start info as well
        AwStartInfo startInfo = getAwStartInfo();
        // Start info is rewritten only when it holds a user; saveAwStart forwards to
        // saveAwUserInfo only when getUser returns non-null.
        if (startInfo.getUser() != null) {
            startInfo.setUser(null);
            saveAwStart(startInfo);
        }
        removeAwSession();
        removeAwUserInfo();
        removeSideAccount();
    }

    /**
     * The cache is cleared along with the key so a later getter cannot return the old cached
     * object; apply writes the removal asynchronously.
     */
    private static void removeAwSession() {
        AW_USER_SESSION = null;
        getShareP().edit().remove(AW_SESSION_KEY).apply();
    }

    private static void removeAwUserInfo() {
        AW_USER_INFO = null;
        getShareP().edit().remove(AW_USER_KEY).apply();
    }

    private static void removeSideAccount() {
        SIDE_ACCOUNT_INFO = null;
        getShareP().edit().remove(SIDE_ACCOUNT_INFO_KEY).apply();
    }

    public static void saveAwStart(AwStartInfo awStartInfo) {
        Logger.log("awaccount", "save new start info " + awStartInfo);
        // The cache is set even for null, but a null argument writes nothing, so a later
        // getAwStartInfo with an empty cache reads back the JSON stored before.
        AW_START_INFO = awStartInfo;
        if (awStartInfo != null) {
            getShareP().edit().putString(AW_START_KEY, getGson().toJson(awStartInfo)).apply();

            if (awStartInfo.getUser() != null){
                saveAwUserInfo(awStartInfo.getUser());
            }
        }
    }

    public static void saveAwUserInfo(AwUserInfo awUserInfo) {
        Logger.log("awaccount", "save new user info " + awUserInfo);
        // Broadcasts "com.awsdk.broadcast.userinfo.change" whenever the argument is a different
        // reference from the cache, including when both are null; passing the same cached object
        // again sends nothing, even if its fields were edited.
        if (AW_USER_INFO == null || (AW_USER_INFO != awUserInfo)) {
            LocalBroadcastManager.getInstance(AppContext.context).sendBroadcast(new Intent("com.awsdk.broadcast.userinfo.change").putExtra("intent_userinfo", awUserInfo));
        }
        AW_USER_INFO = awUserInfo;
        if (awUserInfo != null) {
            getShareP().edit().putString(AW_USER_KEY, getGson().toJson(awUserInfo)).apply();

        }
    }

    private static void saveAwUserSession(AwUserSession awUserSession) {
        Logger.log("awaccount", "save new user info " + awUserSession);
        AW_USER_SESSION = awUserSession;
        if (awUserSession != null) {
            getShareP().edit().putString(AW_SESSION_KEY, getGson().toJson(awUserSession)).apply();
        }
    }

    public static void saveSideAccount(AiWanAccountInfo accountInfo) {
        Logger.log("awaccount", "saveSideAccount " + accountInfo);
        SIDE_ACCOUNT_INFO = accountInfo;
        if (accountInfo != null) {
            getShareP().edit().putString(SIDE_ACCOUNT_INFO_KEY, getGson().toJson(accountInfo)).apply();
        }
    }
}
