/*
 * TypeToken for ResultV2<SpeakerResponse>; SpeakerResultTypeTokenTwo yields exactly the same type.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SpeakerResponse;
import com.google.gson.reflect.TypeToken;

class SpeakerResultTypeToken extends TypeToken<ResultV2<SpeakerResponse>> {
   public SpeakerResultTypeToken() {
      super();
   }
}
