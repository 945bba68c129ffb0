/*
 * Binds PayDialogFragment to its inflated layout. Nine views are looked up as required, cast to
 * their declared widget types and stored in the fragment's fields. The four tappable ones, the
 * membership area, the WeChat row, the Alipay row and the confirm text, each get a listener built
 * around the fragment. The binding keeps those four views so unbind can detach their listeners.
 * unbind nulls every fragment field set here and its own view references; it may run only once,
 * since target becomes null and a second call throws.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class PayDialogFragment_ViewBinding implements Unbinder {
    public PayDialogFragment target;

    public View clOpenVipView;
    public View llWechatView;
    public View llAlipayView;
    public View tvSureView;

    public PayDialogFragment_ViewBinding(PayDialogFragment target, View source) {
        this.target = target;

        // Display-only views are stored straight into the fragment; no separate reference is kept,
        // because unbind only needs to null the field.
        target.tvPayWay = Utils.castView(Utils.findRequiredView(source, R.id.tv_pay_way, "field 'tvPayWay'"), R.id.tv_pay_way, "field 'tvPayWay'", TextView.class);
        target.tvPayMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_pay_money, "field 'tvPayMoney'"), R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
        target.ivVipSelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_vip_selected, "field 'ivVipSelected'"), R.id.iv_vip_selected, "field 'ivVipSelected'", ImageView.class);
        // Tappable views go into a local first, so the same view can be cast, remembered and given
        // a listener.
        View view = Utils.findRequiredView(source, R.id.cl_open_vip, "field 'clOpenVip' and method 'onClick'");
        target.clOpenVip = Utils.castView(view, R.id.cl_open_vip, "field 'clOpenVip'", ConstraintLayout.class);
        clOpenVipView = view;
        // OpenVipClickListener and AlipayClickListener both call onClick, and the fragment tells
        // them apart by the view id.
        view.setOnClickListener(new OpenVipClickListener(target));
        target.ivWechatSelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_wechat_selected, "field 'ivWechatSelected'"), R.id.iv_wechat_selected, "field 'ivWechatSelected'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
        target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
        llWechatView = view;
        view.setOnClickListener(new PayDialogWechatClickListener(target));
        target.ivAlipaySelected = Utils.castView(Utils.findRequiredView(source, R.id.iv_alipay_selected, "field 'ivAlipaySelected'"), R.id.iv_alipay_selected, "field 'ivAlipaySelected'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onClick'");
        target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
        llAlipayView = view;
        view.setOnClickListener(new AlipayClickListener(target));
        // The confirm text is wired last; a missing required id earlier aborts the constructor
        // before any later view is bound.
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new PayDialogSureClickListener(target));
    }

    @Override
    public void unbind() {
        PayDialogFragment localTarget = target;
        if (localTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a second unbind throws instead of touching views that are already null.
        target = null;

        // After this, refreshPayWay must not run, because it uses six of these fields.
        localTarget.tvPayWay = null;
        localTarget.tvPayMoney = null;
        localTarget.ivVipSelected = null;
        localTarget.clOpenVip = null;
        localTarget.ivWechatSelected = null;
        localTarget.llWechat = null;
        localTarget.ivAlipaySelected = null;
        localTarget.llAlipay = null;
        localTarget.tvSure = null;

        // Removing the listeners stops taps on a still-attached view from reaching the fragment
        // after unbinding.
        clOpenVipView.setOnClickListener(null);
        clOpenVipView = null;
        llWechatView.setOnClickListener(null);
        llWechatView = null;
        llAlipayView.setOnClickListener(null);
        llAlipayView = null;
        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
