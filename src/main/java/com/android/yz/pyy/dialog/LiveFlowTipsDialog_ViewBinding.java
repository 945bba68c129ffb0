/*
 * Binds only the tv_read click, through a debouncing ReadClickListener, to
 * LiveFlowTipsDialog.onClick. unbind detaches that listener, and a second unbind throws
 * IllegalStateException.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.android.audio.peiyinya.R;

public class LiveFlowTipsDialog_ViewBinding implements Unbinder {
    public LiveFlowTipsDialog target;

    public View readView;

    public LiveFlowTipsDialog_ViewBinding(LiveFlowTipsDialog target, View source) {
        this.target = target;

        View view;
        // Fails if tv_read is absent from source. Only the click is bound, and no dialog field is
        // set.
        view = Utils.findRequiredView(source, R.id.tv_read, "method 'onClick'");
        readView = view;
        view.setOnClickListener(new ReadClickListener(target));
    }

    @Override
    public final void unbind() {
        LiveFlowTipsDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        readView.setOnClickListener(null);
        readView = null;
    }
}
