package app.network;

import com.android.yz.pyy.bean.FolderResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;

class FolderListResultTypeToken extends s7.a_2<ResultV2<List<FolderResponse>>> {
   public FolderListResultTypeToken() {
      super();
   }
}
