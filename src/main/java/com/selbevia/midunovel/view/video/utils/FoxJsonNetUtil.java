package com.selbevia.midunovel.view.video.utils;

import com.google.gson.Gson;

public class FoxJsonNetUtil {
    public static <T> T getObjectFromJson(String json, Class<T> type) {
        return new Gson().fromJson(json, type);
    }
}
