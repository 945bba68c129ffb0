/*
 * Gson TypeToken subclass whose getType() keeps ResultV2<CharNumResponse>; ResultV2ConverterR
 * parses with it.
 */
package app.network;

import com.android.yz.pyy.bean.CharNumResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

/**
 * 类 描 述：网络请求响应类泛形
 */
 class CharNumResultToken  extends TypeToken<ResultV2<CharNumResponse>> {
    public CharNumResultToken() {}
}
