/*
 * Sends HTTP requests through one shared OkHttp client while a progress dialog is shown. postForm
 * encrypts a payload, posts it as a form and hands the reply to a ResponseCallback through
 * ProgressCallbackA. uploadAudio posts a file and uses ProgressCallbackB. In both paths the
 * dialog's cancel listener cancels the matching call by Request identity, and the callback closes
 * the dialog when the call ends. The nested trust managers and hostname verifier defer to the
 * platform defaults.
 */
package app.network;

import android.content.Context;

import com.android.yz.pyy.dialog.CustomProgressDialog;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class HttpCallClient {
    /**
     * An empty array used only as the lock object for getInstance.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    // 报文表单提交
    public static final MediaType FORM_MEDIA_TYPE;
    public static HttpCallClient instance;
    public final TrustAllManager trustManager = new TrustAllManager();
    public OkHttpClient client;

    static {
        MediaType.parse("application/json; charset=utf-8");
        MediaType.parse("text/plain;charset=utf-8");
        FORM_MEDIA_TYPE = MediaType.parse("application/x-www-form-urlencoded;charset=utf-8");
        MediaType.parse("multipart/form-data;charset=utf-8");
        MediaType.parse("application/octet-stream");
    }

    /**
     * Double-checked creation: the first null test skips locking once the client exists, and the
     * second test inside the lock stops two racing threads from each building one.
     */
    public static HttpCallClient getInstance() {
        if (instance == null) {
            synchronized (EMPTY_BYTES) {
                if (instance == null) {
                    instance = new HttpCallClient();
                }
            }
        }
        return instance;
    }

    public HttpCallClient() {
        // Read, connect and write timeouts are each 200 seconds, so a stalled call can keep the
        // dialog up that long.
        OkHttpClient.Builder builder = (new OkHttpClient.Builder()).readTimeout(200L, TimeUnit.SECONDS).connectTimeout(200L, TimeUnit.SECONDS).writeTimeout(200L, TimeUnit.SECONDS);
        this.client = builder.addInterceptor(ApiClient.BASE_URL_INTERCEPTOR).build();
    }

    // Encrypts the data with a fresh key and posts it together with the encrypted key as a form
    public final void postForm(Context context, String url, String data, ResponseCallback callback) {
        try {
            // A fresh key is made for each call. The payload is encrypted with it, and the key
            // itself travels wrapped in the sec field.
            String initText = app.crypto.AesUtils.generateKey();
            String reqData = app.crypto.AesUtils.encrypt(data, initText);
            String regText = app.codec.Base64Codec.encode(app.codec.KeyWrapper.wrap(initText.getBytes()));
            StringBuilder sb = new StringBuilder();
            sb.append("req=");
            // Each value is URL-encoded because Base64 text may hold +, / and =, which a form body
            // would misread. The body reads req=<data>&sec=<key>.
            sb.append(URLEncoder.encode(reqData, "UTF-8"));
            sb.append("&sec=");
            sb.append(URLEncoder.encode(regText, "UTF-8"));
            String respData = sb.toString();
            CustomProgressDialog progressDialog = new CustomProgressDialog(context);
            progressDialog.message = "请求中...";
            // The dialog is shown before the call is queued, and ProgressCallbackA closes it
            // whether the call succeeds or fails.
            progressDialog.show();
            RequestBody requestBody = RequestBody.create(FORM_MEDIA_TYPE, respData);
            Request request = (new Request.Builder()).post(requestBody).url(url).build();
            OkHttpClient okHttpClient = this.client;
            Call call = okHttpClient.newCall(request);
            call.enqueue(new ProgressCallbackA(callback, progressDialog));
            // The listener gets the same Request that was passed to newCall, which its identity
            // match depends on.
            progressDialog.setOnCancelListener(new CancelRequestListenerA(this, request, progressDialog));
        } catch (Exception e) {
            e.printStackTrace();
            e.getMessage();
        }
    }

    /**
     * Posts the file's bytes as audio/mp3 to a fixed upload address. It follows the same dialog,
     * callback and cancel pattern as postForm, but with ProgressCallbackB and
     * CancelRequestListenerB.
     */
    public final void uploadAudio(Context context, File file, ResponseCallback callback) {
        CustomProgressDialog progressDialog = new CustomProgressDialog(context);
        progressDialog.message = "上传中...";
        progressDialog.show();

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("audio/mp3"), file);

        Request request = new Request.Builder()
                .post(requestBody)
                .url("http://upload.example/v2base/common/uploadmp3")
                .build();

        client.newCall(request)
                .enqueue(new ProgressCallbackB(callback, progressDialog));

        progressDialog.setOnCancelListener(new CancelRequestListenerB(this, request, progressDialog));
    }

    /**
     * Builds a factory with the platform's default algorithm and returns its first
     * X509TrustManager; each call builds a new factory.
     */
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Passing a null KeyStore makes the factory use the system's default trust store.
            factory.init((KeyStore) null);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    return (X509TrustManager) tm;
                }
            }
        } catch (GeneralSecurityException e) {
            // Setup errors are rethrown as CertificateException, which the trust checks are
            // allowed to throw.
            throw new CertificateException(e);
        }
        throw new CertificateException("No X509TrustManager available");
    }

    private static X509Certificate[] platformAcceptedIssuers() {
        try {
            return platformTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // getAcceptedIssuers cannot throw, so a lookup failure becomes an empty issuer list.
            return new X509Certificate[0];
        }
    }

    /**
     * Receiver for OkHttp outcomes, fed by the Callback adapters in this package.
     */
    public interface ResponseCallback {
        void handleResponse(Response response) throws IOException;

        void handleFailure(IOException e);
    }

    public static final class AllowAllHostnameVerifier implements HostnameVerifier {
        @Override
        public final boolean verify(String hostname, SSLSession session) {
            // Leaves every decision to HttpsURLConnection's default hostname verifier.
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
        }
    }

    /**
     * An inner class, so each instance holds its HttpCallClient. Its checks defer to the platform
     * trust manager, just as TrustAllManager does.
     */
    public final class TrustAllCertsManager implements X509TrustManager {
        @Override
        public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
            platformTrustManager().checkClientTrusted(certificates, authType);
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
            platformTrustManager().checkServerTrusted(certificates, authType);
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            return platformAcceptedIssuers();
        }
    }

    /**
     * Static variant: client checks, server checks and accepted issuers all come from the platform
     * trust manager, so certificates it rejects raise CertificateException.
     */
    public static final class TrustAllManager implements X509TrustManager {
        @Override
        public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
            platformTrustManager().checkClientTrusted(certificates, authType);
        }

        @Override
        public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
            platformTrustManager().checkServerTrusted(certificates, authType);
        }

        @Override
        public final X509Certificate[] getAcceptedIssuers() {
            return platformAcceptedIssuers();
        }
    }

}
