/*
 * Keeps WithdrawActivity's amount field a valid money entry while the user types: a lone dot is
 * cleared, and more than two digits after the dot are cut off.
 */
package app.callback2;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.android.yz.pyy.activity.WithdrawActivity;

public final class WithdrawAmountWatcher implements TextWatcher {
    public final WithdrawActivity activity;

    public WithdrawAmountWatcher(WithdrawActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = editable.toString();
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (text.length() == 1 && text.equals(".")) {
            this.activity.etMoney.setText("");
            return;
        }
        // keep at most two digits after the decimal point
        int i2 = text.indexOf('.');
        // Example: "12.345" has its dot at index 2 and length 6, so 6 minus 2 gives 4, which is
        // over 3, and the text becomes "12.34".
        if (i2 != -1 && text.length() - i2 > 3) {
            this.activity.etMoney.setText(text.subSequence(0, i2 + 3));
        }
        WithdrawActivity withdrawActivity = this.activity;
        // The cursor is placed at the end of the possibly shortened text.
        withdrawActivity.etMoney.setSelection(withdrawActivity.etMoney.getText().length());
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i2, int i3, int i4) {
    }
}
