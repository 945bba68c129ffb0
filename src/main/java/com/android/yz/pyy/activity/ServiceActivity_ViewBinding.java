/*
 * Connects a ServiceActivity to its layout by assigning six view fields and routing taps on the
 * back row and the copy label to the activity's onClick. Both tapped views are also stored here,
 * so unbind can remove their listeners. Every lookup uses findRequiredView, so a layout missing
 * any of these ids fails during binding rather than at first use. unbind reverses the assignments
 * and throws on a second call.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class ServiceActivity_ViewBinding implements Unbinder {
    public ServiceActivity target;

    /**
     * These two references exist only so unbind can detach the click listeners it attached.
     */
    public View llBackView;

    public View tvCopyWxView;

    public ServiceActivity_ViewBinding(final ServiceActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener drops repeated taps that arrive within the same frame, so a
        // double tap on back calls onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        // The title bar and the number view are bound as fields only and get no click handling.
        target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        target.tvWxNumber = Utils.castView(Utils.findRequiredView(source, R.id.tv_wx_number, "field 'tvWxNumber'"), R.id.tv_wx_number, "field 'tvWxNumber'", TextView.class);
        // One lookup serves both the tvCopyWx field and its click listener.
        view = Utils.findRequiredView(source, R.id.tv_copy_wx, "field 'tvCopyWx' and method 'onClick'");
        target.tvCopyWx = Utils.castView(view, R.id.tv_copy_wx, "field 'tvCopyWx'", TextView.class);
        tvCopyWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public final void unbind() {
        ServiceActivity target = this.target;
        // A second unbind throws here, because the first call has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.title = null;
        target.tvRightBtn = null;
        target.llPublicTitle = null;
        target.tvWxNumber = null;
        target.tvCopyWx = null;

        // Listeners are removed before the references are dropped, so neither view keeps the old
        // activity alive.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvCopyWxView.setOnClickListener(null);
        tvCopyWxView = null;
    }
}
