package com.selbevia.midunovel.base.util;

import com.google.gson.Gson;

public class FoxBaseGsonUtil {
    /** Null for empty or unreadable text. */
    public static <T> T GsonToBean(String json, Class<T> type) {
        try {
            return FoxBaseCommonUtils.isEmpty(json) ? null : new Gson().fromJson(json, type);
        } catch (Exception e) {
            return null;
        }
    }
}
