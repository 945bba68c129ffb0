package com.android.yz.pyy.activity;

import com.android.yz.pyy.dialog.ImageMethodSelectDialog;

public final class TripleCoverPickListener implements ImageMethodSelectDialog.ImageMethodSelectListener {
    public final TripleCoverActivity activity;
    public final ImageMethodSelectDialog dialog;

    public TripleCoverPickListener(TripleCoverActivity activity, ImageMethodSelectDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
