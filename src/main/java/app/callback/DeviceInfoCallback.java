/*
 * Takes the device-info response and stores the returned did in shared preferences under "did". It
 * then has MainActivity refresh its state and data.
 */
package app.callback;

import android.text.TextUtils;

import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.DeviceInfoResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import app.util2.SpUtils;
import io.reactivex.functions.Consumer;

public final class DeviceInfoCallback implements Consumer {
    public final MainActivity activity;

    public DeviceInfoCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void accept(Object obj) {
        MainActivity mainActivity = this.activity;
        ResultV2 resultV2 = (ResultV2) obj;
        int rc = resultV2.getRc();
        DeviceInfoResponse model = (DeviceInfoResponse) resultV2.getModel();
        // A non-zero rc, a missing model or an empty did leaves the stored did alone and triggers
        // no refresh.
        if (rc == 0 && model != null) {
            String did = model.getDid();
            if (!TextUtils.isEmpty(did)) {
                SpUtils.putString(BaseApplication.appContext, "did", did);
                // refreshState runs before refreshData, and both run only after the new did has
                // been written.
                mainActivity.refreshState();
                mainActivity.refreshData();
            }
        }
    }
}
