package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.android.audio.peiyinya.R;

public class PaySelectDialog_ViewBinding implements Unbinder {
    private PaySelectDialog target;

    private View linearAliPayView;
    private View linearWxPayView;
    private View linearVipPayView;
    private View tvConfirmView;

    @UiThread
    public PaySelectDialog_ViewBinding(final PaySelectDialog target, View source) {
        this.target = target;

        View view;
        target.ivWxSelect = Utils.findRequiredViewAsType(source, R.id.iv_wx_select, "field 'ivWxSelect'", ImageView.class);
        target.ivAliSelect = Utils.findRequiredViewAsType(source, R.id.iv_ali_select, "field 'ivAliSelect'", ImageView.class);
        target.ivVipSelect = Utils.findRequiredViewAsType(source, R.id.iv_vip_select, "field 'ivVipSelect'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.linear_wx_pay, "field 'linearWxPay' and method 'onClick'");
        target.linearWxPay = Utils.castView(view, R.id.linear_wx_pay, "field 'linearWxPay'", LinearLayout.class);
        linearWxPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_ali_pay, "field 'linearAliPay' and method 'onClick'");
        target.linearAliPay = Utils.castView(view, R.id.linear_ali_pay, "field 'linearAliPay'", LinearLayout.class);
        linearAliPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
        target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        tvConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.linear_vip_pay, "method 'onClick'");
        linearVipPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PaySelectDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWxSelect = null;
        target.ivAliSelect = null;
        target.ivVipSelect = null;
        target.linearWxPay = null;
        target.linearAliPay = null;
        target.tvPayType = null;
        target.tvPayMoney = null;
        target.tvConfirm = null;

        linearAliPayView.setOnClickListener(null);
        linearAliPayView = null;
        linearWxPayView.setOnClickListener(null);
        linearWxPayView = null;
        linearVipPayView.setOnClickListener(null);
        linearVipPayView = null;
        tvConfirmView.setOnClickListener(null);
        tvConfirmView = null;
    }
}
