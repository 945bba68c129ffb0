package app.callback3;

import com.android.yz.pyy.fragment.SearchLeftFragment;
import ffmpeg.ApplyResponse;
import ffmpeg.ApplyResultCallback;

public final class SearchLeftLogListener implements ApplyResultCallback {
    @Override
    public final void onApply(ApplyResponse applyResponse) {
        int i3 = SearchLeftFragment.DEFAULT_INDEX;
        applyResponse.toString();
    }
}
