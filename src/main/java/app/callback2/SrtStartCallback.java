/*
 * Takes a Boolean result. When it is true, it calls AudioSrtActivity.querySubtitleResult with the
 * owning SrtPollCallback's activity and sourceUrl; false does nothing.
 */
package app.callback2;

import io.reactivex.functions.Consumer;

import com.android.yz.pyy.activity.AudioSrtActivity;

public final class SrtStartCallback implements Consumer {
    public final SrtPollCallback owner;

    public SrtStartCallback(SrtPollCallback srtPollCallback) {
        this.owner = srtPollCallback;
    }

    @Override
    public final void accept(Object result) {
        // Unboxing requires a non-null Boolean; null would throw.
        if ((Boolean) result) {
            SrtPollCallback srtPollCallback = this.owner;
            AudioSrtActivity.querySubtitleResult(srtPollCallback.activity, srtPollCallback.sourceUrl);
        }
    }
}
