/*
 * Handles the server reply to an account-deletion request. An rc of 0 clears local user data and
 * returns to the main screen, and any other rc shows a failure toast.
 */
package app.callback2;

import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.activity.SecurityActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;

public final class LogoutCallback implements Consumer {
    public final SecurityActivity activity;

    public LogoutCallback(SecurityActivity securityActivity) {
        this.activity = securityActivity;
    }

    @Override
    public final void accept(Object result) {
        ResultV2 jsonResult = (ResultV2) result;
        if (jsonResult.getRc() == 0) {
            AppUtils2.showToast("注销账号成功");
            // Local user data is cleared before MainActivity starts, so the main screen opens with
            // the session already removed.
            AppUtils2.clearUserData();
            MainActivity.start2(this.activity);
            return;
        }
        AppUtils2.showToast("注销账号失败");
    }
}
