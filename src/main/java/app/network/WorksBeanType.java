/*
 * Type token so Gson parses into ResultV2 of WorksBean.
 */
package app.network;

import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class WorksBeanType extends TypeToken<ResultV2<WorksBean>> {
    public WorksBeanType() {
    }
}
