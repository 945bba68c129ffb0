package callback2;

import app.util2.FileUtils2;

/**
 * 合成失败后在后台删除未完成的音频文件
 */
public final class FileTaskRunnable implements Runnable {
    public final String path;
    public final int kind;

    public FileTaskRunnable(String path, int kind) {
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (FileUtils2.exists(path)) {
            FileUtils2.deleteFile(path);
        }
    }
}
