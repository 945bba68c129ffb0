package app.network;

import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

class LoginWechatType extends common.BaseCallback<ResultV2<LoginWechatResponse>> {
    public LoginWechatType() {
    }
}
