/*
 * Consumes the VIP-info response for CommonVipFragment. In mode 0 the value is a ResultV2: its
 * model is saved as JSON under "userrich", the fragment's vipType and action text are updated, and
 * the status text on the OpenVipActivity reached through the finish listener is refreshed. Any
 * other mode treats the value as a Throwable, prints it and closes the loading dialog.
 */
package app.callback3;

import android.text.TextUtils;

import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.bean.v2model.LoginWechatResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.fragment.CommonVipFragment;
import com.google.gson.Gson;

import app.callback2.VipFinishListener;
import app.util2.AppUtils2;
import app.util2.SpUtils;
import loading.LoadingDialog;
import io.reactivex.functions.Consumer;

/**
 * 更新VIP状态（mode=0）或打印错误（其他 mode）
 */
public final class CommonVipResultConsumer implements Consumer {
    /**
     * mode is fixed at construction and picks the accept branch, so each instance handles only one
     * kind of value.
     */
    public final int mode; public final CommonVipFragment fragment;
    public CommonVipResultConsumer(CommonVipFragment fragment, int mode) { this.mode = mode; this.fragment = fragment; }
    @Override public final void accept(Object param1) {
        switch (this.mode) {
            case 0: { CommonVipFragment f = this.fragment; ResultV2 r = (ResultV2) param1;
                // The loader is closed before rc is checked, so it goes away on both success and
                // failure.
                LoadingDialog.dismiss();
                int rc = r.getRc();
                if (rc == 0 && r.getModel() != null) {
                    Gson g = new Gson();
                    String json3 = g.toJson(r.getModel());
                    if (!TextUtils.isEmpty(json3)) {
                        // The JSON is stored before the model is cast and read, so later reads of
                        // "userrich" see this response.
                        SpUtils.putString(f.activity, "userrich", json3);
                        LoginWechatResponse.UserrichBean userrich = (LoginWechatResponse.UserrichBean) r.getModel();
                        if (userrich != null) {
                            f.vipType = userrich.getViptype();
                            // vipType "4" overrides the renewal text with the lifetime label, but
                            // only while the VIP is valid.
                            if (AppUtils2.isVipValid()) {
                                f.setActionText("立即续费");
                                if ("4".equals(f.vipType)) f.setActionText("终身会员");
                            } else {
                                f.setActionText("立即开通");
                            }
                        }
                        if (f.finishListener != null) {
                            LoginWechatResponse.UserrichBean vipInfo = (LoginWechatResponse.UserrichBean) r.getModel();
                            // finishListener must be a VipFinishListener, or this cast throws
                            // ClassCastException.
                            OpenVipActivity vipActivity = ((VipFinishListener) f.finishListener).activity;
                            if (SpUtils.isLoggedIn(vipActivity) && vipInfo != null) {
                                String viptime = vipInfo.getViptime();
                                // 只保留日期部分
                                if (viptime.length() > 10) viptime = viptime.substring(0, 10);
                                String viptype = vipInfo.getViptype();
                                if (AppUtils2.isVipValid()) {
                                    vipActivity.tvStatusVip.setText("普通会员有效期：" + viptime + "到期");
                                    if ("4".equals(viptype)) vipActivity.tvStatusVip.setText("终身VIP永久免费使用");
                                } else {
                                    vipActivity.tvStatusVip.setText("开通普通会员解锁普通主播");
                                }
                            }
                            // Runs whenever a finish listener exists, even when the user is not
                            // logged in.
                            vipActivity.onVipInfoUpdated();
                        }
                    }
                    f.updateVipView();
                } else AppUtils2.handlePermissionResult(f.activity, rc);
                return; }
            default: { CommonVipFragment f = this.fragment; Throwable err;
                err = (Throwable) param1; err.printStackTrace(); LoadingDialog.dismiss(); return; }
        }
    }
}
