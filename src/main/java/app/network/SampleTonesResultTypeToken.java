package app.network;

import com.android.yz.pyy.bean.v2model.QrySampleTonesResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

class SampleTonesResultTypeToken extends s7.a_2<ResultV2<QrySampleTonesResponse>> {
   public SampleTonesResultTypeToken() {
      super();
   }
}
