/*
 * Binds a TextNumOrderDialog to its inflated views. The constructor resolves all fourteen
 * annotated fields and attaches debounced click listeners to the WeChat row, the Alipay row and
 * the confirm button. It keeps those three views so unbind can detach their listeners. unbind
 * nulls every field and listener and may run only once.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class TextNumOrderDialog_ViewBinding implements Unbinder {
    public TextNumOrderDialog target;

    /**
     * These three views are held only so unbind can clear their click listeners.
     */
    public View aliPayView;
    public View wxPayView;
    public View confirmView;

    public TextNumOrderDialog_ViewBinding(TextNumOrderDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing and castView throws if the view has another
        // type, so a layout edit that drops or retypes any of these ids fails at bind time, not
        // later.
        target.tvDiscount = Utils.castView(Utils.findRequiredView(source, R.id.tv_discount, "field 'tvDiscount'"), R.id.tv_discount, "field 'tvDiscount'", TextView.class);
        target.tvTextNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_text_num, "field 'tvTextNum'"), R.id.tv_text_num, "field 'tvTextNum'", TextView.class);
        target.relativeTextNum = Utils.castView(Utils.findRequiredView(source, R.id.relative_text_num, "field 'relativeTextNum'"), R.id.relative_text_num, "field 'relativeTextNum'", RelativeLayout.class);
        target.relativeTop = Utils.castView(Utils.findRequiredView(source, R.id.relative_top, "field 'relativeTop'"), R.id.relative_top, "field 'relativeTop'", RelativeLayout.class);
        target.tvTextTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_text_title, "field 'tvTextTitle'"), R.id.tv_text_title, "field 'tvTextTitle'", TextView.class);
        target.tvUseTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_use_time, "field 'tvUseTime'"), R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
        target.imgWxPay = Utils.castView(Utils.findRequiredView(source, R.id.img_wx_pay, "field 'imgWxPay'"), R.id.img_wx_pay, "field 'imgWxPay'", ImageView.class);
        // The WeChat row is both a field and a click target, so one lookup serves both, and the
        // view is kept for unbind.
        view = Utils.findRequiredView(source, R.id.linear_wx_pay, "field 'linearWxPay' and method 'onViewClicked'");
        target.linearWxPay = Utils.castView(view, R.id.linear_wx_pay, "field 'linearWxPay'", LinearLayout.class);
        wxPayView = view;
        // The listener forwards to onViewClicked, which switches payType to "2".
        view.setOnClickListener(new WxPayClickListener(target));
        target.imgAliPay = Utils.castView(Utils.findRequiredView(source, R.id.img_ali_pay, "field 'imgAliPay'"), R.id.img_ali_pay, "field 'imgAliPay'", ImageView.class);
        // Same pattern as the WeChat row: one lookup for the field and the click target.
        view = Utils.findRequiredView(source, R.id.linear_ali_pay, "field 'linearAliPay' and method 'onViewClicked'");
        target.linearAliPay = Utils.castView(view, R.id.linear_ali_pay, "field 'linearAliPay'", LinearLayout.class);
        aliPayView = view;
        view.setOnClickListener(new AliPayClickListener(target));
        target.tvTimeTips = Utils.castView(Utils.findRequiredView(source, R.id.tv_time_tips, "field 'tvTimeTips'"), R.id.tv_time_tips, "field 'tvTimeTips'", TextView.class);
        target.total = Utils.castView(Utils.findRequiredView(source, R.id.total, "field 'total'"), R.id.total, "field 'total'", TextView.class);
        target.tvTotalPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'"), R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
        // The confirm button is looked up once and serves as the field, the click target and the
        // view kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new TextNumOrderConfirmClickListener(target));
    }

    @Override
    public final void unbind() {
        TextNumOrderDialog target = this.target;
        // target is cleared first, so a second unbind throws before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the dialog's references to views that outlive the binding.
        target.tvDiscount = null;
        target.tvTextNum = null;
        target.relativeTextNum = null;
        target.relativeTop = null;
        target.tvTextTitle = null;
        target.tvUseTime = null;
        target.imgWxPay = null;
        target.linearWxPay = null;
        target.imgAliPay = null;
        target.linearAliPay = null;
        target.tvTimeTips = null;
        target.total = null;
        target.tvTotalPrice = null;
        target.tvConfirm = null;

        // Listeners are cleared before the references are dropped, so the views no longer call
        // into the dialog.
        wxPayView.setOnClickListener(null);
        wxPayView = null;
        aliPayView.setOnClickListener(null);
        aliPayView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
