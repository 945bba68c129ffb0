package app.callback2;

import com.android.yz.pyy.activity.VideoUrlChangeMd5Activity;

public final class DownloadErrorCallback implements na.b_2 {
    public final VideoUrlChangeMd5Activity activity;

    public DownloadErrorCallback(VideoUrlChangeMd5Activity videoUrlChangeMd5Activity) {
        this.activity = videoUrlChangeMd5Activity;
    }

    @Override
    public final void c(Object obj) {
        ((Throwable) obj).printStackTrace();
        this.activity.showToast("下载失败，请稍后再试");
        this.activity.dismissProgressDialog();
    }
}
