/*
 * Handles the voice-change response for AudioChangeActivity. It dismisses the progress dialog
 * first, then either plays the converted URL or offers export choices, depending on the activity's
 * exportMode.
 */
package com.android.yz.pyy.activity;

import ffmpeg.FFmpegRunner;
import app.util2.AppUtils2;
import com.android.yz.pyy.bean.ChangeSoundResponse;
import com.android.yz.pyy.dialog.SelectToolWorksExportDialog;
import io.reactivex.functions.Consumer;

public final class ChangeSoundCallback implements Consumer {

    public final AudioChangeActivity activity;

    public ChangeSoundCallback(AudioChangeActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void accept(Object o) {
        ChangeSoundResponse changeSoundResponse = (ChangeSoundResponse) o;
        activity.dismissProgressDialog();
        String rc = changeSoundResponse.getRc();
        ChangeSoundResponse.ModelBean model = changeSoundResponse.getModel();
        // Success needs rc "0" and a non-null model; anything else only shows a failure toast.
        if ("0".equals(rc) && model != null) {
            String mp3url = model.getMp3url();
            // exportMode 0 comes from the converted-play button. Any other value, as set by the
            // export button, opens the export dialog, whose listener receives this URL.
            if (activity.exportMode == 0) {
                this.activity.playAudio(mp3url);
                FFmpegRunner.logEvent("音频变声");

            } else {
                SelectToolWorksExportDialog selectToolWorksExportDialog = new SelectToolWorksExportDialog(activity);
                selectToolWorksExportDialog.setOnClickBottomListener(new SelectExportListener(this, selectToolWorksExportDialog, mp3url));
                selectToolWorksExportDialog.show();
            }
        } else {
            AppUtils2.showToast("变声失败！");
        }
    }
}
