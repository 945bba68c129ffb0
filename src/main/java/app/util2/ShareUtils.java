package app.util2;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class ShareUtils {

    public static final String AUTHORITY = "com.android.audio.peiyinya.fileprovider";

    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isWechatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isWeChatInstalled(Context context) {
        return isWechatInstalled(context);
    }

    public static boolean isQqInstalled(Context context) {
        return isInstalled(context, "com.tencent.mobileqq");
    }

    public static boolean isQQInstalled(Context context) {
        return isQqInstalled(context);
    }

    // isFile: 音频/字幕等按文件发送, 否则按视频发送; target: 0 微信好友, 2 QQ好友
    public static void shareFile(Context context, String path, boolean isFile, int target) {
        File file = new File(path);
        if (!file.exists()) {
            AppUtils2.showToast("文件不存在");
            return;
        }
        Uri uri = FileProvider.getUriForFile(context, AUTHORITY, file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(isFile ? "*/*" : "video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        if (target == 2) {
            if (!isQqInstalled(context)) {
                AppUtils2.showToast("您还没有安装QQ");
                return;
            }
            intent.setComponent(new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity"));
        } else {
            if (!isWechatInstalled(context)) {
                AppUtils2.showToast("您还没有安装微信");
                return;
            }
            intent.setComponent(new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI"));
        }
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            AppUtils2.showToast("分享失败");
        }
    }

    public static void share(Context context, String path, boolean isFile, int target) {
        shareFile(context, path, isFile, target);
    }
}
