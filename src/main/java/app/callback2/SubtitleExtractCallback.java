/*
 * Handles each reply of a subtitle extraction poll. A failed reply or one with an empty model
 * shows the server message, or a default one, and closes the progress dialog. A good reply yields
 * a URL, and while the activity's state counter is under 20 the counter is raised and a new query
 * starts on the io scheduler, with SubtitleQueryCallback receiving its result on the main thread;
 * past that the user is told the audio is too long.
 */
package app.callback2;

import android.text.TextUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import app.source.LoadingDialog;
import app.util2.AppUtils2;
import com.android.yz.pyy.activity.VideoSrtActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;

public final class SubtitleExtractCallback implements Consumer {
    public final VideoSrtActivity activity;

    public SubtitleExtractCallback(VideoSrtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object result) {
        ResultV2 rd = (ResultV2) result;
        // The model must be a CharSequence for this cast; the string it holds is the URL used
        // below.
        if (rd.getRc() != 0 || TextUtils.isEmpty((CharSequence) rd.getModel())) {
            if (!TextUtils.isEmpty(rd.getRd())) {
                AppUtils2.showToast(rd.getRd());
            } else {
                AppUtils2.showToast("提取字幕失败！");
            }
            this.activity.dismissProgressDialog();
            return;
        }
        String url = (String) rd.getModel();
        VideoSrtActivity videoSrtActivity = this.activity;
        int i = videoSrtActivity.state;
        // 查询次数未超过 20 次时继续查询
        if (i < 20) {
            i++;
            videoSrtActivity.state = i;
            LoadingDialog loadingDialog = new LoadingDialog();
            Observable.create(loadingDialog).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SubtitleQueryCallback(this, url));
            return;
        }
        AppUtils2.showToast("提取字幕失败,音频文件过长，请更换音频文件");
        this.activity.dismissProgressDialog();
    }
}
