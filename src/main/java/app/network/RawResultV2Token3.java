/*
 * Gson TypeToken of the raw ResultV2, giving Gson no type argument for its data.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

/**
 * 占位  类泛形
 */
 class RawResultV2Token3  extends TypeToken<ResultV2> {
    public RawResultV2Token3() {}
}
