/*
 * TypeToken for ResultV2<List<LiveSpeakerResponse>>; ResultBodyMapperFive uses it to parse
 * response text.
 */
package app.network;

import com.android.yz.pyy.bean.LiveSpeakerResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class LiveSpeakerListResultTypeToken extends TypeToken<ResultV2<List<LiveSpeakerResponse>>> {
   public LiveSpeakerListResultTypeToken() {
      super();
   }
}
