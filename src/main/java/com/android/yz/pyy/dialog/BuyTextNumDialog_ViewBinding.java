/*
 * Connects a BuyTextNumDialog to its inflated layout. The constructor looks up the tip text, the
 * confirm and cancel texts and the close image, stores them in the dialog's fields, and attaches a
 * click listener to each of the three clickable views. Those clickable views are also kept here,
 * so unbind can detach their listeners and drop every reference; after that the binding cannot be
 * used again.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class BuyTextNumDialog_ViewBinding implements Unbinder {
    public BuyTextNumDialog target;

    public View confirmView;

    public View cancelView;

    public View imgCancelView;

    /**
     * Each lookup throws if the id is missing from source, and each cast throws if the view has
     * another type, so a layout mismatch fails here rather than later.
     */
    public BuyTextNumDialog_ViewBinding(final BuyTextNumDialog target, View source) {
        this.target = target;

        View view;
        target.tvTips1 = Utils.castView(Utils.findRequiredView(source, R.id.tv_tips_1, "field 'tvTips1'"), R.id.tv_tips_1, "field 'tvTips1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new BuyTextNumDialog_ViewBinding$ConfirmClickListener(target));
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        cancelView = view;
        view.setOnClickListener(new BuyTextNumDialog_ViewBinding$CancelClickListener(target));
        view = Utils.findRequiredView(source, R.id.img_cancel, "field 'imgCancel' and method 'onClick'");
        target.imgCancel = Utils.castView(view, R.id.img_cancel, "field 'imgCancel'", ImageView.class);
        imgCancelView = view;
        view.setOnClickListener(new BuyTextNumDialog_ViewBinding$CloseClickListener(target));
    }

    @Override
    public final void unbind() {
        BuyTextNumDialog target = this.target;
        // target doubles as the bound flag, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTips1 = null;
        target.tvConfirm = null;
        target.tvCancel = null;
        target.imgCancel = null;

        confirmView.setOnClickListener(null);
        confirmView = null;
        cancelView.setOnClickListener(null);
        cancelView = null;
        imgCancelView.setOnClickListener(null);
        imgCancelView = null;
    }
}
