package app.network;

import com.android.yz.pyy.bean.BindParentBean;
import com.android.yz.pyy.bean.v2model.ResultV2;

class BindParentType extends common.BaseCallback<ResultV2<BindParentBean>> {
    public BindParentType() {
    }
}
