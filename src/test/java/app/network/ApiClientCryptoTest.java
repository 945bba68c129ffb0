package app.network;

import static org.junit.Assert.assertEquals;

import app.backend.BackendCrypto;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

public class ApiClientCryptoTest {
    private static final String JSON = "{\"rc\":\"0\",\"rd\":\"配音鸭\"}";
    // AES key "pyy0123456789key", raw-RSA-encrypted with the backend's private key
    private static final String KNOWN_BODY = "resp=3AT0AU33CfazVNkJX74xkk66UiAdFXWw%2F9Ix4oBCJoY%3D&sec=l6Hq6YKisfgnfXS4yRvLgMvFo1X2R1qGwIU74da6sxqSVNsmvSD0hTkwy0pe9FfTx1p4rFaqM261seMjeZLBSOB2UYZKp1ZeO%2BX0afn9%2Fb3YsCZ5GDpAnJmHfxARaPmTG%2F7HDRxXkwBFWyV5QR8wSYe7faFRErcdUcpYNVnuDGA%3D";

    private static ResponseBody body(String text) {
        return ResponseBody.create(MediaType.parse("text/plain"), text);
    }

    @Test
    public void requestAndResponseRoundTrip() throws Exception {
        ApiClient client = ApiClient.getInstance();
        assertEquals(JSON, BackendCrypto.decodeRequest(client.encodeRequest(JSON)));
        assertEquals(JSON, client.decryptBody(body(BackendCrypto.encodeResponse(JSON))));
        assertEquals(JSON, client.decryptBody(body(KNOWN_BODY)));
    }
}
