package d2;

import com.android.yz.pyy.bean.v2model.AsyncProcessResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util2.AppUtils2;
import com.android.yz.pyy.activity.VedioSrtActivity;

import io.reactivex.functions.Consumer;

public final class AudioInfoSuccessConsumer implements Consumer {
    public final VedioSrtActivity activity;
    public final String taskId;

    public AudioInfoSuccessConsumer(VedioSrtActivity activity, String taskId) {
        this.activity = activity;
        this.taskId = taskId;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2<AsyncProcessResponse> result = (ResultV2) obj;
        if (result.getRc() != 0 || result.getModel() == null) {
            activity.dismissLoading();
            AppUtils2.showToast("提取字幕失败，请稍后再试");
            return;
        }
        String processState = result.getModel().getProcessState();
        if ("0".equals(processState)) {
            if (activity.pendingState < 20) {
                activity.pendingState++;
                Observable.timer(3, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(tick -> VedioSrtActivity.queryAudioInfo(activity, taskId));
                return;
            }
            activity.dismissLoading();
            AppUtils2.showToast("提取字幕失败，音频文件太长，请更换文件");
        } else if ("2".equals(processState)) {
            VedioSrtActivity.mergeAudioIntoVideo(activity, result.getModel().getFileUrl());
        } else {
            activity.dismissLoading();
            AppUtils2.showToast("提取字幕失败，请稍后再试");
        }
    }
}
