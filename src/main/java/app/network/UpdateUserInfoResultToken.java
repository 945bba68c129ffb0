package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.UpdateUserInfoResponse;

import reflect.BaseCallback;

/**
 * 类 描 述：网络请求响应类泛形
 */
 class UpdateUserInfoResultToken  extends BaseCallback<ResultV2<UpdateUserInfoResponse>> {
    public UpdateUserInfoResultToken() {}
}
