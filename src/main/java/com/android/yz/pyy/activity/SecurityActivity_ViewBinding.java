/*
 * Connects a SecurityActivity to the views of its inflated layout and sends taps on the back row
 * and the delete-user row to the activity's onClick. The constructor does all lookups at once.
 * Each lookup goes through findRequiredView, so a layout that lacks one of these ids fails when
 * binding rather than later. unbind undoes every assignment and listener and may run only once per
 * instance.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class SecurityActivity_ViewBinding implements Unbinder {
    public SecurityActivity target;

    /**
     * Kept only so unbind can detach the listener; the activity also holds this view as llBack.
     */
    public View llBackView;

    /**
     * The delete-user row has no activity field, so this reference is the only way unbind can
     * reach its listener.
     */
    public View llDeluserView;

    public SecurityActivity_ViewBinding(final SecurityActivity target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        // The debouncing listener drops repeated taps that arrive within the same frame, so a
        // double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        view = Utils.findRequiredView(source, R.id.ll_deluser, "method 'onClick'");
        llDeluserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public final void unbind() {
        SecurityActivity target = this.target;
        // A second unbind throws here, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.title = null;
        target.tvRightBtn = null;
        target.viewStatus = null;

        // Removing the listeners drops the anonymous classes' references to the old activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        llDeluserView.setOnClickListener(null);
        llDeluserView = null;
    }
}
