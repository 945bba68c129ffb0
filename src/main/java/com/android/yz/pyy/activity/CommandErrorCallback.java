package com.android.yz.pyy.activity;

import session.DebugCallback;
import session.EndResult;

final class CommandErrorCallback implements DebugCallback {
    @Override
    public void onEnded(EndResult endResult) {
        endResult.toString();
    }
}
