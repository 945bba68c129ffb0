/*
 * TypeToken for a ResultV2 that wraps a single LiveSpeakersResponse object, not a list.
 */
package app.network;

import com.android.yz.pyy.bean.LiveSpeakersResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class LiveSpeakersResultTypeToken extends TypeToken<ResultV2<LiveSpeakersResponse>> {
   public LiveSpeakersResultTypeToken() {
      super();
   }
}
