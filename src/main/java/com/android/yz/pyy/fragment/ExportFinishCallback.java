package com.android.yz.pyy.fragment;

import callback.ApplyResponse;
import callback.ApplyResultCallback;

public final class ExportFinishCallback implements ApplyResultCallback {
    public ExportFinishCallback() {
    }

    @Override
    public final void onStateChanged(ApplyResponse response) {
        // the response is only turned into text; nothing is kept or shown
        int code = WorksMakeFragment.zeroCode;
        response.toString();
    }
}
