/*
 * Keeps the pronunciation dialog's customYindiao field equal to the input's current text with
 * leading and trailing whitespace removed. The field is updated after each edit.
 */
package app.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.yz.pyy.dialog.PronunciationCorrectionDialog;

public final class PronunciationTextWatcher implements TextWatcher {
    public final PronunciationCorrectionDialog dialog;

    public PronunciationTextWatcher(PronunciationCorrectionDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // For example, typing " ab " stores "ab", and clearing the input stores an empty string.
        dialog.customYindiao = s.toString().trim();
    }
}
