package com.android.yz.pyy.activity;

import mediatask.ApplyResponse;
import mediatask.ApplyResultCallback;

/**
 * 导出日志监听
 */
public final class ExportLogListener implements ApplyResultCallback {


    @Override
    public final void onApply(ApplyResponse applyResponse) {
        int flag = FolderMakeActivity.FLAG_NONE;
        applyResponse.toString();
    }
}
