/*
 * Gson type token whose getType() keeps the full ArrayList<LiveTagsResponse> type for parsing a
 * JSON array.
 */
package com.android.yz.pyy.popupWindow;

import com.android.yz.pyy.bean.LiveTagsResponse;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

class LiveTagsListTypeToken extends TypeToken<ArrayList<LiveTagsResponse>> {
    public LiveTagsListTypeToken() { super();
    }
}
