package com.android.yz.pyy.dialog;

import com.android.yz.pyy.bean.EmotionListBean;

import java.util.ArrayList;

import reflect.TypeToken;

class EmotionListTypeToken extends TypeToken<ArrayList<EmotionListBean>> {
    public EmotionListTypeToken() {
    }
}
