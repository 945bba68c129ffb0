package tiny.device;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.logging.SiLog;

public final class AppIdentity {

    public static String readAppId(Context context) {
        return readMetaData(context, "ROO_SDK_APPID");
    }

    public static String readChannel(Context context) {
        return readMetaData(context, "ROO_SDK_CHANNEL");
    }

    private static String readMetaData(Context context, String key) {
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo.metaData != null) {
                Object value = appInfo.metaData.get(key);
                if (value != null) {
                    return String.valueOf(value);
                }
            }
        } catch (Exception e) {
            SiLog.warn("AppIdentity", e.toString());
        }
        return "";
    }
}
