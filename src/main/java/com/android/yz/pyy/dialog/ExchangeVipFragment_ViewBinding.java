/*
 * Binds the code field and warning tip of ExchangeVipFragment and attaches debounced click
 * listeners to three views that have no fields, each forwarding to onClick. Those views are kept
 * only here, so unbind can detach their listeners; a second unbind throws.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class ExchangeVipFragment_ViewBinding implements Unbinder {
    public ExchangeVipFragment target;

    public View tvMyView;

    public View ivCloseView;

    public View tvBindView;

    public ExchangeVipFragment_ViewBinding(final ExchangeVipFragment target, View source) {
        this.target = target;

        View view;
        target.etCode = Utils.castView(Utils.findRequiredView(source, R.id.et_code, "field 'etCode'"), R.id.et_code, "field 'etCode'", EditText.class);
        target.tvWarningTip = Utils.castView(Utils.findRequiredView(source, R.id.tv_warning_tip, "field 'tvWarningTip'"), R.id.tv_warning_tip, "field 'tvWarningTip'", TextView.class);
        // tv_my, iv_close and tv_bind are looked up only for their clicks, but a missing id still
        // throws from findRequiredView.
        view = Utils.findRequiredView(source, R.id.tv_my, "method 'onClick'");
        tvMyView = view;
        view.setOnClickListener(new ExchangeVipFragment_ViewBinding$MyClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        ivCloseView = view;
        view.setOnClickListener(new ExchangeVipFragment_ViewBinding$CloseClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onClick'");
        tvBindView = view;
        view.setOnClickListener(new ExchangeVipFragment_ViewBinding$BindClickListener(target));
    }

    @Override
    public final void unbind() {
        ExchangeVipFragment target = this.target;
        // A null target means unbind already ran, so this call fails instead of clearing a second
        // time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCode = null;
        target.tvWarningTip = null;

        tvMyView.setOnClickListener(null);
        tvMyView = null;
        ivCloseView.setOnClickListener(null);
        ivCloseView = null;
        tvBindView.setOnClickListener(null);
        tvBindView = null;
    }
}
