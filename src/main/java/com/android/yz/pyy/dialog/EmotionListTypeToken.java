/*
 * Gson type token whose subclassing keeps the ArrayList<EmotionListBean> type argument available
 * at runtime for deserializing lists.
 */
package com.android.yz.pyy.dialog;

import com.android.yz.pyy.bean.EmotionListBean;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class EmotionListTypeToken extends TypeToken<ArrayList<EmotionListBean>> {
    public EmotionListTypeToken() {
    }
}
