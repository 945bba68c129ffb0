package td;

import java.io.File;

public final class a_2 {

    // 递归删除目录下的全部文件 (目录本身保留)
    public static void s(File dir) {
        if (dir == null || !dir.exists()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isDirectory()) {
                s(file);
            }
            file.delete();
        }
    }
}
