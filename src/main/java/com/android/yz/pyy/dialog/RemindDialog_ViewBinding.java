/*
 * Binds RemindDialog's four TextViews from the source view and routes cancel and sure taps to
 * RemindDialog.onClick through debounced listeners. unbind nulls the fields, detaches both
 * listeners, and throws if called a second time.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class RemindDialog_ViewBinding implements Unbinder {
    public RemindDialog target;

    /**
     * Kept so unbind can detach the click listeners after target is cleared.
     */
    public View tvCancelView;
    public View tvSureView;

    public RemindDialog_ViewBinding(RemindDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), 
            R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.castView(Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage'"), 
            R.id.tv_message, "field 'tvMessage'", TextView.class);
        // The description names both the field and the method because this view serves both;
        // findRequiredView throws with it if the id is missing.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, 
            R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new TvCancelClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, 
            R.id.tv_sure, "field 'tvSure'", TextView.class);
        tvSureView = view;
        view.setOnClickListener(new TvSureClickListener(target));
    }

    @Override
    public final void unbind() {
        RemindDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvMessage = null;
        target.tvCancel = null;
        target.tvSure = null;

        // Detaching the listeners drops the views' references to the dialog.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;

        tvSureView.setOnClickListener(null);
        tvSureView = null;
    }
}
