package app.io;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AssetStreams {

    public static InputStream open(Context context, String assetName) {
        try {
            return context.getAssets().open(assetName);
        } catch (IOException e) {
            return null;
        }
    }

    public static void copyToFile(InputStream input, File destFile) throws IOException {
        File parent = destFile.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(destFile);
        try {
            StreamUtils.copy(input, out);
            out.flush();
        } finally {
            CloseUtils.closeQuietly(out);
        }
    }
}
