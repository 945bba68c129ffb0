package app.network;

import com.android.yz.pyy.bean.ServiceMessageBean;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;

class ServiceMessageListType extends common.BaseCallback<ResultV2<List<ServiceMessageBean>>> {
    public ServiceMessageListType() {
    }
}
