package app.util2;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Environment;

import com.android.yz.pyy.base.BaseApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileUtils2 {

    // 导出的文件放在 存储卡/Download/0_peiyin_xxx/ 下, 中间文件放在 0_peiyin/ 下
    public static final String rootDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
    public static final String baseDir = rootDir + "/0_peiyin";
    public static final String mp3Dir = rootDir + "/0_peiyin_mp3";
    public static final String mp4Dir = rootDir + "/0_peiyin_mp4";
    public static final String srtDir = rootDir + "/0_peiyin_srt";
    public static final String cacheDir = baseDir + "/cache";
    public static final String tempDir = baseDir + "/temp";

    // 选中的视频先复制到这里再提取音频(视频转音频、视频提取字幕、文案提取)
    public static final String appDir = tempDir;
    public static final String outputDir = tempDir;
    public static final String containerDir = tempDir;
    public static final String audioDir = mp3Dir;
    public static final String worksDir = mp3Dir;
    // 选中的本地音频复制到这里(音频转视频、加背景音、音频修改)
    public static final String musicDir = mp3Dir;
    public static final String workDir = musicDir;
    public static final String downloadDir = mp3Dir;
    public static final String recordDir = mp3Dir;
    public static final String DUB_DIR = mp3Dir;
    public static final String OUTPUT_DIR = mp3Dir;
    public static final String EXTRACT_DIR = mp3Dir;
    public static final String MUSIC_ROOT_PATH = mp3Dir;
    public static final String videoDir = mp4Dir;
    public static final String VIDEO_DIR = mp4Dir;
    public static final String dir = mp4Dir;
    public static final String exportDir = srtDir;
    public static final String EXPORT_DIR = srtDir;
    public static final String cachePath = cacheDir;
    public static final String CACHE_DIR = cacheDir;
    public static final String imageDir = cacheDir;
    public static final String bgMusicDir = cacheDir;
    public static final String directory = cacheDir;
    public static final String silenceDir = cacheDir;
    public static final String MP4_CACHE_PATH = cacheDir;
    public static final String tempPath = tempDir;
    public static final String DUB_TEMP_PATH = tempDir;

    public static final String BASE_URL = "http://api.backend.example/";

    public static void init() {
        String[] dirs = {baseDir, mp3Dir, mp4Dir, srtDir, cacheDir, tempDir};
        for (String path : dirs) {
            createDir(path);
        }
        // 作品拼接的停顿(1-10秒静音)随应用带在 assets 里, 用到前复制出来
        for (int i = 1; i <= 10; i++) {
            File white = new File(silenceDir, "white" + i + ".mp3");
            if (!white.exists()) {
                try (InputStream in = BaseApplication.appContext.getAssets().open(white.getName())) {
                    copy(in, white);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean isFileExists(String path) {
        return exists(path);
    }

    public static boolean isFileExist(String path) {
        return exists(path);
    }

    public static boolean fileExists(String path) {
        return exists(path);
    }

    public static boolean isDirExists(String path) {
        return path != null && new File(path).isDirectory();
    }

    public static boolean dirExists(String path) {
        return isDirExists(path);
    }

    public static void createDir(String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static void mkdirs(String path) {
        createDir(path);
    }

    public static void createDirectory(String path) {
        createDir(path);
    }

    public static void createOrExistsDir(String path) {
        createDir(path);
    }

    public static void ensureDir(String path) {
        createDir(path);
    }

    public static void makeDirs(String path) {
        createDir(path);
    }

    public static void createDirs(String path) {
        createDir(path);
    }

    public static File getOrCreateDir(String path) {
        createDir(path);
        return new File(path);
    }

    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        return file.delete();
    }

    public static boolean deleteFile(String path) {
        return path != null && deleteFile(new File(path));
    }

    public static boolean delete(String path) {
        return deleteFile(path);
    }

    public static boolean deleteDir(File dir) {
        return deleteFile(dir);
    }

    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }

    public static long getFileSize(String path) {
        return path == null ? 0 : getFileSize(new File(path));
    }

    public static long fileLength(String path) {
        return path == null ? 0 : getFileSize(new File(path));
    }

    // 复制到 dir/name, 目录不存在时先建目录
    public static boolean copyFile(String srcPath, String dir, String name) {
        if (!exists(srcPath)) {
            return false;
        }
        createDir(dir);
        try (InputStream in = new FileInputStream(srcPath)) {
            copy(in, new File(dir, name));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        }
    }

    // 选中的文件复制过去, 原文件留在用户的目录里
    public static boolean renameFile(String srcPath, String dir, String name) {
        return copyFile(srcPath, dir, name);
    }

    public static boolean renameInDir(String srcPath, String dir, String name) {
        return renameFile(srcPath, dir, name);
    }

    // 下载好的文件通知媒体库
    public static void scanFile(Context context, String path) {
        if (path == null) {
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    public static void notifyMediaScan(Context context, String path) {
        scanFile(context, path);
    }

    public static void refreshMedia(Context context, String path) {
        scanFile(context, path);
    }

    public static void scanMedia(String path) {
        MediaScannerConnection.scanFile(BaseApplication.appContext, new String[]{path}, null, null);
    }

    // 复制到相册(DCIM/Camera)并通知媒体库
    public static void saveToAlbum(Context context, String path) {
        String albumDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/Camera";
        String name = new File(path).getName();
        if (copyFile(path, albumDir, name)) {
            scanFile(context, albumDir + "/" + name);
        }
    }
}
