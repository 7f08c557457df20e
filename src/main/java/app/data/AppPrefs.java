/*
 * Wraps one named PrefsStore with static getters and setters for login data, server hosts, cached
 * lists, per-game settings and flags. Every accessor checks store for null first. In that case
 * string getters return null, except getStartGameState, which returns an empty string. The has...
 * boolean getters return false, getFlag returns true, and setters do nothing. Per-game and per-key
 * values are stored under the caller's key with a fixed prefix. Several methods are aliases that
 * forward to another accessor, so both names read and write the same entry.
 */
package app.data;

import android.content.Context;

import com.zallalio.fbagame.common.Constants;
import com.zallalio.fbagame.model.LoginInfo;

import app.download.PrefsStore;

public class AppPrefs {
    public static final String storeName = "bidtools";
    /**
     * This is created once when the class loads. The null checks below cover the case where
     * getInstance returns null.
     */
    public static PrefsStore store = PrefsStore.Companion.getInstance(storeName);

    /**
     * Each constant is the name of a stored entry, so renaming one leaves values saved under the
     * old name unreachable.
     */
    public static final String hasOpenGameKey = "has_open_game";
    public static final String hasStartedKey = "has_started";
    public static final String userInfoKey = "user_info";
    public static final String baseHostKey = "base_host";
    public static final String dataBaseHostKey = "data_base_host";
    public static final String searchRecordKey = "search_record";
    public static final String classifyDataKey = "classify_data";
    public static final String rankAllKey = "rank_all";
    public static final String homeRankKey = "home_rank";
    public static final String installTimeKey = "install_time";
    public static final String updateKey = "update";
    public static final String uuidKey = "uuid";
    public static final String phoneKey = "phone";
    public static final String guidAdKey = "guid_ad";
    public static final String fbaGameClassifyDataKey = "fba_game_classify_data";
    public static final String gameHomeDataKey = "game_home_data";
    public static final String unionIdKey = "union_id";
    public static final String configTimeKey = "config_time";

    public static boolean hasStarted(Context context) {
        return store != null && store.getBoolean(context, hasStartedKey);
    }

    public static void setHasStarted(Context context, boolean hasStarted) {
        if (store != null) {
            store.putBoolean(context, hasStartedKey, hasStarted);
        }
    }

    public static boolean hasOpenGame(Context context) {
        return store != null && store.getBoolean(context, hasOpenGameKey);
    }

    public static void setHasOpenGame(Context context, boolean hasOpenGame) {
        if (store != null) {
            store.putBoolean(context, hasOpenGameKey, hasOpenGame);
        }
    }

    public static String getUserInfo(Context context) {
        return store != null ? store.getString(context, userInfoKey) : null;
    }

    public static void setUserInfo(Context context, String userInfo) {
        if (store != null) {
            store.putString(context, userInfoKey, userInfo);
        }
    }

    /** The id of the logged-in user (from the stored login reply), null when nobody is logged in. */
    public static String getUserId(Context context) {
        // Reads the stored login JSON, parses it into LoginInfo and returns the union id from its
        // data. A missing JSON, a null parse result or null data each give null.
        String json = getUserInfo(context);
        LoginInfo info = json == null ? null : JsonUtils.fromJson(json, LoginInfo.class);
        return info == null || info.getData() == null ? null : info.getData().getUnionid();
    }

    public static String getPhone(Context context) {
        return store != null ? store.getString(context, phoneKey) : null;
    }

    public static void setPhone(Context context, String phone) {
        if (store != null) {
            store.putString(context, phoneKey, phone);
        }
    }

    /** The stored app host, else the one in Constants. */
    public static String getBaseHost(Context context) {
        // Only a null stored value falls back to Constants.URL_BASE_HOST. Any other stored string
        // is returned as it is.
        String host = store != null ? store.getString(context, baseHostKey) : null;
        return host != null ? host : Constants.URL_BASE_HOST;
    }

