/*
 * Passes debounced clicks on the next view to LiveVoiceTipsActivity.onClick, which starts
 * LiveVoiceTextActivity with the stored extras for tv_next.
 */
package com.android.yz.pyy.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LiveVoiceTipsNextClickListener extends DebouncingOnClickListener {
    public final LiveVoiceTipsActivity activity;

    public LiveVoiceTipsNextClickListener(LiveVoiceTipsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void doClick(View view) {
        this.activity.onClick(view);
    }
}
