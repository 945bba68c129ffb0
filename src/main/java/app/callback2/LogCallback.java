package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.fragment.SearchRightFragment;

import task.ApplyResponse;
import task.ApplyResultCallback;
import task.DebugCallback;
import task.EndResult;

import consumer.ResultCallback;

public final class LogCallback implements DebugCallback, ApplyResultCallback, ResultCallback {

    @Override
    public void onResult(Object t) {
        ((Throwable) t).getMessage();
    }

    @Override
    public void onDataEvent(EndResult endResult) {
        int initialFlag = TalkMakeActivity.initialFlag;
        endResult.toString();
    }

    @Override
    public void onStatus(ApplyResponse applyResponse) {
        int value = SearchRightFragment.initialFlag;
        applyResponse.toString();
    }
}
