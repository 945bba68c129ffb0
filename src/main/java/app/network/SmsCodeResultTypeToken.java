/*
 * Gson TypeToken describing a ResultV2 whose payload is a SmsCodeResponse.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SmsCodeResponse;
import com.google.gson.reflect.TypeToken;

class SmsCodeResultTypeToken extends TypeToken<ResultV2<SmsCodeResponse>> {
   public SmsCodeResultTypeToken() {
      super();
   }
}
