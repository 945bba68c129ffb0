/*
 * Subclassing TypeToken keeps the full type ResultV2<BaseQueryOrderResponse2> readable at runtime,
 * which Gson needs in order to parse into it.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.BaseQueryOrderResponse2;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

class BaseQueryOrderResultTypeToken extends TypeToken<ResultV2<BaseQueryOrderResponse2>> {
   public BaseQueryOrderResultTypeToken() {
      super();
   }
}
