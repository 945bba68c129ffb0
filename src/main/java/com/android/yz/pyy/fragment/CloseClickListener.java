/*
 * Forwards a click on the notice close icon to LiveVoiceFragment.onClick, with ButterKnife's
 * debouncing dropping rapid repeat clicks.
 */
package com.android.yz.pyy.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class CloseClickListener extends DebouncingOnClickListener {
    public final LiveVoiceFragment target;

    public CloseClickListener(LiveVoiceFragment liveVoiceFragment) {
        this.target = liveVoiceFragment;
    }

    @Override
    public final void doClick(View view) {
        this.target.onClick(view);
    }
}
