/*
 * Subclass that captures ArrayList<EmotionBean> as a generic type Gson can deserialize into.
 */
package com.android.yz.pyy.adapter;

import com.android.yz.pyy.bean.EmotionBean;

import java.util.ArrayList;
import com.google.gson.reflect.TypeToken;

/**
 * EmotionBean列表的泛型类型
 */
class EmotionListTypeToken extends TypeToken<ArrayList<EmotionBean>> {
    public EmotionListTypeToken() {
    }
}
