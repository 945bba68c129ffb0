/*
 * Supplies OSS request signatures by asking ApiClient to sign the given content, and returns the
 * URL-decoded sign.
 */
package app.callback;

import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.android.yz.pyy.bean.v2model.OssSignResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import app.network.ApiClient;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

public final class OssSignCredentialProvider extends OSSCustomSignerCredentialProvider {
    @Override
    public final String signContent(String str) {
        // The server call is made inline, so this returns only after the sign request finishes.
        ResultV2<OssSignResponse> ossSign = ApiClient.getInstance().getOssSign(str);
        String str2 = "";
        // An empty string is returned when the response or its model is null.
        if (ossSign != null && ossSign.getModel() != null) {
            str2 = ossSign.getModel().getSign();
            try {
                // URLDecoder also turns '+' into a space, so a literal plus in the sign must
                // arrive as %2B.
                return URLDecoder.decode(str2, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                // If UTF-8 decoding is reported unsupported, the raw sign is returned undecoded.
                return str2;
            }
        }
        return str2;
    }
}
