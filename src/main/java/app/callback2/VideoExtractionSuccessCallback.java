package app.callback2;

import android.text.TextUtils;

import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.bean.v2model.QsyResultBean;

import java.util.Objects;

import app.network.ApiClient;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;

public final class VideoExtractionSuccessCallback implements na.b_2 {

    public final VideoExtractionActivity activity;

    public VideoExtractionSuccessCallback(VideoExtractionActivity videoExtractionActivity) {
        this.activity = videoExtractionActivity;
    }

    @Override
    public final void c(Object obj) {
        QsyResultBean qsyResultBean = (QsyResultBean) obj;
        if (!TextUtils.isEmpty(qsyResultBean.getCode() + "")) {
            if (qsyResultBean.getCode() != 0) {
                AppUtils2.showToast("解析失败");
                this.activity.dismissProgressDialog();
                return;
            }
            this.activity.appToken = qsyResultBean.getBody().getTitle();
            this.activity.appKey = qsyResultBean.getBody().getVideo_url();
            VideoExtractionActivity videoExtractionActivity = this.activity;
            Objects.requireNonNull(videoExtractionActivity);
            String str = FileUtils2.rootDir;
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
            if (!(TextUtils.isEmpty(videoExtractionActivity.appKey) || TextUtils.isEmpty(videoExtractionActivity.appToken))) {
                StringBuilder sb = new StringBuilder();
                sb.append(str);
                sb.append("/去水印-");
                sb.append(new Md5Utils().md5(videoExtractionActivity.appToken));
                sb.append(".mp4");
                videoExtractionActivity.taskId = sb.toString();
                ja.d_2 observable = ApiClient.getInstance().verifyRequest(videoExtractionActivity.appKey, videoExtractionActivity.taskId);
                VideoExtractionResultHandler resultHandler = new VideoExtractionResultHandler(videoExtractionActivity);
                VideoExtractionErrorHandler errorHandler = new VideoExtractionErrorHandler(videoExtractionActivity);
                ra.d_2 subscriber = new ra.d_2<>(resultHandler, errorHandler);
                observable.a(subscriber);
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
