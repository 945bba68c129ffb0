/*
 * Gson TypeToken subclass whose getType() keeps ResultV2<VipPricesResponse> for generic-aware Gson
 * parsing.
 */
package app.network;

import com.android.yz.pyy.bean.VipPricesResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import com.google.gson.reflect.TypeToken;

/**
 * 类 描 述：网络请求响应类泛形
 */
 class VipPricesResultToken  extends TypeToken<ResultV2<VipPricesResponse>> {
    public VipPricesResultToken() {}
}
