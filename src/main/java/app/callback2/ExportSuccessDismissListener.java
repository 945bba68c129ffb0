/*
 * Confirm handler that closes the ExportSuccessDialog it was built with when the user confirms.
 */
package app.callback2;

import com.android.yz.pyy.dialog.ExportSuccessDialog;

public final class ExportSuccessDismissListener implements ExportSuccessDialog.ConfirmListener {
  public final ExportSuccessDialog dialog;

  public ExportSuccessDismissListener(ExportSuccessDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onConfirm() {
    dialog.dismiss();
  }
}
