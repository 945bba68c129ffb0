package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class ResultBodyTypeTokenFour extends TypeToken<ResultV2> {

    public ResultBodyTypeTokenFour() {}
}
