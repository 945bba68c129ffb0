package com.android.yz.pyy.fragment;

import callback.DebugCallback;
import callback.EndResult;

public final class ExportFailCallback implements DebugCallback {
    public ExportFailCallback() {
    }

    @Override
    public final void onEvent(EndResult pEndResult) {
        // the result is only turned into text; nothing is kept or shown
        int code = WorksMakeFragment.zeroCode;
        pEndResult.toString();
    }
}
