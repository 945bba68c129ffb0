/*
 * Type token for ResultV2 whose payload is a String.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class StringResultType extends TypeToken<ResultV2<String>> {
    public StringResultType() {
    }
}
