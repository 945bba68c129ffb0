/*
 * Gives Gson the full generic type ResultV2 of BindParentBean, which erasure would otherwise hide.
 */
package app.network;

import com.android.yz.pyy.bean.BindParentBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class BindParentType extends TypeToken<ResultV2<BindParentBean>> {
    public BindParentType() {
    }
}
