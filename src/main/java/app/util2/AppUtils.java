package app.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.android.yz.pyy.base.BaseApplication;

public final class AppUtils {

    public static String getVersionName(Context context) {
        return AppUtils2.getVersionName(context);
    }

    public static int getOsVersion(Context context) {
        return Build.VERSION.SDK_INT;
    }

    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context, int slot) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = tm.getImei(slot);
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getSimSerial() {
        try {
            TelephonyManager tm = (TelephonyManager) BaseApplication.appContext.getSystemService(Context.TELEPHONY_SERVICE);
            String serial = tm.getSimSerialNumber();
            return serial == null ? "" : serial;
        } catch (Exception e) {
            return "";
        }
    }

    public static String getChannel() {
        try {
            Context context = BaseApplication.appContext;
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                Object channel = info.metaData.get("UMENG_CHANNEL");
                if (channel != null) {
                    return String.valueOf(channel);
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    // 设备标识、渠道和版本号, 接口的公共参数都从这里取
    public static void collectDeviceInfo(Context context) {
        if (TextUtils.isEmpty(SpUtils.getString(context, "bimei", ""))) {
            SpUtils.putString(context, "bimei", getAndroidId(context));
        }
        if (TextUtils.isEmpty(SpUtils.getString(context, "simei", ""))) {
            SpUtils.putString(context, "simei", getImei(context, 0));
        }
        if (TextUtils.isEmpty(SpUtils.getString(context, "qd", ""))) {
            SpUtils.putString(context, "qd", getChannel());
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            SpUtils.putString(context, "appVersionCode", String.valueOf(info.versionCode));
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }
}
