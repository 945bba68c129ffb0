package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;

class ResultV2TypeToken extends s7.a_2<ResultV2> {
   public ResultV2TypeToken() {
      super();
   }
}
