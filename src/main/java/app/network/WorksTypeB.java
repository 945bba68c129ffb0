/*
 * A second type token for ResultV2 of WorksResponse, identical to WorksType.
 */
package app.network;

import com.android.yz.pyy.bean.WorksResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class WorksTypeB extends TypeToken<ResultV2<WorksResponse>> {
    public WorksTypeB() {
    }
}
