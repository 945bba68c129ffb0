package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;

class IntegerListType extends common.BaseCallback<ResultV2<List<Integer>>> {
    public IntegerListType() {
    }
}
