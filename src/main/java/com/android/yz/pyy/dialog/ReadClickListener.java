package com.android.yz.pyy.dialog;

import android.view.View;

public final class ReadClickListener extends binding.DebouncingClickListener {
    public final LiveFlowTipsDialog dialog;

    public ReadClickListener(LiveFlowTipsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onClick(view);
    }
}
