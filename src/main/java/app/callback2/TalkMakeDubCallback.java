package app.callback2;

import app.util2.AppUtils2;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import functions.ResultCallback;
import tasks.ApplyResponse;
import tasks.ApplyResultCallback;
import tasks.DebugCallback;
import tasks.EndResult;

public final class TalkMakeDubCallback implements DebugCallback, ApplyResultCallback, ResultCallback {
    @Override
    public void onDownloadEvent(ApplyResponse applyResponse) {
        int i = TalkDubActivity.DEFAULT_CODE2;
        applyResponse.toString();
    }

    @Override
    public void onEvent(EndResult endResult) {
        int i = TalkMakeActivity.initialFlag;
        endResult.toString();
    }

    @Override
    public void onResult(Object obj) {
        ((Throwable) obj).printStackTrace();
        AppUtils2.showToast("删除失败，请重试");
    }
}
