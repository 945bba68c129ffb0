package app.network;

import com.android.yz.pyy.bean.CharNumResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import reflect.BaseCallback;

/**
 * 类 描 述：网络请求响应类泛形
 */
 class CharNumResultToken  extends BaseCallback<ResultV2<CharNumResponse>> {
    public CharNumResultToken() {}
}
