package com.android.yz.pyy.adapter;

import com.android.yz.pyy.bean.EmotionBean;

import java.util.ArrayList;

/**
 * EmotionBean列表的泛型类型
 */
class EmotionListTypeToken extends base.BaseCallback<ArrayList<EmotionBean>> {
    public EmotionListTypeToken() {
    }
}
