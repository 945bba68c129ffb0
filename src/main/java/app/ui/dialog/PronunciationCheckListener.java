/*
 * Copies a toggle's state into the pronunciation dialog's modifyAllFlag on every change, whether
 * the user or code made it.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import com.android.yz.pyy.dialog.PronunciationCorrectionDialog;

public final class PronunciationCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PronunciationCorrectionDialog dialog;

    public PronunciationCheckListener(PronunciationCorrectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        dialog.modifyAllFlag = isChecked;
    }
}
