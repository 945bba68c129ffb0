package app.network;

import com.android.yz.pyy.bean.v2model.RealPersonLabelBean;
import com.android.yz.pyy.bean.v2model.ResultV2;

/**
 * Type token for parsing {@code ResultV2<RealPersonLabelBean.LivelistBean2>} responses.
 */
class RealPersonLabelLivelist2Token extends reflection.BaseCallback<ResultV2<RealPersonLabelBean.LivelistBean2>> {

    public RealPersonLabelLivelist2Token() {}
}
