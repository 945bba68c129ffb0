/*
 * Delegates client and server certificate checks to the platform's default X509 trust manager,
 * which it rebuilds on every check call; getAcceptedIssuers returns an empty array rather than the
 * delegate's issuers.
 */
package app.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Checks certificate chains with the platform's default trust manager.
 */
public final class TrustAllTrustManager implements X509TrustManager {
    public TrustAllTrustManager() {}

    private static X509TrustManager defaultTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the default system trust store.
            factory.init((KeyStore) null);
            // The first X509TrustManager among the factory's managers is returned, and any later
            // ones are ignored.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            // Lookup or init failures surface as CertificateException, the only checked type the
            // check methods may throw.
            throw new CertificateException(e);
        }
        // Reached only when the factory offers no X509 manager.
        throw new CertificateException("No default X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        defaultTrustManager().checkClientTrusted(x509CertificateArr, str);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        defaultTrustManager().checkServerTrusted(x509CertificateArr, str);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
