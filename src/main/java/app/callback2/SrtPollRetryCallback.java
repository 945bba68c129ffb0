package app.callback2;

import com.android.yz.pyy.activity.AudioSrtActivity;

import io.reactivex.functions.Consumer;

public final class SrtPollRetryCallback implements Consumer<Object> {
    public final SrtPollCallback callback;

    public SrtPollRetryCallback(SrtPollCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void accept(Object obj) {
        AudioSrtActivity.querySubtitleResult(this.callback.activity, this.callback.sourceUrl);
    }
}
