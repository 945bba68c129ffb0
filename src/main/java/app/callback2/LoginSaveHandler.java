/*
 * Saves a successful login reply into shared preferences. On rc 0 with a model, it marks the user
 * active and stores the uid, did and phone from the user info, plus JSON forms of the user info
 * and the user rich data. Each value goes under its own key, and getUserinfo() must be non-null.
 */
package app.callback2;

import android.text.TextUtils;

import app.util2.SpUtils;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;
import io.reactivex.functions.Consumer;

public final class LoginSaveHandler implements Consumer {

    @Override
    public final void accept(Object result) {
        ResultV2 resultV2 = (ResultV2) result;
        if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
            // "userActive" is written as "0" before any other field, so it is set even if every
            // later value turns out empty.
            SpUtils.putString(BaseApplication.appContext, "userActive", "0");
            String uid = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getUid();
            String did = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getDid();
            String phone = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getPhone();
            // Gson serialises a null object as the text "null", which is not empty, so these two
            // keys are written whenever this branch runs.
            String str_userinfo = new Gson().toJson(((LoginWechatResponse) resultV2.getModel()).getUserinfo());
            String str_userrich = new Gson().toJson(((LoginWechatResponse) resultV2.getModel()).getUserrich());
            // Empty or null fields are skipped, which leaves any earlier stored value under that
            // key in place.
            if (!TextUtils.isEmpty(uid)) {
                SpUtils.putString(BaseApplication.appContext, "userId", uid);
            }
            if (!TextUtils.isEmpty(did)) {
                SpUtils.putString(BaseApplication.appContext, "did", did);
            }
            if (!TextUtils.isEmpty(phone)) {
                SpUtils.putString(BaseApplication.appContext, "userPhone", phone);
            }
            if (!TextUtils.isEmpty(str_userinfo)) {
                SpUtils.putString(BaseApplication.appContext, "userinfo", str_userinfo);
            }
            if (!TextUtils.isEmpty(str_userrich)) {
                SpUtils.putString(BaseApplication.appContext, "userrich", str_userrich);
            }
        }
    }

    public LoginSaveHandler() {
    }
}
