package com.android.yz.pyy.fragment;

import callback.ApplyResponse;
import callback.ApplyResultCallback;

public final class TalkExportFinishCallback implements ApplyResultCallback {
    public TalkExportFinishCallback() {
    }

    @Override
    public final void onStateChanged(ApplyResponse response) {
        // the response is only turned into text; nothing is kept or shown
        int code = WorksTalkFragment.zeroCode;
        response.toString();
    }
}
