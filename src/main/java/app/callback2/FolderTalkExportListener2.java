/*
 * Confirmation handler on the dialogue works list. Confirming opens the VIP page through
 * FolderTalkActivity.openVipPage with a fixed source label, and cancelling does nothing.
 */
package app.callback2;

import app.ui.dialog.CommonDialog;
import com.android.yz.pyy.activity.FolderTalkActivity;

public final class FolderTalkExportListener2 implements CommonDialog.ClickListener {
  public final FolderTalkActivity activity;

  @Override
  public void onCancel() {}

  @Override
  public void onSure() {
    FolderTalkActivity.openVipPage(activity, "对话作品列表-导出作品");
  }

  public FolderTalkExportListener2(FolderTalkActivity activity) {
    this.activity = activity;
  }
}
