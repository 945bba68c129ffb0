/*
 * Forwards each integer progress value to the import fragment's progress dialog, but only while
 * that dialog exists and is on screen.
 */
package app.callback3;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.android.yz.pyy.fragment.ImportAudioFragment;

public final class ImportAudioProgressObserver implements Observer {
    public final ImportAudioFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ImportAudioFragment importAudioFragment = this.fragment;
        Integer num = (Integer) obj;
        Dialog customProgressDialog = importAudioFragment.progressDialog;
        // Updates that arrive before the dialog is created or after it is dismissed are dropped,
        // so a late emission never touches a closed dialog.
        if (customProgressDialog != null && customProgressDialog.isShowing()) {
            importAudioFragment.progressDialog.setProgress(num);
        }
    }

    public ImportAudioProgressObserver(ImportAudioFragment importAudioFragment) {
        this.fragment = importAudioFragment;
    }
}
