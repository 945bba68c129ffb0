package com.android.yz.pyy.activity;

import listeners.DebugCallback;
import listeners.EndResult;

public final class DialogueDetailsEventLogger implements DebugCallback {
    @Override
    public final void onEvent(EndResult ret) {
        int position = DialogueDetailsActivity.DEFAULT_POSITION;
        ret.toString();
    }
}
