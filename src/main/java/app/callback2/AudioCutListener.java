/*
 * Passes each range change from the audio edit view to the cut activity's updateRange, with the
 * start and end values unchanged.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioCutActivity;
import com.android.yz.pyy.widget.AudioEditView;

public final class AudioCutListener implements AudioEditView.EditListener {

    public final AudioCutActivity activity;
    public AudioCutListener(AudioCutActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onRangeChanged(float start, float end) {
        this.activity.updateRange(start, end);
    }
}
