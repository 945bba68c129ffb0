/*
 * Computes a file's MD5 digest as a lowercase hex string.
 */
package app.io;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;

public final class Md5Utils {

    private static final String[] HEX_DIGITS = {"0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "a", "b", "c", "d", "e", "f"};

    /**
     * Returns null for a null or missing file and for any read or digest error. Otherwise it
     * streams the file in 8192-byte chunks and returns 32 hex characters.
     */
    public static String fileMd5(File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        FileInputStream in = null;
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            int len;
            byte[] buffer = new byte[8192];
            while ((len = in.read(buffer)) != -1) {
                messageDigest.update(buffer, 0, len);
            }
            return toHex(messageDigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            CloseUtils.closeQuietly(in);
        }
    }

    public static String toHex(byte[] bytes) {
        char[] digits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
        final char[] buf = new char[bytes.length * 2];
        // Each byte gives two characters, high nibble first. The unsigned shift and the mask
        // handle negative bytes, so 0xAB (int -85) gives "a" then "b".
        for (int j = 0, k = 0; j < bytes.length; j++) {
            int a = bytes[j];
            buf[k++] = digits[a >>> 4 & 0xf];
            buf[k++] = digits[a & 0xf];
        }
        return new String(buf);
    }
}
