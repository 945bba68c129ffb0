package app.callback2;

import app.result.ResultCallback;
import app.util2.AppUtils2;
import com.android.yz.pyy.activity.VideoUrlChangeMd5Activity;

public final class VideoParseErrorCallback implements ResultCallback {

    public final VideoUrlChangeMd5Activity activity;

    @Override
    public void onResult(Object data) {
        ((Throwable) data).printStackTrace();
        AppUtils2.showToast("解析失败");
        activity.dismissProgressDialog();
    }

    public VideoParseErrorCallback(VideoUrlChangeMd5Activity videoUrlChangeMd5Activity) {
        this.activity = videoUrlChangeMd5Activity;
    }
}
