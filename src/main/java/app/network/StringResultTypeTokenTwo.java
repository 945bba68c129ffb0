package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;

class StringResultTypeTokenTwo extends s7.a_2<ResultV2<String>> {
   public StringResultTypeTokenTwo() {
      super();
   }
}
