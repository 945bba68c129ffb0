package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SmsCodeResponse;

class SmsCodeResultTypeToken extends s7.a_2<ResultV2<SmsCodeResponse>> {
   public SmsCodeResultTypeToken() {
      super();
   }
}
