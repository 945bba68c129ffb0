package com.android.yz.pyy.activity;

import mediatask.ApplyResponse;
import mediatask.ApplyResultCallback;

public final class ExtractFailureLogger implements ApplyResultCallback {

    public ExtractFailureLogger() {
    }

    @Override
    public final void onApply(ApplyResponse it) {
        String asString = it.toString();
    }
}
