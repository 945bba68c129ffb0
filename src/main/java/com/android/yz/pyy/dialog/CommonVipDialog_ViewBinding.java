/*
 * Binds a CommonVipDialog to its layout. The preview-count text goes into the dialog's field, and
 * the open and close views get listeners that route to onClick and are kept here for unbind.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class CommonVipDialog_ViewBinding implements Unbinder {
    public CommonVipDialog target;

    public View openView;

    public View closeView;

    public CommonVipDialog_ViewBinding(final CommonVipDialog target, View source) {
        this.target = target;

        View view;
        // A lookup throws for a missing id and the cast throws for a view that is not a TextView,
        // so layout errors surface here.
        target.tvAuditionNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_audition_num, "field 'tvAuditionNum'"), R.id.tv_audition_num, "field 'tvAuditionNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "method 'onClick'");
        openView = view;
        view.setOnClickListener(new CommonVipDialog_ViewBinding$OpenClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new CommonVipDialog_ViewBinding$CloseClickListener(target));
    }

    @Override
    public final void unbind() {
        CommonVipDialog target = this.target;
        // Repeating unbind throws, since target is null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Only the text view was a dialog field; the two buttons are cleared through the views
        // kept here.
        target.tvAuditionNum = null;

        openView.setOnClickListener(null);
        openView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
