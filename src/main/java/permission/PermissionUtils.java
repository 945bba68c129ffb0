package permission;

import android.app.Activity;

import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;

/**
 * 通过 AndPermission 申请运行时权限, 结果交给 PermissionCallback
 */
public final class PermissionUtils {

    public static void request(Activity activity, ArrayList<String> permissions, PermissionRequest request, PermissionCallback callback) {
        if (request != null) {
            request.onRequest(permissions);
        }
        AndPermission.with(activity).runtime().permission(permissions.toArray(new String[0]))
                .onGranted(granted -> {
                    if (callback != null) {
                        callback.onResult(true);
                        callback.onDone();
                    }
                })
                .onDenied(denied -> {
                    if (callback != null) {
                        callback.onResult(false);
                        callback.onDone();
                    }
                })
                .start();
    }
}
