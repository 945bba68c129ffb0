/*
 * Forwards a debounced click to OpenSvipDialog.onViewClicked; the dialog, not this class, tells
 * cancel from open by the view id.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ImgCancelClickListener
        extends DebouncingOnClickListener {

    public final OpenSvipDialog dialog;

    public ImgCancelClickListener(OpenSvipDialog svipDialog) {
        super();
        this.dialog = svipDialog;
    }

    @Override
    public final void doClick(View view) {
        dialog.onViewClicked(view);
    }
}
