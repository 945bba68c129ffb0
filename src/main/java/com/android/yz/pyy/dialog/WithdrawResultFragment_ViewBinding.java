/*
 * ButterKnife view binding for WithdrawResultFragment. The constructor fills the four view fields
 * from the layout and sends OK clicks to onClick through a debouncing delegate. unbind clears the
 * fields and that listener.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class WithdrawResultFragment_ViewBinding implements Unbinder {
    public WithdrawResultFragment target;

    public View okView;

    public WithdrawResultFragment_ViewBinding(final WithdrawResultFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException if the id is absent, and castView throws if the
        // view is not of the declared class.
        target.ivStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus'"), R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvTips = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips, "field 'tvTips'"), R.id.tv_tips, "field 'tvTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        // Only the OK view is kept, since it is the only one with a listener to detach in unbind.
        okView = view;
        view.setOnClickListener(new WithdrawResultClickDelegate(target));
    }

    @Override
    public final void unbind() {
        WithdrawResultFragment target = this.target;
        // Calling unbind twice throws because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivStatus = null;
        target.tvStatus = null;
        target.tvTips = null;
        target.tvOk = null;

        okView.setOnClickListener(null);
        okView = null;
    }
}
