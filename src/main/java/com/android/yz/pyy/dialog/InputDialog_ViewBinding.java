/*
 * Connects InputDialog's title, input field and two button text views to its fields, and routes
 * taps on cancel and sure to the dialog's onClick. Only the two buttons are also kept here as
 * plain views, because only they carry listeners that unbind must remove. unbind nulls all four
 * dialog fields and both view references once; a later call throws IllegalStateException.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InputDialog_ViewBinding implements Unbinder {

    public InputDialog target;

    public View tvCancel;

    public View tvSure;

    public InputDialog_ViewBinding(final InputDialog target, View source) {
        this.target = target;
        // Each required lookup throws if the id is missing or the view has the wrong class. The
        // error message quotes the field name, such as 'etInput' for the EditText.
        View title = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = Utils.findRequiredViewAsType(title, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View input = Utils.findRequiredView(source, R.id.et_input, "field 'etInput'");
        target.etInput = Utils.findRequiredViewAsType(input, R.id.et_input, "field 'etInput'", EditText.class);
        View cancel = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.findRequiredViewAsType(cancel, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        this.tvCancel = cancel;
        cancel.setOnClickListener(new CancelClickListener(target));
        View sure = Utils.findRequiredView(source, R.id.tv_sure, "field 'tvSure' and method 'onClick'");
        target.tvSure = Utils.findRequiredViewAsType(sure, R.id.tv_sure, "field 'tvSure'", TextView.class);
        this.tvSure = sure;
        sure.setOnClickListener(new SureClickListener(target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        InputDialog inputDialog = this.target;
        // A null target means unbind has already run.
        if (inputDialog != null) {
            // target is cleared before the views so a repeated unbind reaches the throw instead of
            // dereferencing the nulled button fields.
            this.target = null;
            inputDialog.tvTitle = null;
            inputDialog.etInput = null;
            inputDialog.tvCancel = null;
            inputDialog.tvSure = null;
            // Removing the listeners drops their reference to the dialog.
            this.tvCancel.setOnClickListener(null);
            this.tvCancel = null;
            this.tvSure.setOnClickListener(null);
            this.tvSure = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    /**
     * Keeps a final reference to the dialog; taps are debounced and then forwarded to onClick,
     * which picks the cancel branch by view id.
     */
    public static final class CancelClickListener extends DebouncingOnClickListener {

        public final InputDialog target;

        public CancelClickListener(InputDialog dialog) {
            this.target = dialog;
        }

        @Override // binder.DebouncingClickListener
        public void doClick(View view) {
            this.target.onClick(view);
        }
    }

    public static final class SureClickListener extends DebouncingOnClickListener {

        public final InputDialog target;

        public SureClickListener(InputDialog dialog) {
            this.target = dialog;
        }

        @Override // binder.DebouncingClickListener
        public void doClick(View view) {
            this.target.onClick(view);
        }
    }
}
