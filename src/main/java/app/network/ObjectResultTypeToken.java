package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;

class ObjectResultTypeToken extends s7.a_2<ResultV2<Object>> {
   public ObjectResultTypeToken() {
      super();
   }
}
