/*
 * Attaches click relays for the confirm and cancel images of OpenVipNewDialog, both leading to its
 * onClick, and keeps the two views so that unbind can detach them. It binds no dialog fields, so
 * unbind only clears listeners and its own references. A second call to unbind throws.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class OpenVipNewDialog_ViewBinding implements Unbinder {
    public OpenVipNewDialog target;

    public View confirmView;
    public View cancelView;

    public OpenVipNewDialog_ViewBinding(OpenVipNewDialog target, View source) {
        this.target = target;

        // Confirm is looked up first, so a layout missing img_confirm throws before cancel is
        // wired.
        View view = Utils.findRequiredView(source, R.id.img_confirm, "method 'onClick'");
        confirmView = view;
        view.setOnClickListener(new ConfirmClickListener(target));
        view = Utils.findRequiredView(source, R.id.img_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new OpenVipNewCancelClickListener(target));
    }

    @Override
    public void unbind() {
        OpenVipNewDialog localTarget = target;
        if (localTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a second unbind throws instead of touching the nulled views.
        target = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
    }
}
