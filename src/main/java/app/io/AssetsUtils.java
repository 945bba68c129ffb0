/*
 * Extracts a bundled asset to a file on disk. extractAsset first checks the asset's leading bytes
 * with isZipAsset. A match sends the asset to copyAsset, which writes its bytes unchanged, and any
 * other asset is rewritten byte by byte with an XOR key. The check and the copy each open their
 * own stream through AssetStreams, so the asset is read twice.
 */
package app.io;

import android.content.Context;

import app.logging.SiLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;

public class AssetsUtils {

    /**
     * Returns true once every byte is written to destDir + "/" + destFileName, which is
     * overwritten. Returns false if the asset cannot be opened or an IOException occurs.
     */
    public static final boolean extractAsset(Context context, String src, String destDir, String destFileName, int decryptKey) {
        File destFile = new File(destDir + "/" + destFileName);
        if (isZipAsset(context, src)) {
            return copyAsset(context, src, destDir, destFileName);
        }
        InputStream input = AssetStreams.open(context, src);
        if (input == null) {
            SiLog.error("AssetsUtils", "extractTo: Fail to open " + src + "from Assets");
            return false;
        }
        FileOutputStream outStream = null;
        try {
            outStream = new FileOutputStream(destFile.getAbsolutePath());
            // Reads one byte at a time until -1. write(int) keeps only the low 8 bits, so only the
            // key's low byte matters; a key of 0x5A turns byte 0x33 into 0x69.
            while (true) {
                int localInt = input.read();
                if (localInt == -1) {
                    break;
                }
                // each byte is XOR-decoded with the key
                outStream.write(decryptKey ^ localInt);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            CloseUtils.closeQuietly(input, outStream);
        }
    }

    private static boolean isZipAsset(Context context, String assetName) {
        byte[] zipEntryFlag = new byte[]{(byte) 80, (byte) 75, (byte) 3, (byte) 4};
        byte[] zipEndFlag = new byte[]{(byte) 80, (byte) 75, (byte) 5, (byte) 6};
        InputStream input = AssetStreams.open(context, assetName);
        boolean flag = false;
        if (input == null) {
            return false;
        }
        try {
            byte[] firstFour = new byte[4];
            // Only a full four-byte read can match. A shorter asset, one that cannot be opened, or
            // a read error all yield false, so the caller falls back to XOR decoding.
            if (input.read(firstFour, 0, 4) == 4) {
                if (Arrays.equals(zipEntryFlag, firstFour) || Arrays.equals(zipEndFlag, firstFour)) {
                    flag = true;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            try {
                input.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return flag;
    }

    /**
     * Copies the asset byte for byte through AssetStreams.copyToFile. Returns false if the asset
     * cannot be opened or the copy throws an IOException.
     */
    private static boolean copyAsset(Context context, String src, String destDir, String destFileName) {
        File destFile = new File(destDir + "/" + destFileName);
        InputStream inputStream = AssetStreams.open(context, src);
        if (inputStream == null) {
            SiLog.error("AssetsUtils", "extractTo: Fail to open " + src + "from Assets");
            return false;
        }
        try {
            AssetStreams.copyToFile(inputStream, destFile);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        } finally {
            CloseUtils.closeQuietly(inputStream);
        }
        return true;
    }

}
