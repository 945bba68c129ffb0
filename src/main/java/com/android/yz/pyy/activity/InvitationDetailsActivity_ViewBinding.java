/*
 * Binds InvitationDetailsActivity to its inflated layout. The constructor looks up the pager, the
 * four tv_xiaji and tv_xiaxiaji text views and the status view by id, and writes them into the
 * activity's fields. It then attaches debounced listeners to four clickable views, each calling
 * the activity's single onClick. unbind reverses all of this and may run only once per binding.
 */
package com.android.yz.pyy.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class InvitationDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the binding as already cleared.
     */
    public InvitationDetailsActivity activity;
    /**
     * Clickable views are kept only so unbind can detach their listeners.
     */
    public View llBackView;
    public View tvRightBtnView;
    public View layoutXiajiView;
    public View layoutXiaxiajiView;

    public InvitationDetailsActivity_ViewBinding(InvitationDetailsActivity activity, View view) {
        this.activity = activity;
        // findRequiredView throws when the layout lacks the id, and castView throws when the view
        // is not a ViewPager; the quoted text names the field in that error.
        activity.viewPager = Utils.castView(Utils.findRequiredView(view, R.id.view_pager, "field \'viewPager\'"), R.id.view_pager, "field \'viewPager\'", ViewPager.class);
        activity.tv_xiaji = Utils.castView(Utils.findRequiredView(view, R.id.tv_xiaji, "field \'tv_xiaji\'"), R.id.tv_xiaji, "field \'tv_xiaji\'", TextView.class);
        activity.tv_xiaji_line = Utils.castView(Utils.findRequiredView(view, R.id.tv_xiaji_line, "field \'tv_xiaji_line\'"), R.id.tv_xiaji_line, "field \'tv_xiaji_line\'", TextView.class);
        activity.tv_xiaxiaji = Utils.castView(Utils.findRequiredView(view, R.id.tv_xiaxiaji, "field \'tv_xiaxiaji\'"), R.id.tv_xiaxiaji, "field \'tv_xiaxiaji\'", TextView.class);
        activity.tv_xiaxiaji_line = Utils.castView(Utils.findRequiredView(view, R.id.tv_xiaxiaji_line, "field \'tv_xiaxiaji_line\'"), R.id.tv_xiaxiaji_line, "field \'tv_xiaxiaji_line\'", TextView.class);
        activity.viewStatus = Utils.findRequiredView(view, R.id.view_status, "field \'viewStatus\'");
        llBackView = Utils.findRequiredView(view, R.id.ll_back, "method \'onClick\'");
        // All four listeners call the same onClick, so the activity must tell them apart by view
        // id.
        llBackView.setOnClickListener(new InvitationBackClickListener(activity));
        tvRightBtnView = Utils.findRequiredView(view, R.id.tv_right_btn, "method \'onClick\'");
        tvRightBtnView.setOnClickListener(new InvitationRightBtnClickListener(activity));
        layoutXiajiView = Utils.findRequiredView(view, R.id.layout_xiaji, "method \'onClick\'");
        layoutXiajiView.setOnClickListener(new InvitationXiajiClickListener(activity));
        layoutXiaxiajiView = Utils.findRequiredView(view, R.id.layout_xiaxiaji, "method \'onClick\'");
        layoutXiaxiajiView.setOnClickListener(new InvitationXiaxiajiClickListener(activity));
    }

    @Override
    public final void unbind() {
        InvitationDetailsActivity activity = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are reset, so a second unbind call hits the exception above
        // instead of repeating the work.
        this.activity = null;

        activity.viewPager = null;
        activity.tv_xiaji = null;
        activity.tv_xiaji_line = null;
        activity.tv_xiaxiaji = null;
        activity.tv_xiaxiaji_line = null;
        activity.viewStatus = null;

        // Removing listeners drops their reference to the activity, so it can be collected while
        // the views live on.
        llBackView.setOnClickListener(null);
        llBackView = null;
        tvRightBtnView.setOnClickListener(null);
        tvRightBtnView = null;
        layoutXiajiView.setOnClickListener(null);
        layoutXiajiView = null;
        layoutXiaxiajiView.setOnClickListener(null);
        layoutXiaxiajiView = null;
    }
}
