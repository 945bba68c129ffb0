/*
 * Attaches click listeners to the open and close views of a CommonVipToolDialog layout, both
 * routing to its onClick. No views are stored on the dialog; they are kept here only so unbind can
 * remove the listeners.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class CommonVipToolDialog_ViewBinding implements Unbinder {
    public CommonVipToolDialog target;

    public View openView;

    public View closeView;

    public CommonVipToolDialog_ViewBinding(final CommonVipToolDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if either id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_open, "method 'onClick'");
        openView = view;
        view.setOnClickListener(new CommonVipToolDialog_ViewBinding$OpenClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new CommonVipToolDialog_ViewBinding$CloseClickListener(target));
    }

    @Override
    public final void unbind() {
        CommonVipToolDialog target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        openView.setOnClickListener(null);
        openView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