    public static void setBaseHost(Context context, String baseHost) {
        if (store != null) {
            store.putString(context, baseHostKey, baseHost);
        }
    }

    /** The stored data host, else the one in Constants. */
    public static String getDataBaseHost(Context context) {
        // Same fallback rule as getBaseHost, with Constants.DATA_BASE_HOST as the default.
        String host = store != null ? store.getString(context, dataBaseHostKey) : null;
        return host != null ? host : Constants.DATA_BASE_HOST;
    }

    public static void setDataBaseHost(Context context, String baseHost) {
        if (store != null) {
            store.putString(context, dataBaseHostKey, baseHost);
        }
    }

    /**
     * Alias of setBaseHost, so it writes the baseHostKey entry read by getBaseHost.
     */
    public static void saveAppHost(Context context, String host) {
        setBaseHost(context, host);
    }

    /**
     * Alias of setDataBaseHost, writing the dataBaseHostKey entry.
     */
    public static void saveDataHost(Context context, String host) {
        setDataBaseHost(context, host);
    }

    public static String getSearchRecord(Context context) {
        return store != null ? store.getString(context, searchRecordKey) : null;
    }

    public static void setSearchRecord(Context context, String searchRecord) {
        if (store != null) {
            store.putString(context, searchRecordKey, searchRecord);
        }
    }

    public static String getClassifyData(Context context) {
        return store != null ? store.getString(context, classifyDataKey) : null;
    }

    public static void setClassifyData(Context context, String classifyData) {
        if (store != null) {
            store.putString(context, classifyDataKey, classifyData);
        }
    }

    public static String getRankAll(Context context) {
        return store != null ? store.getString(context, rankAllKey) : null;
    }

    public static void setRankAll(Context context, String rankAll) {
        if (store != null) {
            store.putString(context, rankAllKey, rankAll);
        }
    }

    public static String getHomeRank(Context context) {
        return store != null ? store.getString(context, homeRankKey) : null;
    }

    public static void setHomeRank(Context context, String homeRank) {
        if (store != null) {
            store.putString(context, homeRankKey, homeRank);
        }
    }

    public static String getInstallTime(Context context) {
        return store != null ? store.getString(context, installTimeKey) : null;
    }

    public static void setInstallTime(Context context, String installTime) {
        if (store != null) {
            store.putString(context, installTimeKey, installTime);
        }
    }

    /**
     * Generic accessors that use the key as given. A key equal to one of the constants above reads
     * or overwrites that typed entry.
     */
    public static String getString(Context context, String key) {
        return store != null ? store.getString(context, key) : null;
    }

    public static void setString(Context context, String key, String value) {
        if (store != null) {
            store.putString(context, key, value);
        }
    }

    public static String getStartGameState(Context context) {
        // This is the one string getter that gives an empty string instead of null when the store
        // is missing.
        return store != null ? store.getString(context, "start_game_state") : "";
    }

    public static void setStartGameState(Context context, String value) {
        if (store != null) {
            store.putString(context, "start_game_state", value);
        }
    }

    /** A game's cheats as the server last sent them (JSON), for use without network. */
    public static String getCheats(Context context, String gameId) {
        // The key is "cheats_" plus the game id, so id 42 reads "cheats_42". Java string
        // concatenation turns a null id into "cheats_null".
        return getString(context, "cheats_" + gameId);
    }

    public static void saveCheats(Context context, String gameId, String cheats) {
        setString(context, "cheats_" + gameId, cheats);
    }

    /** A game's on-screen key layout (JSON array of "key-place"); null restores the default layout. */
    public static String getKeyLayout(Context context, String gameId) {
        return getString(context, "key_layout_" + gameId);
    }

    /**
     * Goes through setString, so the layout is silently dropped when the store is missing.
     */
    public static void setKeyLayout(Context context, String gameId, String layout) {
        setString(context, "key_layout_" + gameId, layout);
    }

