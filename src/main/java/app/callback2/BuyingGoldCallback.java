/*
 * Handles the server reply after buying gold. When rc is 0 and a model is present, it saves the
 * model as JSON under "userrich" and its jb value under "jb", then closes the activity. Any other
 * reply goes to AppUtils2.handlePermissionResult together with its code.
 */
package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.activity.BuyingGoldActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;
import app.util2.AppUtils2;
import app.util2.SpUtils;

public final class BuyingGoldCallback implements Consumer {
    public final BuyingGoldActivity activity;

    public BuyingGoldCallback(BuyingGoldActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        ResultV2 res = (ResultV2) result;
        int rc = res.getRc();
        if (rc == 0&&res.getModel()!=null) {
            String text = new Gson().toJson(res.getModel());
            // If the JSON text is empty, nothing is stored and the activity stays open. The model
            // is cast to UserrichBean only after the JSON has been written.
            if (!TextUtils.isEmpty(text)) {
                SpUtils.putString(BaseApplication.appContext, "userrich", text);
                LoginWechatResponse.UserrichBean user = (LoginWechatResponse.UserrichBean) res.getModel();
                String jb = user.getJb();
                SpUtils.putString(BaseApplication.appContext, "jb", jb);
                activity.finish();
            }
        } else {
            // Also reached when rc is 0 but the model is null, so handlePermissionResult then
            // receives 0.
            AppUtils2.handlePermissionResult(activity, rc);
        }
    }
}
