/*
 * Finishes an audio import by closing the progress dialog and, if conversion succeeded and the
 * converted file exists, passing its path to FileUtils2.scanFile, measuring its duration and
 * handing it to the fragment as an AudioFileBean. Files that round down to zero seconds or run
 * longer than two hours are rejected with a toast instead.
 */
package app.callback3;

import androidx.lifecycle.Observer;

import com.android.yz.pyy.bean.AudioFileBean;
import com.android.yz.pyy.fragment.ImportAudioFragment;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import audio.AudioUtils;

import java.io.File;

public final class ImportAudioSuccessObserver implements Observer {
    public final ImportAudioFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ImportAudioFragment importAudioFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        importAudioFragment.progressDialog.dismiss();
        // Both the success flag and the file on disk are required; otherwise nothing happens
        // beyond dismissing the dialog.
        if (bool.booleanValue() && FileUtils2.exists(importAudioFragment.convertedPath)) {
            FileUtils2.scanFile(importAudioFragment.getActivity(), importAudioFragment.convertedPath);
            File file = new File(importAudioFragment.convertedPath);
            // duration is reported in milliseconds; checked in seconds
            int duration = AudioUtils.getDurationMs(file.getPath()) / 1000;
            // Integer division truncates, so a 900 ms file gives 0 and is rejected as too short.
            // 7200 seconds is the two-hour cap: 7200 is accepted and 7201 is rejected.
            if (duration <= 0) {
                AppUtils2.showToast("音频时长过短，不能识别");
            } else if (duration > 7200) {
                AppUtils2.showToast("导入音频时长不能超过2小时");
            } else {
                importAudioFragment.selectAudio(new AudioFileBean(file.getName(), file.getPath(), duration, file.length(), file.lastModified()));
            }
        }
    }

    public ImportAudioSuccessObserver(ImportAudioFragment importAudioFragment) {
        this.fragment = importAudioFragment;
    }
}
