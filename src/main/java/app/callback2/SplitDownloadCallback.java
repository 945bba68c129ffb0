/*
 * Receives the Boolean outcome of downloading one audio item for the split screen, and drives the
 * waiting stream through its emitter.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioSplitActivity;
import com.android.yz.pyy.bean.AudioSplitModel;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import app.util2.AppUtils2;

/**
 * @description: 下载音频回调
 */
public final class SplitDownloadCallback implements Consumer {
    public final int index;
    public final String path;
    public final ObservableEmitter callback;
    public final AudioSplitActivity activity;

    public SplitDownloadCallback(AudioSplitActivity audioSplitActivity, int index, String path, ObservableEmitter valueEmitter) {
        this.activity = audioSplitActivity;
        this.index = index;
        this.path = path;
        this.callback = valueEmitter;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // True records the local path on the model at index, then emits index + 1 and completes
        // (index 2 emits 3). False closes the progress dialog and shows a toast without emitting
        // or completing. A null value throws when unboxed.
        boolean booleanValue = (Boolean) obj;
        if (booleanValue) {
            ((AudioSplitModel) activity.audioModels.get(index)).setMusicLocalPath(path);
            callback.onNext(index + 1);
            callback.onComplete();
        } else {
            activity.dismissProgressDialog();
            AppUtils2.showToast("下载失败，请重新选择该音频");
        }
    }
}
