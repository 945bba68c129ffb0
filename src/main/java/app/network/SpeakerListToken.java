package app.network;

import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SpeakerBean;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for parsing {@code ResultV2<List<SpeakerBean>>} responses.
 */
class SpeakerListToken extends TypeToken<ResultV2<List<SpeakerBean>>> {

    /**
     * The empty subclass lets Gson read the generic type at runtime.
     */
    public SpeakerListToken() {}
}
