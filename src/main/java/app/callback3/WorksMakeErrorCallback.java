package app.callback3;

import com.android.yz.pyy.fragment.WorksMakeFragment;
import ffmpeg.ApplyResponse;
import ffmpeg.ApplyResultCallback;

public final class WorksMakeErrorCallback implements ApplyResultCallback, na.b_2 {
    @Override
    public void c(Object obj) {
        ((Throwable) obj).getMessage();
    }

    @Override
    public void onApply(ApplyResponse applyResponse) {
        int i3 = WorksMakeFragment.defaultCode;
        applyResponse.toString();
    }
}
