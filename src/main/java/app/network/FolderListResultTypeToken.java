/*
 * Gives Gson the type ResultV2<List<FolderResponse>>, so parsed list items become FolderResponse
 * objects rather than plain maps.
 */
package app.network;

import com.android.yz.pyy.bean.FolderResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.List;
import com.google.gson.reflect.TypeToken;

class FolderListResultTypeToken extends TypeToken<ResultV2<List<FolderResponse>>> {
   public FolderListResultTypeToken() {
      super();
   }
}
