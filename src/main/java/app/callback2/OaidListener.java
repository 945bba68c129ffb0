/*
 * Serves two SplashActivity callbacks. The OAID result is posted to the UI thread as a
 * ResultRunnable with kind 1. The permission Action stores allow_phone as false and then calls
 * navigateNext.
 */
package app.callback2;

import com.android.yz.pyy.activity.SplashActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import com.yanzhenjie.permission.Action;
import app.util2.SpUtils;

public final class OaidListener implements OnGetOaidListener, Action {
    public final SplashActivity activity;

    public OaidListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetOaid(String oaid) {
        // runOnUiThread moves the OAID handling onto the activity's main thread, whichever thread
        // the callback arrives on.
        activity.runOnUiThread(new ResultRunnable(activity, oaid, 1));
    }

    @Override
    public final void onAction(Object log) {
        // The flag is written before navigation starts.
        SpUtils.putBoolean(BaseApplication.appContext, "allow_phone", false);
        activity.navigateNext();
    }
}
