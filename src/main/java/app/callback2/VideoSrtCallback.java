/*
 * Handles each poll reply of an asynchronous subtitle-extraction job for VideoSrtActivity. A bad
 * result code or a missing model ends with a failure toast. Process state "0" schedules another
 * poll and counts attempts in the activity's state field, state "2" opens an export dialog for the
 * returned file URL, and any other state fails. Each path that stops polling dismisses the
 * progress dialog.
 */
package app.callback2;

import com.android.yz.pyy.activity.VideoSrtActivity;
import com.android.yz.pyy.bean.v2model.AsyncProcessResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.ToolExporDialog;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class VideoSrtCallback implements Consumer {
    public final VideoSrtActivity activity;
    public final String audioPath;

    public VideoSrtCallback(VideoSrtActivity videoSrtActivity, String str) {
        this.activity = videoSrtActivity;
        this.audioPath = str;
    }

    @Override
    public final void accept(Object obj) {
        ResultV2<AsyncProcessResponse> resultV2 = (ResultV2) obj;
        if (resultV2.getRc() != 0 || resultV2.getModel() == null) {
            this.activity.dismissProgressDialog();
            this.activity.showToast("提取字幕失败，请稍后再试");
            return;
        }
        String processState = resultV2.getModel().getProcessState();
        if ("0".equals(processState)) {
            VideoSrtActivity videoSrtActivity = this.activity;
            // The counter lives on the activity, so the cap spans every reply; if it starts at 0,
            // twenty re-polls run and the twenty-first "0" reply shows the file-too-long message.
            int i = videoSrtActivity.state;
            // still processing: poll again, at most 20 times
            if (i < 20) {
                videoSrtActivity.state = i + 1;
                // The emitter runs on an IO thread and its result reaches VideoSrtConfirmListener
                // on the main thread, where views can be updated.
                Observable.create(new emitter.AudioUtils()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoSrtConfirmListener(this));
                return;
            }
            videoSrtActivity.dismissProgressDialog();
            this.activity.showToast("提取字幕失败，音频文件太长，请更换文件");
        } else if ("2".equals(processState)) {
            this.activity.dismissProgressDialog();
            final String fileUrl = resultV2.getModel().getFileUrl();
            final ToolExporDialog toolExporDialog = new ToolExporDialog(this.activity);
            // The listener is given both the dialog and the file URL it needs for the export
            // choices.
            toolExporDialog.setOnClickBottomListener(new VideoSrtShareListener(this, toolExporDialog, fileUrl));
            toolExporDialog.show();
        } else {
            this.activity.dismissProgressDialog();
            this.activity.showToast("提取字幕失败，请稍后再试");
        }
    }
}
