package com.android.yz.pyy.util;

import com.google.gson.Gson;

public final class JsonUtil {

    public static <T> T fromJson(String json, Class<T> cls) {
        return new Gson().fromJson(json, cls);
    }
}
