// Stands in for the Baidu SDK's file helper that deletes a directory tree.
package app.sdk.common.io;

import java.io.File;

public final class FileUtils {

    public static void deleteDir(File dir) {
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    deleteDir(child);
                } else {
                    child.delete();
                }
            }
        }
        dir.delete();
    }
}
