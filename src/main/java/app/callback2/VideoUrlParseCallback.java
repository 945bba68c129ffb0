/*
 * Handles the response of the video-link parse. On code 0 it stores the title and video URL and
 * creates the temp, cache and audio folders if they are missing. It then names a temporary MP4
 * after the MD5 of the title and starts the download through ApiClient.verifyRequest. The result
 * goes to Md5ExportCallback and errors go to DownloadErrorCallback. Any other code shows "解析失败"
 * and closes the progress dialog.
 */
package app.callback2;

import android.text.TextUtils;

import app.network.ApiClient;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.LambdaObserver;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;

import com.android.yz.pyy.activity.VideoUrlChangeMd5Activity;
import com.android.yz.pyy.bean.v2model.QsyResultBean;

import java.util.Objects;
import io.reactivex.internal.functions.Functions;

public final class VideoUrlParseCallback implements Consumer {
    public final VideoUrlChangeMd5Activity activity;

    public VideoUrlParseCallback(VideoUrlChangeMd5Activity videoUrlChangeMd5Activity) {
        this.activity = videoUrlChangeMd5Activity;
    }

    @Override
    public final void accept(Object result) {
        QsyResultBean qsyResultBean = (QsyResultBean) result;
        // The check that decides is getCode() == 0, so code 1, for example, goes to the "解析失败"
        // branch.
        if (!TextUtils.isEmpty("" + qsyResultBean.getCode()) && qsyResultBean.getCode() == 0) {
            // The body title is kept in cachedAppId and the video URL in pendingUrl. Later steps
            // need both.
            this.activity.cachedAppId = qsyResultBean.getBody().getTitle();
            this.activity.pendingUrl = qsyResultBean.getBody().getVideo_url();
            VideoUrlChangeMd5Activity videoUrlChangeMd5Activity = this.activity;
            Objects.requireNonNull(videoUrlChangeMd5Activity);
            String tempDir = FileUtils2.tempDir;
            // Each folder is created only when missing, so repeated parses don't fail on folders
            // that already exist.
            if (!FileUtils2.exists(tempDir)) {
                FileUtils2.createDir(tempDir);
            }
            String cacheDir = FileUtils2.cacheDir;
            if (!FileUtils2.exists(cacheDir)) {
                FileUtils2.createDir(cacheDir);
            }
            String audioDir = FileUtils2.audioDir;
            if (!FileUtils2.exists(audioDir)) {
                FileUtils2.createDir(audioDir);
            }
            // Both the URL and the title are required: the URL is downloaded, and the title's MD5
            // names the file.
            if (!TextUtils.isEmpty(videoUrlChangeMd5Activity.pendingUrl) && !TextUtils.isEmpty(videoUrlChangeMd5Activity.cachedAppId)) {
                // The temporary file is "<tempDir>/视频链接修改md5临时文件-<md5 of title>.mp4", so the same
                // title always maps to the same file.
                videoUrlChangeMd5Activity.cachedAppSecret = android.support.v4.media.b_2.q(tempDir, "/视频链接修改md5临时文件-").append(new Md5Utils().md5(videoUrlChangeMd5Activity.cachedAppId)).append(".mp4").toString();
                Observable verifyRequest = ApiClient.getInstance().verifyRequest(videoUrlChangeMd5Activity.pendingUrl, videoUrlChangeMd5Activity.cachedAppSecret);
                Md5ExportCallback exportCallback = new Md5ExportCallback(videoUrlChangeMd5Activity);
                DownloadErrorCallback errorCallback = new DownloadErrorCallback(videoUrlChangeMd5Activity);
                // The completion action and the subscribe hook are the library's empty ones, so
                // only onNext and onError do any work.
                LambdaObserver subscription = new LambdaObserver<>(exportCallback, errorCallback, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                verifyRequest.subscribe(subscription);
                // The LambdaObserver is Disposable and is kept in exportTask, so the activity can
                // stop the download later.
                videoUrlChangeMd5Activity.exportTask = subscription;
                return;
            }
            // With no URL or title, no request is made: the user is told the link is missing and
            // the progress dialog closes.
            videoUrlChangeMd5Activity.showToast("视频链接丢失，无法下载");
            videoUrlChangeMd5Activity.dismissProgressDialog();
            return;
        }
        AppUtils2.showToast("解析失败");
        this.activity.dismissProgressDialog();
    }
}
