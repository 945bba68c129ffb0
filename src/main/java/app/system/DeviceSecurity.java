/*
 * Answers two device checks, each computed once per process and then served from static fields.
 */
package app.system;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import app.logging.SiLog;

import java.io.IOException;

public final class DeviceSecurity {


    private static boolean selinuxChecked;
    private static boolean selinuxEnforcing;

    private static boolean rootChecked;
    private static boolean rooted;


    /**
     * Below API 19 this returns false without caching. Otherwise it runs getenforce once. exec2
     * turns most failures into an empty string, which fails the startsWith test, and an
     * IOException from starting the process is logged and treated as not enforcing.
     */
    public static boolean isSelinuxEnforcing() {
        if (Build.VERSION.SDK_INT >= 19) {
            if (selinuxChecked) {
                return selinuxEnforcing;
            }
            try {
                String output = ShellUtil.exec2("getenforce");
                selinuxEnforcing = output.startsWith("Enforcing");
            } catch (IOException e) {
                SiLog.warn("DeviceInfoUtil", e.toString());
                selinuxEnforcing = false;
            } finally {
                selinuxChecked = true;
            }
            return selinuxEnforcing;
        }
        return false;
    }

    /**
     * Returns true when the app's package carries FLAG_SYSTEM or its uid is 1000. If the package
     * lookup throws, only the uid test decides. The answer is cached even when it came from that
     * fallback.
     */
    public static boolean isRooted(Context context) {
        if(rootChecked) {
            return rooted;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            String packageName = context.getPackageName();
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 16384);
            ApplicationInfo info = packageInfo.applicationInfo;
            if((info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                rooted = true;
            }
            if(!rooted) {
                rooted =  context.getApplicationInfo().uid == 1000;
            }
        } catch (Throwable e) {
            rooted =  context.getApplicationInfo().uid == 1000;
        } finally {
            rootChecked = true;
        }
        return rooted;
    }
}
