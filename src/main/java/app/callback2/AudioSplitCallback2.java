/*
 * Prepares one entry of an audio list when used as an RxJava ObservableOnSubscribe. The entry at
 * the given index of the activity's mAudios list is either downloaded first or skipped. An entry
 * whose item type is "1" is fetched into the download directory, and the emitter is handed to
 * SplitDownloadCallback along with the index and target path. Any other entry emits the next index
 * and completes at once.
 */
package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.activity.AudioSplitActivity;
import com.android.yz.pyy.bean.AudioSplitModel;
import app.network.ApiClient;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * The kind value is stored but not read by subscribe.
 */
public final class AudioSplitCallback2 implements ObservableOnSubscribe {
    public final int kind;

    public final Object activity;

    public final int index;

    public AudioSplitCallback2(Object activity, int index, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        AudioSplitActivity activity = (AudioSplitActivity) this.activity;
        final int index = this.index;
        // The activity field must hold an AudioSplitActivity, or the cast above fails. The index
        // must also be a valid position in mAudios.
        final AudioSplitModel audioSplitModel = (AudioSplitModel) activity.mAudios.get(index);
        if ("1".equals(audioSplitModel.getItemType())) {
            String extension = ".mp3";
            // The file name is an MD5 of title plus path. The same track therefore always maps to
            // the same file, for example downloadDir/<md5>.mp3 each time that title and path pair
            // is chosen.
            String fileName = new Md5Utils().md5(audioSplitModel.getMusicTitle() + audioSplitModel.getMusicPath());
            final String outPath = FileUtils2.downloadDir + "/" + fileName + extension;

            final String url = audioSplitModel.getMusicPath();
            // The directory is created before the download is requested, so the writer has a place
            // to put the file.
            if (!FileUtils2.exists(FileUtils2.downloadDir)) {
                FileUtils2.createDir(FileUtils2.downloadDir);
            }

            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(outPath)) {
                // 下载音频文件
                Observable request = ApiClient.getInstance().verifyRequest(url, outPath);
                // Success goes to SplitDownloadCallback, which receives the emitter to carry the
                // chain on, and errors go to TalkMakeDownloadCallback.
                LambdaObserver observer = new LambdaObserver<>(new SplitDownloadCallback(activity, index, outPath, emitter), new TalkMakeDownloadCallback(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                request.subscribe(observer);
                // The observer is kept on the activity as its disposable, so the activity can
                // cancel the running download.
                activity.disposable = observer;
            } else {
                activity.showToast("音频开小差了，合成失败");
                AppUtils2.showToast("下载失败，请重新选择该音频");
            }
        } else {
            ObservableEmitter resultEmitter = emitter;
            // A non-download entry reports index + 1; for example, entry 2 emits 3 and then
            // completes.
            resultEmitter.onNext(index + 1);
            resultEmitter.onComplete();
        }
    }
}
