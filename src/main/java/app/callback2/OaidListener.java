package app.callback2;

import com.android.yz.pyy.activity.SplashActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.umeng.commonsdk.listener.OnGetOaidListener;

import permission.PermissionCallback;
import app.util2.SpUtils;

public final class OaidListener implements OnGetOaidListener, PermissionCallback {
    public final SplashActivity activity;

    public OaidListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetOaid(String oaid) {
        activity.runOnUiThread(new ResultRunnable(activity, oaid, 1));
    }

    @Override
    public final void onPermissionDenied(Object log) {
        SpUtils.putBoolean(BaseApplication.appContext, "allow_phone", false);
        activity.navigateNext();
    }
}
