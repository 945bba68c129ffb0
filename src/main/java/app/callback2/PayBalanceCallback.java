/*
 * Stores the account data from a successful response and refreshes the coin balance on the pay
 * screen. The ids, phone and JSON blobs are saved only when non-empty, while the balance is always
 * saved and parsed. A non-zero rc or a missing model goes to AppUtils2.handlePermissionResult
 * instead.
 */
package app.callback2;

import android.text.TextUtils;

import app.util2.AppUtils2;
import app.util2.SpUtils;
import com.android.yz.pyy.activity.PayActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;

import io.reactivex.functions.Consumer;

/**
 * PayActivity 中账户信息请求的结果回调。
 * 解析 ResultV2 响应 → 持久化用户信息 → 更新 payActivity.goldBalance → 更新"我的金币"文本。
 */
public final class PayBalanceCallback implements Consumer {

    public final PayActivity payActivity;

    public PayBalanceCallback(PayActivity activity) {
        this.payActivity = activity;
    }

    @Override
    public void accept(Object result) {
        ResultV2 resultV2 = (ResultV2) result;
        int rc = resultV2.getRc();
        if (rc == 0 && resultV2.getModel() != null) {
            // userActive is reset to "0" on every successful response, before any field is read.
            SpUtils.putString(BaseApplication.appContext, "userActive", "0");
            String uid = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getUid();
            String did = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getDid();
            String phone = ((LoginWechatResponse) resultV2.getModel()).getUserinfo().getPhone();
            // Both blobs are serialized with Gson so they fit in string preferences.
            String userinfo = new Gson().toJson(((LoginWechatResponse) resultV2.getModel()).getUserinfo());
            String userrich = new Gson().toJson(((LoginWechatResponse) resultV2.getModel()).getUserrich());

            // Empty values are skipped, so a uid, did or phone stored earlier survives a response
            // that omits them.
            if (!TextUtils.isEmpty(uid)) {
                SpUtils.putString(BaseApplication.appContext, "userId", uid);
            }
            if (!TextUtils.isEmpty(did)) {
                SpUtils.putString(BaseApplication.appContext, "did", did);
            }
            if (!TextUtils.isEmpty(phone)) {
                SpUtils.putString(BaseApplication.appContext, "userPhone", phone);
            }
            if (!TextUtils.isEmpty(userinfo)) {
                SpUtils.putString(BaseApplication.appContext, "userinfo", userinfo);
            }
            if (!TextUtils.isEmpty(userrich)) {
                SpUtils.putString(BaseApplication.appContext, "userrich", userrich);
            }
            String jb = ((LoginWechatResponse) resultV2.getModel()).getUserrich().getJb();// 账户金币
            // jb is stored without an empty check and must be numeric text, since
            // Double.parseDouble throws on anything else; e.g. "12.5" sets goldBalance to 12.5.
            SpUtils.putString(BaseApplication.appContext, "jb", jb);
            payActivity.goldBalance = Double.parseDouble(jb);
            String string = "(账户" + payActivity.priceFormat.format(payActivity.goldBalance) + "金币)";
            payActivity.tvMyGoldNum.setText(string);
        } else {
            AppUtils2.handlePermissionResult(payActivity, rc);
        }
    }
}
