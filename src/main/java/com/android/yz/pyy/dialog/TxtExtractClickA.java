/*
 * Turns a click into a text-extract call on the owning dialog's listener, which is looked up at
 * click time.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

public final class TxtExtractClickA implements View.OnClickListener {
    public final TxtExtractDialog dialog;

    @Override
    public final void onClick(View view) {
        TxtExtractDialog.TxtExtractListener listener = this.dialog.listener;
        // With no listener set, the click is ignored.
        if(listener != null) {
            listener.onTextExtract();
        }

    }

    public TxtExtractClickA(TxtExtractDialog dialog) {
        this.dialog = dialog;
    }
}
