/*
 * Captures the full generic type ResultV2<List<RealPersonLabelBean.LivelistBean>> as a TypeToken
 * subclass, so getType() keeps the type arguments that erasure would drop.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.RealPersonLabelBean;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing {@code ResultV2<List<RealPersonLabelBean.LivelistBean>>} responses.
 */
class RealPersonLabelListToken extends TypeToken<ResultV2<List<RealPersonLabelBean.LivelistBean>>> {

    public RealPersonLabelListToken() {}
}
