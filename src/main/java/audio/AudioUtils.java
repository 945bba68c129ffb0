package audio;

import android.os.Build;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import app.util2.AppUtils2;
import app.util2.Md5Utils;

public final class AudioUtils {

    // 时长, 毫秒
    public static int getDuration(String path) {
        return (int) AppUtils2.getAudioDuration(path);
    }

    public static int getDurationMs(String path) {
        return getDuration(path);
    }

    private static boolean hasSuffix(String fileName, String suffix) {
        return fileName != null && fileName.toLowerCase(Locale.ROOT).endsWith(suffix);
    }

    public static boolean isMp3(String fileName) {
        return hasSuffix(fileName, ".mp3");
    }

    public static boolean isWav(String fileName) {
        return hasSuffix(fileName, ".wav");
    }

    public static boolean isAac(String fileName) {
        return hasSuffix(fileName, ".aac") || hasSuffix(fileName, ".m4a");
    }

    public static boolean isOpus(String fileName) {
        return hasSuffix(fileName, ".opus");
    }

    public static boolean isVideo(String fileName) {
        return hasSuffix(fileName, ".mp4") || hasSuffix(fileName, ".mov") || hasSuffix(fileName, ".3gp")
                || hasSuffix(fileName, ".avi") || hasSuffix(fileName, ".mkv") || hasSuffix(fileName, ".flv");
    }

    // 导出、变声等操作前要先登录(再绑定手机号)
    public static boolean isLoginRequired() {
        return true;
    }

    public static boolean needLoginCheck() {
        return isLoginRequired();
    }

    public static boolean isEnabled() {
        return isLoginRequired();
    }

    public static boolean isAllowed() {
        return true;
    }

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER) || "oppo".equalsIgnoreCase(Build.BRAND);
    }

    public static boolean needPhonePermission() {
        return isOppo();
    }

    // OPPO 广告回传: AES/ECB/PKCS5Padding, 密钥是 Base64 编码的, 结果 Base64
    public static String encrypt(String data, String base64Key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode(base64Key, Base64.DEFAULT), "AES"));
            return Base64.encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String md5(String text) {
        return new Md5Utils().md5(text);
    }
}
