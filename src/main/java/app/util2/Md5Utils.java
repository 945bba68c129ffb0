package app.util2;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Locale;

public final class Md5Utils {

    public String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            return app.io.Md5Utils.toHex(digest.digest(String.valueOf(text).getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            return "";
        }
    }

    public String getMd5(String text) {
        return md5(text);
    }

    public String hash(String text) {
        return md5(text);
    }

    public String encode(String text) {
        return md5(text);
    }

    public String md5Hash(String text) {
        return md5(text);
    }

    public String md5Hex(String text) {
        return md5(text);
    }

    public String md5Of(String text) {
        return md5(text);
    }

    public String md5HexUpper(String text) {
        return md5(text).toUpperCase(Locale.ROOT);
    }

    // 16 位 MD5
    public String md5Short(String text) {
        String md5 = md5(text);
        return md5.length() == 32 ? md5.substring(8, 24) : md5;
    }

    public static String getMd5(File file) {
        return app.io.Md5Utils.fileMd5(file);
    }

    // 链接下载的临时文件复制为最终文件, 同时改掉 MD5
    public static boolean copyFile(String srcPath, String destPath) {
        return changeMd5(srcPath, destPath);
    }

    // 复制一份并在末尾追加几个字节, 文件照常播放但 MD5 变了
    public static boolean changeMd5(String srcPath, String destPath) {
        File dest = new File(destPath);
        if (!FileUtils2.copyFile(srcPath, dest.getParent(), dest.getName())) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(destPath, true)) {
            out.write(String.valueOf(System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
