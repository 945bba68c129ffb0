/*
 * Acts as both an FFmpeg log callback and an RxJava consumer, and each method only reads a value
 * without storing it or changing any state.
 */
package app.callback2;

import com.android.yz.pyy.activity.DialogueDetailsActivity;
import io.reactivex.functions.Consumer;

public final class DialogueDetailsCallback implements com.arthenica.ffmpegkit.LogCallback, Consumer {
    @Override
    public final void apply(com.arthenica.ffmpegkit.Log applyResponse) {
        int i = DialogueDetailsActivity.DEFAULT_POSITION;
        applyResponse.toString();
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).getMessage();
    }
}
