/*
 * Consumes server responses for the promotion screen, in a mode fixed at construction. Mode 0
 * takes an income detail model and has the activity refresh its stats. Any other mode takes a
 * login model, saves the user fields to preferences and fills the earnings text views. In both
 * modes, a nonzero rc or a null model goes to AppUtils2.handlePermissionResult with that rc, and
 * the screen is left unchanged.
 */
package app.callback2;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;
import app.util2.AppUtils2;
import app.util2.SpUtils;
import com.android.yz.pyy.activity.PopularizeActivity;
import com.android.yz.pyy.bean.IncomeDetailResponse;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;

import java.util.Objects;

public final class PopularizeResultCallback implements Consumer {
    public final PopularizeActivity activity;
    /**
     * 0 selects the income detail handling; every other value selects the user info handling.
     */
    public final int mode;

    @Override
    public void accept(Object data) {
        switch (mode) {
            case 0: {
                PopularizeActivity context = this.activity;
                Objects.requireNonNull(context);

                ResultV2 resp = (ResultV2) data;
                int rc = resp.getRc();

                if (rc == 0 && resp.getModel() != null) {
                    context.incomeDetail = (IncomeDetailResponse) resp.getModel();
                    context.refreshIncomeStats();
                } else {
                    AppUtils2.handlePermissionResult(context.activity, rc);
                }
                break;
            }
            default: {
                // 获取用户信息成功处理逻辑
                PopularizeActivity context = this.activity;
                Objects.requireNonNull(context);

                ResultV2 resp = (ResultV2) data;
                int rc = resp.getRc();
                if (rc == 0 && resp.getModel() != null) {
                    String userId = ((LoginWechatResponse) resp.getModel()).getUserinfo().getUid();
                    String did = ((LoginWechatResponse) resp.getModel()).getUserinfo().getDid();
                    String phone = ((LoginWechatResponse) resp.getModel()).getUserinfo().getPhone();

                    String userinfo = new Gson().toJson(((LoginWechatResponse) resp.getModel()).getUserinfo());
                    String userrich = new Gson().toJson(((LoginWechatResponse) resp.getModel()).getUserrich());

                    // Each value is written only when it is non-empty, so a missing field does not
                    // overwrite what was saved before.
                    if (!TextUtils.isEmpty(userId)) {
                        SpUtils.putString(context.activity, "userId", userId);
                    }
                    if (!TextUtils.isEmpty(did)) {
                        SpUtils.putString(context.activity, "did", did);
                    }
                    if (!TextUtils.isEmpty(phone)) {
                        SpUtils.putString(context.activity, "userPhone", phone);
                    }
                    if (!TextUtils.isEmpty(userinfo)) {
                        SpUtils.putString(context.activity, "userinfo", userinfo);
                    }
                    if (!TextUtils.isEmpty(userrich)) {
                        SpUtils.putString(context.activity, "userrich", userrich);
                    }

                    LoginWechatResponse.UserrichBean userrichBean = ((LoginWechatResponse) resp.getModel()).getUserrich();
                    // The amounts are shown only when the rich bean is present. Without it, the
                    // text views keep their old values.
                    if (userrichBean != null) {
                        String sonnum = userrichBean.getSonnum();
                        String jbcashrmb = userrichBean.getJbcashrmb();
                        String jbcashingrmb = userrichBean.getJbcashingrmb();
                        String jbcashedrmb = userrichBean.getJbcashedrmb();

                        // An empty amount counts as 0.0, so the total can still be summed; for
                        // example, 12.5, empty and 3 give 15.5. A non-numeric string makes
                        // parseDouble throw NumberFormatException.
                        double myMoney = !TextUtils.isEmpty(jbcashrmb) ? Double.parseDouble(jbcashrmb) : 0.0;
                        double enterAccount = !TextUtils.isEmpty(jbcashingrmb) ? Double.parseDouble(jbcashingrmb) : 0.0;
                        double alreadyWithdraw = !TextUtils.isEmpty(jbcashedrmb) ? Double.parseDouble(jbcashedrmb) : 0.0;
                        double totalMoney = myMoney + enterAccount + alreadyWithdraw;

                        // The amounts go through String.valueOf(double), so whole values appear
                        // with one decimal, such as 15.0. sonnum is shown exactly as received.
                        context.tvMyMoney.setText(String.valueOf(myMoney));
                        context.tvEnterAccount.setText(String.valueOf(enterAccount));
                        context.tvInviteNum.setText(sonnum);
                        context.tvAlreadyWithdraw.setText(String.valueOf(alreadyWithdraw));
                        context.tvTotalMoney.setText(String.valueOf(totalMoney));
                    }
                } else {
                    AppUtils2.handlePermissionResult(context.activity, rc);
                }
                break;
            }
        }
    }


    public PopularizeResultCallback(PopularizeActivity popularizeActivity, int i) {
        this.mode = i;
        this.activity = popularizeActivity;
    }
}
