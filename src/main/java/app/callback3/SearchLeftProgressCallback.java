/*
 * FFmpegKit session-complete callback for the search-left screen. When a session finishes, it
 * posts an ExportCallbackTask2 to the activity's UI thread, carrying this callback, the progress
 * dialog and the finished session.
 */
package app.callback3;

import app.callback2.ExportCallbackTask2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.SearchLeftFragment;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.FFmpegSession;

public final class SearchLeftProgressCallback implements FFmpegSessionCompleteCallback {
    public final CustomProgressDialog dialog;
    public final SearchLeftFragment fragment;

    public SearchLeftProgressCallback(SearchLeftFragment searchLeftFragment, CustomProgressDialog customProgressDialog) {
        this.fragment = searchLeftFragment;
        this.dialog = customProgressDialog;
    }

    @Override
    public final void apply(FFmpegSession taskResult) {
        // The hop to the UI thread is needed because FFmpegKit invokes completion callbacks off
        // the main thread. requireActivity throws IllegalStateException if the fragment is no
        // longer attached.
        this.fragment.requireActivity().runOnUiThread(new ExportCallbackTask2(this, this.dialog, taskResult, 8));
    }
}
