package tiny.device.root;

import android.content.Context;

import app.system.DeviceSecurity;

public final class RootChecker {

    public static boolean check(Context context) {
        return DeviceSecurity.isRooted(context);
    }
}
