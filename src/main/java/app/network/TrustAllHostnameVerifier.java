/*
 * HostnameVerifier that hands each check to whichever verifier HttpsURLConnection holds as its
 * default at the moment of the call.
 */
package app.network;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * Verifies host names with the platform's default hostname verifier.
 */
public final class TrustAllHostnameVerifier implements HostnameVerifier {
   /**
    * Shared instance; the class keeps no per-instance state, so one object can serve every client.
    */
   public static final TrustAllHostnameVerifier INSTANCE = new TrustAllHostnameVerifier();

   public TrustAllHostnameVerifier() {}

   @Override
   public final boolean verify(String hostname, SSLSession session) {
      ApiClient client = ApiClient.instance;
      return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
   }
}
