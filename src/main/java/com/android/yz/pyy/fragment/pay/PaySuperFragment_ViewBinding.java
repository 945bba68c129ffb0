/*
 * Wires PaySuperFragment's title, validity, text count and user-row fields to their layout views,
 * and attaches a PaySuperClickListener to the user row so taps reach onViewClicked. It is created
 * by ButterKnife.bind in the fragment's onCreateView. unbind nulls the four fields, clears the
 * row's listener and throws on a second call.
 */
package com.android.yz.pyy.fragment.pay;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class PaySuperFragment_ViewBinding implements Unbinder {
    public PaySuperFragment paySuperFragment;
    /**
     * The row view is kept here so unbind can still remove its listener after the fragment fields
     * are cleared.
     */
    public View relativeUserView;

    public PaySuperFragment_ViewBinding(PaySuperFragment paySuperFragment, View view) {
        this.paySuperFragment = paySuperFragment;
        paySuperFragment.tvTitle = Utils.castView(Utils.findRequiredView(view, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        paySuperFragment.tvVipTimes = Utils.castView(Utils.findRequiredView(view, R.id.tv_vip_times, "field 'tvVipTimes'"), R.id.tv_vip_times, "field 'tvVipTimes'", TextView.class);
        // One lookup feeds both the field and the click handler; the description mentions both for
        // the error raised when the id is missing.
        View view2 = Utils.findRequiredView(view, R.id.relative_user, "field 'relativeUser' and method 'onViewClicked'");
        paySuperFragment.relativeUser = Utils.castView(view2, R.id.relative_user, "field 'relativeUser'", RelativeLayout.class);
        relativeUserView = view2;
        view2.setOnClickListener(new PaySuperClickListener(paySuperFragment));
        // A layout without tv_svip_text_num makes this lookup fail, even though the fragment uses
        // the view only for members.
        paySuperFragment.tvSvipTextNum = Utils.castView(Utils.findRequiredView(view, R.id.tv_svip_text_num, "field 'tvSvipTextNum'"), R.id.tv_svip_text_num, "field 'tvSvipTextNum'", TextView.class);
    }

    @Override
    public final void unbind() {
        PaySuperFragment paySuperFragment = this.paySuperFragment;
        // A null reference means the bindings were already cleared, so the call is refused.
        if (paySuperFragment == null) throw new IllegalStateException("Bindings already cleared.");
        this.paySuperFragment = null;

        paySuperFragment.tvTitle = null;
        paySuperFragment.tvVipTimes = null;
        paySuperFragment.relativeUser = null;
        paySuperFragment.tvSvipTextNum = null;

        // Removing the listener releases the fragment reference held by PaySuperClickListener.
        relativeUserView.setOnClickListener(null);
        relativeUserView = null;
    }
}
