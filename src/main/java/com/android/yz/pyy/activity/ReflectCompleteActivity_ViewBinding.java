/*
 * Binds ReflectCompleteActivity's title, right button and status-bar view into its fields, and
 * routes clicks on ll_back and tv_submit to its onClick through debouncing listeners. The two
 * click views are not activity fields, so they are kept here for unbind. unbind nulls everything
 * and throws if called a second time.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.R;
import butterknife.Unbinder;

public class ReflectCompleteActivity_ViewBinding implements Unbinder {
    public ReflectCompleteActivity reflectCompleteActivity;
    public View llBackView;
    public View tvSubmitView;

    public ReflectCompleteActivity_ViewBinding(ReflectCompleteActivity reflectCompleteActivity, View view) {
        this.reflectCompleteActivity = reflectCompleteActivity;
        reflectCompleteActivity.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        reflectCompleteActivity.tvRightBtn = Utils.castView(Utils.findRequiredView(view, com.android.audio.peiyinya.R.id.tv_right_btn, "field 'tvRightBtn'"), com.android.audio.peiyinya.R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        reflectCompleteActivity.viewStatus = Utils.findRequiredView(view, com.android.audio.peiyinya.R.id.view_status, "field 'viewStatus'");
        // findRequiredView throws when the id is absent, so a layout without ll_back or tv_submit
        // fails at bind time. The description names only the method because no field holds these
        // views.
        llBackView = Utils.findRequiredView(view, com.android.audio.peiyinya.R.id.ll_back, "method 'onClick'");
        llBackView.setOnClickListener(new ReflectCompleteActivityLlBackListener(reflectCompleteActivity));
        tvSubmitView = Utils.findRequiredView(view, com.android.audio.peiyinya.R.id.tv_submit, "method 'onClick'");
        tvSubmitView.setOnClickListener(new ReflectCompleteActivityTvSubmitListener(reflectCompleteActivity));
    }

    @Override
    public final void unbind() {
        ReflectCompleteActivity reflectCompleteActivity = this.reflectCompleteActivity;
        // This null check makes a second unbind call throw; the reference is cleared before any
        // view work.
        if (reflectCompleteActivity == null) throw new IllegalStateException("Bindings already cleared.");
        this.reflectCompleteActivity = null;

        reflectCompleteActivity.title = null;
        reflectCompleteActivity.tvRightBtn = null;
        reflectCompleteActivity.viewStatus = null;

        llBackView.setOnClickListener(null);
        llBackView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
