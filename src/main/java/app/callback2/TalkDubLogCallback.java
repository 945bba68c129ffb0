package app.callback2;

import speech.ApplyResponse;
import speech.ApplyResultCallback;

public final class TalkDubLogCallback implements ApplyResultCallback {
    @Override
    public final void onTranscribeEvent(ApplyResponse it) {
        it.toString();
    }

}
