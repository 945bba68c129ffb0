package app.network;

import com.android.yz.pyy.bean.MoreTtsMakeUpload;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing {@code ResultV2<MoreTtsMakeUpload>} responses.
 */
class MoreTtsMakeUploadToken extends TypeToken<ResultV2<MoreTtsMakeUpload>> {

    /**
     * The empty subclass lets Gson read the generic type at runtime.
     */
    public MoreTtsMakeUploadToken() {}
}
