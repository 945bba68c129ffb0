package com.android.yz.pyy.activity;

import mediatask.DebugCallback;
import mediatask.EndResult;

public final class ExportEndListener implements DebugCallback {

    @Override
    public final void onEnd(EndResult endResult) {
        int flag = FolderMakeActivity.FLAG_NONE;
        endResult.toString();
    }
}
