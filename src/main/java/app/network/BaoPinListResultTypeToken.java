package app.network;

import com.android.yz.pyy.bean.BaoPinBean;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;

class BaoPinListResultTypeToken extends s7.a_2<ResultV2<List<BaoPinBean>>> {
   public BaoPinListResultTypeToken() {
      super();
   }
}
