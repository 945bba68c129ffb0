package app.codec;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 报文密钥的RSA加解密（服务端公钥）
 */
public final class KeyWrapper {
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDMQZuZwi76YRTlma7X4Js5eNMIOY5kN349TDFS7ff1knMIuukJ8yj2c9Swjb4kgglqiRHycz/jYWwATgi9NFDby5XdHskUOV9/oFRZSvGLYcqKG36MGwFimGYGmjLV+oODNLlHeAv8aaHFo99TU5kymHqFseu3n9CfI/aClWWCdwIDAQAB";

    // 请求：用公钥加密本次的AES密钥
    public static byte[] wrap(byte[] key) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey());
        return cipher.doFinal(key);
    }

    // 响应：用公钥解开服务端私钥加密的密钥，结果为整块数据，密钥在末尾16位
    public static byte[] unwrap(byte[] data) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, publicKey());
        return cipher.doFinal(data);
    }

    private static PublicKey publicKey() throws GeneralSecurityException {
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64Codec.decode(PUBLIC_KEY)));
    }
}
