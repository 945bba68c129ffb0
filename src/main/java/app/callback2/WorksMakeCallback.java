package app.callback2;

import com.android.yz.pyy.fragment.WorksMakeFragment;
import functions.ResultCallback;
import tasks.DebugCallback;
import tasks.EndResult;

public final class WorksMakeCallback implements ResultCallback, DebugCallback {
    @Override
    public void onEvent(EndResult endResult) {
        int i = WorksMakeFragment.defaultCode;
        endResult.toString();
    }

    @Override
    public void onResult(Object obj) {
        ((Throwable) obj).printStackTrace();
    }
}
