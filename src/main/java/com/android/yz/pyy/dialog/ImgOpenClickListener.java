/*
 * Forwards a debounced click to OpenSvipDialog.onViewClicked, where the view id picks the
 * listener's onOpen or onCancel.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgOpenClickListener
        extends DebouncingOnClickListener {

    public final OpenSvipDialog dialog;

    public ImgOpenClickListener(OpenSvipDialog svipDialog) {
        super();
        this.dialog = svipDialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
