package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SpeakerResponse;

class SpeakerResultTypeToken extends s7.a_2<ResultV2<SpeakerResponse>> {
   public SpeakerResultTypeToken() {
      super();
   }
}