    /** A game's direction control: "fangxiang" for the pad, another value for the stick. */
    public static String getDirectionType(Context context, String gameId) {
        // The key is "direction_type_" plus the game id. With no stored entry the result is
        // whatever store.getString returns for a missing key.
        return getString(context, "direction_type_" + gameId);
    }

    public static void setDirectionType(Context context, String gameId, String type) {
        setString(context, "direction_type_" + gameId, type);
    }

    public static String getBlankValue(Context context) {
        return store != null ? store.getString(context, "") : null;
    }

    public static void setBlankValue(Context context, String value) {
        if (store != null) {
            store.putString(context, "", value);
        }
    }

    /**
     * Unlike the has... getters, this reports true when the store is missing, so callers gating on
     * the flag treat it as set.
     */
    public static boolean getFlag(Context context, String key) {
        if (store != null) {
            return store.getBoolean(context, key);
        }

        return true;
    }

    public static void setFlag(Context context, String key, boolean flag) {
        if (store != null) {
            store.putBoolean(context, key, flag);
        }
    }

    /**
     * putString and setValue are aliases that both write the key as given.
     */
    public static void putString(Context context, String key, String value) {
        setValue(context, key, value);
    }

    public static void setValue(Context context, String key, String value) {
        if (store != null) {
            store.putString(context, key, value);
        }
    }

    public static String getValue(Context context, String key) {
        return store != null ? store.getString(context, key) : null;
    }

    /**
     * Alias of getValue.
     */
    public static String getValueByKey(Context context, String key) {
        return getValue(context, key);
    }

    /** Whether what is shown once a day was shown on date. */
    public static boolean hasShownOn(Context context, String date) {
        // Each date string gets its own boolean entry, "shown_" plus the date. This class has no
        // method that removes old dates.
        return store != null && store.getBoolean(context, "shown_" + date);
    }

    public static void setShownOn(Context context, String date, boolean shown) {
        if (store != null) {
            store.putBoolean(context, "shown_" + date, shown);
        }
    }

    /**
     * Stores under the plain key "session". It can be read back with getValue(context, "session").
     */
    public static void setSession(Context context, String session) {
        setValue(context, "session", session);
    }

    public static String getKeyValue(Context context, String key) {
        // The prefix has no separator, so key "A" is stored as "keyA".
        return store != null ? store.getString(context, "key" + key) : null;
    }

    public static void setKeyValue(Context context, String key, String value) {
        if (store != null) {
            store.putString(context, "key" + key, value);
        }
    }

    public static String getImageHeadUrl(Context context) {
        return store != null ? store.getString(context, "image_head_url") : null;
    }

    public static void setImageHeadUrl(Context context, String value) {
        if (store != null) {
            store.putString(context, "image_head_url", value);
        }
    }

    /**
     * Alias of setImageHeadUrl.
     */
    public static void saveHeadUrl(Context context, String url) {
        setImageHeadUrl(context, url);
    }

    /**
     * Alias of getOpenid, which reads the "openid" entry.
     */
    public static String getWxOpenId(Context context) {
        return getOpenid(context);
    }

    public static String getOpenid(Context context) {
        return store != null ? store.getString(context, "openid") : null;
    }

    public static void setOpenid(Context context, String value) {
        if (store != null) {
            store.putString(context, "openid", value);
        }
    }

    /** The online room this device created or joined last. */
    public static String getStoredRoomId(Context context) {
        return store != null ? store.getString(context, "room_id") : null;
    }

    public static void setStoredRoomId(Context context, String roomId) {
        if (store != null) {
            store.putString(context, "room_id", roomId);
        }
    }

    public static String getFloat(Context context, String key) {
        // Stored as "float-" plus the key. Because getFloatOther uses "float-other-", getFloat
        // with key "other-x" reads the same entry as getFloatOther with key "x".
        return store != null ? store.getString(context, "float-" + key) : null;
    }

