/*
 * Captures ResultV2<List<BaoPinBean>> as a Gson TypeToken, so the list's element type survives
 * erasure.
 */
package app.network;

import com.android.yz.pyy.bean.BaoPinBean;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class BaoPinListResultTypeToken extends TypeToken<ResultV2<List<BaoPinBean>>> {
   public BaoPinListResultTypeToken() {
      super();
   }
}
