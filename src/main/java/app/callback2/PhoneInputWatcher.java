/*
 * Shows the clear-input icon on the bind-phone screen while the phone field holds any text, and
 * hides it when the field is empty.
 */
package app.callback2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.android.yz.pyy.activity.BindPhoneActivity;

public final class PhoneInputWatcher implements TextWatcher {

    public final BindPhoneActivity activity;

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable s) {
        // Checked after every edit, so pasting or deleting all the text at once updates the icon
        // too; GONE also frees the icon's layout space.
        if (s.length() > 0) {
            activity.imgDel.setVisibility(View.VISIBLE);
        } else {
            activity.imgDel.setVisibility(View.GONE);
        }
    }

    public PhoneInputWatcher(BindPhoneActivity activity) {
        this.activity = activity;
    }
}
