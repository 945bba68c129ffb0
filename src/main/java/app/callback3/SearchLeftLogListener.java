/*
 * FFmpegKit log callback that converts each Log entry to a string and discards it, changing no
 * state.
 */
package app.callback3;

import com.android.yz.pyy.fragment.SearchLeftFragment;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

public final class SearchLeftLogListener implements LogCallback {
    @Override
    public final void apply(Log applyResponse) {
        int i3 = SearchLeftFragment.DEFAULT_INDEX;
        applyResponse.toString();
    }
}
