package app.callback3;

import com.android.yz.pyy.fragment.WorksMakeFragment;
import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;
import io.reactivex.functions.Consumer;

/**
 * Error consumer and FFmpeg log callback; both read their argument and keep nothing.
 */
public final class WorksMakeErrorCallback implements LogCallback, Consumer {
    @Override
    public void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }

    @Override
    public void apply(Log applyResponse) {
        int i3 = WorksMakeFragment.defaultCode;
        applyResponse.toString();
    }
}
