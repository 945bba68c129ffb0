/*
 * Keeps ResultV2 of SensitiveResponse as a full generic type for Gson.
 */
package app.network;

import com.android.yz.pyy.bean.SensitiveResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class SensitiveResponseType extends TypeToken<ResultV2<SensitiveResponse>> {
    public SensitiveResponseType() {
    }
}
