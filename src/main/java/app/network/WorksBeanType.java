package app.network;

import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.v2model.ResultV2;

class WorksBeanType extends common.BaseCallback<ResultV2<WorksBean>> {
    public WorksBeanType() {
    }
}
