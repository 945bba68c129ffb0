// Stands in for the backend's half of the app's request/response encryption (it holds the server's RSA private key).
package app.backend;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

import app.codec.Base64Codec;
import app.crypto.AesUtils;

public final class BackendCrypto {
    public static final String PRIVATE_KEY = "MIICdgIBADANBgkqhkiG9w0BAQEFAASCAmAwggJcAgEAAoGBAMxBm5nCLvphFOWZrtfgmzl40wg5jmQ3fj1MMVLt9/WScwi66QnzKPZz1LCNviSCCWqJEfJzP+NhbABOCL00UNvLld0eyRQ5X3+gVFlK8YthyoobfowbAWKYZgaaMtX6g4M0uUd4C/xpocWj31NTmTKYeoWx67ef0J8j9oKVZYJ3AgMBAAECgYEAvzKO2BBYb1GfAQmqDDQYuWSrjmBqNM9pYTHIXguZ94seGUb1S7YNWx20M4yLN5tt+wbSAPT3Ef6o3WQudAXbxSXWxX4SA76XDBSaRmpzA3R/OOdJkhr2ASYNSEKS5bUgDBDLhnhGBRskMB0mQQK0QjXO99hcTtGoifoRNdLuIGkCQQD3MKivPs73z1Tfeu10GW3wYOJowxwRUl7wEb1JkPRMfgA4/GGGYLno1edmairiTBo3p5c6ub5Y4HzrymAegnFDAkEA04k5gax9YVU7vBHbScqZX9MvGMnyCm0NLheo9Me4k2cxKhFrv1UZPoDMnKq51FmW6UAj0etduaGHWWFWIShMvQJAF2Zn0Y8kkJjz8+PzLpZpreO+CyTNN2aQzjEftiMevU8APmTF5q6par01FqDeRmXl5Xbb/hcvScKWkMurpbe7eQJAXVvm4XA7NcXkQzCuU3bzEfOmiY43IJrYgks26jFrKMMWU7a0kxD/vzIhG9PNiAayL+d65561EsRTdAMdfCzJEQJASN6o5nEIiJ423hHtcgpW11beO4VqrZpAzj/ghSnCARItqeAAovCAUm7gw4RpyTllilk0d+7MGpLe94pdsvmFxA==";

    // "req=<AES data>&sec=<RSA-wrapped AES key>" -> the request's JSON
    public static String decodeRequest(String form) throws Exception {
        String req = null;
        String sec = null;
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String value = URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (pair.startsWith("req=")) {
                req = value;
            } else if (pair.startsWith("sec=")) {
                sec = value;
            }
        }
        if (sec == null) {
            return req;
        }
        String key = new String(rsa(Cipher.DECRYPT_MODE, "RSA/ECB/PKCS1Padding", Base64Codec.decode(sec)), "UTF-8");
        return AesUtils.decrypt(req, key);
    }

    // a response's JSON -> "resp=<AES data>&sec=<AES key raw-RSA-encrypted with the private key>"
    public static String encodeResponse(String json) throws Exception {
        String key = AesUtils.generateKey();
        byte[] sec = rsa(Cipher.ENCRYPT_MODE, "RSA/ECB/NoPadding", key.getBytes("UTF-8"));
        return "resp=" + URLEncoder.encode(AesUtils.encrypt(json, key), "UTF-8")
                + "&sec=" + URLEncoder.encode(Base64Codec.encode(sec), "UTF-8");
    }

    private static byte[] rsa(int mode, String transformation, byte[] data) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64Codec.decode(PRIVATE_KEY)));
        Cipher cipher = Cipher.getInstance(transformation);
        cipher.init(mode, key);
        return cipher.doFinal(data);
    }
}
