package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;

public final class TalkMakeCallback implements media.DebugCallback, reactive.ResultCallback {
    @Override
    public void onResult(media.EndResult result) {
        int i = TalkMakeActivity.initialFlag;
        result.toString();
    }

    @Override
    public void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
