package d2;

import com.android.yz.pyy.activity.VedioSrtActivity;
import com.android.yz.pyy.dialog.CircleDialog;

import app.util2.AppUtils2;
import io.microshow.rxffmpeg.RxFFmpegSubscriber;

public final class ExtractAudioObserver extends RxFFmpegSubscriber {
    public final VedioSrtActivity activity;
    public final CircleDialog dialog;
    public final String audioPath;

    public ExtractAudioObserver(VedioSrtActivity activity, CircleDialog dialog, String audioPath) {
        this.activity = activity;
        this.dialog = dialog;
        this.audioPath = audioPath;
    }

    @Override
    public final void onFinish() {
        dialog.dismiss();
        activity.audioPath = audioPath;
        VedioSrtActivity.uploadLocalAudio(activity, audioPath);
    }

    @Override
    public final void onProgress(int progress, long progressTime) {
        dialog.setProgress(progress);
    }

    @Override
    public final void onCancel() {
        dialog.dismiss();
        AppUtils2.showToast("已取消");
    }

    @Override
    public final void onError(String message) {
        dialog.dismiss();
        AppUtils2.showToast("视频提取音频失败：" + message);
    }
}
