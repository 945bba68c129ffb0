package app.network;

import com.android.yz.pyy.bean.v2model.BaseQueryOrderResponse2;
import com.android.yz.pyy.bean.v2model.ResultV2;

class BaseQueryOrderResultTypeToken extends s7.a_2<ResultV2<BaseQueryOrderResponse2>> {
   public BaseQueryOrderResultTypeToken() {
      super();
   }
}
