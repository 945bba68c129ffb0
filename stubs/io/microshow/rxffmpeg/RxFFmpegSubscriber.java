// Stand-in for RxFFmpeg (io.microshow.rxffmpeg), which no registry serves; it runs ffmpeg through the FFmpegKit stand-in.
package io.microshow.rxffmpeg;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class RxFFmpegSubscriber extends ResourceSubscriber<RxFFmpegProgress> {
    public abstract void onFinish();

    public abstract void onProgress(int progress, long progressTime);

    public abstract void onCancel();

    public abstract void onError(String message);

    @Override
    public void onNext(RxFFmpegProgress progress) {
        if (progress.state == RxFFmpegProgress.STATE_CANCEL) {
            onCancel();
        } else {
            onProgress(progress.progress, progress.progressTime);
        }
    }

    @Override
    public void onError(Throwable t) {
        onError(t.getMessage());
    }

    @Override
    public void onComplete() {
        onFinish();
    }
}
