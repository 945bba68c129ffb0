package com.android.yz.pyy.activity;

import session.ApplyResponse;
import session.ApplyResultCallback;

final class CommandSuccessCallback implements ApplyResultCallback {
    @Override
    public void onApplied(ApplyResponse applyResponse) {
        applyResponse.toString();
    }
}
