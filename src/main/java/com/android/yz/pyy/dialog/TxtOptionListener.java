/*
 * Turns a click into an audio-extract call on the owning dialog's listener, which is read fresh on
 * each click.
 */
package com.android.yz.pyy.dialog;

import android.view.View;

public final class TxtOptionListener implements View.OnClickListener {
    public final TxtExtractDialog dialog;

    @Override
    public final void onClick(View view) {
        TxtExtractDialog.TxtExtractListener listener = this.dialog.listener;
        // Without a listener the click has no effect.
        if(listener != null) {
            listener.onAudioExtract();
        }

    }

    public TxtOptionListener(TxtExtractDialog dialog) {
        this.dialog = dialog;
    }
}
