package app.network;

import com.android.yz.pyy.bean.WorksResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

class WorksType extends common.BaseCallback<ResultV2<WorksResponse>> {
    public WorksType() {
    }
}
