package app.callback2;

import android.text.TextUtils;
import android.view.View;

import com.android.yz.pyy.activity.VersionActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.UpdateInfoResponse;
import io.reactivex.functions.Consumer;

public final class VersionCheckCallback implements Consumer {
  public final VersionActivity activity;

  public VersionCheckCallback(VersionActivity activity) {
    this.activity = activity;
  }

  @Override
  public void accept(Object result) {
    ResultV2 r = (ResultV2) result;
    if (r.getRc() == 0 && r.getModel() != null) {
      UpdateInfoResponse response = (UpdateInfoResponse) r.getModel();
      String uptype = response.getUptype();
      // updateUrl is stored even when the update button stays hidden.
      activity.updateUrl = response.getApkurl();
      String desimgurl = response.getDespimgurl();
      // The update entry is shown only when type, apk url and image url are all non-empty. Any
      // failure hides it.
      if (!TextUtils.isEmpty(uptype) && !TextUtils.isEmpty(activity.updateUrl)
          && !TextUtils.isEmpty(desimgurl)) {
        activity.tvUpdate.setVisibility(View.VISIBLE);
      } else {
        activity.tvUpdate.setVisibility(View.GONE);
      }
    } else {
      activity.tvUpdate.setVisibility(View.GONE);
    }
  }
}
