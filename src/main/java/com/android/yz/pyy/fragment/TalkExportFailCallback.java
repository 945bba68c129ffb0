package com.android.yz.pyy.fragment;

import callback.DebugCallback;
import callback.EndResult;

public final class TalkExportFailCallback implements DebugCallback {
    public TalkExportFailCallback() {
    }

    @Override
    public final void onEvent(EndResult pEndResult) {
        // the result is only turned into text; nothing is kept or shown
        int code = WorksTalkFragment.zeroCode;
        pEndResult.toString();
    }
}
