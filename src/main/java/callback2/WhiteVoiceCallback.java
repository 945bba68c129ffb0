package callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.arthenica.ffmpegkit.ReturnCode;

/**
 * 配音加白噪音完成后, 再调整音量得到最终音频
 */
public final class WhiteVoiceCallback implements FFmpegSessionCompleteCallback {
    public final TalkMakeActivity activity;
    public final String outPath;

    public WhiteVoiceCallback(TalkMakeActivity activity, String outPath) {
        this.activity = activity;
        this.outPath = outPath;
    }

    @Override
    public final void apply(FFmpegSession session) {
        activity.runOnUiThread(() -> {
            activity.dismissProgressDialog();
            ReturnCode status = session.getReturnCode();
            if (ReturnCode.isSuccess(status)) {
                activity.adjustVolume(outPath, activity.singleAudioPath);
            } else if (ReturnCode.isCancel(status)) {
                activity.showToast("已取消");
            } else {
                activity.showToast("制作中 失败：" + session.getFailStackTrace());
            }
        });
    }
}
