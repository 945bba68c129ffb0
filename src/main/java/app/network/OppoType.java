/*
 * Type token for parsing straight into OppoResponse, without a ResultV2 wrapper.
 */
package app.network;

import com.android.yz.pyy.bean.OppoResponse;
import com.google.gson.reflect.TypeToken;

class OppoType extends TypeToken<OppoResponse> {
    public OppoType() {
    }
}
