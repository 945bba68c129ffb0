package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.bean.v2model.ResultV2;

import functions.ResultCallback;
import task.ApplyResponse;
import task.ApplyResultCallback;
import task.DebugCallback;
import task.EndResult;

/**
 * TalkDubActivity 中使用的回调：结果与事件均不做处理。
 */
public final class TalkDubCallback2 implements ResultCallback, DebugCallback, ApplyResultCallback {

    @Override
    public void onResult(Object result) {
        ResultV2 resultV2 = (ResultV2) result;
        String msg = "" + resultV2.getRc();
        if (!TextUtils.isEmpty(msg)) {
            resultV2.getRc();
        }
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
