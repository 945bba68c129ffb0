/*
 * Wires a SuperVipDialog to its inflated views. The constructor resolves the audition-count text
 * view and attaches debounced listeners to the open and close buttons, keeping both views so
 * unbind can detach them. unbind clears target before anything else, so it may run only once.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class SuperVipDialog_ViewBinding implements Unbinder {
    public SuperVipDialog target;

    public View closeView;
    public View openView;

    public SuperVipDialog_ViewBinding(SuperVipDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout, so a layout that drops
        // tv_audition_num fails here at bind time.
        target.tvAuditionNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_audition_num, "field 'tvAuditionNum'"), R.id.tv_audition_num, "field 'tvAuditionNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_open, "method 'onClick'");
        openView = view;
        view.setOnClickListener(new OpenClickListener(target));
        view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new SuperVipCloseClickListener(target));
    }

    @Override
    public final void unbind() {
        SuperVipDialog target = this.target;
        // A second unbind finds target already null and throws instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAuditionNum = null;

        openView.setOnClickListener(null);
        openView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
