/*
 * Handles the link-parsing response for the video extraction screen and, on success, starts the
 * download. A non-zero code shows a failure toast and closes the progress dialog. On code 0, the
 * title and video URL are stored on the activity, and the working directories are created if
 * missing. A local .mp4 path is then built from an MD5 of the title, and the download request is
 * subscribed with result and error handlers whose observer is kept on the activity.
 */
package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.bean.v2model.QsyResultBean;

import java.util.Objects;

import app.network.ApiClient;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

public final class VideoExtractionSuccessCallback implements Consumer {

    public final VideoExtractionActivity activity;

    public VideoExtractionSuccessCallback(VideoExtractionActivity videoExtractionActivity) {
        this.activity = videoExtractionActivity;
    }

    @Override
    public final void accept(Object obj) {
        QsyResultBean qsyResultBean = (QsyResultBean) obj;
        if (!TextUtils.isEmpty(qsyResultBean.getCode() + "")) {
            // Only code 0 counts as success; every other code ends here with the dialog closed.
            if (qsyResultBean.getCode() != 0) {
                AppUtils2.showToast("解析失败");
                this.activity.dismissProgressDialog();
                return;
            }
            // The title goes into appToken and the video URL into appKey; later steps read them
            // under these names.
            this.activity.appToken = qsyResultBean.getBody().getTitle();
            this.activity.appKey = qsyResultBean.getBody().getVideo_url();
            VideoExtractionActivity videoExtractionActivity = this.activity;
            Objects.requireNonNull(videoExtractionActivity);
            String str = FileUtils2.rootDir;
            // Each directory is created only when missing, in the order root, cache, temp. The
            // output file is written under the root directory.
            if (!FileUtils2.isDirExists(str)) {
                FileUtils2.createDirectory(str);
            }
            String str2 = FileUtils2.cacheDir;
            if (!FileUtils2.isDirExists(str2)) {
                FileUtils2.createDirectory(str2);
            }
            String str3 = FileUtils2.tempDir;
            if (!FileUtils2.isDirExists(str3)) {
                FileUtils2.createDirectory(str3);
            }
            // Both the URL and the title must be non-empty. Otherwise the user is told the link is
            // missing and the dialog is closed.
            if (!(TextUtils.isEmpty(videoExtractionActivity.appKey) || TextUtils.isEmpty(videoExtractionActivity.appToken))) {
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append("/去水印-");
                // Naming the file by the title's MD5 makes the same title always map to the same
                // path.
                sb.append(new Md5Utils().md5(videoExtractionActivity.appToken));
                sb.append(".mp4");
                videoExtractionActivity.taskId = sb.toString();
                // The request gets the video URL and the destination path; its result and errors
                // go to the two handler objects below.
                Observable observable = ApiClient.getInstance().verifyRequest(videoExtractionActivity.appKey, videoExtractionActivity.taskId);
                VideoExtractionResultHandler resultHandler = new VideoExtractionResultHandler(videoExtractionActivity);
                VideoExtractionErrorHandler errorHandler = new VideoExtractionErrorHandler(videoExtractionActivity);
                // The completion and subscription hooks are no-ops, so all handling happens in the
                // result and error handlers.
                LambdaObserver subscriber = new LambdaObserver<>(resultHandler, errorHandler, Functions.EMPTY_ACTION, Functions.emptyConsumer());
                observable.subscribe(subscriber);
                // Stored on the activity; as a LambdaObserver it is also a Disposable.
                videoExtractionActivity.uploadSubscription = subscriber;
                return;
            }
            videoExtractionActivity.showToast("视频链接丢失，无法下载");
            videoExtractionActivity.dismissProgressDialog();
            return;
        }
        AppUtils2.showToast("解析失败");
        this.activity.dismissProgressDialog();
    }
}
