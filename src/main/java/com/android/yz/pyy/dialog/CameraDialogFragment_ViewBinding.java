/*
 * Binds a CameraDialogFragment to its layout. The content, cancel and sure text views are assigned
 * to the fragment's fields, and the two buttons get listeners that route to onViewClicked. The
 * button views are kept here so unbind can remove those listeners.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class CameraDialogFragment_ViewBinding implements Unbinder {
    public CameraDialogFragment target;

    public View cancelView;

    public View sureView;

    public CameraDialogFragment_ViewBinding(final CameraDialogFragment target, View source) {
        this.target = target;

        View view;
        // A missing id, or a view of another type, throws at this point rather than on first use.
        target.tvContent = Utils.castView(Utils.findRequiredView(source, R.id.tv_content, "field 'tvContent'"), R.id.tv_content, "field 'tvContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new CameraDialogFragment_ViewBinding$CancelClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onViewClicked'");
        target.tvSure = Utils.castView(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        sureView = view;
        view.setOnClickListener(new CameraDialogFragment_ViewBinding$SureClickListener(target));
    }

    @Override
    public final void unbind() {
        CameraDialogFragment target = this.target;
        // target doubles as the bound flag, so a repeated unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The fragment's fields become null, so code that reads them after unbind gets null.
        target.tvContent = null;
        target.tvCancel = null;
        target.tvSure = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        sureView.setOnClickListener(null);
        sureView = null;
    }
}
