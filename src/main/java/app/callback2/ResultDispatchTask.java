/*
 * Applies the outcome of a finished FFmpegKit session to the screen that launched it. actionType
 * selects one of ten branches; each casts target to a callback type and reaches the screen through
 * that callback's owner, activity or fragment field. payload is a CustomProgressDialog in the
 * branches that dismiss it and an output path string in the branches that share, play or show the
 * file, so the constructor used must match actionType. Every branch first takes down the progress
 * UI, then splits on the session's return code into success, cancel and failure handling; the
 * success path of branch 1 can start a further FFmpeg run.
 */
package app.callback2;

import android.text.TextUtils;

import codec2.MiscUtils;

import app.util2.AppUtils2;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.ShareUtils;

import ffmpeg.FFmpegRunner;

import com.android.yz.pyy.activity.AudioFormatConversionActivity;
import com.android.yz.pyy.activity.AudioModifyActivity;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.activity.VideoToAudioActivity;
import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.SearchLeftFragment;
import com.android.yz.pyy.fragment.SearchRightFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;
import com.android.yz.pyy.fragment.WorksTalkFragment;

import app.callback3.SearchProgressCallback;
import app.callback3.WorksMakeProgressCallback;
import app.callback3.WorksTalkProgressCallback;

import java.util.Objects;

/**
 * One instance carries everything a single completion needs, so it can be handed to anything that
 * runs a Runnable; all fields are final and set once by whichever constructor built it.
 */
public final class ResultDispatchTask implements Runnable {
    /**
     * Holds either the progress dialog (first constructor) or an output file path (second
     * constructor); cases 0, 1 and 4 cast it to String and every other case casts it to
     * CustomProgressDialog, so a mismatch throws ClassCastException when that cast is reached.
     */
    public final Object payload;
    /**
     * Callback whose concrete type is fixed by actionType; it is cast without a check, and in most
     * branches passed to Objects.requireNonNull, which throws on null before any UI is touched.
     */
    public final Object target;
    /**
     * Values 0 through 8 pick the named branches; any other value, negatives included, falls into
     * the default branch and is treated as the works-talk export.
     */
    public final int actionType;
    /**
     * The completed session; only its return code and, on failure, its fail stack trace are read.
     */
    public final com.arthenica.ffmpegkit.FFmpegSession result;

    /**
     * Used for the MP4 export branches (2, 3, 5 to 8 and default), where payload is the progress
     * dialog that run() dismisses itself.
     */
    public ResultDispatchTask(Object target, CustomProgressDialog dialog, com.arthenica.ffmpegkit.FFmpegSession result, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.payload = dialog;
        this.result = result;
    }

    /**
     * Used for branches 0, 1 and 4, whose screens own their progress dialog; payload here is the
     * produced audio file path that is later shared, played back or shown.
     */
    public ResultDispatchTask(Object target, com.arthenica.ffmpegkit.FFmpegSession result, String sgvxmlPath, int actionType) {
        this.actionType = actionType;
        this.target = target;
        this.result = result;
        this.payload = sgvxmlPath;
    }

