/*
 * Connects LiveVoiceTipsActivity to its layout by writing six views into its fields and attaching
 * debounced listeners to the back and next views, both calling the activity's onClick. Lookups
 * throw when an id is missing or a view has the wrong type. unbind clears the fields and listeners
 * and throws if called twice.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class LiveVoiceTipsActivity_ViewBinding implements Unbinder {
    public LiveVoiceTipsActivity activity;
    public View llBackView;
    public View tvNextView;

    public LiveVoiceTipsActivity_ViewBinding(LiveVoiceTipsActivity activity, View view) {
        this.activity = activity;
        // One lookup serves both the llBack field and the click listener, so its description names
        // both.
        View backView = Utils.findRequiredView(view, R.id.ll_back, "field 'llBack' and method 'onClick'");
        activity.llBack = Utils.castView(backView, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        // Kept so unbind can detach the listener even after activity.llBack is set to null.
        llBackView = backView;
        backView.setOnClickListener(new LiveVoiceTipsBackClickListener(activity));
        activity.title = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
        activity.tvRightBtn = Utils.castView(Utils.findRequiredView(view, R.id.tv_right_btn, "field \'tvRightBtn\'"), R.id.tv_right_btn, "field \'tvRightBtn\'", TextView.class);
        activity.llPublicTitle = Utils.castView(Utils.findRequiredView(view, R.id.ll_public_title, "field \'llPublicTitle\'"), R.id.ll_public_title, "field \'llPublicTitle\'", LinearLayout.class);
        activity.imgTips = Utils.castView(Utils.findRequiredView(view, R.id.img_tips, "field \'imgTips\'"), R.id.img_tips, "field \'imgTips\'", ImageView.class);
        View nextView = Utils.findRequiredView(view, R.id.tv_next, "field 'tvNext' and method 'onClick'");
        activity.tvNext = Utils.castView(nextView, R.id.tv_next, "field \'tvNext\'", TextView.class);
        tvNextView = nextView;
        nextView.setOnClickListener(new LiveVoiceTipsNextClickListener(activity));
    }

    @Override
    public final void unbind() {
        LiveVoiceTipsActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling this first is what makes a second unbind fail with the exception above.
        this.activity = null;

        activity.llBack = null;
        activity.title = null;
        activity.tvRightBtn = null;
        activity.llPublicTitle = null;
        activity.imgTips = null;
        activity.tvNext = null;

        // Detaching the listeners releases their hold on the activity.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvNextView.setOnClickListener(null);
        tvNextView = null;
    }
}
