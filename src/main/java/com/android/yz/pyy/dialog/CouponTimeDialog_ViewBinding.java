/*
 * Binds CouponTimeDialog's views from an inflated view tree. The close icon, the static coupon
 * image and the GIF coupon image each get their own debounced listener that calls the dialog's
 * onClick. Those three views are kept so unbind can detach their listeners, while the countdown
 * text views are only assigned. unbind clears every bound field and reference, and it fails on a
 * second call.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

import pl.droidsonroids.gif.GifImageView;

public class CouponTimeDialog_ViewBinding implements Unbinder {
    public CouponTimeDialog target;

    /**
     * Kept only so unbind can remove the listeners set on these views.
     */
    public View cancelView;

    public View couponView;

    public View gifCouponView;

    public CouponTimeDialog_ViewBinding(final CouponTimeDialog target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another type fails here, and the quoted text names the field
        // and method in the error.
        view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
        target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        cancelView = view;
        view.setOnClickListener(new CouponTimeCancelClickListener(target));
        view = Utils.findRequiredView(source, R.id.img_coupon, "field 'img_coupon' and method 'onClick'");
        target.img_coupon = Utils.castView(view, R.id.img_coupon, "field 'img_coupon'", ImageView.class);
        couponView = view;
        view.setOnClickListener(new CouponTimeImageClickListener(target));
        view = Utils.findRequiredView(source, R.id.img_git_coupon, "field 'img_git_coupon' and method 'onClick'");
        target.img_git_coupon = Utils.castView(view, R.id.img_git_coupon, "field 'img_git_coupon'", GifImageView.class);
        gifCouponView = view;
        view.setOnClickListener(new CouponTimeGifClickListener(target));
        // The text views get no listener, so no view reference is kept for them.
        target.tv_min = Utils.castView(Utils.findRequiredView(source, R.id.tv_min, "field 'tv_min'"), R.id.tv_min, "field 'tv_min'", TextView.class);
        target.tv_second = Utils.castView(Utils.findRequiredView(source, R.id.tv_second, "field 'tv_second'"), R.id.tv_second, "field 'tv_second'", TextView.class);
        target.tv_millisecond = Utils.castView(Utils.findRequiredView(source, R.id.tv_millisecond, "field 'tv_millisecond'"), R.id.tv_millisecond, "field 'tv_millisecond'", TextView.class);
    }

    @Override
    public final void unbind() {
        CouponTimeDialog target = this.target;
        // The first call sets target to null, so this check rejects a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgCancel = null;
        target.img_coupon = null;
        target.img_git_coupon = null;
        target.tv_min = null;
        target.tv_second = null;
        target.tv_millisecond = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        couponView.setOnClickListener(null);
        couponView = null;
        gifCouponView.setOnClickListener(null);
        gifCouponView = null;
    }
}
