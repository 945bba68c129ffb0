/*
 * Gson TypeToken subclass keeping ResultV2<List<PolyphonicBean>>; ResultV2ConverterF uses its
 * getType() so list elements are typed.
 */
package app.network;

import com.android.yz.pyy.bean.PolyphonicBean;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;

import com.google.gson.reflect.TypeToken;

/**
 * 类 描 述：网络请求响应类泛形
 */
 class PolyphonicListResultToken  extends TypeToken<ResultV2<List<PolyphonicBean>>> {
    public PolyphonicListResultToken() {}
}
