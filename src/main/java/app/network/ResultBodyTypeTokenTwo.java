package app.network;

import com.android.yz.pyy.bean.MakeWorksResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

import java.util.List;

class ResultBodyTypeTokenTwo extends TypeToken<ResultV2<List<MakeWorksResponse>>> {

    public ResultBodyTypeTokenTwo() {}
}
