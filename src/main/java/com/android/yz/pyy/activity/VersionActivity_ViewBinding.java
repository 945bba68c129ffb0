/*
 * Connects VersionActivity's fields to its layout. The constructor finds each view by id, casts it
 * and assigns it to the activity. Only the back and update views get listeners, and both forward
 * to activity.onClick. Those two views are kept so unbind can detach their listeners after nulling
 * every field. A second unbind throws.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class VersionActivity_ViewBinding implements Unbinder {

    /**
     * Stays non-null until unbind, which uses null to reject a repeated call.
     */
    public VersionActivity target;

    /**
     * Only the two clickable views are kept; the others need no cleanup beyond nulling the
     * activity's fields.
     */
    public View llBackView;
    public View tvUpdateView;

    public VersionActivity_ViewBinding(VersionActivity activity, View source) {
        target = activity;
        View view;
        activity.llBack = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'"), R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new VersionActivity_ViewBinding$LlBackClick(activity));
        activity.title = Utils.castView(view = Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
        // tv_right_btn is looked up without a listener; the activity only hides it.
        activity.tvRightBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        activity.tvVersion = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_version, "field 'tvVersion'"), R.id.tv_version, "field 'tvVersion'", TextView.class);
        activity.tvUpdate = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onClick'"), R.id.tv_update, "field 'tvUpdate'", TextView.class);
        tvUpdateView = view;
        view.setOnClickListener(new VersionActivity_ViewBinding$UpdateClick(activity));
        activity.imgLogo = Utils.castView(view = Utils.findRequiredView(source, R.id.img_logo, "field 'imgLogo'"), R.id.img_logo, "field 'imgLogo'", ImageView.class);
        activity.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        // The lookup is not stored in view, since this view has no listener to remove later.
        activity.tvAppName = Utils.castView(Utils.findRequiredView(source, R.id.tv_app_name, "field 'tvAppName'"), R.id.tv_app_name, "field 'tvAppName'", TextView.class);
    }

    @Override
    public final void unbind() {

        VersionActivity activity = target;
        // Throws if unbind runs a second time.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        activity.llBack = null;
        activity.title = null;
        activity.tvRightBtn = null;
        activity.tvVersion = null;
        activity.tvUpdate = null;
        activity.imgLogo = null;
        activity.viewStatus = null;
        activity.tvAppName = null;
        // Removing the listeners breaks the link from these views back to the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvUpdateView.setOnClickListener(null);
        tvUpdateView = null;
    }
}
