/*
 * Binds CouponDialog's views from an inflated view tree and connects its three clickable views to
 * debounced listeners that call back into the dialog's onClick. The constructor fills the dialog's
 * fields and keeps each clickable view, so unbind can later detach that view's listener. unbind
 * clears the dialog's fields, removes the listeners and drops the references, and it can succeed
 * only once per binding.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class CouponDialog_ViewBinding implements Unbinder {
    public CouponDialog target;

    /**
     * Clickable views are kept here only so unbind can remove their listeners; views without
     * listeners need no field like this.
     */
    public View giveUpView;

    public View useView;

    public View cancelView;

    public CouponDialog_ViewBinding(final CouponDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails when the id is missing from the layout, and castView fails when
        // the view has another type; the quoted text names the field in that error.
        target.tvTop = Utils.castView(Utils.findRequiredView(source, R.id.tv_top, "field 'tvTop'"), R.id.tv_top, "field 'tvTop'", TextView.class);
        target.tvCouponMoney = Utils.castView(Utils.findRequiredView(source, R.id.tv_coupon_money, "field 'tvCouponMoney'"), R.id.tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
        target.llCouponMoney = Utils.castView(Utils.findRequiredView(source, R.id.ll_coupon_money, "field 'llCouponMoney'"), R.id.ll_coupon_money, "field 'llCouponMoney'", LinearLayout.class);
        target.tvCouponType = Utils.castView(Utils.findRequiredView(source, R.id.tv_coupon_type, "field 'tvCouponType'"), R.id.tv_coupon_type, "field 'tvCouponType'", TextView.class);
        // One lookup supplies both the field and the click listener, which is why the description
        // names both the field and the method.
        view = Utils.findRequiredView(source, R.id.tv_give_up, "field 'tvGiveUp' and method 'onClick'");
        target.tvGiveUp = Utils.castView(view, R.id.tv_give_up, "field 'tvGiveUp'", TextView.class);
        giveUpView = view;
        view.setOnClickListener(new CouponGiveUpClickListener(target));
        view = Utils.findRequiredView(source, R.id.btn_use, "field 'btnUse' and method 'onClick'");
        target.btnUse = Utils.castView(view, R.id.btn_use, "field 'btnUse'", Button.class);
        useView = view;
        view.setOnClickListener(new CouponUseClickListener(target));
        view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
        target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        cancelView = view;
        view.setOnClickListener(new CouponCancelClickListener(target));
    }

    @Override
    public final void unbind() {
        CouponDialog target = this.target;
        // The first call sets target to null, so any later call fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTop = null;
        target.tvCouponMoney = null;
        target.llCouponMoney = null;
        target.tvCouponType = null;
        target.tvGiveUp = null;
        target.btnUse = null;
        target.imgCancel = null;

        // Removing each listener stops the view from holding an object that references the dialog.
        giveUpView.setOnClickListener(null);
        giveUpView = null;
        useView.setOnClickListener(null);
        useView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
