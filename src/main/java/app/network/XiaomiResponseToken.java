package app.network;

import com.android.yz.pyy.bean.XiaomiResponse;
import com.google.gson.reflect.TypeToken;

class XiaomiResponseToken extends TypeToken<XiaomiResponse> {

    public XiaomiResponseToken() {}
}
