/*
 * Cleans a work name typed into the input dialog on the works list. A usable name closes the
 * dialog and is passed with the activity's sourceId to deleteWorks. An input that cleans down to
 * nothing leaves the dialog open and shows a toast.
 */
package app.callback2;

import android.text.TextUtils;

import app.ui.dialog.InputDialog2;
import com.android.yz.pyy.activity.FolderTalkActivity;

public final class WorkNameInputCallback implements InputDialog2.InputDialogListener {
  public final FolderTalkActivity activity;
  public final InputDialog2 dialog;

  public WorkNameInputCallback(FolderTalkActivity activity, InputDialog2 dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void onInputConfirmed(String name) {
    // strip line breaks and ASCII/full-width punctuation from the entered name
    String processedName = name.replaceAll(
        "[\n`~!@#$%^&*()+=|{}':;,\\[\\].<>/?\uff01\u00a5\u2026\uff08\uff09\u2014\u3010\u3011\u2018\uff1b\uff1a\u201d\u201c\u2019\u3002\uff0c \u3001\uff1f\"]+", "");
    // Example: "my work!" becomes "mywork" and is accepted, because spaces and "!" are in the
    // stripped set; "???" becomes empty and is rejected.
    if (TextUtils.isEmpty(processedName)) {
      activity.showToast("请输入作品名称，不能包含特殊字符");
      return;
    }
    dialog.dismiss();
    FolderTalkActivity.deleteWorks(activity, activity.sourceId, processedName, "1", "");
  }

  @Override
  public void onCancel() {}
}
