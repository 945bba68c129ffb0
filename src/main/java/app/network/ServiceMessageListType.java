/*
 * Lets Gson see ResultV2 of List of ServiceMessageBean, including the list's element type, at run
 * time.
 */
package app.network;

import com.android.yz.pyy.bean.ServiceMessageBean;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class ServiceMessageListType extends TypeToken<ResultV2<List<ServiceMessageBean>>> {
    public ServiceMessageListType() {
    }
}
