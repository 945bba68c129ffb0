package app.callback2;

import android.media.MediaCodec;

import com.alibaba.idst.nui.AsrResult;
import com.android.yz.pyy.activity.ExtractCompleteActivity;
import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.bean.AudioToTxtBean;
import com.google.gson.Gson;

import app.util2.AppUtils2;
import d6.Constants2;
import d6.ValueHolder;
import e6.EventDispatcher;
import i4.Dispatcher;
import j4.Event;
import x4.EncoderGate;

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
            default:
                EventDispatcher.DispatchTask task = (EventDispatcher.DispatchTask) target;
                Event event = (Event) argument;
                synchronized (event) {

                }
                EventDispatcher eventDispatcher = task.dispatcher;
                int dispatchDebug = Constants2.level;
                eventDispatcher.dispatch(event);
                break;
            case 1:
                VideoExtractionActivity activity = (VideoExtractionActivity) target;
                AsrResult asrResult = (AsrResult) argument;
                int autoBackgroundAlpha = VideoExtractionActivity.INITIAL_STATE;
                activity.dismissProgressDialog();
                AudioToTxtBean audioToTxtBean = (AudioToTxtBean) new Gson().fromJson(asrResult.asrResult, new AudioToTxtHolder().getType());
                if (null != audioToTxtBean) {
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
                if (recognizeText != null && recognizeText.getStatus() == 20000000) {
                    StringBuffer sbContent = new StringBuffer();
                    List<AudioToTxtBean.FlashResultBean.SentencesBean> sentences = recognizeText.getFlash_result().getSentences();
                    if (sentences != null && sentences.size() != 0) {
                        for (int i = 0; i < sentences.size(); i++) {
                            if (sentences.get(i).getChannel_id() == 0)
                                sbContent.append(sentences.get(i).getText());
                        }
                    }
                    if (sbContent.length() != 0)
                        ExtractCompleteActivity.start4(importAudioActivity, importAudioActivity.fragmentLimit == 1 ? "MP3" : "MP4", sbContent.toString(), importAudioActivity.audioBean.getFileName(), importAudioActivity.audioBean.getFileLength());
                }
                break;
            case 3:
                Dispatcher.DispatcherTask task2 = (Dispatcher.DispatcherTask) target;
                Event event2 = (Event) argument;
                Dispatcher dispatcher = task2.dispatcher;
                int dispatchDebug2 = Constants2.level;
                dispatcher.dispatchEvent(event2);
                break;
            case 2:
                Dispatcher.DispatcherTask task3 = (Dispatcher.DispatcherTask) target;
                String text = (String) argument;
                Dispatcher dispatcher2 = task3.dispatcher;
                int dispatchDebug3 = Constants2.level;
                dispatcher2.dispatchText(text);
                break;
            case 4:
                EncoderGate encoderGate = (EncoderGate) target;
                MediaCodec codec = (MediaCodec) argument;
                Object lock = encoderGate.lock;
                synchronized (lock) {
                    if (!encoderGate.closed) {
                        long remaining = encoderGate.remaining - 1;
                        encoderGate.remaining = remaining;
                        if (remaining <= 0) {
                            if (remaining < 0) {
                                encoderGate.fail(new IllegalStateException());
                            } else {
                                encoderGate.notifyReady();

                                if (codec != null)
                                    try {
                                        codec.start();
                                    } catch (
                                            IllegalStateException e) {
                                        encoderGate.fail(e);
                                    } catch (
                                            Exception e) {
                                        encoderGate.fail(new IllegalStateException(e));
                                    }
                            }
                        }
                    }
                }
                break;
            case 5:
                ValueHolder valueHolder = (ValueHolder) target;
                ValueHolder.ValueCallback valueCallback = (ValueHolder.ValueCallback) argument;
                int value;
                synchronized (valueHolder.lock) {
                    value = valueHolder.value;
                }

                valueCallback.onValue(value);
                break;
        }
    }
}
