package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.fragment.SuperVipFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.backend.BackendServer;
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

    // J49: the 超级会员 tab orders the first SVIP price by Alipay; the order carries its type and time, and stays unpaid
    @Test
    public void superVipOrderCarriesItsTypeAndStaysUnpaid() throws Exception {
        AppHost.tap(main.findViewById(R.id.tv_open_vip));
        OpenVipActivity openVip = (OpenVipActivity) host.follow();
        AppHost.tap((View) openVip.tabLayout.getTitleView(1).getParent());
        SuperVipFragment svip = openVip.superVipFragment;
        assertTrue(host.runUntil(() -> svip.priceAdapter.getData().size() > 0, 10000));
        AppHost.tap(svip.clAliPay);
        AppHost.tap(openVip.tvOpenSvip);

        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        assertTrue(host.runUntil(() -> svip.orderId != null, 10000));
        List<String> orders = new ArrayList<>(BackendServer.orders(userId).keySet());
        assertEquals(List.of(svip.orderId), orders);
        assertEquals(svip.selectedModel.getViptype(), BackendServer.orderField(svip.orderId, "sviptype"));
        assertEquals(svip.selectedModel.getTime(), BackendServer.orderField(svip.orderId, "time"));
        assertEquals("1", BackendServer.orderField(svip.orderId, "paytype"));
        host.runUntil(() -> false, 500);
        assertEquals("0", BackendServer.orders(userId).get(svip.orderId));
    }

    // J56: 分享软件 hands WeChat the invitation under the app id the boot config gives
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
