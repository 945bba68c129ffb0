package app.network;

import com.android.yz.pyy.bean.v2model.DelWorkResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

class DelWorkResultTypeToken extends s7.a_2<ResultV2<DelWorkResponse>> {
   public DelWorkResultTypeToken() {
      super();
   }
}
