/*
 * Copies the field's current text into ServiceNewActivity.inputText on every change, so the
 * activity can read the latest input without querying the view.
 */
package app.callback2;

import android.text.Editable;
import android.text.TextWatcher;

import com.android.yz.pyy.activity.ServiceNewActivity;

public final class ServiceNewTextWatcher implements TextWatcher {
    public final ServiceNewActivity activity;

    public ServiceNewTextWatcher(ServiceNewActivity serviceNewActivity) {
        this.activity = serviceNewActivity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // onTextChanged receives the whole new content, not only the changed range, so inputText
        // always holds the full text.
        this.activity.inputText = charSequence.toString();
    }
}
