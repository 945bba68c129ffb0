/*
 * Handles the response to saving user info. It closes the progress dialog. On rc 0 it starts a
 * fetch of the logged-in user's info and reports success; otherwise it passes rc to the permission
 * handler and reports failure.
 */
package app.callback2;

import com.android.yz.pyy.activity.UserInfoActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;

import io.reactivex.functions.Consumer;
import app.network.ApiClient;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import app.util2.AppUtils2;
import io.reactivex.internal.functions.Functions;

public final class UserInfoSaveListener implements Consumer {
    public final UserInfoActivity activity;

    public UserInfoSaveListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        ResultV2 resultV2 = (ResultV2) obj;
        activity.dismissProgressDialog();
        int rc = resultV2.getRc();
        if (rc == 0) {
            UserInfoActivity userInfoActivity = this.activity;
            Observable stream = ApiClient.getInstance().getLoginUserInfo();
            LoginSaveHandler userInfoCallback = new LoginSaveHandler();
            ErrorCallback errorCallback = new ErrorCallback();
            // LoginSaveHandler receives the data and ErrorCallback the errors, with empty
            // completion and subscription hooks; the observer is kept in the activity's request
            // field.
            LambdaObserver observer = new LambdaObserver<>(userInfoCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            stream.subscribe(observer);
            userInfoActivity.request = observer;
            activity.showToast("保存成功");
            return;
        }
        AppUtils2.handlePermissionResult(activity, rc);
        activity.showToast("修改失败，请稍后再试");
    }
}
