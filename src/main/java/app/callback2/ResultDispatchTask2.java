/*
 * Runnable that runs one of several small follow-up actions, with kind choosing how target and
 * payload are cast. Kinds 0, 2 and 3 copy an audio file from an activity or fragment into an app
 * folder, named with the payload string plus .mp3. Kind 1 dismisses the progress dialog and turns
 * a speech-recognition result into an error toast. Kind 7 and the default branch forward decoder
 * counters or a codec exception to an ExoPlayer video event dispatcher.
 */
package app.callback2;

import com.alibaba.idst.nui.AsrResult;
import com.android.yz.pyy.activity.AudioCutActivity;
import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.AudioToTxtBean;
import com.android.yz.pyy.fragment.MakeFragment;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.gson.Gson;

import app.util2.AppUtils2;
import app.util2.FileUtils2;

public final class ResultDispatchTask2 implements Runnable {

    /**
     * Chooses the branch in run; target and payload must have the types that branch casts them to.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    public ResultDispatchTask2(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                AudioCutActivity cutActivity = (AudioCutActivity) this.target;
                String cutFileName = (String) this.payload;
                boolean status = FileUtils2.copyFile(cutActivity.musicPath, FileUtils2.OUTPUT_DIR, cutFileName+".mp3");
                // musicPath is switched to cachedMusicPath only after a successful copy into
                // OUTPUT_DIR; if the copy fails, it keeps its current value.
                if(status) {
                    cutActivity.musicPath = cutActivity.cachedMusicPath;
                }
                break;
            case 1:
                BaseActivity importActivity = (ImportAudioActivity) this.target;
                AsrResult asrResult = (AsrResult) this.payload;
                int code5 = ImportAudioActivity.DEFAULT_CODE5;
                // The dialog is closed first, so it goes away whichever toast follows.
                importActivity.dismissProgressDialog();
                Gson gson = new Gson();
                // The raw recognition JSON is parsed into an AudioToTxtBean using the Type from
                // AudioToTxtHandler; a null result falls through to the generic failure toast.
                AudioToTxtBean audioToTxtBean = (AudioToTxtBean) gson.fromJson(asrResult.asrResult,
                        new AudioToTxtHandler().getType());
                if (audioToTxtBean != null) {
                    // Three status codes get specific messages: too many requests, unsupported
                    // audio format, and audio with no recognisable text. Every other status shows
                    // the generic recognition failure.
                    if (audioToTxtBean.getStatus() == 40000005) {
                        AppUtils2.showToast("当前请求数量过多，请稍后重试");
                    } else if (audioToTxtBean.getStatus() == 40270001) {
                        AppUtils2.showToast("音频格式不支持");
                    } else if (audioToTxtBean.getStatus() == 40270002) {
                        AppUtils2.showToast("无效的音频，没有识别出有效文本");
                    } else {
                        AppUtils2.showToast("文字识别失败");
                    }
                } else {
                    AppUtils2.showToast("文字识别失败");
                }
                break;
            case 2:
                TalkDubActivity talkDubActivity = (TalkDubActivity) this.target;
                String msg = (String) this.payload;
                // Kinds 2 and 3 both write into DUB_DIR and do not check copyFile's result, unlike
                // kind 0.
                FileUtils2.copyFile(talkDubActivity.musicPath, FileUtils2.DUB_DIR, msg+".mp3");
                break;
            case 3:
                MakeFragment makeFragment = (MakeFragment) this.target;
                String fileName = (String) this.payload;
                FileUtils2.copyFile(makeFragment.musicPath, FileUtils2.DUB_DIR, fileName+".mp3");
                break;
            case 6:
                android.support.v4.media.b_2.x(this.target);
                throw null;
            case 7:
                VideoRendererEventListener.EventDispatcher enabledDispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                DecoderCounters next = (DecoderCounters) this.payload;
                // Kind 7 reports the decoder counters through the dispatcher's enabled callback.
                enabledDispatcher.enabled(next);
                break;
            default:
                // Every kind not matched above, including 4 and 5, is treated as a codec error and
                // passed to the dispatcher.
                VideoRendererEventListener.EventDispatcher errorDispatcher = (VideoRendererEventListener.EventDispatcher) this.target;
                Exception e = (Exception) this.payload;
                errorDispatcher.videoCodecError(e);
                break;
        }
    }
}
