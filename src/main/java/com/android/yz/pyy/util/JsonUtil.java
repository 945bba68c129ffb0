package com.android.yz.pyy.util;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

public final class JsonUtil {

    public static <T> T fromJson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public static <T> T fromJson(JsonElement json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }

    public static JsonElement toJsonTree(Object src) {
        return new Gson().toJsonTree(src);
    }
}
