/*
 * Binds BottomDelDialog's sure, cancel and title text views from source into its public fields,
 * and throws IllegalStateException if any id is missing or of the wrong type. Sure and cancel also
 * get click listeners, and the cancel one forwards to the dialog's onClick.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class BottomDelDialog_ViewBinding implements Unbinder {
    public BottomDelDialog_ViewBinding(BottomDelDialog target, View source) {
        View view;
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        view.setOnClickListener(new BottomDelSureClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view.setOnClickListener(new BottomCancelClickListener(target));
        // The title is bound for display only.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    }

    @Override
    public void unbind() {

    }
}
