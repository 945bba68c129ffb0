package app.callback2;

import com.android.yz.pyy.activity.AudioSplitActivity;
import com.android.yz.pyy.bean.AudioSplitModel;

import consumer.ResultCallback;
import operator.AudioDecodeSource;
import stream.ValueEmitter;
import app.util2.AppUtils2;

/**
 * @description: 下载音频回调
 */
public final class SplitDownloadCallback implements ResultCallback {
    public final int index;
    public final String path;
    public final ValueEmitter callback;
    public final AudioSplitActivity activity;

    public SplitDownloadCallback(AudioSplitActivity audioSplitActivity, int index, String path, ValueEmitter valueEmitter) {
        this.activity = audioSplitActivity;
        this.index = index;
        this.path = path;
        this.callback = valueEmitter;
    }

    @Override // consumer.ResultCallback
    public final void onResult(Object obj) {
        boolean booleanValue = (Boolean) obj;
        if (booleanValue) {
            ((AudioSplitModel) activity.audioModels.get(index)).setMusicLocalPath(path);
            ((AudioDecodeSource.ResultEmitter)callback).emit(index + 1);
            ((AudioDecodeSource.ResultEmitter)callback).complete();
        } else {
            activity.dismissProgressDialog();
            AppUtils2.showToast("下载失败，请重新选择该音频");
        }
    }
}
