/*
 * Connects TalkMakeActivity to speed selection and to the synchronous text-to-speech request,
 * acting both as a speed-dialog listener and as an RxJava consumer. With mode 1 it reads a
 * ResultV2 response. On success it either plays the returned audio URL straight away or starts a
 * TaskRunnable on the activity's single-thread executor and passes the URL to processAudio. Known
 * failure codes each dismiss the progress dialog and open a matching dialog or the login screen,
 * and other codes show a retry toast. Any other mode treats the object as a Throwable and signals
 * the activity's handler with message 400.
 */
package app.callback2;

import android.support.v4.media.a_2;
import android.text.TextUtils;

import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SyncTtsResponse;
import com.android.yz.pyy.dialog.AuditionTxtZeroDialog;
import com.android.yz.pyy.dialog.AuditionZeroDialog;
import com.android.yz.pyy.dialog.BuyTextNumDialog;
import com.android.yz.pyy.dialog.SpeedDialogFragment;

import app.ui.dialog.CommonDialog;
import io.reactivex.functions.Consumer;
import ffmpeg.FFmpegRunner;

import java.util.concurrent.Executors;

/**
 * The speed listener does not depend on mode; only accept branches on it.
 */
public final class SyncTtsCallback implements SpeedDialogFragment.OnSpeedSelectedListener, Consumer {
    // 1: synthesis response, otherwise: synthesis error
    public final int mode;
    public final TalkMakeActivity activity;

    @Override // com.android.yz.pyy.dialog.SpeedDialogFragment.OnSpeedSelectedListener
    public final void onPitchConfirmed(int i) {
        TalkMakeActivity talkMakeActivity = this.activity;
        int i2 = TalkMakeActivity.initialFlag;
        // Playback is stopped before the new speed is stored, and the label then shows "语速"
        // (speech speed) followed by the number, e.g. 50 shows as 语速50.
        talkMakeActivity.stopPlayback();
        talkMakeActivity.speakerSpeed = i;
        talkMakeActivity.tvSpeed.setText(a_2.q("语速").append(talkMakeActivity.speakerSpeed).toString());
    }

    @Override
    public final void accept(Object obj) {
        switch (this.mode) {
            case 1:
                TalkMakeActivity talkMakeActivity = this.activity;
                ResultV2<SyncTtsResponse> resultV2 = (ResultV2) obj;
                int i = TalkMakeActivity.initialFlag;
                talkMakeActivity.getClass();
                final int rc = resultV2.getRc();
                final SyncTtsResponse syncTtsResponse = resultV2.getModel();
                // Success needs both a zero code and a model; rc 0 with a null model ends in the
                // generic failure toast.
                if (rc == 0 && syncTtsResponse != null) {
                    // This direct-play path is taken only when playMode is 2 and pauseFlag is the
                    // string "1".
                    if (talkMakeActivity.playMode == 2 && "1".equals(talkMakeActivity.pauseFlag)) {
                        TalkMakeActivity talkMakeActivity2 = this.activity;
                        String audiourl = syncTtsResponse.getAudiourl();
                        talkMakeActivity2.cachedAudioPath = audiourl;
                        // cachedAudioPath is set even to an empty URL, but playback starts only
                        // for a non-empty one; the progress dialog is dismissed either way.
                        if (!TextUtils.isEmpty(audiourl)) {
                            TalkMakeActivity talkMakeActivity3 = talkMakeActivity2;
                            talkMakeActivity3.playAudio(talkMakeActivity3.cachedAudioPath);
                        }
                        talkMakeActivity2.dismissProgressDialog2();
                    } else {
                        // totalSegments is set from the response before the task is queued, so the
                        // task can read it.
                        talkMakeActivity.totalSegments = syncTtsResponse.getTtstime();
                        Thread thread = new Thread(new TaskRunnable(talkMakeActivity, 1));
                        // The executor is created lazily and recreated once shut down, so execute
                        // is not called on a stopped executor.
                        if (talkMakeActivity.executor == null || talkMakeActivity.executor.isShutdown()) {
                            talkMakeActivity.executor = Executors.newSingleThreadExecutor();
                        }
                        talkMakeActivity.executor.execute(thread);
                        String audiourl2 = syncTtsResponse.getAudiourl();
                        talkMakeActivity.cachedAudioPath = audiourl2;
                        talkMakeActivity.processAudio(audiourl2, talkMakeActivity.originAudioPath, "zt", "");
                    }
                    FFmpegRunner.logStatus("成功");
                } else if (rc == 1701) {
                    talkMakeActivity.dismissProgressDialog2();
                    FFmpegRunner.logStatus("失败");
                    BuyTextNumDialog buyTextNumDialog = new BuyTextNumDialog(talkMakeActivity.activity);
                    buyTextNumDialog.setOnClickBottomListener(new BuyTextNumDialogListener(talkMakeActivity, buyTextNumDialog));
                    buyTextNumDialog.show();
                } else if (rc == 1704) {
                    talkMakeActivity.dismissProgressDialog2();
                    FFmpegRunner.logStatus("失败");
                    CommonDialog commonDialog = new CommonDialog(talkMakeActivity.activity);
                    commonDialog.title = "提示";
                    commonDialog.content = "后台异常或文本有问题\n请检查文本或联系客服";
                    commonDialog.setOnClickBottomListener(new EmptyDialogListener());
                    commonDialog.show();
                } else if (rc == 1705 || rc == 1706) {
                    talkMakeActivity.dismissProgressDialog2();
                    FFmpegRunner.logStatus("失败");
                    AuditionZeroDialog auditionZeroDialog = new AuditionZeroDialog(talkMakeActivity.activity);
                    auditionZeroDialog.setOnClickBottomListener(new TalkMakeListener(talkMakeActivity));
                    auditionZeroDialog.show();
                } else if (rc == 1707) {
                    talkMakeActivity.dismissProgressDialog2();
                    FFmpegRunner.logStatus("失败");
                    AuditionTxtZeroDialog auditionTxtZeroDialog = new AuditionTxtZeroDialog(talkMakeActivity.activity);
                    auditionTxtZeroDialog.setOnClickBottomListener(new TalkMakeCallback3(talkMakeActivity));
                    auditionTxtZeroDialog.show();
                } else if (rc == 1201) {
                    talkMakeActivity.dismissProgressDialog2();
                    FFmpegRunner.logStatus("失败");
                    LoginActivity.start8(talkMakeActivity.activity);
                } else {
                    talkMakeActivity.dismissProgressDialog2();
                    talkMakeActivity.showToast("合成失败，请重试！");
                    FFmpegRunner.logStatus("失败");
                }
                return;
            // The error path dismisses the progress dialog and leaves any further reaction to the
            // activity's handler via message 400.
            default:
                TalkMakeActivity talkMakeActivity4 = this.activity;
                Throwable th = (Throwable) obj;
                int i2 = TalkMakeActivity.initialFlag;
                talkMakeActivity4.getClass();
                th.printStackTrace();
                talkMakeActivity4.dismissProgressDialog2();
                talkMakeActivity4.handler.sendEmptyMessage(400);
                return;
        }
    }

    /**
     * Mode 1 builds the response handler; any other value builds the error handler.
     */
    public SyncTtsCallback(TalkMakeActivity talkMakeActivity, int i) {
        this.mode = i;
        this.activity = talkMakeActivity;
    }
}
