/*
 * Connects PayGeneralFragment's title, validity and user-row fields to their layout views. It also
 * attaches a PayGeneralClickListener to the user row, which is how the @OnClick on relative_user
 * reaches onViewClicked. unbind nulls the three fields, removes the click listener from the row
 * and throws if it is called a second time. It is created by ButterKnife.bind in the fragment's
 * onCreateView.
 */
package com.android.yz.pyy.fragment.pay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class PayGeneralFragment_ViewBinding implements Unbinder {
    public PayGeneralFragment payGeneralFragment;
    /**
     * Kept separately so unbind can still reach the row to clear its listener after the fragment
     * fields are nulled.
     */
    public View relativeUserView;

    public PayGeneralFragment_ViewBinding(PayGeneralFragment payGeneralFragment, View view) {
        this.payGeneralFragment = payGeneralFragment;
        payGeneralFragment.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        payGeneralFragment.tvVipTimes = Utils.castView(Utils.findRequiredView(view, R.id.tv_vip_times, "field 'tvVipTimes'"), R.id.tv_vip_times, "field 'tvVipTimes'", TextView.class);
        // A single lookup serves both the field and the click method; the description names both
        // so a missing id is reported for each.
        View view2 = Utils.findRequiredView(view, R.id.relative_user, "field 'relativeUser' and method 'onViewClicked'");
        payGeneralFragment.relativeUser = Utils.castView(view2, R.id.relative_user, "field 'relativeUser'", RelativeLayout.class);
        relativeUserView = view2;
        // The listener holds the fragment and calls its onViewClicked.
        view2.setOnClickListener(new PayGeneralClickListener(payGeneralFragment));
    }

    @Override
    public final void unbind() {
        PayGeneralFragment payGeneralFragment = this.payGeneralFragment;
        if (payGeneralFragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.payGeneralFragment = null;

        payGeneralFragment.tvTitle = null;
        payGeneralFragment.tvVipTimes = null;
        payGeneralFragment.relativeUser = null;

        // Clearing the listener drops the row's reference to the fragment through
        // PayGeneralClickListener.
        relativeUserView.setOnClickListener(null);
        relativeUserView = null;
    }
}
