/*
 * Reads the ResponseBody text directly and, if it contains "rc", passes it with
 * UploadMp3Response.class to b_2.h; otherwise it returns an empty UploadMp3Response.
 */
package app.network;

import com.android.yz.pyy.bean.v2model.UploadMp3Response;

import okhttp3.ResponseBody;
import io.reactivex.functions.Function;

/**
 * A mapping function that parses response bodies into {@link UploadMp3Response}.
 */
public final class UploadMp3Mapper implements Function {


    public UploadMp3Mapper() {
    }
    @Override
    public final Object apply(Object obj) throws Exception {
        // Read errors propagate, as apply declares throws Exception.
        String str = (String) ((ResponseBody) obj).string();
        return !str.contains("rc") ? new UploadMp3Response() : (UploadMp3Response) android.support.v4.media.b_2.h(str, UploadMp3Response.class);
    }
}
