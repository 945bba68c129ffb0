/*
 * Connects UserInfoActivity's fields and click handling to its layout in the ButterKnife style.
 * The constructor finds each view by id in source, casts it to its field type and assigns it to
 * the activity. For the five clickable views it also keeps the view and attaches a listener that
 * forwards to activity.onClick. unbind reverses this by nulling the fields and detaching those
 * listeners, and it may be called only once.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;
import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

public class UserInfoActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until unbind; unbind uses null here to detect a second call.
     */
    public UserInfoActivity target;

    /**
     * These views are kept only so unbind can remove their listeners after the activity's fields
     * are cleared.
     */
    public View llBackView;
    public View tvRightBtnView;
    public View tvLoginoutView;
    public View tvUnbindPhoneView;
    public View tvUnbindWxView;

    /**
     * findRequiredView throws when an id is missing from source, and the description string names
     * the field in that error; castView throws on a type mismatch.
     */
    public UserInfoActivity_ViewBinding(UserInfoActivity activity, View source) {
        target = activity;
        View view;
        // The lookup is assigned to view inside the call so the same view can be stored and given
        // its listener below without a second search.
        activity.llBack = Utils.castView(view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'"), R.id.ll_back, "field 'llBack'", LinearLayout.class);
        llBackView = view;
        view.setOnClickListener(new UserInfoActivity_ViewBinding$LlBackClick(
                activity));
        activity.title = Utils.castView(view = Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
        activity.tvRightBtn = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn' and method 'onClick'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        tvRightBtnView = view;
        view.setOnClickListener(new UserInfoActivity_ViewBinding$RightBtnClick(
                activity));
        // etUserName is declared as a TextView, so the cast is to TextView.
        activity.etUserName = Utils.castView(view = Utils.findRequiredView(source, R.id.et_user_name, "field 'etUserName'"), R.id.et_user_name, "field 'etUserName'", TextView.class);
        activity.tvUserPhone = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone'"), R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
        activity.tvUserWx = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_user_wx, "field 'tvUserWx'"), R.id.tv_user_wx, "field 'tvUserWx'", TextView.class);
        // tv_loginout is both stored and clickable, so it follows the same store-and-listen
        // pattern as the back button.
        activity.tvLoginout = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_loginout, "field 'tvLoginout' and method 'onClick'"), R.id.tv_loginout, "field 'tvLoginout'", TextView.class);
        tvLoginoutView = view;
        view.setOnClickListener(new UserInfoActivity_ViewBinding$LoginoutClick(
                activity));
        activity.tvUnbindPhone = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_unbind_phone, "field 'tvUnbindPhone' and method 'onClick'"), R.id.tv_unbind_phone, "field 'tvUnbindPhone'", TextView.class);
        tvUnbindPhoneView = view;
        view.setOnClickListener(new UserInfoActivity_ViewBinding$UnbindPhoneClick(activity));
        activity.tvUnbindWx = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_unbind_wx, "field 'tvUnbindWx' and method 'onClick'"), R.id.tv_unbind_wx, "field 'tvUnbindWx'", TextView.class);
        tvUnbindWxView = view;
        view.setOnClickListener(new UserInfoActivity_ViewBinding$UnbindWxClick(activity));
        // viewStatus needs no cast because its field type is View.
        activity.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
    }

    @Override
    public final void unbind() {

        UserInfoActivity activity = target;
        // Throws if unbind runs a second time.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        activity.llBack = null;
        activity.title = null;
        activity.tvRightBtn = null;
        activity.etUserName = null;
        activity.tvUserPhone = null;
        activity.tvUserWx = null;
        activity.tvLoginout = null;
        activity.tvUnbindPhone = null;
        activity.tvUnbindWx = null;
        activity.viewStatus = null;
        // Detaching the listeners drops the last references from these views back to the activity
        // through the listener objects.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvRightBtnView.setOnClickListener(null);
        tvRightBtnView = null;
        tvLoginoutView.setOnClickListener(null);
        tvLoginoutView = null;
        tvUnbindPhoneView.setOnClickListener(null);
        tvUnbindPhoneView = null;
        tvUnbindWxView.setOnClickListener(null);
        tvUnbindWxView = null;
    }
}
