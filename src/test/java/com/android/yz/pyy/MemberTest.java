package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.BuyTextNumActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.UpgradeVipActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.dialog.CouponTimeDialog;
import com.android.yz.pyy.dialog.ExchangeVipFragment;
import com.android.yz.pyy.dialog.TextNumOrderDialog;
import com.android.yz.pyy.dialog.UpgradeTipsFragment;
import com.android.yz.pyy.fragment.MineFragment;
import com.android.yz.pyy.fragment.SuperVipFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.backend.BackendServer;
import app.util2.AppUtils2;
import app.util2.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    @Rule
    public final AppHost host = new AppHost();
    private MainActivity main;

    @Before
    public void start() throws Exception {
        main = host.startMain();
        host.logInFromMine(main, "13800138025");
        host.current = main;
    }

    // the 超级会员 tab orders the first SVIP price by Alipay with the held 满减券 taken; the order carries its type,
    // time and coupon, and stays unpaid
    @Test
    public void superVipOrderCarriesItsTypeAndStaysUnpaid() throws Exception {
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        String coupon = BackendServer.giveCoupon(userId, 10, 30);
        AppHost.tap(main.findViewById(R.id.tv_open_vip));
        OpenVipActivity openVip = (OpenVipActivity) host.follow();
        AppHost.tap((View) openVip.tabLayout.getTitleView(1).getParent());
        SuperVipFragment svip = openVip.superVipFragment;
        assertTrue(host.runUntil(() -> "以48元开通（优惠10元）".contentEquals(openVip.tvOpenSvip.getText()), 10000));
        AppHost.tap(svip.clAliPay);
        AppHost.tap(openVip.tvOpenSvip);

        assertTrue(host.runUntil(() -> svip.orderId != null, 10000));
        assertEquals("[\"" + coupon + "\"]", new JSONObject(BackendServer.orderField(svip.orderId, "extdata")).getString("yhqid"));
        List<String> orders = new ArrayList<>(BackendServer.orders(userId).keySet());
        assertEquals(List.of(svip.orderId), orders);
        assertEquals(svip.selectedModel.getViptype(), BackendServer.orderField(svip.orderId, "sviptype"));
        assertEquals(svip.selectedModel.getTime(), BackendServer.orderField(svip.orderId, "time"));
        assertEquals("1", BackendServer.orderField(svip.orderId, "paytype"));
        host.runUntil(() -> false, 500);
        assertEquals("0", BackendServer.orders(userId).get(svip.orderId));
        // back from the payment app unpaid: the order is checked again until the app says it is still being processed
        host.back(openVip);
        assertTrue(host.runUntil(() -> "正在处理中,请稍后".equals(ShadowToast.getTextOfLatestToast()), 30000));
        assertEquals("0", BackendServer.orders(userId).get(svip.orderId));
    }

    // a 满减券 the user holds pops up on leaving 会员中心; taken, it goes into the VIP order, and the payment uses it up
    @Test
    public void fullReductionCouponGoesIntoTheVipOrder() throws Exception {
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        String coupon = BackendServer.giveCoupon(userId, 10, 30);
        AppHost.tap(main.findViewById(R.id.tv_open_vip));
        OpenVipActivity openVip = (OpenVipActivity) host.follow();
        assertTrue(host.runUntil(() -> openVip.commonVipFragment.selectedPrice != null, 10000));
        openVip.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof CouponTimeDialog && AppHost.latestDialog().isShowing(), 10000));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.img_coupon));
        assertTrue(host.runUntil(() -> "恭喜您，领取成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(host.runUntil(() -> "以20元开通（优惠10元）".contentEquals(openVip.tvOpenVip.getText()), 10000));

        AppHost.tap(openVip.commonVipFragment.getView().findViewById(R.id.cl_ali_pay));
        AppHost.tap(openVip.tvOpenVip);
        assertTrue(host.runUntil(() -> BackendServer.orders(userId).size() == 1, 10000));
        String order = BackendServer.orders(userId).keySet().iterator().next();
        assertEquals(coupon, new JSONObject(BackendServer.orderField(order, "extdata")).getString("yhqid"));
        BackendServer.payOrder(order);
        assertEquals("2", BackendServer.coupons(userId).get(coupon));
    }

    // a VIP member's 会员中心 card opens 升级会员; Alipay and 立即升级 create an upgrade order for the first SVIP
    // price, from the member's VIP, and it stays unpaid
    @Test
    public void vipUpgradeCreatesTheUpgradeOrder() throws Exception {
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        assertTrue(host.runUntil(() -> "0".equals(SpUtils.getString(BaseApplication.appContext, "userActive", "")), 10000));
        // VIP bought elsewhere; the 我的 tab reads it when the app shows again
        BackendServer.grantVip(userId, 30);
        host.back(main);
        assertTrue(host.runUntil(AppUtils2::isVipValid, 10000));
        AppHost.tap(main.findViewById(R.id.cl_vip_center));
        UpgradeVipActivity upgrade = (UpgradeVipActivity) host.follow();
        assertTrue(host.runUntil(() -> upgrade.selectedPrice != null, 10000));
        AppHost.tap(upgrade.clAliPay);
        AppHost.tap(upgrade.tvOpenSvip);
        upgrade.getSupportFragmentManager().executePendingTransactions();
        UpgradeTipsFragment tips = (UpgradeTipsFragment) upgrade.getSupportFragmentManager().findFragmentByTag("UpgradeTipsFragment");
        AppHost.tap(tips.tvOpen);

        assertTrue(host.runUntil(() -> upgrade.orderNo != null, 10000));
        assertEquals(List.of(upgrade.orderNo), new ArrayList<>(BackendServer.orders(userId).keySet()));
        assertEquals(upgrade.selectedPrice.getUpsviptype(), BackendServer.orderField(upgrade.orderNo, "sviptype"));
        JSONObject extra = new JSONObject(BackendServer.orderField(upgrade.orderNo, "extdata"));
        assertEquals("1", extra.getString("isupgradevip"));
        assertEquals(SpUtils.getVipType(main), extra.getString("curviptype"));
        assertEquals("1", BackendServer.orderField(upgrade.orderNo, "paytype"));
        host.runUntil(() -> false, 500);
        assertEquals("0", BackendServer.orders(userId).get(upgrade.orderNo));
    }

    // 兑换会员 refuses a wrong code once; the code issued for 31 days of VIP makes the user a VIP member until then
    @Test
    public void redeemCodeGrantsItsMembership() throws Exception {
        // the login pages have closed: 我的 shows the user again
        host.back(main);
        MineFragment mine = (MineFragment) main.fragments.get(4);
        assertTrue(host.runUntil(() -> mine.userId != null && !mine.userId.isEmpty(), 10000));
        String code = BackendServer.issueRedeemCode(null, 31, false);
        AppHost.tap(main.findViewById(R.id.ll_exchange_vip));
        ExchangeVipFragment exchange = mine.exchangeVipFragment;
        main.getSupportFragmentManager().executePendingTransactions();
        exchange.etCode.setText("WRONG-CODE");
        AppHost.tap(exchange.requireView().findViewById(R.id.tv_bind));
        assertTrue(host.runUntil(() -> "兑换码无效".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(exchange.isAdded());

        exchange.etCode.setText(code);
        AppHost.tap(exchange.requireView().findViewById(R.id.tv_bind));
        assertTrue(host.runUntil(() -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(exchange.isAdded());
        // the 我的 tab reads the membership when the app shows again
        host.back(main);
        assertTrue(host.runUntil(() -> "普通会员".contentEquals(mine.tvVipType.getText()), 10000));
        String until = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(System.currentTimeMillis() + 31 * 86400000L));
        assertTrue(mine.tvVipTips.getText().toString().startsWith("有效期至 " + until));
    }

    // 购买字符包 as an SVIP member: the first pack's 购买, Alipay and 确认 create a character-pack order at the
    // pack's price, and it stays unpaid
    @Test
    public void characterPackOrderCarriesItsPrice() throws Exception {
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        assertTrue(host.runUntil(() -> "0".equals(SpUtils.getString(BaseApplication.appContext, "userActive", "")), 10000));
        // SVIP bought elsewhere; the 我的 tab reads it when the app shows again
        BackendServer.grantSvip(userId, 30);
        host.back(main);
        assertTrue(host.runUntil(AppUtils2::isSvipValid, 10000));
        AppHost.tap(main.findViewById(R.id.ll_buy_char));
        BuyTextNumActivity packs = (BuyTextNumActivity) host.follow();
        assertTrue(host.runUntil(() -> packs.recyclerView.getChildCount() > 0, 10000));
        AppHost.tap(packs.recyclerView.getChildAt(0).findViewById(R.id.tv_buy));
        TextNumOrderDialog order = (TextNumOrderDialog) AppHost.latestDialog();
        String price = packs.zifubaoBeans.get(0).getRmb();
        assertEquals("¥" + price, order.tvTotalPrice.getText().toString());
        AppHost.tap(order.linearAliPay);
        AppHost.tap(order.tvConfirm);

        assertTrue(host.runUntil(() -> order.orderId != null, 10000));
        assertEquals(List.of(order.orderId), new ArrayList<>(BackendServer.orders(userId).keySet()));
        assertEquals("7", BackendServer.orderField(order.orderId, "ordertype"));
        assertEquals(price, BackendServer.orderField(order.orderId, "rmb"));
        assertEquals(packs.zifubaoBeans.get(0).getZfnum(), new JSONObject(BackendServer.orderField(order.orderId, "extdata")).getString("zfnum"));
        host.runUntil(() -> false, 500);
        assertEquals("0", BackendServer.orders(userId).get(order.orderId));
    }

    // 分享软件 hands WeChat the invitation under the app id the boot config gives
    @Test
    public void shareGoesOutUnderTheBootConfigsAppId() throws Exception {
        AppHost.installWeChat();
        AppHost.tap(main.findViewById(R.id.ll_share));
        Intent share;
        do {
            share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (share != null && !"com.tencent.mm".equals(share.getComponent().getPackageName()));
        assertEquals("weixin://sendreq?appid=wxpyybackend", share.getStringExtra("_mmessage_content"));
        String userId = String.valueOf(SpUtils.getUserInfo(main).getId());
        assertTrue(share.getStringExtra("_wxwebpageobject_webpageUrl").endsWith("?pyyid=" + userId));
    }
}
