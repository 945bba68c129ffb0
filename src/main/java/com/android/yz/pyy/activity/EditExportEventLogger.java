package com.android.yz.pyy.activity;

import listeners.ApplyResponse;
import listeners.ApplyResultCallback;

public final class EditExportEventLogger implements ApplyResultCallback {
    @Override
    public final void onEvent(ApplyResponse ret) {
        ret.toString();
    }
}
