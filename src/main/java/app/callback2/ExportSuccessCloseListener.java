/*
 * Confirm handler for ExportSuccessDialog that dismisses the dialog instance given to its
 * constructor.
 */
package app.callback2;

import com.android.yz.pyy.dialog.ExportSuccessDialog;

public final class ExportSuccessCloseListener implements ExportSuccessDialog.ConfirmListener {
  public final ExportSuccessDialog dialog;

  public ExportSuccessCloseListener(ExportSuccessDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onConfirm() {
    dialog.dismiss();
  }
}
