/*
 * Reports a finished FFmpeg session back to the screen that started it, with kind choosing the
 * branch. Kinds 0 to 2 dismiss a progress dialog, save the output to the album on success and show
 * a success, cancel or failure message. Kind 3 checks the size and duration of extracted audio
 * before handing it on for upload. The fields are typed Object and cast back in run, so the caller
 * must pair each kind with the matching objects.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioChangeActivity;
import com.android.yz.pyy.activity.AudioCutActivity;
import com.android.yz.pyy.activity.AudioModifyActivity;
import com.android.yz.pyy.activity.ImportAudioActivity.ImportAudioCallback;
import com.android.yz.pyy.bean.AudioFileBean;
import com.android.yz.pyy.dialog.CustomProgressDialog;

import audio.AudioUtils;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;

import java.io.File;

/**
 * 按 kind 处理结果: 0~2 为各页面的 MP4 导出结果, 3 为视频提取音频后的导入
 */
public final class ExportResultTask2 implements Runnable {
    /**
     * Selects the branch in run; any value outside 0 to 3 makes run do nothing.
     */
    public final int kind;
    /**
     * Cast per kind to AudioChangeCallback, AudioCutCallback, AudioProgressListener or
     * ImportAudioCallback; its activity receives the result.
     */
    public final Object target;
    /**
     * A CustomProgressDialog for kinds 0 to 2; for kind 3 it holds the audio name String.
     */
    public final Object dialog;
    public final Object result;
    public final Object path;

    /**
     * run casts every field by kind, so a mismatched object throws ClassCastException when the
     * task runs.
     */
    public ExportResultTask2(Object target, Object dialog, Object result, Object path, int kind) {
        this.kind = kind;
        this.target = target;
        this.dialog = dialog;
        this.result = result;
        this.path = path;
    }

    /**
     * Kind 3 constructor: s becomes the path and audioName is stored in the dialog field.
     */
    public ExportResultTask2(ImportAudioCallback target, FFmpegSession result, String s, String audioName) {
        kind = 3;
        this.target = target;
        this.result = result;
        path = s;
        dialog = audioName;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AudioChangeCallback target = (AudioChangeCallback) this.target;
                ((CustomProgressDialog) dialog).dismiss();
                FFmpegSession result = (FFmpegSession) this.result;
                String path = (String) this.path;
                // The return code is tested for success, then for cancel; anything else counts as
                // failure, and the session's stack trace is shown in the toast.
                ReturnCode status = result.getReturnCode();
                if (ReturnCode.isSuccess(status)) {
                    // The file is saved only if it exists, but the success message is shown either
                    // way.
                    if (FileUtils2.exists(path)) FileUtils2.saveToAlbum(target.activity.activity, path);
                    AudioChangeActivity.showExportSuccess(target.activity, "可在相册中查看");
                } else if (ReturnCode.isCancel(status)) {
                    target.activity.showToast("您已取消导出");
                } else {
                    String message = result.getFailStackTrace();
                    target.activity.showToast("MP4导出 失败：" + message);
                }
                return;
            }

            case 1: {
                // Same flow as kind 0, for the audio cut screen.
                AudioCutCallback target = (AudioCutCallback) this.target;
                ((CustomProgressDialog) dialog).dismiss();
                FFmpegSession result = (FFmpegSession) this.result;
                String path = (String) this.path;
                ReturnCode status = result.getReturnCode();
                if (ReturnCode.isSuccess(status)) {
                    if (FileUtils2.exists(path)) FileUtils2.saveToAlbum(target.activity.activity, path);
                    AudioCutActivity.showExportSuccess(target.activity, "可在相册中查看");
                } else if (ReturnCode.isCancel(status)) {
                    target.activity.showToast("您已取消导出");
                } else {
                    String message = result.getFailStackTrace();
                    target.activity.showToast("MP4导出 失败：" + message);
                }
                return;
            }

            case 2: {
                // Same flow as kind 0, for the audio modify screen.
                AudioProgressListener target = (AudioProgressListener) this.target;
                ((CustomProgressDialog) dialog).dismiss();
                FFmpegSession result = (FFmpegSession) this.result;
                String path = (String) this.path;
                ReturnCode status = result.getReturnCode();
                if (ReturnCode.isSuccess(status)) {
                    if (FileUtils2.exists(path)) FileUtils2.saveToAlbum(target.activity.activity, path);
                    AudioModifyActivity.showExportSuccess(target.activity, "可在相册中查看");
                } else if (ReturnCode.isCancel(status)) {
                    target.activity.showToast("您已取消导出");
                } else {
                    String message = result.getFailStackTrace();
                    target.activity.showToast("MP4导出 失败：" + message);
                }
                return;
            }

            case 3: {
                ImportAudioCallback target = (ImportAudioCallback) this.target;
                // Progress is closed through the activity because the dialog field holds the audio
                // name here.
                target.activity.dismissProgressDialog();
                FFmpegSession result = (FFmpegSession) this.result;
                String path = (String) this.path;
                String audioName = (String) dialog;
                ReturnCode status = result.getReturnCode();
                if (ReturnCode.isSuccess(status)) {
                    try {
                        long size = FileUtils2.getFileSize(new File(path));
                        // 104857600 is 100 × 1024 × 1024, the 100M limit named in the message; for
                        // example, a 50 MB file passes and a 120 MB file gets the size toast.
                        if (size < 104857600L) {
                            // Integer division by 1000, so a value below 1000 becomes 0 and is
                            // reported as unrecognised. The 7200 cap matches the two-hour message
                            // when the quotient is in seconds.
                            int duration = AudioUtils.getDuration(path) / 1000;
                            if (duration <= 0) {
                                AppUtils2.showToast("该音频不能识别");
                            } else if (duration > 7200) {
                                AppUtils2.showToast("导入音频时长不能超过2小时");
                            } else {
                                // The bean is stored on the activity and fragmentLimit is set to 2
                                // before uploadAudio receives the bean.
                                target.activity.audioBean = new AudioFileBean(audioName,
                                        path,
                                        duration,
                                        size,
                                        0L);
                                target.activity.fragmentLimit = 2;
                                target.activity.uploadAudio(target.activity.audioBean);
                            }
                        } else AppUtils2.showToast("文件大于100M，不能转换");
                    } catch (Exception ignore) {
                    }
                } else if (ReturnCode.isCancel(status)) {
                    target.activity.showToast("已取消");
                } else {
                    String message = result.getFailStackTrace();
                    target.activity.showToast("视频提取中" + " 失败：" + message);
                }
                return;
            }
        }
    }
}
