package app.callback3;

import com.android.yz.pyy.fragment.SearchLeftFragment;
import ffmpeg.DebugCallback;
import ffmpeg.EndResult;

public final class SearchLeftErrorHandler implements DebugCallback, na.b_2 {
    @Override
    public void c(Object obj) {
        ((Throwable) obj).getMessage();
    }

    @Override
    public void onEnd(EndResult endResult) {
        int i3 = SearchLeftFragment.DEFAULT_INDEX;
        endResult.toString();
    }
}
