/*
 * Lifecycle observer for the audio-import cancel signal. On each change it closes the import
 * fragment's progress dialog and, when the value is true, shows a "cancelled" toast.
 */
package app.callback3;

import androidx.lifecycle.Observer;

import app.util2.AppUtils2;
import com.android.yz.pyy.fragment.ImportAudioFragment;

public final class ImportAudioCancelObserver implements Observer {
    public final ImportAudioFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ImportAudioFragment importAudioFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        importAudioFragment.progressDialog.dismiss();
        // A false value only closes the dialog and shows no toast.
        if (bool.booleanValue()) {
            AppUtils2.showToast("已取消");
        }
    }

    public ImportAudioCancelObserver(ImportAudioFragment importAudioFragment) {
        this.fragment = importAudioFragment;
    }
}
