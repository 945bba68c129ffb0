/*
 * Reacts to an audio-import failure by closing the import fragment's progress dialog and showing a
 * toast with the received string appended to a fixed failure prefix.
 */
package app.callback3;

import androidx.lifecycle.Observer;

import app.util2.AppUtils2;
import com.android.yz.pyy.fragment.ImportAudioFragment;

public final class ImportAudioFailureObserver implements Observer {
    public final ImportAudioFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ImportAudioFragment importAudioFragment = this.fragment;
        String str = (String) obj;
        importAudioFragment.progressDialog.dismiss();
        // A null value is concatenated as the text "null" instead of throwing.
        AppUtils2.showToast("音频导入失败：" + str);
    }

    public ImportAudioFailureObserver(ImportAudioFragment importAudioFragment) {
        this.fragment = importAudioFragment;
    }
}
