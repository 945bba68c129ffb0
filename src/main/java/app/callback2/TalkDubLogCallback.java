/*
 * An FFmpegKit log callback that turns each log entry it receives into a string and keeps nothing.
 */
package app.callback2;

import com.arthenica.ffmpegkit.Log;

public final class TalkDubLogCallback implements com.arthenica.ffmpegkit.LogCallback {
    @Override
    public final void apply(Log it) {
        it.toString();
    }

}
