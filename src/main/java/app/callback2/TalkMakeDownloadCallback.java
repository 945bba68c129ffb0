package app.callback2;

import app.util2.AppUtils2;
import com.android.yz.pyy.activity.TalkMakeActivity;
import functions.ResultCallback;
import tasks.ApplyResponse;
import tasks.ApplyResultCallback;
import tasks.DebugCallback;
import tasks.EndResult;

public final class TalkMakeDownloadCallback implements DebugCallback, ApplyResultCallback, ResultCallback {
    @Override
    public void onDownloadEvent(ApplyResponse applyResponse) {
        int i = TalkMakeActivity.initialFlag;
        applyResponse.toString();
    }

    @Override
    public void onEvent(EndResult endResult) {
        endResult.toString();
    }

    @Override
    public void onResult(Object obj) {
        ((Throwable) obj).printStackTrace();
        AppUtils2.showToast("下载失败，请重新选择该音频");
    }
}