    @Override
    public void run() {
        // Branch map: 0 format conversion, 1 audio modify, 2 edit export, 3 folder make, 4 video
        // to audio, 5 voice detail, 6 search left, 7 search right, 8 works make, default works
        // talk.
        switch (actionType) {
            case 0:
                FormatConversionCallback cb0 = (FormatConversionCallback) target;
                // The screen's own progress dialog is dismissed before the return code is read, so
                // it closes on success, cancel and failure alike.
                com.arthenica.ffmpegkit.FFmpegSession res0 = result;
                ((AudioFormatConversionActivity) cb0.activity).dismissProgressDialog();


                com.arthenica.ffmpegkit.ReturnCode status0 = res0.getReturnCode();
                // Success is tested before cancel; a code that is neither is treated as failure
                // and its stack trace is shown to the user.
                if (com.arthenica.ffmpegkit.ReturnCode.isSuccess(status0)) {
                    // A null or empty shareChannel means a plain export: the user is shown where
                    // the file went instead of a share sheet.
                    if (MiscUtils.isEmptyOrNull(((AudioFormatConversionActivity) cb0.activity).shareChannel)) {
                        // The text shown ends with outputName, a dot and outputFormat, so "song"
                        // and "wav" end it in "song.wav"; the localMp3 channel builds the same
                        // text.
                        String exportPath = android.support.v4.media.a_2.q(("文件路径：存储卡/Download/0_peiyin_mp3/"))
                                .append(((AudioFormatConversionActivity) cb0.activity).outputName).append(".").append(((AudioFormatConversionActivity) cb0.activity).outputFormat).toString();
                        AudioFormatConversionActivity.showExportSuccessDialog((AudioFormatConversionActivity) cb0.activity, exportPath);
                    } else if ("weixin".equals(((AudioFormatConversionActivity) cb0.activity).shareChannel)) {
                        // The last argument selects the share target, 0 in every weixin branch and
                        // 2 in every qq branch; audio branches pass true as the third argument
                        // while the MP4 branches pass false.
                        ShareUtils.shareFile(((AudioFormatConversionActivity) cb0.activity).activity, (String) payload, true, 0);
                    } else if ("qq".equals(((AudioFormatConversionActivity) cb0.activity).shareChannel)) {
                        ShareUtils.shareFile(((AudioFormatConversionActivity) cb0.activity).activity, (String) payload, true, 2);
                    } else if ("localMp3".equals(((AudioFormatConversionActivity) cb0.activity).shareChannel)) {
                        String exportPath = android.support.v4.media.a_2.q(("文件路径：存储卡/Download/0_peiyin_mp3/"))
                                .append(((AudioFormatConversionActivity) cb0.activity).outputName).append(".").append(((AudioFormatConversionActivity) cb0.activity).outputFormat).toString();
                        AudioFormatConversionActivity.showExportSuccessDialog((AudioFormatConversionActivity) cb0.activity, exportPath);
                    }
                    // Sits after the channel checks, so the export is reported on every success,
                    // even when shareChannel holds a value no branch matches and nothing is shown.
                    FFmpegRunner.reportExport("格式转换");
                } else if (com.arthenica.ffmpegkit.ReturnCode.isCancel(status0)) {
                    ((AudioFormatConversionActivity) cb0.activity).showToast("已取消");
                } else {
                    // The failure toast appends this stack trace to the operation's name.
                    String failMsg0 = res0.getFailStackTrace();
                    ((AudioFormatConversionActivity) cb0.activity).showToast("音频格式转换 失败：" + failMsg0);
                }
                break;

            case 1:
                // Branch 1 handles both previews and exports of a modified audio file, chosen by
                // exportMode.
                AudioModifyActivity.ModifyCallback cb1 = (AudioModifyActivity.ModifyCallback) target;
                com.arthenica.ffmpegkit.FFmpegSession res1 = result;
                ((AudioModifyActivity) cb1.owner).dismissProgressDialog();
                com.arthenica.ffmpegkit.ReturnCode status1 = res1.getReturnCode();
                if (com.arthenica.ffmpegkit.ReturnCode.isSuccess(status1)) {
                    // exportMode 0 is a preview: the file at payload is played back at once and
                    // only a preview event is reported.
                    if (((AudioModifyActivity) cb1.owner).exportMode == 0) {
                        ((AudioModifyActivity) cb1.owner).startPlayback((String) payload);
                        FFmpegRunner.reportPreview("音频修改");
                    } else {
                        // Reported before the channel is examined, so the mp4 route below counts
                        // as an export even if its cover image or video step later fails.
                        FFmpegRunner.reportExport("音频修改");
                        // Empty channel and localMp3 show the same success text, built from
                        // outputName and ".mp3".
                        if (MiscUtils.isEmptyOrNull(((AudioModifyActivity) cb1.owner).shareChannel)) {
                            String exportPath = android.support.v4.media.b_2.o(android.support.v4.media.a_2.q(("文件路径：存储卡/Download/0_peiyin_mp3/")), ((AudioModifyActivity) cb1.owner).outputName, ".mp3");
                            AudioModifyActivity.showExportSuccess((AudioModifyActivity) cb1.owner, exportPath);
                        } else if ("weixin".equals(((AudioModifyActivity) cb1.owner).shareChannel)) {
                            ShareUtils.shareFile(((AudioModifyActivity) cb1.owner), (String) payload, true, 0);
                        } else if ("qq".equals(((AudioModifyActivity) cb1.owner).shareChannel)) {
                            ShareUtils.shareFile(((AudioModifyActivity) cb1.owner), (String) payload, true, 2);
                        } else if ("localMp3".equals(((AudioModifyActivity) cb1.owner).shareChannel)) {
                            String exportPath = android.support.v4.media.b_2.o(android.support.v4.media.a_2.q(("文件路径：存储卡/Download/0_peiyin_mp3/")), ((AudioModifyActivity) cb1.owner).outputName, ".mp3");
                            AudioModifyActivity.showExportSuccess((AudioModifyActivity) cb1.owner, exportPath);
                        } else if ("mp4".equals(((AudioModifyActivity) cb1.owner).shareChannel)) {
                            // The mp4 channel turns the audio into a video: a cover image is
                            // created from outputName, then FFmpeg loops that still image for the
                            // length of the audio.
                            AudioModifyActivity activity = ((AudioModifyActivity) cb1.owner);
                            String title = ((AudioModifyActivity) cb1.owner).outputName;
                            String aacSgvxmlPath = (String) payload;
                            // With an empty path the toast asks the user to add audio first, and
                            // no directory, image or FFmpeg run is created.
                            if (TextUtils.isEmpty(aacSgvxmlPath)) {
                                activity.showToast("请添加音频后再操作");
                            } else {
                                // The video directory is created on demand so FFmpeg has somewhere
                                // to write the output.
                                if (!FileUtils2.exists(FileUtils2.videoDir)) {
                                    FileUtils2.createDir(FileUtils2.videoDir);
                                }
                                final String videoPath = android.support.v4.media.a_2.n(FileUtils2.videoDir, "/", title, ".mp4");
                                // Divides the media duration by 1000 and rounds up, so a duration
                                // of 61500 gives 62 and a fractional last second is not cut from
                                // the video.
                                int videoDuration = (int) Math.ceil(AppUtils2.getMediaDuration(aacSgvxmlPath) / 1000d);
                                final String imagePath = collections.MapBuilder.join(new StringBuilder(), FileUtils2.imageDir, "/", title, ".png");
                                // imagePath is built first, but its directory must exist before
                                // the cover image is written on the next step, so this check has
                                // to stay ahead of createCoverImage.
                                if (!FileUtils2.exists(FileUtils2.imageDir)) {
                                    FileUtils2.createDir(FileUtils2.imageDir);
                                }
                                // When the cover image cannot be created, no FFmpeg run starts and
                                // only a generic failure toast appears.
                                final boolean isOk = FileUtils.createCoverImage(imagePath, title);
                                if (isOk) {
                                    // 合并为视频
                                    final CustomProgressDialog progDialog = new CustomProgressDialog(activity.activity);
                                    // A new progress dialog is shown for this second FFmpeg run,
                                    // separate from the one dismissed at the top of the branch.
                                    progDialog.message = "MP4导出中...";
                                    progDialog.show();
                                    // -y overwrites an existing output, -loop 1 repeats the still
                                    // image as the video input, the audio file is the second
                                    // input, yuv420p sets the pixel format, and -t limits the
                                    // output to videoDuration seconds.
                                    String complexCommand = String.format(
                                            " -y -f image2 -loop 1 -i %s -i %s -pix_fmt yuv420p -t %s %s",
                                            imagePath, aacSgvxmlPath, videoDuration, videoPath
                                    );
                                    // 执行命令
                                    FFmpegRunner.executeAsync(complexCommand,
                                            new AudioProgressListener(activity, progDialog, videoPath),
                                            new ApplyCallback(),
                                            new ErrorLoggingCallback()
                                    );
                                    // Cancel handling for the new dialog comes from a shared
                                    // listener in DialogCancelHelper.
                                    progDialog.setOnCancelListener(DialogCancelHelper.audioModifyCancel);
                                } else {
                                    // Uses the app-wide toast helper rather than the activity's
                                    // showToast.
                                    AppUtils2.showToast("导出失败，请稍后再试");
                                }
                            }
                        }
                    }
                } else if (com.arthenica.ffmpegkit.ReturnCode.isCancel(status1)) {
                    ((AudioModifyActivity) cb1.owner).showToast("已取消");
                } else {
                    String failMsg1 = res1.getFailStackTrace();
                    ((AudioModifyActivity) cb1.owner).showToast("音频修改 失败：" + failMsg1);
                }
                break;

            case 2:
                // Branches 2, 3, 6 and 8 share one shape: dismiss the payload dialog, scan the
                // output if it exists, then either extract subtitles or share or confirm by export
                // mode.
                EditExportActivity.ExportCallback cb2 = (EditExportActivity.ExportCallback) target;
                BaseDialog progDialog2 = (CustomProgressDialog) payload;
                com.arthenica.ffmpegkit.FFmpegSession res2 = result;
                // Throws NullPointerException on a null target before the dialog is dismissed, so
                // a null callback leaves the dialog open.
                Objects.requireNonNull(cb2);
                progDialog2.dismiss();

                com.arthenica.ffmpegkit.ReturnCode status2 = res2.getReturnCode();
                if (com.arthenica.ffmpegkit.ReturnCode.isSuccess(status2)) {
                    // The scan runs only when the output file exists, so a success code without a
                    // file skips it without error.
                    if (FileUtils2.exists(((EditExportActivity) cb2.owner).outputPath)) {
                        FileUtils2.scanFile(((EditExportActivity) cb2.owner).activity, ((EditExportActivity) cb2.owner).outputPath);
                    }
                    // The MP4SRT format hands off to extractSubtitles and skips sharing and
                    // reporting in this branch.
                    if ("MP4SRT".equals(((EditExportActivity) cb2.owner).exportFormat)) {
                        ((EditExportActivity) cb2.owner).extractSubtitles();
                    } else {
                        // exportMode 0 shares to the weixin target, 1 to qq, and any other value
                        // keeps the file locally with a gallery hint; each choice reports its own
                        // channel tag with speakerCode and bgMusicName.
                        if (((EditExportActivity) cb2.owner).exportMode == 0) {
                            ShareUtils.shareFile(((EditExportActivity) cb2.owner).activity, ((EditExportActivity) cb2.owner).outputPath, false, 0);
                            FFmpegRunner.reportShare("wx", ((EditExportActivity) cb2.owner).speakerCode, ((EditExportActivity) cb2.owner).bgMusicName);
                        } else if (((EditExportActivity) cb2.owner).exportMode == 1) {
                            ShareUtils.shareFile(((EditExportActivity) cb2.owner).activity, ((EditExportActivity) cb2.owner).outputPath, false, 2);
                            FFmpegRunner.reportShare("qq", ((EditExportActivity) cb2.owner).speakerCode, ((EditExportActivity) cb2.owner).bgMusicName);
                        } else {
                            ((EditExportActivity) cb2.owner).showExportSuccess("可在相册中查看");
                            FFmpegRunner.reportShare("download_phone_mp4", ((EditExportActivity) cb2.owner).speakerCode, ((EditExportActivity) cb2.owner).bgMusicName);
                        }
                    }
                } else if (com.arthenica.ffmpegkit.ReturnCode.isCancel(status2)) {
                    ((EditExportActivity) cb2.owner).showToast("您已取消导出");
                } else {
                    // Cancellation and failure get different toasts; only failure includes the
                    // session's stack trace.
                    String failMsg2 = res2.getFailStackTrace();
                    ((EditExportActivity) cb2.owner).showToast("MP4导出 失败：" + failMsg2);
                }
                break;

            case 3:
                // Same flow as branch 2, reading videoOutputPath, exportType and the link fields
                // from FolderMakeActivity instead.
                FolderMakeActivity.InternalActionListener cb3 = (FolderMakeActivity.InternalActionListener) target;
                BaseDialog progDialog3 = (CustomProgressDialog) payload;
                com.arthenica.ffmpegkit.FFmpegSession res3 = result;
                Objects.requireNonNull(cb3);
                progDialog3.dismiss();
                com.arthenica.ffmpegkit.ReturnCode status3 = res3.getReturnCode();
                if (com.arthenica.ffmpegkit.ReturnCode.isSuccess(status3)) {
                    if (FileUtils2.exists(((FolderMakeActivity) cb3.owner).videoOutputPath)) {
                        FileUtils2.scanFile(((FolderMakeActivity) cb3.owner).activity, ((FolderMakeActivity) cb3.owner).videoOutputPath);
                    }
                    if ("MP4SRT".equals(((FolderMakeActivity) cb3.owner).exportFormat)) {
                        ((FolderMakeActivity) cb3.owner).extractSubtitle();
                    } else {
                        if (((FolderMakeActivity) cb3.owner).exportType == 0) {
                            ShareUtils.shareFile(((FolderMakeActivity) cb3.owner).activity, ((FolderMakeActivity) cb3.owner).videoOutputPath, false, 0);
                            FFmpegRunner.reportShare("wx", ((FolderMakeActivity) cb3.owner).linkSource, ((FolderMakeActivity) cb3.owner).linkTitle);
                        } else if (((FolderMakeActivity) cb3.owner).exportType == 1) {
                            ShareUtils.shareFile(((FolderMakeActivity) cb3.owner).activity, ((FolderMakeActivity) cb3.owner).videoOutputPath, false, 2);
                            FFmpegRunner.reportShare("qq", ((FolderMakeActivity) cb3.owner).linkSource, ((FolderMakeActivity) cb3.owner).linkTitle);
                        } else {
                            ((FolderMakeActivity) cb3.owner).showExportSuccess("可在相册中查看");
                            FFmpegRunner.reportShare("download_phone_mp4", ((FolderMakeActivity) cb3.owner).linkSource, ((FolderMakeActivity) cb3.owner).linkTitle);
                        }
                    }
                } else if (com.arthenica.ffmpegkit.ReturnCode.isCancel(status3)) {
                    ((FolderMakeActivity) cb3.owner).showToast("您已取消导出");
                } else {
                    String failMsg3 = res3.getFailStackTrace();
                    ((FolderMakeActivity) cb3.owner).showToast("MP4导出 失败：" + failMsg3);
                }
                break;

            case 4:
                // Like branch 0, but the success text is payload itself, so the user sees the
                // exact path produced, and no export is reported.
                VideoToAudioResultListener cb4 = (VideoToAudioResultListener) target;
                com.arthenica.ffmpegkit.FFmpegSession res4 = result;
                ((VideoToAudioActivity) cb4.activity).dismissProgressDialog();
                com.arthenica.ffmpegkit.ReturnCode status4 = res4.getReturnCode();
                if (com.arthenica.ffmpegkit.ReturnCode.isSuccess(status4)) {
                    if (MiscUtils.isEmptyOrNull(((VideoToAudioActivity) cb4.activity).shareChannel)) {
                        VideoToAudioActivity.showExportSuccess((VideoToAudioActivity) cb4.activity, (String) payload);
                    } else if ("weixin".equals(((VideoToAudioActivity) cb4.activity).shareChannel)) {
                        ShareUtils.shareFile(((VideoToAudioActivity) cb4.activity), (String) payload, true, 0);
                    } else if ("qq".equals(((VideoToAudioActivity) cb4.activity).shareChannel)) {
                        ShareUtils.shareFile(((VideoToAudioActivity) cb4.activity), (String) payload, true, 2);
                    } else if ("localMp3".equals(((VideoToAudioActivity) cb4.activity).shareChannel)) {
                        VideoToAudioActivity.showExportSuccess((VideoToAudioActivity) cb4.activity, (String) payload);
                    }
                } else if (com.arthenica.ffmpegkit.ReturnCode.isCancel(status4)) {
                    ((VideoToAudioActivity) cb4.activity).showToast("已取消");
                } else {
                    String failMsg4 = res4.getFailStackTrace();
                    ((VideoToAudioActivity) cb4.activity).showToast("音频格式转换 失败：" + failMsg4);
                }
                break;

            case 5:
                // Branch 5 has no MP4SRT split: every success goes straight to sharing or local
                // save.
                DialogUpdateCallback cb5 = (DialogUpdateCallback) target;
                BaseDialog progDialog5 = (CustomProgressDialog) payload;
                com.arthenica.ffmpegkit.FFmpegSession res5 = result;
                Objects.requireNonNull(cb5);
                progDialog5.dismiss();

                com.arthenica.ffmpegkit.ReturnCode status5 = res5.getReturnCode();
                if (com.arthenica.ffmpegkit.ReturnCode.isSuccess(status5)) {
                    if (FileUtils2.exists(((VoiceDetailActivity) cb5.activity).outputPath)) {
                        FileUtils2.scanFile(((VoiceDetailActivity) cb5.activity).activity, ((VoiceDetailActivity) cb5.activity).outputPath);
                    }
                    // exportType 0 and 1 share to weixin and qq; any other value shows a location
                    // built from mp4Name and reports the download_phone_mp4_srt tag with worksId
                    // and worksTitle.
                    if (((VoiceDetailActivity) cb5.activity).exportType == 0) {
                        ShareUtils.shareFile(((VoiceDetailActivity) cb5.activity).activity, ((VoiceDetailActivity) cb5.activity).outputPath, false, 0);
                        // 点击分享按钮-上报
                        FFmpegRunner.reportShare("wx", ((VoiceDetailActivity) cb5.activity).worksId, ((VoiceDetailActivity) cb5.activity).worksTitle);
                    } else if (((VoiceDetailActivity) cb5.activity).exportType == 1) {
                        ShareUtils.shareFile(((VoiceDetailActivity) cb5.activity).activity, ((VoiceDetailActivity) cb5.activity).outputPath, false, 2);
                        // 点击分享按钮-上报
                        FFmpegRunner.reportShare("qq", ((VoiceDetailActivity) cb5.activity).worksId, ((VoiceDetailActivity) cb5.activity).worksTitle);
                    } else {
                        String exportPath5 = android.support.v4.media.b_2.o(android.support.v4.media.a_2.q(("文件路径：存储卡/Download/0_peiyin_mp4/")), ((VoiceDetailActivity) cb5.activity).mp4Name, ".mp4");
                        ((VoiceDetailActivity) cb5.activity).showExportSuccess(exportPath5);
                        // 保存到本地-上报
                        FFmpegRunner.reportShare("download_phone_mp4_srt", ((VoiceDetailActivity) cb5.activity).worksId, ((VoiceDetailActivity) cb5.activity).worksTitle);
                    }
                } else if (com.arthenica.ffmpegkit.ReturnCode.isCancel(status5)) {
                    ((VoiceDetailActivity) cb5.activity).showToast("您已取消导出");
                } else {
                    // The failure text names the subtitled MP4 export, the same wording used by
                    // branches 7, 8 and default.
                    String failMsg5 = res5.getFailStackTrace();
                    ((VoiceDetailActivity) cb5.activity).showToast("MP4(字幕)导出 失败：" + failMsg5);
                }
                break;

            case 6:
                // Same flow as branch 2 against SearchLeftFragment, reporting worksId and
                // worksTitle.
                SearchLeftFragment.ExportCallback cb6 = (SearchLeftFragment.ExportCallback) target;
                BaseDialog progDialog6 = (CustomProgressDialog) payload;
                com.arthenica.ffmpegkit.FFmpegSession res6 = result;
                Objects.requireNonNull(cb6);
                progDialog6.dismiss();

                com.arthenica.ffmpegkit.ReturnCode status6 = res6.getReturnCode();
                if (com.arthenica.ffmpegkit.ReturnCode.isSuccess(status6)) {
                    if (FileUtils2.exists(((SearchLeftFragment) cb6.owner).outputPath)) {
                        FileUtils2.scanFile(((SearchLeftFragment) cb6.owner).activity, ((SearchLeftFragment) cb6.owner).outputPath);
                    }
                    if ("MP4SRT".equals(((SearchLeftFragment) cb6.owner).exportFormat)) {
                        ((SearchLeftFragment) cb6.owner).extractSubtitle();
                    } else {
                        if (((SearchLeftFragment) cb6.owner).exportType == 0) {
                            ShareUtils.shareFile(((SearchLeftFragment) cb6.owner).activity, ((SearchLeftFragment) cb6.owner).outputPath, false, 0);
                            FFmpegRunner.reportShare("wx", ((SearchLeftFragment) cb6.owner).worksId, ((SearchLeftFragment) cb6.owner).worksTitle);
                        } else if (((SearchLeftFragment) cb6.owner).exportType == 1) {
                            ShareUtils.shareFile(((SearchLeftFragment) cb6.owner).activity, ((SearchLeftFragment) cb6.owner).outputPath, false, 2);
                            FFmpegRunner.reportShare("qq", ((SearchLeftFragment) cb6.owner).worksId, ((SearchLeftFragment) cb6.owner).worksTitle);
                        } else {
                            ((SearchLeftFragment) cb6.owner).showExportSuccess("可在相册中查看");
                            FFmpegRunner.reportShare("download_phone_mp4", ((SearchLeftFragment) cb6.owner).worksId, ((SearchLeftFragment) cb6.owner).worksTitle);
                        }
                    }
                } else if (com.arthenica.ffmpegkit.ReturnCode.isCancel(status6)) {
                    ((SearchLeftFragment) cb6.owner).showToast("您已取消导出");
                } else {
                    String failMsg6 = res6.getFailStackTrace();
                    ((SearchLeftFragment) cb6.owner).showToast("MP4导出 失败：" + failMsg6);
                }
                break;

            case 7:
                // Branch 7 shares or confirms like branch 5 but reports nothing on any path.
                SearchProgressCallback cb7 = (SearchProgressCallback) target;
                BaseDialog progDialog7 = (CustomProgressDialog) payload;
                com.arthenica.ffmpegkit.FFmpegSession res7 = result;
                Objects.requireNonNull(cb7);
                progDialog7.dismiss();

                com.arthenica.ffmpegkit.ReturnCode status7 = res7.getReturnCode();
                if (com.arthenica.ffmpegkit.ReturnCode.isSuccess(status7)) {
                    if (FileUtils2.exists(((SearchRightFragment) cb7.fragment).outputPath)) {
                        FileUtils2.scanFile(((SearchRightFragment) cb7.fragment).activity, ((SearchRightFragment) cb7.fragment).outputPath);
                    }
                    if (((SearchRightFragment) cb7.fragment).exportType == 0) {
                        ShareUtils.shareFile(((SearchRightFragment) cb7.fragment).activity, ((SearchRightFragment) cb7.fragment).outputPath, false, 0);
                    } else if (((SearchRightFragment) cb7.fragment).exportType == 1) {
                        ShareUtils.shareFile(((SearchRightFragment) cb7.fragment).activity, ((SearchRightFragment) cb7.fragment).outputPath, false, 2);
                    } else {
                        String exportPath7 = android.support.v4.media.b_2.o(android.support.v4.media.a_2.q(("文件路径：存储卡/Download/0_peiyin_mp4/")), ((SearchRightFragment) cb7.fragment).outputName, ".mp4");
                        ((SearchRightFragment) cb7.fragment).showExportSuccess(exportPath7);
                    }
                } else if (com.arthenica.ffmpegkit.ReturnCode.isCancel(status7)) {
                    ((SearchRightFragment) cb7.fragment).showToast("您已取消导出");
                } else {
                    String failMsg7 = res7.getFailStackTrace();
                    ((SearchRightFragment) cb7.fragment).showToast("MP4(字幕)导出 失败：" + failMsg7);
                }
                break;


            case 8:
                // Branch 8 follows branch 5, reading the output path from unusedText3 and the
                // displayed file name from unusedText2, and reporting trackWorkId and trackSource.
                WorksMakeProgressCallback cb8 = (WorksMakeProgressCallback) target;
                BaseDialog progDialog8 = (CustomProgressDialog) payload;
                com.arthenica.ffmpegkit.FFmpegSession res8 = result;
                Objects.requireNonNull(cb8);
                progDialog8.dismiss();


                com.arthenica.ffmpegkit.ReturnCode status8 = res8.getReturnCode();
                if (com.arthenica.ffmpegkit.ReturnCode.isSuccess(status8)) {
                    if (FileUtils2.exists(((WorksMakeFragment) cb8.fragment).unusedText3)) {
                        FileUtils2.scanFile(((WorksMakeFragment) cb8.fragment).activity, ((WorksMakeFragment) cb8.fragment).unusedText3);
                    }
                    if (((WorksMakeFragment) cb8.fragment).exportMode == 0) {
                        ShareUtils.shareFile(((WorksMakeFragment) cb8.fragment).activity, ((WorksMakeFragment) cb8.fragment).unusedText3, false, 0);
                        // 点击分享按钮-上报
                        FFmpegRunner.reportShare("wx", ((WorksMakeFragment) cb8.fragment).trackWorkId, ((WorksMakeFragment) cb8.fragment).trackSource);
                    } else if (((WorksMakeFragment) cb8.fragment).exportMode == 1) {
                        ShareUtils.shareFile(((WorksMakeFragment) cb8.fragment).activity, ((WorksMakeFragment) cb8.fragment).unusedText3, false, 2);
                        // 点击分享按钮-上报
                        FFmpegRunner.reportShare("qq", ((WorksMakeFragment) cb8.fragment).trackWorkId, ((WorksMakeFragment) cb8.fragment).trackSource);
                    } else {
                        String exportPath8 = android.support.v4.media.b_2.o(android.support.v4.media.a_2.q(("文件路径：存储卡/Download/0_peiyin_mp4/")), ((WorksMakeFragment) cb8.fragment).unusedText2, ".mp4");
                        ((WorksMakeFragment) cb8.fragment).showExportSuccess(exportPath8);
                        // 保存到本地-上报
                        FFmpegRunner.reportShare("download_phone_mp4_srt", ((WorksMakeFragment) cb8.fragment).trackWorkId, ((WorksMakeFragment) cb8.fragment).trackSource);
                    }
                } else if (com.arthenica.ffmpegkit.ReturnCode.isCancel(status8)) {
                    ((WorksMakeFragment) cb8.fragment).showToast("您已取消导出");
                } else {
                    String failMsg8 = res8.getFailStackTrace();
                    ((WorksMakeFragment) cb8.fragment).showToast("MP4(字幕)导出 失败：" + failMsg8);
                }
                break;

            default:
                // Any actionType not matched above lands here, so an unexpected value casts target
                // to WorksTalkProgressCallback and throws ClassCastException if it is another
                // type.
                WorksTalkProgressCallback cb9 = (WorksTalkProgressCallback) target;
                BaseDialog progDialog9 = (CustomProgressDialog) payload;
                com.arthenica.ffmpegkit.FFmpegSession res9 = result;
                Objects.requireNonNull(cb9);
                progDialog9.dismiss();

                com.arthenica.ffmpegkit.ReturnCode status9 = res9.getReturnCode();
                if (com.arthenica.ffmpegkit.ReturnCode.isSuccess(status9)) {
                    // pendingId serves as the output file path and pendingTitle as the displayed
                    // name; like branch 7, this branch reports nothing.
                    if (FileUtils2.exists(((WorksTalkFragment) cb9.fragment).pendingId)) {
                        FileUtils2.scanFile(((WorksTalkFragment) cb9.fragment).activity, ((WorksTalkFragment) cb9.fragment).pendingId);
                    }
                    if (((WorksTalkFragment) cb9.fragment).exportType == 0) {
                        ShareUtils.shareFile(((WorksTalkFragment) cb9.fragment).activity, ((WorksTalkFragment) cb9.fragment).pendingId, false, 0);
                    } else if (((WorksTalkFragment) cb9.fragment).exportType == 1) {
                        ShareUtils.shareFile(((WorksTalkFragment) cb9.fragment).activity, ((WorksTalkFragment) cb9.fragment).pendingId, false, 2);
                    } else {
                        String exportPath9 = android.support.v4.media.b_2.o(android.support.v4.media.a_2.q(("文件路径：存储卡/Download/0_peiyin_mp4/")), ((WorksTalkFragment) cb9.fragment).pendingTitle, ".mp4");
                        ((WorksTalkFragment) cb9.fragment).showExportSuccess(exportPath9);
                    }
                } else if (com.arthenica.ffmpegkit.ReturnCode.isCancel(status9)) {
                    ((WorksTalkFragment) cb9.fragment).showToast("您已取消导出");
                } else {
                    String failMsg9 = res9.getFailStackTrace();
                    ((WorksTalkFragment) cb9.fragment).showToast("MP4(字幕)导出 失败：" + failMsg9);
                }
                break;
        }
    }
}