    public static void setFloat(Context context, String key, String value) {
        if (store != null) {
            store.putString(context, "float-" + key, value);
        }
    }

    public static String getFloatOther(Context context, String key) {
        return store != null ? store.getString(context, "float-other-" + key) : null;
    }

    public static void setFloatOther(Context context, String key, String value) {
        if (store != null) {
            store.putString(context, "float-other-" + key, value);
        }
    }

    public static String getFangxiang(Context context, String key) {
        // The prefix has no separator, so key "1" is stored as "fangxiang1".
        return store != null ? store.getString(context, "fangxiang" + key) : null;
    }

    public static void setFangxiang(Context context, String key, String value) {
        if (store != null) {
            store.putString(context, "fangxiang" + key, value);
        }
    }

    public static String getGuidAd(Context context) {
        return store != null ? store.getString(context, guidAdKey) : null;
    }

    /**
     * Alias of getGuidAd, so the pack code is the guidAdKey entry.
     */
    public static String getStoredPackCode(Context context) {
        return getGuidAd(context);
    }

    public static void setGuidAd(Context context, String value) {
        if (store != null) {
            store.putString(context, guidAdKey, value);
        }
    }

    public static String getFbaGameClassifyData(Context context) {
        return store != null ? store.getString(context, fbaGameClassifyDataKey) : null;
    }

    public static void setFbaGameClassifyData(Context context, String value) {
        if (store != null) {
            store.putString(context, fbaGameClassifyDataKey, value);
        }
    }

    /** The nickname the user gave, stored under the union id it belongs to. */
    public static String getNickname(Context context, String unionId) {
        // The union id itself is the key, with no prefix, so it shares one namespace with every
        // other key in this store.
        return store != null ? store.getString(context, unionId) : null;
    }

    /**
     * Alias of getNickname.
     */
    public static String getUserName(Context context, String unionId) {
        return getNickname(context, unionId);
    }

    public static void saveNickname(Context context, String unionId, String name) {
        if (store != null) {
            store.putString(context, unionId, name);
        }
    }

    public static String getUnionId(Context context) {
        return store != null ? store.getString(context, unionIdKey) : null;
    }

    public static void setUnionId(Context context, String value) {
        if (store != null) {
            store.putString(context, unionIdKey, value);
        }
    }

    /**
     * Only ever stores true. This class offers no way to clear the "auDown" flag.
     */
    public static void setAutoDownload(Context context) {
        if (store != null) {
            store.putBoolean(context, "auDown", true);
        }
    }

    public static boolean hasAutoDownload(Context context) {
        return store != null && store.getBoolean(context, "auDown");
    }

    public static String getUpdate(Context context) {
        return store != null ? store.getString(context, updateKey) : null;
    }

    /** The stored version of an emulator plug-in, under its package name itself (null when none is stored). */
    public static String getEmuVersion(Context context, String packageName) {
        // The package name is used as the raw key, like the nickname keys. A package name equal to
        // another key would read or replace that entry.
        return store != null ? store.getString(context, packageName) : null;
    }

    public static void saveEmuInfo(Context context, String packageName, String version) {
        if (store != null) {
            store.putString(context, packageName, version);
        }
    }

    public static void setUpdate(Context context, String value) {
        if (store != null) {
            store.putString(context, updateKey, value);
        }
    }

    public static String getUuid(Context context) {
        return store != null ? store.getString(context, uuidKey) : null;
    }

    public static void setUuid(Context context, String value) {
        if (store != null) {
            store.putString(context, uuidKey, value);
        }
    }

    /**
     * Same as setValue: the key is written as given, with no prefix.
     */
    public static void setRawValue(Context context, String key, String value) {
        if (store != null) {
            store.putString(context, key, value);
        }
    }

    /**
     * Same as getValue: the key is read as given.
     */
    public static String getRawValue(Context context, String key) {
        return store != null ? store.getString(context, key) : null;
    }
}
