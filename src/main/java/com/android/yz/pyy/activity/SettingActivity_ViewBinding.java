/*
 * Binds SettingActivity's layout views to its fields and attaches one click-forwarding listener
 * per tappable row, all of which call SettingActivity.onClick. The constructor looks up every view
 * in the source hierarchy and fails fast if any required id is missing. It keeps its own
 * references to the six clickable views so that unbind can detach their listeners. unbind may run
 * only once: it nulls the target first, then clears each field and listener.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.widget.CustomSwitch;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; unbind uses null here to detect a second
     * call.
     */
    public SettingActivity target;

    /**
     * Each of these six views is kept only so unbind can remove the listener attached in the
     * constructor.
     */
    public View backView;

    public View clearCacheView;

    public View securityView;

    public View loginoutView;

    public View aboutView;

    public View updateView;

    /**
     * Every lookup uses findRequiredView, which throws when the id is absent, so a layout missing
     * any of these ids fails here rather than leaving a null field behind.
     */
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // The description string is only used in the exception message when the view is missing or
        // has the wrong type.
        view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onClick'");
        target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        backView = view;
        view.setOnClickListener(new LlBackListener(target));
        // The title id comes from butterknife's R class rather than the app's R, so the layout
        // must use that id.
        target.title = Utils.castView(Utils.findRequiredView(source, butterknife.R.id.title, "field 'title'"), butterknife.R.id.title, "field 'title'", TextView.class);
        target.tvRightBtn = Utils.castView(Utils.findRequiredView(source, R.id.tv_right_btn, "field 'tvRightBtn'"), R.id.tv_right_btn, "field 'tvRightBtn'", TextView.class);
        target.llPublicTitle = Utils.castView(Utils.findRequiredView(source, R.id.ll_public_title, "field 'llPublicTitle'"), R.id.ll_public_title, "field 'llPublicTitle'", LinearLayout.class);
        target.switchKpMusic = Utils.castView(Utils.findRequiredView(source, R.id.switch_kp_music, "field 'switchKpMusic'"), R.id.switch_kp_music, "field 'switchKpMusic'", CustomSwitch.class);
        view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onClick'");
        target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
        clearCacheView = view;
        view.setOnClickListener(new ClearCacheListener(target));
        view = Utils.findRequiredView(source, R.id.ll_security, "field 'llSecurity' and method 'onClick'");
        target.llSecurity = Utils.castView(view, R.id.ll_security, "field 'llSecurity'", LinearLayout.class);
        securityView = view;
        view.setOnClickListener(new SecurityListener(target));
        view = Utils.findRequiredView(source, R.id.tv_loginout, "field 'tvLoginout' and method 'onClick'");
        target.tvLoginout = Utils.castView(view, R.id.tv_loginout, "field 'tvLoginout'", TextView.class);
        loginoutView = view;
        view.setOnClickListener(new LoginoutListener(target));
        // viewStatus stays a plain View, so no cast is applied.
        target.viewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'viewStatus'");
        // The about and update rows get only a click listener; they are never assigned to fields
        // on the target.
        view = Utils.findRequiredView(source, R.id.ll_about, "method 'onClick'");
        aboutView = view;
        view.setOnClickListener(new AboutListener(target));
        view = Utils.findRequiredView(source, R.id.ll_update, "method 'onClick'");
        updateView = view;
        view.setOnClickListener(new UpdateListener(target));
    }

    @Override
    public final void unbind() {
        // Copies the target into a local first, because the field is nulled before the target's
        // fields are cleared.
        SettingActivity target = this.target;
        if (target == null) {
            // A second unbind call lands here, because the first call set target to null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBack = null;
        target.title = null;
        target.tvRightBtn = null;
        target.llPublicTitle = null;
        target.switchKpMusic = null;
        target.llClearCache = null;
        target.llSecurity = null;
        target.tvLoginout = null;
        target.viewStatus = null;

        // Detaching each listener releases its reference to the activity before the view reference
        // itself is dropped.
        backView.setOnClickListener(null);
        backView = null;
        clearCacheView.setOnClickListener(null);
        clearCacheView = null;
        securityView.setOnClickListener(null);
        securityView = null;
        loginoutView.setOnClickListener(null);
        loginoutView = null;
        aboutView.setOnClickListener(null);
        aboutView = null;
        updateView.setOnClickListener(null);
        updateView = null;
    }
}
