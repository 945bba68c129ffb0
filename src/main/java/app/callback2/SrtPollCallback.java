/*
 * Polls the asynchronous subtitle extraction on the audio subtitle screen. Each response either
 * schedules another poll or ends the wait. The retry counter lives on the activity, so it is
 * shared across every poll of one extraction. When processing finishes, an export choice dialog is
 * opened with the result file URL.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioSrtActivity;
import com.android.yz.pyy.bean.v2model.AsyncProcessResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.ToolExporDialog;
import codec2.MiscUtils;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * 音频提取字幕页回调：查询异步处理进度。
 */
public final class SrtPollCallback implements Consumer {
    public final AudioSrtActivity activity;
    public final String sourceUrl;

    public SrtPollCallback(AudioSrtActivity activity, String sourceUrl) {
        this.activity = activity;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public final void accept(Object response) {
        final ResultV2 pollResp = (ResultV2) response;
        // A nonzero rc or a missing model counts as failure, with the same toast as an unknown
        // state.
        if (pollResp.getRc() == 0 && pollResp.getModel() != null) {
            final String state = ((AsyncProcessResponse) pollResp.getModel()).getProcessState();
            if ("0".equals(state)) {
                // 仍在处理中：最多重试 20 次
                if (activity.extractRetryCount < 20) {
                    activity.extractRetryCount++;
                    // The next poll runs on an IO thread and its result comes back on the main
                    // thread, where the retry callback built around this instance handles it.
                    Observable.create(new MiscUtils())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SrtPollRetryCallback(this));
                } else {
                    activity.dismissProgressDialog();
                    activity.showToast("提取字幕失败，音频文件太长，请更换文件");
                }
            } else if ("2".equals(state)) {
                // 处理完成，弹出导出选择弹窗
                activity.dismissProgressDialog();
                // The file URL is read only in the finished state and passed to the export choice
                // listener with the dialog it belongs to.
                final String downloadUrl = ((AsyncProcessResponse) pollResp.getModel()).getFileUrl();
                final ToolExporDialog exportDialog = new ToolExporDialog(activity);
                exportDialog.setOnClickBottomListener(new ExportChoiceListener(this, exportDialog, downloadUrl));
                exportDialog.show();
            } else {
                activity.dismissProgressDialog();
                activity.showToast("提取字幕失败，请稍后再试");
            }
        } else {
            activity.dismissProgressDialog();
            activity.showToast("提取字幕失败，请稍后再试");
        }
    }
}
