package app.callback2;

import com.android.yz.pyy.activity.UserInfoActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;

import consumer.ResultCallback;
import app.network.ApiClient;
import observer.CallbackObserver;
import stream.DataStream;
import app.util2.AppUtils2;

public final class UserInfoSaveListener implements ResultCallback {
    public final UserInfoActivity activity;

    public UserInfoSaveListener(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override // consumer.ResultCallback
    public final void onResult(Object obj) {
        ResultV2 resultV2 = (ResultV2) obj;
        activity.dismissProgressDialog();
        int rc = resultV2.getRc();
        if (rc == 0) {
            UserInfoActivity userInfoActivity = this.activity;
            DataStream stream = ApiClient.getInstance().getUserInfo();
            UserInfoCallback userInfoCallback = new UserInfoCallback();
            ErrorCallback errorCallback = new ErrorCallback();
            CallbackObserver observer = new CallbackObserver<>(userInfoCallback, errorCallback);
            stream.subscribe(observer);
            userInfoActivity.userInfoObserver = observer;
            activity.showToast("保存成功");
            return;
        }
        AppUtils2.handlePermissionResult(activity, rc);
        activity.showToast("修改失败，请稍后再试");
    }
}
