/*
 * Gson TypeToken for ResultV2<DelWorkResponse>; getType() on an instance returns that
 * parameterized type.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.DelWorkResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class DelWorkResultTypeToken extends TypeToken<ResultV2<DelWorkResponse>> {
   public DelWorkResultTypeToken() {
      super();
   }
}
