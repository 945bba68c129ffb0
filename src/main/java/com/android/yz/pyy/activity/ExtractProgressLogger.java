package com.android.yz.pyy.activity;

import mediatask.DebugCallback;
import mediatask.EndResult;

public final class ExtractProgressLogger implements DebugCallback {

    public ExtractProgressLogger() {
    }

    @Override
    public final void onDebug(EndResult it) {
        String asString = it.toString();
    }
}
