/*
 * Type token for ResultV2 whose payload is LoginWechatResponse's nested UserrichBean.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class UserRichType extends TypeToken<ResultV2<LoginWechatResponse.UserrichBean>> {
    public UserRichType() {
    }
}
