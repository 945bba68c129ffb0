/*
 * Gson TypeToken for ResultV2<List<CouponResponse>>; getType() carries both nested type arguments
 * to Gson for list parsing.
 */
package app.network;

import com.android.yz.pyy.bean.CouponResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 类 描 述：网络请求响应类泛形
 */
 class CouponListTypeTokenAlt  extends TypeToken<ResultV2<List<CouponResponse>>> {
    public CouponListTypeTokenAlt() {}
}
