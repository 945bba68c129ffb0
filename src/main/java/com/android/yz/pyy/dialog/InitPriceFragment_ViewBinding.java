/*
 * Connects InitPriceFragment's two price text views to its fields and routes taps on tv_cancel and
 * tv_sure to the fragment's onClick. The two buttons are found only for click handling. The
 * fragment has no field for them, so only this binding keeps them, so that unbind can clear their
 * listeners. unbind clears everything once and throws IllegalStateException on a repeat call.
 */
package com.android.yz.pyy.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.android.audio.peiyinya.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class InitPriceFragment_ViewBinding implements Unbinder {

    public InitPriceFragment target;

    public View cancelView;

    public View sureView;

    public InitPriceFragment_ViewBinding(final InitPriceFragment target, View source) {
        this.target = target;
        // Price views must exist as TextViews in the layout; otherwise the lookup throws with the
        // field name in its message.
        View currPrice = Utils.findRequiredView(source, R.id.tv_curr_price, "field 'tvCurrPrice'");
        target.tvCurrPrice = Utils.findRequiredViewAsType(currPrice, R.id.tv_curr_price, "field 'tvCurrPrice'", TextView.class);
        View initPrice = Utils.findRequiredView(source, R.id.tv_init_price, "field 'tvInitPrice'");
        target.tvInitPrice = Utils.findRequiredViewAsType(initPrice, R.id.tv_init_price, "field 'tvInitPrice'", TextView.class);
        // The description names only the method because no fragment field receives this view.
        View cancel = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        this.cancelView = cancel;
        cancel.setOnClickListener(new CancelClickListener(target));
        View sure = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        this.sureView = sure;
        sure.setOnClickListener(new SureClickListener(target));
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        InitPriceFragment initPriceFragment = this.target;
        // A null target signals that the bindings were already cleared.
        if (initPriceFragment != null) {
            // Nulling target first makes a second call fail cleanly at the throw instead of on the
            // nulled view fields.
            this.target = null;
            initPriceFragment.tvCurrPrice = null;
            initPriceFragment.tvInitPrice = null;
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.sureView.setOnClickListener(null);
            this.sureView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }

    /**
     * Forwards debounced clicks to the fragment's onClick, which decides by id between dismissing
     * and confirming.
     */
    public static final class CancelClickListener extends DebouncingOnClickListener {

        public final InitPriceFragment target;

        public CancelClickListener(InitPriceFragment fragment) {
            this.target = fragment;
        }

        @Override // binder.DebouncingClickListener
        public void doClick(View view) {
            this.target.onClick(view);
        }
    }

    public static final class SureClickListener extends DebouncingOnClickListener {

        public final InitPriceFragment target;

        public SureClickListener(InitPriceFragment fragment) {
            this.target = fragment;
        }

        @Override // binder.DebouncingClickListener
        public void doClick(View view) {
            this.target.onClick(view);
        }
    }
}
