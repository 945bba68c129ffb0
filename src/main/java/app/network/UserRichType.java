package app.network;

import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

class UserRichType extends common.BaseCallback<ResultV2<LoginWechatResponse.UserrichBean>> {
    public UserRichType() {
    }
}
