package app.network;

import com.android.yz.pyy.bean.LiveSpeakerResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;

class LiveSpeakerListResultTypeToken extends s7.a_2<ResultV2<List<LiveSpeakerResponse>>> {
   public LiveSpeakerListResultTypeToken() {
      super();
   }
}
