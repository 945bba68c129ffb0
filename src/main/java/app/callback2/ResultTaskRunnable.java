/*
 * Runs one deferred action chosen by taskType, using a target and one argument. The default branch
 * passes decoder counters to a video EventDispatcher's disabled. Branch 3 passes counters to an
 * audio dispatcher's enabled, and branch 2 passes a decoder name to its decoderReleased. Branches
 * 0 and 1 turn a speech-recognition AsrResult into UI: 0 extracts the text for ImportAudioActivity
 * and opens ExtractCompleteActivity, while 1 only reports errors for VideoExtractionActivity.
 */
package app.callback2;

import com.alibaba.idst.nui.AsrResult;
import com.android.yz.pyy.activity.ExtractCompleteActivity;
import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.bean.AudioToTxtBean;
import com.google.gson.Gson;

import app.util2.AppUtils2;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.List;

public final class ResultTaskRunnable implements Runnable {
    public final int taskType;
    public final Object target;
    public final Object argument;
    public ResultTaskRunnable(Object target, Object argument, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (taskType) {
            // Any taskType outside 0 to 3 lands here, so target must then be a video
            // EventDispatcher.
            default:
                VideoRendererEventListener.EventDispatcher eventDispatcher = (VideoRendererEventListener.EventDispatcher) target;
                DecoderCounters event = (DecoderCounters) argument;
                eventDispatcher.disabled(event);
                break;
            case 1:
                VideoExtractionActivity activity = (VideoExtractionActivity) target;
                AsrResult asrResult = (AsrResult) argument;
                int autoBackgroundAlpha = VideoExtractionActivity.INITIAL_STATE;
                activity.dismissProgressDialog();
                // asrResult is read as JSON with the type from AudioToTxtHolder; a null parse
                // result gets the generic failure toast.
                AudioToTxtBean audioToTxtBean = (AudioToTxtBean) new Gson().fromJson(asrResult.asrResult, new AudioToTxtHolder().getType());
                if (null != audioToTxtBean) {
                    // Three status codes map to their own toasts and every other status to the
                    // generic one, so this branch never shows recognized text.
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
            case 0:
                ImportAudioActivity importAudioActivity = (ImportAudioActivity) target;
                AsrResult asrResult1 = (AsrResult) argument;
                int autoBackgroundAlpha1 = ImportAudioActivity.DEFAULT_CODE5;
                importAudioActivity.dismissProgressDialog();
                AudioToTxtBean recognizeText = (AudioToTxtBean) new Gson().fromJson(asrResult1.asrResult, new AudioToTxtTask().getType());
                // Only status 20000000 goes on; any other status, or a null parse, ends silently
                // once the dialog has been dismissed.
                if (recognizeText != null && recognizeText.getStatus() == 20000000) {
                    StringBuffer sbContent = new StringBuffer();
                    List<AudioToTxtBean.FlashResultBean.SentencesBean> sentences = recognizeText.getFlash_result().getSentences();
                    if (sentences != null && sentences.size() != 0) {
                        // Joins, in order, the text of sentences on channel_id 0 and skips other
                        // channels. For example, ("Hello ", 0), ("hi", 1), ("world", 0) give
                        // "Hello world".
                        for (int i = 0; i < sentences.size(); i++) {
                            if (sentences.get(i).getChannel_id() == 0)
                                sbContent.append(sentences.get(i).getText());
                        }
                    }
                    // Opens the result screen only for non-empty text, labelled "MP3" when
                    // fragmentLimit is 1 and "MP4" otherwise, and passes the audio file's name and
                    // length.
                    if (sbContent.length() != 0)
                        ExtractCompleteActivity.start4(importAudioActivity, importAudioActivity.fragmentLimit == 1 ? "MP3" : "MP4", sbContent.toString(), importAudioActivity.audioBean.getFileName(), importAudioActivity.audioBean.getFileLength());
                }
                break;
            case 3:
                AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher) target;
                DecoderCounters event2 = (DecoderCounters) argument;
                dispatcher.enabled(event2);
                break;
            case 2:
                AudioRendererEventListener.EventDispatcher dispatcher2 = (AudioRendererEventListener.EventDispatcher) target;
                String text = (String) argument;
                dispatcher2.decoderReleased(text);
                break;
        }
    }
}
