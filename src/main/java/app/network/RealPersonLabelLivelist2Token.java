/*
 * Subclassing TypeToken fixes ResultV2<RealPersonLabelBean.LivelistBean2> as the captured type, so
 * getType() hands Gson the parameterized form that erasure would otherwise lose.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.RealPersonLabelBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing {@code ResultV2<RealPersonLabelBean.LivelistBean2>} responses.
 */
class RealPersonLabelLivelist2Token extends TypeToken<ResultV2<RealPersonLabelBean.LivelistBean2>> {

    public RealPersonLabelLivelist2Token() {}
}
