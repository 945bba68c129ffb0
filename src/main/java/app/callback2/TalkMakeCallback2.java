package app.callback2;

import functions.ResultCallback;
import task.ApplyResponse;
import task.ApplyResultCallback;
import task.DebugCallback;
import task.EndResult;

/**
 * 出错时只打印异常的回调，其余事件不做处理。
 */
public final class TalkMakeCallback2 implements ResultCallback, ApplyResultCallback, DebugCallback {

    @Override
    public void onResult(Object result) {
        ((Throwable) result).printStackTrace();
    }

    @Override
    public void onSpeechEvent(EndResult data) {
        data.toString();
    }

    @Override
    public void onSpeechError(ApplyResponse data) {
        data.toString();
    }
}
