package app.callback2;

import com.alibaba.idst.nui.AsrResult;
import com.android.yz.pyy.activity.AudioShortenMuteActivity;
import com.android.yz.pyy.activity.AudioSplitActivity;
import com.android.yz.pyy.activity.ExtractCompleteActivity;
import com.android.yz.pyy.activity.SplashActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.bean.AudioToTxtBean;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import com.google.gson.Gson;

import java.util.List;

import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.SpUtils;

public final class ResultRunnable implements Runnable {
    public final Object target;
    public final Object dialog;
    public final Object value;
    public final String path;
    public final int kind;

    public ResultRunnable(Object target, Object value, int kind) {
        this.target = target;
        this.dialog = null;
        this.value = value;
        this.path = null;
        this.kind = kind;
    }

    public ResultRunnable(SplitResultCallback target, CustomProgressDialog dialog, FFmpegSession value, String path, int kind) {
        this.target = target;
        this.dialog = dialog;
        this.value = value;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (target instanceof SplitResultCallback) {
            onSplitExported((SplitResultCallback) target);
            return;
        }
        switch (kind) {
            case 0:
                onSilenceShortened((AudioShortenMuteActivity) target, (FFmpegSession) value);
                break;
            case 1: {
                SplashActivity activity = (SplashActivity) target;
                String oaid = (String) value;
                if (oaid != null) {
                    SpUtils.putString(BaseApplication.appContext, "OAID", oaid);
                }
                activity.navigateNext();
                break;
            }
            case 2: {
                TalkMakeActivity activity = (TalkMakeActivity) target;
                FileUtils2.copyFile(activity.musicPath, FileUtils2.bgMusicDir, value + ".mp3");
                break;
            }
            case 4:
                onTranscribed((VideoExtractionActivity) target, (AsrResult) value);
                break;
            default:
                break;
        }
    }

    private void onSplitExported(SplitResultCallback callback) {
        ((CustomProgressDialog) dialog).dismiss();
        FFmpegSession session = (FFmpegSession) value;
        ReturnCode status = session.getReturnCode();
        if (ReturnCode.isSuccess(status)) {
            if (FileUtils2.exists(path)) {
                FileUtils2.saveToAlbum(callback.activity.activity, path);
            }
            AudioSplitActivity.showExportSuccessDialog(callback.activity, "可在相册中查看");
        } else if (ReturnCode.isCancel(status)) {
            callback.activity.showToast("您已取消导出");
        } else {
            callback.activity.showToast("MP4导出 失败：" + session.getFailStackTrace());
        }
    }

    private void onSilenceShortened(AudioShortenMuteActivity activity, FFmpegSession session) {
        activity.dismissProgressDialog();
        ReturnCode status = session.getReturnCode();
        if (ReturnCode.isSuccess(status)) {
            if (activity.exportMode == 1) {
                FileUtils2.scanFile(activity.activity, activity.outputPath);
                activity.showToast("文件路径：" + activity.outputPath);
            } else {
                activity.playMusic(activity.outputPath);
            }
        } else if (ReturnCode.isCancel(status)) {
            activity.showToast("已取消");
        } else {
            activity.showToast("缩短静音 失败：" + session.getFailStackTrace());
        }
    }

    private void onTranscribed(VideoExtractionActivity activity, AsrResult asrResult) {
        activity.dismissProgressDialog();
        AudioToTxtBean bean = new Gson().fromJson(asrResult.asrResult, new AudioToTxtTask().getType());
        if (bean == null || bean.getStatus() != 20000000 || bean.getFlash_result() == null) {
            AppUtils2.showToast("文字识别失败");
            return;
        }
        StringBuilder text = new StringBuilder();
        List<AudioToTxtBean.FlashResultBean.SentencesBean> sentences = bean.getFlash_result().getSentences();
        if (sentences != null) {
            for (AudioToTxtBean.FlashResultBean.SentencesBean sentence : sentences) {
                if (sentence.getChannel_id() == 0) {
                    text.append(sentence.getText());
                }
            }
        }
        if (text.length() == 0) {
            AppUtils2.showToast("无效的音频，没有识别出有效文本");
            return;
        }
        activity.resultText = text.toString();
        String name = activity.audioFile != null ? activity.audioFile.getFileName() : "";
        long length = activity.audioFile != null ? activity.audioFile.getFileLength() : 0;
        ExtractCompleteActivity.start4(activity, "MP4", activity.resultText, name, length);
    }
}
