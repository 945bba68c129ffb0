/*
 * Keeps the character counter on the report screen in step with the text field.
 */
package app.callback2;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.yz.pyy.activity.ReportActivity;

public final class ReportTextWatcher implements TextWatcher {
    public final ReportActivity activity;

    public ReportTextWatcher(ReportActivity reportActivity) {
        this.activity = reportActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i10, int i11) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i10, int i11) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int length = editable.length();
        // The counter shows the current length against 200; for example, 57 characters display
        // "57/200". This code only updates the label and places no limit on input.
        this.activity.tvNum.setText(length + "/200");
    }
}
