/*
 * Confirmation handler for clearing the make screen's text. Cancelling does nothing. Confirming
 * resets textStatus to "0", empties the input box and overwrites the "cacheMakeText" preference
 * with an empty string.
 */
package app.callback3;

import com.android.yz.pyy.fragment.MakeFragment;
import app.ui.dialog.CommonDialog;
import app.util2.SpUtils;

public final class MakeClearTextListener implements CommonDialog.ClickListener {
    public final MakeFragment fragment;

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onSure() {
        this.fragment.textStatus = "0";
        this.fragment.etInput.setText("");
        SpUtils.putString(this.fragment.context, "cacheMakeText", "");
    }

    public MakeClearTextListener(MakeFragment makeFragment) {
        this.fragment = makeFragment;
    }
}
