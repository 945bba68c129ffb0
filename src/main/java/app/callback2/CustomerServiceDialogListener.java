/*
 * Answers the customer-service button on the live works detail screen. It opens a WeChat
 * customer-service chat through the shared WeChat API held by BaseApplication, and shows a toast
 * instead when that API is missing or WeChat is not installed.
 */
package app.callback2;

import com.android.yz.pyy.activity.LiveWorksDetailActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.dialog.CustomerQyServiceDialog;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;

import app.util2.AppUtils2;

public final class CustomerServiceDialogListener implements CustomerQyServiceDialog.ServiceListener {
    public final LiveWorksDetailActivity activity;

    public final String phone;

    public final String name;

    public CustomerServiceDialogListener(LiveWorksDetailActivity activity, String str, String str2) {
        this.activity = activity;
        this.phone = str;
        this.name = str2;
    }

    @Override
    public final void onServiceClick() {
        // The null check comes first, so isWXAppInstalled is called only on an existing API
        // object.
        if (BaseApplication.wxApi == null || !BaseApplication.wxApi.isWXAppInstalled()) {
            AppUtils2.showToast("您还没有安装微信");
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        // The value stored in the phone field is sent as the corp id, and the value stored in the
        // name field is sent as the chat URL.
        req.corpId = this.phone;
        req.url = this.name;
        BaseApplication.wxApi.sendReq(req);
    }
}
