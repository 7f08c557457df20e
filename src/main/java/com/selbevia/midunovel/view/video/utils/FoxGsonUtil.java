package com.selbevia.midunovel.view.video.utils;

import com.google.gson.Gson;

public class FoxGsonUtil {
    public static <T> T GsonToBean(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }

    public static String GsonString(Object o) {
        return new Gson().toJson(o);
    }
}
