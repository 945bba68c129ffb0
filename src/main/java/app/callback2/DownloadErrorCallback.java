package app.callback2;

import com.android.yz.pyy.activity.VideoUrlChangeMd5Activity;
import io.reactivex.functions.Consumer;

public final class DownloadErrorCallback implements Consumer {
    public final VideoUrlChangeMd5Activity activity;

    public DownloadErrorCallback(VideoUrlChangeMd5Activity videoUrlChangeMd5Activity) {
        this.activity = videoUrlChangeMd5Activity;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        this.activity.showToast("下载失败，请稍后再试");
        this.activity.dismissProgressDialog();
    }
}
