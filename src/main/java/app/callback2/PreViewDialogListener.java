/*
 * Keeps a reference to a preview-effect dialog and implements its listener interface, but declares
 * no methods of its own.
 */
package app.callback2;

import com.android.yz.pyy.dialog.PreViewEffectDialog;

public final class PreViewDialogListener implements PreViewEffectDialog.PreViewEffectListener {
    public final PreViewEffectDialog dialog;
    public PreViewDialogListener(PreViewEffectDialog dialog){
        this.dialog = dialog;
    }
}
