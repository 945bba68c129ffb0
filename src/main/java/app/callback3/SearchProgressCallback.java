/*
 * Runs when an FFmpeg session finishes: it sets the fragment's output to the MP4 file, then passes
 * the session and progress dialog to a task on the main thread.
 */
package app.callback3;

import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.SearchRightFragment;

import app.callback2.ResultDispatchTask;

/**
 * 搜索页任务回调
 * 在主线程中处理任务结果
 */
public final class SearchProgressCallback
        implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
    public final SearchRightFragment fragment;
    public final CustomProgressDialog progressDialog;

    public SearchProgressCallback(SearchRightFragment fragment, CustomProgressDialog progressDialog) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
    }

    @Override
    public final void apply(com.arthenica.ffmpegkit.FFmpegSession taskResult) {
        fragment.outputPath = fragment.mp4Path;
        fragment.outputName = fragment.mp4Name;
        // Posted through runOnUiThread because ffmpeg-kit may call this callback off the main
        // thread.
        fragment.requireActivity().runOnUiThread(new ResultDispatchTask(this, progressDialog, taskResult, 7));
    }
}
