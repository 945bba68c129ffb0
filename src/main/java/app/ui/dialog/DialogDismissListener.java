/*
 * Click handler that dismisses the text-extract dialog it was built with, whatever view was
 * clicked.
 */
package app.ui.dialog;

import android.view.View;

import com.android.yz.pyy.dialog.TxtExtractDialog;

public final class DialogDismissListener implements View.OnClickListener {
    public final TxtExtractDialog dialog;

    public DialogDismissListener(TxtExtractDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
