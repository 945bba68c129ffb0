package app.callback2;

import com.android.yz.pyy.activity.TalkDubActivity;
import app.task.DebugCallback;
import app.task.EndResult;
import app.callback.ResultCallback;

public final class DubLogCallback implements DebugCallback, ResultCallback {

    @Override
    public void onEnd(EndResult result) {
        int i = TalkDubActivity.DEFAULT_FLAG;
        result.toString();
    }

    @Override
    public void onResult(Object result) {
        ((Throwable) result).getMessage();
    }
}
