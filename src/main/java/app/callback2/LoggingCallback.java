package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import app.callback.ResultCallback;
import app.task.ApplyResponse;
import app.task.ApplyResultCallback;
import app.task.DebugCallback;
import app.task.EndResult;

public final class LoggingCallback implements DebugCallback, ResultCallback, ApplyResultCallback {

    @Override
    public void onApply(ApplyResponse result) {
        int code = FolderTalkActivity.defaultCode;
        result.toString();
    }

    @Override
    public void onEnd(EndResult result) {
        result.toString();
    }

    @Override
    public void onResult(Object result) {
        ResultV2 resultV2 = (ResultV2) result;
        String str_getData = "" + resultV2.getRc();
        if (!TextUtils.isEmpty(str_getData)) {
            resultV2.getRc();
        }
    }

    public LoggingCallback() {
    }
}
