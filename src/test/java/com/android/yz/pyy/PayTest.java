package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.android.audio.peiyinya.R;
import com.android.audio.peiyinya.wxapi.WXPayEntryActivity;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.dialog.ExportFormatFragment;
import com.android.yz.pyy.dialog.PayDialogFragment;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.backend.BackendServer;
import app.util2.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class PayTest {
    @Rule
    public final AppHost host = new AppHost();

    // a new user finds the new-user coupon when the app starts again; taking it opens the VIP page
    @Test
    public void newUserCouponLeadsToTheVipPage() throws Exception {
        host.logInFromMine(host.startMain(), "13800138001");

        MainActivity again = host.restart();
        assertTrue(host.runUntil(() -> again.couponDialog != null && again.couponDialog.isShowing(), 10000));
        AppHost.tap(again.couponDialog.findViewById(R.id.btn_use));
        assertTrue(host.runUntil(() -> host.follow() instanceof OpenVipActivity, 10000));
        assertEquals("恭喜您，领取成功", ShadowToast.getTextOfLatestToast());
    }

    // paying for a work's export by Alipay and by WeChat; neither service confirms, so both orders stay unpaid
    @Test
    public void alipayAndWeChatOrdersEndUnpaid() throws Exception {
        MainActivity main = host.startMain();
        host.logInFromMine(main, "13800138002");
        ((EditText) main.findViewById(R.id.et_input)).setText("欢迎来到配音鸭，这里有最好听的声音。");
        EditExportActivity export = host.saveWork(main, "欢迎词");
        // the user lets the app save to the phone's storage
        AppHost.grantStorage();
        AppHost.tap(export.findViewById(R.id.layout_export_mp3));
        ExportFormatFragment formats = (ExportFormatFragment) export.getSupportFragmentManager().findFragmentByTag("ExportFormatFragment");
        AppHost.tap(formats.getDialog().findViewById(R.id.ll_download_phone));
        PayDialogFragment pay = (PayDialogFragment) export.getSupportFragmentManager().findFragmentByTag("PayDialogFragment");
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");

        // Alipay answers that it could not pay
        AppHost.tap(pay.llAlipay);
        AppHost.tap(pay.tvSure);
        assertTrue(host.runUntil(() -> BackendServer.orders(userId).size() == 1 && pay.orderId != null, 10000));
        List<String> orders = new ArrayList<>(BackendServer.orders(userId).keySet());
        assertEquals(pay.orderId, orders.get(0));
        assertEquals("0", BackendServer.orders(userId).get(orders.get(0)));

        // WeChat gets the order's prepay id; the user cancels there, and the app cancels the order
        AppHost.installWeChat();
        AppHost.tap(pay.llWechat);
        AppHost.tap(pay.tvSure);
        assertTrue(host.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 10000));
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(2, BackendServer.orders(userId).size());
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        assertEquals("wx" + pay.orderId, request.getStringExtra("_wxapi_payreq_prepayid"));
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        host.answerWeChat(cancelled, WXPayEntryActivity.class);
        assertTrue(host.runUntil(() -> "20".equals(BackendServer.orders(userId).get(pay.orderId)), 10000));
        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertEquals("0", BackendServer.orders(userId).get(orders.get(0)));
    }
}
