package app.network;

import com.android.yz.pyy.bean.LiveSpeakersResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

class LiveSpeakersResultTypeToken extends s7.a_2<ResultV2<LiveSpeakersResponse>> {
   public LiveSpeakersResultTypeToken() {
      super();
   }
}
