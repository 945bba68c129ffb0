/*
 * TypeToken for ResultV2<QrySampleTonesResponse>, kept as a subclass so Gson can see the type
 * argument at runtime.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.QrySampleTonesResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class SampleTonesResultTypeToken extends TypeToken<ResultV2<QrySampleTonesResponse>> {
   public SampleTonesResultTypeToken() {
      super();
   }
}
