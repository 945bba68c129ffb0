package com.android.yz.pyy.activity;

import listeners.DebugCallback;
import listeners.EndResult;

public final class EditExportStateLogger implements DebugCallback {
    @Override
    public final void onEvent(EndResult end) {
        end.toString();
    }
}
