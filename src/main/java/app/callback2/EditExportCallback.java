/*
 * One Consumer class serves as both the success handler and the error handler of the subtitle
 * extraction request. The mode passed at construction decides which role an instance plays.
 */
package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import io.reactivex.functions.Consumer;

public final class EditExportCallback implements Consumer {
  public final int mode;
  public final EditExportActivity activity;

  public EditExportCallback(EditExportActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  // mode 0 handles the subtitle extraction result, any other mode its error
  @Override
  public void accept(Object response) {
    switch (mode) {
    case 0:
    ResultV2 r = (ResultV2) response;
    // Success needs rc 0 and a non-empty model string, which is treated as the video path and
    // passed to loadDetail without closing the progress dialog here. Otherwise the dialog closes
    // and the server's rd text is shown, or a fixed text if rd is empty.
    if (r.getRc() == 0 && !TextUtils.isEmpty((CharSequence) r.getModel())) {
      String videoPath = (String) r.getModel();
      activity.loadDetail(videoPath);
    } else {
      activity.dismissProgressDialog();
      if (!TextUtils.isEmpty(r.getRd())) {
        activity.showToast(r.getRd());
      } else {
        activity.showToast("提取字幕失败！");
      }
    }
    break;
  default:
    Throwable t = (Throwable) response;
    t.printStackTrace();
    activity.dismissProgressDialog();
    activity.showToast("提取字幕异常，请稍后再试");
    break;}
  }
}
