/*
 * Wires the title, confirm and close views of a CallPhoneFragment layout to its onViewClicked
 * handler. Each view is kept here so unbind can detach its listener; none is stored on the
 * fragment itself.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class CallPhoneFragment_ViewBinding implements Unbinder {
    public CallPhoneFragment target;

    public View titleView;

    public View sureView;

    public View closeView;

    public CallPhoneFragment_ViewBinding(final CallPhoneFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when an id is absent, so all three views must exist in the
        // layout.
        view = Utils.findRequiredView(source, R.id.tv_title, "method 'onViewClicked'");
        titleView = view;
        view.setOnClickListener(new CallPhoneFragment_ViewBinding$TitleClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        sureView = view;
        view.setOnClickListener(new CallPhoneFragment_ViewBinding$SureClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_close, "method 'onViewClicked'");
        closeView = view;
        view.setOnClickListener(new CallPhoneFragment_ViewBinding$CloseClickListener(target));
    }

    @Override
    public final void unbind() {
        CallPhoneFragment target = this.target;
        // Calling unbind twice throws, because the first call set target to null. Listeners are
        // removed before the references are dropped, so the views stop calling back into the
        // fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        titleView.setOnClickListener(null);
        titleView = null;
        sureView.setOnClickListener(null);
        sureView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
