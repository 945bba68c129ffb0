/*
 * ButterKnife view binding for WithdrawStatusFragment. The constructor fills all seven view fields
 * from the layout and wires only the close icon to onClick through a debouncing delegate. unbind
 * clears every field and that one listener.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.Utils;

public class WithdrawStatusFragment_ViewBinding implements Unbinder {
    public WithdrawStatusFragment target;

    public View closeView;

    public WithdrawStatusFragment_ViewBinding(final WithdrawStatusFragment target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field if the id is missing,
        // so no bound field is null once the constructor returns.
        view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
        target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
        // The close view is kept because it is the only view with a listener that unbind must
        // detach.
        closeView = view;
        view.setOnClickListener(new WithdrawStatusClickDelegate(target));
        target.ivStatus = Utils.castView(Utils.findRequiredView(source, R.id.iv_status, "field 'ivStatus'"), R.id.iv_status, "field 'ivStatus'", ImageView.class);
        target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvApplyTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_apply_time, "field 'tvApplyTime'"), R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
        target.tvPrice = Utils.castView(Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"), R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime'"), R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvDesc = Utils.castView(Utils.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'"), R.id.tv_desc, "field 'tvDesc'", TextView.class);
    }

    @Override
    public final void unbind() {
        WithdrawStatusFragment target = this.target;
        // A repeated unbind throws, since target is nulled on the first call before the fields are
        // cleared.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // The fields are cleared so the fragment drops its references to the unbound view
        // hierarchy.
        target.ivClose = null;
        target.ivStatus = null;
        target.tvStatus = null;
        target.tvApplyTime = null;
        target.tvPrice = null;
        target.tvTime = null;
        target.tvDesc = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}
