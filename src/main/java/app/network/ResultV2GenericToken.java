package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class ResultV2GenericToken extends TypeToken<ResultV2> {

    public ResultV2GenericToken() {}
}
