package app.callback;

import android.text.TextUtils;

import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.AppBootupResponse2;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;

import app.util2.SpUtils;
import io.reactivex.functions.Consumer;

public final class AppConfigCallback implements Consumer {
    public final MainActivity activity;

    public AppConfigCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2 result = (ResultV2) obj;
        if (result.getRc() != 0 || !(result.getModel() instanceof AppBootupResponse2)) {
            return;
        }
        AppBootupResponse2 config = (AppBootupResponse2) result.getModel();
        SpUtils.putString(BaseApplication.appContext, "appconfig", new Gson().toJson(config));
        if (!TextUtils.isEmpty(config.getWxappid())) {
            BaseApplication.wxAppId = config.getWxappid();
            BaseApplication.getInstance().initServices();
        }
        if (!TextUtils.isEmpty(config.getIsatwill())) {
            SpUtils.putString(BaseApplication.appContext, "isatwill", config.getIsatwill());
        }
    }
}
