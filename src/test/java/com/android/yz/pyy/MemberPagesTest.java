package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.BillCashActivity;
import com.android.yz.pyy.activity.InvoiceActivity;
import com.android.yz.pyy.activity.InvoiceDetailsActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.dialog.InvoiceDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import app.backend.BackendServer;
import app.util2.SpUtils;

/** 我的 tab pages about what a user paid: a VIP order bought with Alipay and confirmed by the payment service. */
@RunWith(RobolectricTestRunner.class)
public class MemberPagesTest {
    @Rule
    public final AppHost host = new AppHost();
    private MainActivity main;
    private String price;

    @Before
    public void start() throws Exception {
        main = host.startMain();
        host.logInFromMine(main, "13700137000");
        host.back(main);
        AppHost.tap(main.findViewById(R.id.tv_open_vip));
        OpenVipActivity openVip = (OpenVipActivity) host.follow();
        assertTrue(host.runUntil(() -> openVip.commonVipFragment.selectedPrice != null, 10000));
        price = openVip.commonVipFragment.selectedPrice.getRmb();
        AppHost.tap(openVip.commonVipFragment.getView().findViewById(R.id.cl_ali_pay));
        AppHost.tap(openVip.tvOpenVip);
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        assertTrue(host.runUntil(() -> BackendServer.orders(userId).size() == 1, 10000));
        // Alipay's stand-in leaves it unpaid in the app; the payment service then confirms it
        String order = BackendServer.orders(userId).keySet().iterator().next();
        BackendServer.payOrder(order);
        assertEquals("1", BackendServer.orders(userId).get(order));
        openVip.finish();
        host.back(main);
    }

    // 账单 lists the paid VIP order with its price
    @Test
    public void billsListThePaidOrder() throws Exception {
        AppHost.tap(main.findViewById(R.id.ll_bill));
        BillCashActivity bills = (BillCashActivity) host.follow();
        assertTrue(host.runUntil(() -> bills.recyclerView.getChildCount() == 1 && bills.recyclerView.getChildAt(0).findViewById(R.id.tv_title) != null, 10000));
        View row = bills.recyclerView.getChildAt(0);
        assertEquals("购买会员", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("描述：普通会员", ((TextView) row.findViewById(R.id.tv_desc)).getText().toString());
        assertEquals(price + "元", ((TextView) row.findViewById(R.id.tv_money)).getText().toString());
    }

    // 开发票 for the paid order, chosen with 全选, as a person (an empty name once); the invoice details show what was applied for
    @Test
    public void invoiceAppliedForThePaidOrder() throws Exception {
        AppHost.tap(main.findViewById(R.id.ll_invoice));
        InvoiceActivity invoices = (InvoiceActivity) host.follow();
        assertTrue(host.runUntil(() -> invoices.recyclerView.getChildCount() == 1, 10000));
        // the page loads its list twice as it opens; the second answer replaces the rows
        host.settle();
        // 全选 by its icon totals the bills
        AppHost.tap(invoices.img_check_all);
        assertEquals("已选择1笔，共", invoices.tv_check_num.getText().toString());
        assertEquals("¥" + Double.parseDouble(price), invoices.tv_check_money.getText().toString());
        AppHost.tap(invoices.findViewById(R.id.tv_apply_invoice));
        InvoiceDialog dialog = invoices.invoiceDialog;
        AppHost.tap(dialog.tv_Individual_user);
        dialog.et_user_email.setText("li@example.com");
        AppHost.tap(dialog.findViewById(R.id.tv_apply_invoice));
        assertEquals("请填写您的姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        dialog.et_name.setText("李明");
        AppHost.tap(dialog.findViewById(R.id.tv_apply_invoice));
        assertTrue(host.runUntil(() -> !dialog.isShowing() && "1".equals(invoices.invoices.get(0).getKpzt())
                && invoices.recyclerView.getChildCount() == 1, 10000));

        AppHost.tap(invoices.recyclerView.getChildAt(0));
        InvoiceDetailsActivity details = (InvoiceDetailsActivity) host.follow();
        assertTrue(host.runUntil(() -> "李明".contentEquals(details.tv_xm.getText()), 10000));
        assertEquals("个人用户", details.tv_ttlx.getText().toString());
        assertEquals("增值税电子普通发票", details.tv_fplx.getText().toString());
        assertEquals("li@example.com", details.tv_dzyx.getText().toString());
    }
}
