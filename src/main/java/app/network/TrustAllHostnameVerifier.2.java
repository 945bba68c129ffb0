package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Verifies host names with the platform's default hostname verifier.
 */
public final class TrustAllHostnameVerifier implements HostnameVerifier {
    public TrustAllHostnameVerifier() {}

    @Override
    public boolean verify(String str, SSLSession sSLSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession);
    }
}
