package app.network;

import com.android.yz.pyy.bean.PreservationCountBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing {@code ResultV2<PreservationCountBean>} responses.
 */
class PreservationCountToken extends TypeToken<ResultV2<PreservationCountBean>> {

    /**
     * The empty subclass lets Gson read the generic type at runtime.
     */
    public PreservationCountToken() {}
}
