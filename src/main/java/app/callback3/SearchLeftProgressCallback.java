package app.callback3;

import app.callback2.ExportCallbackTask2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.SearchLeftFragment;
import ffmpeg.ProgressListener;
import ffmpeg.TaskResult;

public final class SearchLeftProgressCallback implements ProgressListener {
    public final CustomProgressDialog dialog;
    public final SearchLeftFragment fragment;

    public SearchLeftProgressCallback(SearchLeftFragment searchLeftFragment, CustomProgressDialog customProgressDialog) {
        this.fragment = searchLeftFragment;
        this.dialog = customProgressDialog;
    }

    @Override
    public final void onProgress(TaskResult taskResult) {
        this.fragment.c0().runOnUiThread(new ExportCallbackTask2(this, this.dialog, taskResult, 8));
    }
}
