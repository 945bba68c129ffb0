package app.report.cache;

import android.app.ActivityManager;
import android.content.Context;
import android.net.Uri;
import android.os.Process;
import android.text.TextUtils;

import java.util.List;
import java.util.Random;

import app.crypto.AesUtils;

public final class CryptoUtils {

    public static String currentProcessName(Context context) {
        int pid = Process.myPid();
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager != null) {
            List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
            if (processes != null) {
                for (ActivityManager.RunningAppProcessInfo info : processes) {
                    if (info.pid == pid && !TextUtils.isEmpty(info.processName)) {
                        return info.processName;
                    }
                }
            }
        }
        return context.getPackageName();
    }

    public static String buildQuery(String productId, String sdkVer, String channelId, int cmdId) {
        return "?productid=" + Uri.encode(productId) + "&sdkver=" + Uri.encode(sdkVer)
                + "&ch=" + Uri.encode(channelId) + "&cmdid=" + cmdId;
    }

    public static String encrypt(String text, String key) {
        try {
            return AesUtils.encrypt(text, key);
        } catch (Exception e) {
            Logger.warnf("encrypt error:%s", e.toString());
            return "";
        }
    }

    public static String decrypt(String text, String key) {
        try {
            return AesUtils.decrypt(text, key);
        } catch (Exception e) {
            Logger.warnf("decrypt error:%s", e.toString());
            return "";
        }
    }

    public static int randomDelay(int maxMinutes) {
        return maxMinutes <= 0 ? 0 : new Random(System.currentTimeMillis()).nextInt(maxMinutes);
    }
}
