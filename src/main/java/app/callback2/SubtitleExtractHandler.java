/*
 * Handles stages of subtitle extraction on the folder screen, with the stage chosen by mode. Mode
 * 0 reads the asynchronous job status returned by the server. A "0" state counts a round and
 * subscribes a follow-up stream, a "2" state downloads the finished SRT file, and any other state
 * reports failure. Other modes receive a Boolean and reload the folder's works when it is true.
 */
package app.callback2;

import android.support.v4.media.TextHelper;
import android.text.TextUtils;

import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.bean.v2model.AsyncProcessResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import app.callback.EmptyConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.ApiClient;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import io.reactivex.internal.functions.Functions;

public final class SubtitleExtractHandler implements Consumer {
    public final int mode;
    public final FolderMakeActivity activity;
    public final String path;

    public SubtitleExtractHandler(FolderMakeActivity activity, String path, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void accept(Object o) {
        switch (this.mode) {
            case 0:
                ;
                FolderMakeActivity activity = this.activity;
                String filePath = this.path;
                int i = FolderMakeActivity.FLAG_NONE;
                ResultV2<AsyncProcessResponse> result = (ResultV2) o;
                // A non-zero rc or a missing model ends the flow with a failure toast before the
                // state is read.
                if (result.getRc() != 0 || result.getModel() == null) {
                    activity.dismissProgressDialog();
                    activity.showToast("提取字幕失败，请稍后再试");
                    return;
                }
                String state = result.getModel().getProcessState();
                if ("0".equals(state)) {
                    // Still processing: poll again, at most 20 times
                    if (activity.unusedFlag < 20) {
                        // The activity's unusedFlag is the round counter. Once it reaches 20, the
                        // next "0" state stops and shows the file-too-long message instead.
                        activity.unusedFlag++;
                        // The follow-up stream is built from EmptyConsumer.INSTANCE on the io
                        // scheduler and delivered on the main thread to a mode 1 handler, which
                        // reloads works for the same path when it receives true.
                        Observable.create(EmptyConsumer.INSTANCE).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).forEach(new SubtitleExtractHandler(activity, filePath, 1));
                        return;
                    }
                    activity.dismissProgressDialog();
                    activity.showToast("提取字幕失败，音频文件太长，请更换文件");
                } else if ("2".equals(state)) {
                    activity.dismissProgressDialog();
                    String url = result.getModel().getFileUrl();
                    // The SRT directory is created before the download needs it as a target.
                    if (!FileUtils2.exists(FileUtils2.srtDir)) {
                        FileUtils2.createDir(FileUtils2.srtDir);
                    }
                    // The name is a fixed label, then the formatted current time, a dash and the
                    // work file name. For workFileName "demo" the file becomes srtDir + "/" +
                    // label + time + "-demo.srt".
                    activity.outputFolder = TextHelper.newBuilder("字幕提取").append(AppUtils2.formatTime(System.currentTimeMillis())).append("-").append(activity.workFileName).toString();
                    activity.coverPath = TextHelper.newBuilder(FileUtils2.srtDir + "/").append(activity.outputFolder).append(".srt").toString();
                    if (!TextUtils.isEmpty(url)) {
                        // The server URL is downloaded to coverPath. FolderItemListener in mode 2
                        // handles the result and FolderMakeCallback2 in mode 3 handles errors.
                        Observable download = ApiClient.getInstance().verifyRequest(url, activity.coverPath);
                        LambdaObserver observer = new LambdaObserver<>(new FolderItemListener(activity, 2), new FolderMakeCallback2(activity, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        download.subscribe(observer);
                        // The download observer is stored on the activity alongside its other
                        // subscriptions.
                        activity.downloadObserver = observer;
                        return;
                    } else {
                        activity.dismissProgressDialog();
                        activity.showToast("音频链接丢失，无法导出");
                        return;
                    }
                } else {
                    activity.dismissProgressDialog();
                    activity.showToast("提取字幕失败，请稍后再试");
                    return;
                }
                return;
            default:
                ;
                FolderMakeActivity folderMakeActivity = this.activity;
                String path = this.path;
                int i1 = FolderMakeActivity.FLAG_NONE;
                // Only true triggers a reload; false ends with no message.
                if (((Boolean) o).booleanValue()) {
                    folderMakeActivity.loadFolderWorks(path);
                    return;
                }
                return;
        }
    }
}
