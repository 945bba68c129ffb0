/*
 * Closes the tips dialog when its close button is pressed.
 */
package app.callback2;

import com.android.yz.pyy.dialog.MakeTipsDialog;

public final class MakeTipsListener implements MakeTipsDialog.OnBottomClickListener {
    public final int kind;
    public final MakeTipsDialog dialog;

    public MakeTipsListener(MakeTipsDialog makeTipsDialog, int i) {
        this.kind = i;
        this.dialog = makeTipsDialog;
    }

    @Override
    public final void onClose() {
        // Only a default branch exists, so every kind value dismisses the dialog.
        switch (this.kind) {
            default: this.dialog.dismiss();

        }
    }
}
