package com.android.yz.pyy.popupWindow;

import com.android.yz.pyy.bean.LiveTagsResponse;

import java.util.ArrayList;

import s7.a_2;

class LiveTagsListTypeToken extends a_2<ArrayList<LiveTagsResponse>> {
    public LiveTagsListTypeToken() { super();
    }
}
