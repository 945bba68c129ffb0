/*
 * Confirm callback for a Remind2Dialog: when the user confirms, it dismisses the dialog it was
 * constructed with.
 */
package com.android.yz.pyy.fragment;

import com.android.yz.pyy.dialog.Remind2Dialog;

public final class DismissRemindListener implements Remind2Dialog.OnSureListener {

  public final Remind2Dialog dialog;

  public DismissRemindListener(Remind2Dialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onSure() {
    this.dialog.dismiss();
  }
}
