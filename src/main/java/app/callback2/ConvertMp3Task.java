/*
 * Runs one of several completion steps, chosen by a numeric kind; each step reads its three stored
 * objects as the types that kind expects. Most kinds finish an FFmpegKit session started by an
 * audio or video screen. They close the progress UI, read the return code, and on success either
 * preview, share, save or start a follow-up FFmpeg command. Cancel and failure end in a toast, and
 * a few kinds also delete their partial output. Two kinds rename a cached audio file, one forwards
 * an ExoPlayer input-format change, and any other kind relays an error to a handler. The creator
 * must pair kind with matching objects, or the casts in run() throw ClassCastException.
 */
package app.callback2;

import android.app.Dialog;
import android.os.Message;
import android.support.v4.media.JsonHelper;
import android.support.v4.media.TextHelper;
import android.text.TextUtils;

import app.util2.AppUtils2;
import app.util2.FileUtils;
import app.util2.FileUtils2;
import app.util2.ShareUtils;
import app.util2.TextCheckUtils;
import codec2.MiscUtils;
import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.android.yz.pyy.activity.AudioShortenMuteActivity;
import com.android.yz.pyy.activity.AudioSplitActivity;
import com.android.yz.pyy.activity.AudioVolUpActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.activity.VideoToAudioActivity;
import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.FragmentCallback;
import com.android.yz.pyy.fragment.MakeFragment;
import com.android.yz.pyy.fragment.SearchRightFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;
import com.android.yz.pyy.fragment.WorksTalkFragment;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import errors.ErrorCallbackHolder;
import errors.ErrorHandler;
import ffmpeg.FFmpegRunner;
import loading.LoadingDialog;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import collections.MapBuilder;

import java.util.Objects;

/**
 * Runnable whose body is chosen by {@code kind}; each case handles the result of one finished task.
 */
public final class ConvertMp3Task implements Runnable {
   /**
    * Selects the case in run(); 0 to 13 have their own case, and every other value falls to the
    * default error relay.
    */
   public final int kind;
   /**
    * Usually the callback or screen that owns the finished job; every case casts it first.
    */
   public final Object first;
   /**
    * Usually the finished FFmpegSession; in kinds 1 and 3 it is the new file path, and in kind 13
    * an ExoPlayer Format.
    */
   public final Object second;
   /**
    * Usually the produced file path; kinds 7, 10, 11 and 12 keep the progress dialog here, and the
    * default case keeps the Throwable.
    */
   public final Object third;

   /**
    * Stores the arguments in the order given, so the caller's second and third arguments land in
    * second and third.
    */
   public ConvertMp3Task(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   // The extra parameter only selects this overload, which stores the second and third arguments swapped.
   public ConvertMp3Task(Object first, Object third, Object second, int kind, TextHelper marker) {
      this.kind = kind;
      this.first = first;
      this.third = third;
      this.second = second;
   }

   @Override
   public final void run() {
      // Each case ends in break, so exactly one block runs per call.
      switch(this.kind) {
      case 0: {
         AudioAddMusicCallback callback = (AudioAddMusicCallback)this.first;
         FFmpegSession result = (FFmpegSession)this.second;
         String audioPath = (String)this.third;
         // Dismisses before the return code is checked, so the progress dialog closes on success,
         // cancel and failure alike.
         callback.activity.dismissProgressDialog();
         ReturnCode status = result.getReturnCode();
         if (ReturnCode.isSuccess(status)) {
            AudioAddMusicActivity host = callback.activity;
            // Mode 0 previews the mixed audio and mode 1 exports it; any other mode only closes
            // the dialog.
            int exportMode = host.exportMode;
            if (exportMode == 0) {
               host.startPlayback(host.bgCachePath);
               FFmpegRunner.onSuccess("加背景音");
            } else if (exportMode == 1) {
               FFmpegRunner.onStart("加背景音");
               // An empty pending target and the "localMp3" target both show the saved-path
               // message. "weixin" shares on channel 0 and "qq" on channel 2; an unrecognised
               // value does nothing.
               if (MiscUtils.isEmptyOrNull(callback.activity.pendingName)) {
                  // The message ends with exportName plus ".mp3"; with exportName "a" it ends in
                  // "0_peiyin_mp3/a.mp3".
                  String message = JsonHelper.joinParts(TextHelper.startBuilder("文件路径：存储卡/Download/0_peiyin_mp3/"), callback.activity.exportName, ".mp3");
                  AudioAddMusicActivity.showExportSuccess(callback.activity, message);
               } else if ("weixin".equals(callback.activity.pendingName)) {
                  ShareUtils.shareFile(callback.activity, audioPath, true, 0);
               } else if ("qq".equals(callback.activity.pendingName)) {
                  ShareUtils.shareFile(callback.activity, audioPath, true, 2);
               } else if ("localMp3".equals(callback.activity.pendingName)) {
                  String message = JsonHelper.joinParts(TextHelper.startBuilder("文件路径：存储卡/Download/0_peiyin_mp3/"), callback.activity.exportName, ".mp3");
                  AudioAddMusicActivity.showExportSuccess(callback.activity, message);
               } else if ("mp4".equals(callback.activity.pendingName)) {
                  host = callback.activity;
                  String exportName = host.exportName;
                  // Without an audio path there is nothing to mux, so the MP4 export stops at a
                  // toast.
                  if (TextUtils.isEmpty(audioPath)) {
                     host.showToast("请添加音频后再操作");
                  } else {
                     // The MP4 is written into the download folder, so that folder must exist
                     // before FFmpeg runs.
                     String downloadDir = FileUtils2.downloadDir;
                     if (!FileUtils2.exists(downloadDir)) {
                        FileUtils2.mkdirs(downloadDir);
                     }

                     StringBuilder builder = new StringBuilder();
                     String cacheDir = FileUtils2.cacheDir;
                     // The cover still is placed in the cache folder and named after the export,
                     // so each export name has its own image.
                     String imagePath = MapBuilder.join(builder, cacheDir, "/", exportName, ".png");
                     String videoPath = TextHelper.concat(downloadDir, "/", exportName, ".mp4");
                     // Divides the duration by 1000 and rounds up, so 61200 becomes 62 and the -t
                     // limit never cuts the end of the audio.
                     int seconds = (int)Math.ceil(AppUtils2.getAudioDuration(audioPath) / 1000.0D);
                     // The cache folder is created before createCoverImage writes imagePath into
                     // it.
                     if (!FileUtils2.exists(cacheDir)) {
                        FileUtils2.mkdirs(cacheDir);
                     }

                     // If the cover image cannot be made, no FFmpeg command starts and the user
                     // gets a failure toast.
                     if (FileUtils.createCoverImage(imagePath, exportName)) {
                        CustomProgressDialog dialog = new CustomProgressDialog(host.activity);
                        dialog.message = "MP4导出中...";
                        dialog.show();
                        // Loops the single image as a video input next to the audio. The command
                        // uses yuv420p pixels and stops after the rounded seconds, and -y
                        // overwrites an existing MP4 of the same name. The progress listener
                        // receives the dialog and videoPath so it can finish the export.
                        FFmpegRunner.executeCommand(String.format(" -y -f image2 -loop 1 -i %s -i %s -pix_fmt yuv420p -t %s %s", imagePath, audioPath, seconds, videoPath), new AudioAddMusicProgressListener(host, dialog, videoPath), new LogCallback(), statistics -> { });
                        // The cancel listener is attached only after the command has been
                        // submitted.
                        dialog.setOnCancelListener(DialogCancelListener.AUDIO_ADD_MUSIC_B);
                     } else {
                        AppUtils2.showToast("导出失败，请稍后再试");
                     }
                  }
               }
            }
         } else if (ReturnCode.isCancel(status)) {
            callback.activity.showToast("已取消");
            // A cancelled mix may leave a partial file at exportPath, so it is removed if present.
            if (FileUtils2.exists(callback.activity.exportPath)) {
               FileUtils2.deleteFile(callback.activity.exportPath);
            }
         } else {
            // On any result that is neither success nor cancel, the failure stack trace is shown
            // in the toast.
            String error = result.getFailStackTrace();
            callback.activity.showToast("作品合成中 失败：" + error);
         }
         break;
      }
      case 1: {
         AudioShortenMuteActivity activity = (AudioShortenMuteActivity)this.first;
         // The second and third fields are read in reverse roles here: third is the bare name and
         // second the path to keep.
         String name = (String)this.third;
         String newPath = (String)this.second;
         // Renames the current music file inside the cache folder to name plus ".mp3", and moves
         // musicPath to newPath only if the rename reports success.
         if (FileUtils2.renameInDir(activity.musicPath, FileUtils2.cacheDir, name + ".mp3")) {
            activity.musicPath = newPath;
         }
         break;
      }
      case 2: {
         AudioSplitCallback callback = (AudioSplitCallback)this.first;
         FFmpegSession result = (FFmpegSession)this.second;
         String audioPath = (String)this.third;
         callback.activity.dismissProgressDialog();
         ReturnCode status = result.getReturnCode();
         if (ReturnCode.isSuccess(status)) {
            AudioSplitActivity host = callback.activity;
            // Unlike kind 0, every nonzero mode takes the export branch.
            if (host.exportMode == 0) {
               host.onAudioReady(audioPath);
               FFmpegRunner.onSuccess("作品拼接");
            } else {
               FFmpegRunner.onStart("作品拼接");
               // The share targets map as in kind 0: empty or "localMp3" shows the path message,
               // "weixin" uses channel 0 and "qq" uses channel 2.
               if (MiscUtils.isEmptyOrNull(callback.activity.shareTarget)) {
                  String message = JsonHelper.joinParts(TextHelper.startBuilder("文件路径：存储卡/Download/0_peiyin_mp3/"), callback.activity.outputName, ".mp3");
                  AudioSplitActivity.showExportSuccessDialog(callback.activity, message);
               } else if ("weixin".equals(callback.activity.shareTarget)) {
                  ShareUtils.shareFile(callback.activity, audioPath, true, 0);
               } else if ("qq".equals(callback.activity.shareTarget)) {
                  ShareUtils.shareFile(callback.activity, audioPath, true, 2);
               } else if ("localMp3".equals(callback.activity.shareTarget)) {
                  String message = JsonHelper.joinParts(TextHelper.startBuilder("文件路径：存储卡/Download/0_peiyin_mp3/"), callback.activity.outputName, ".mp3");
                  AudioSplitActivity.showExportSuccessDialog(callback.activity, message);
               } else if ("mp4".equals(callback.activity.shareTarget)) {
                  host = callback.activity;
                  String outputName = host.outputName;
                  if (TextUtils.isEmpty(audioPath)) {
                     host.showToast("请添加音频后再操作");
                  } else {
                     String downloadDir = FileUtils2.downloadDir;
                     if (!FileUtils2.exists(downloadDir)) {
                        FileUtils2.mkdirs(downloadDir);
                     }

                     StringBuilder builder = new StringBuilder();
                     String cacheDir = FileUtils2.cacheDir;
                     String imagePath = MapBuilder.join(builder, cacheDir, "/", outputName, ".png");
                     String videoPath = TextHelper.concat(downloadDir, "/", outputName, ".mp4");
                     // Same rounding as kind 0: a duration of 3001 gives 4 seconds.
                     int seconds = (int)Math.ceil(AppUtils2.getAudioDuration(audioPath) / 1000.0D);
                     if (!FileUtils2.exists(cacheDir)) {
                        FileUtils2.mkdirs(cacheDir);
                     }

                     if (FileUtils.createCoverImage(imagePath, outputName)) {
                        CustomProgressDialog dialog = new CustomProgressDialog(host.activity);
                        dialog.message = "MP4导出中...";
                        dialog.show();
                        // Same still-image MP4 command as kind 0, but with listeners that report
                        // back to the split screen.
                        FFmpegRunner.executeCommand(String.format(" -y -f image2 -loop 1 -i %s -i %s -pix_fmt yuv420p -t %s %s", imagePath, audioPath, seconds, videoPath), new SplitResultCallback(host, dialog, videoPath), new LogCallback(), new LoggingCallback3());
                        dialog.setOnCancelListener(ActivityCancelListener.splitCancel);
                     } else {
                        AppUtils2.showToast("导出失败，请稍后再试");
                     }
                  }
               }
            }
         } else if (ReturnCode.isCancel(status)) {
            // A cancelled split only shows a toast; no output file is deleted here.
            callback.activity.showToast("已取消");
         } else {
            String error = result.getFailStackTrace();
            callback.activity.showToast("视频提取中 失败：" + error);
         }
         break;
      }
      case 3: {
         // Same rename-then-repoint step as kind 1, for the volume screen.
         AudioVolUpActivity activity = (AudioVolUpActivity)this.first;
         String name = (String)this.third;
         String newPath = (String)this.second;
         if (FileUtils2.renameInDir(activity.musicPath, FileUtils2.cacheDir, name + ".mp3")) {
            activity.musicPath = newPath;
         }
         break;
      }
      case 4: {
         TalkDubActivity.ConcatCallback callback = (TalkDubActivity.ConcatCallback)this.first;
         FFmpegSession result = (FFmpegSession)this.second;
         String audioPath = (String)this.third;
         callback.outer.dismissProgressDialog();
         ReturnCode status = result.getReturnCode();
         if (ReturnCode.isSuccess(status)) {
            TalkDubActivity activity = callback.outer;
            // In both modes, a chosen background track means the dialogue goes through saveTalk.
            // Without one, mode 0 returns the audio to the caller and other modes share it.
            if (activity.exportMode == 0) {
               // The literal label "背景音乐" is treated like an empty name, so it counts as no
               // background track chosen.
               if (!TextUtils.isEmpty(activity.bgMusicName) && !"背景音乐".equals(callback.outer.bgMusicName)) {
                  TalkDubActivity.saveTalk(callback.outer, audioPath);
               } else {
                  callback.outer.finishWithAudio(audioPath, true);
               }

               // Only mode 0 reports success through FFmpegRunner.onSuccess; the other branch
               // reports nothing here.
               FFmpegRunner.onSuccess("对话配音");
            } else if (!MiscUtils.isEmptyOrNull(activity.bgMusicName) && !"背景音乐".equals(callback.outer.bgMusicName)) {
               TalkDubActivity.saveTalk(callback.outer, audioPath);
            } else {
               TalkDubActivity.shareTalk(callback.outer, audioPath);
            }
         } else if (ReturnCode.isCancel(status)) {
            callback.outer.showToast("已取消");
         } else {
            String error = result.getFailStackTrace();
            callback.outer.showToast("拼接对话中 失败：" + error);
         }
         break;
      }
      case 5: {
         TalkMakeActivity.VolumeCallback callback = (TalkMakeActivity.VolumeCallback)this.first;
         FFmpegSession result = (FFmpegSession)this.second;
         String audioPath = (String)this.third;
         callback.outer.dismissProgressDialog();
         ReturnCode status = result.getReturnCode();
         if (ReturnCode.isSuccess(status)) {
            TalkMakeActivity activity = callback.outer;
            int playMode = activity.playMode;
            // Modes 0 and 2 play the processed audio, mode 1 returns it as the result, and any
            // other mode does nothing after success.
            if (playMode != 0 && playMode != 2) {
               if (playMode == 1) {
                  activity.returnResult(audioPath);
               }
            } else {
               activity.playAudio(audioPath);
            }
         } else if (ReturnCode.isCancel(status)) {
            callback.outer.showToast("已取消");
         } else {
            String error = result.getFailStackTrace();
            callback.outer.showToast("音量处理 失败：" + error);
         }
         break;
      }
      case 6: {
         VideoToAudioActivity.ExtractCallback callback = (VideoToAudioActivity.ExtractCallback)this.first;
         FFmpegSession result = (FFmpegSession)this.second;
         // The produced file from the first FFmpeg step becomes the input of the format conversion
         // started below.
         String videoPath = (String)this.third;
         callback.outer.dismissProgressDialog();
         ReturnCode status = result.getReturnCode();
         if (ReturnCode.isSuccess(status)) {
            // Names the output with a fixed prefix and the current time to the second, so repeated
            // conversions get different files.
            String baseName = TextHelper.startBuilder("视频转音频格式转换-")
                  .append(TextCheckUtils.formatTime(System.currentTimeMillis(), TextCheckUtils.DateFormatType.ALL_TIME_HMS)).toString();
            StringBuilder builder = new StringBuilder();
            MapBuilder.appendAll(builder, FileUtils2.outputDir, "/", baseName, ".");
            // The extension is the chosen audioFormat; with "mp3" the path is outputDir, "/", the
            // timestamped name and ".mp3".
            String outputPath = builder.append(callback.outer.audioFormat).toString();
            VideoToAudioActivity activity = callback.outer;
            activity.showProgress("音频格式转换");
            // For "amr" the command resamples to 8000 Hz mono, since AMR-NB only supports 8 kHz
            // mono. Every other format lets FFmpeg pick the settings from the file extension.
            FFmpegRunner.executeCommand("amr".equals(activity.audioFormat) ? String.format(" -y -i %s -ar 8000 -ac 1 %s", videoPath, outputPath) : String.format(" -y -i %s %s", videoPath, outputPath), new VideoToAudioResultListener(activity, outputPath), new ResultCallback3(), statistics -> { });
            Dialog dialog = activity.progressDialog;
            // progressDialog can be null here, so the cancel listener is attached only when a
            // dialog exists.
            if (dialog != null) {
               dialog.setOnCancelListener(DialogCancelListener.VIDEO_TO_AUDIO);
            }
         } else if (ReturnCode.isCancel(status)) {
            callback.outer.showToast("已取消");
         } else {
            String error = result.getFailStackTrace();
            callback.outer.showToast("视频提取中 失败：" + error);
         }
         break;
      }
      case 7: {
         VoiceDetailActivity.Mp4ExportCallback callback = (VoiceDetailActivity.Mp4ExportCallback)this.first;
         // In this kind the dialog sits in third and the session in second.
         BaseDialog dialog = (CustomProgressDialog)this.third;
         FFmpegSession result = (FFmpegSession)this.second;
         // A null callback fails here with a NullPointerException before the dialog is touched.
         Objects.requireNonNull(callback);
         dialog.dismiss();
         ReturnCode status = result.getReturnCode();
         if (ReturnCode.isSuccess(status)) {
            // The file is passed to scanFile only if it exists, so a missing output is not
            // registered.
            if (FileUtils2.exists(callback.outer.shareFilePath)) {
               VoiceDetailActivity activity = callback.outer;
               FileUtils2.scanFile(activity.activity, activity.shareFilePath);
            }

            // Format "MP4SRT" continues to the subtitle export instead of sharing.
            if ("MP4SRT".equals(callback.outer.exportFormat)) {
               callback.outer.exportSrt();
            } else {
               VoiceDetailActivity activity = callback.outer;
               int shareChannel = activity.shareChannel;
               // Channel 0 shares with target 0 and reports "wx", channel 1 shares with target 2
               // and reports "qq". Any other value shows a gallery message and reports
               // "download_phone_mp4".
               if (shareChannel == 0) {
                  ShareUtils.shareFile(activity.activity, activity.shareFilePath, false, 0);
                  activity = callback.outer;
                  FFmpegRunner.reportShare("wx", activity.workId, activity.sourceName);
               } else if (shareChannel == 1) {
                  ShareUtils.shareFile(activity.activity, activity.shareFilePath, false, 2);
                  activity = callback.outer;
                  FFmpegRunner.reportShare("qq", activity.workId, activity.sourceName);
               } else {
                  activity.showMessage("可在相册中查看");
                  activity = callback.outer;
                  FFmpegRunner.reportShare("download_phone_mp4", activity.workId, activity.sourceName);
               }
            }
         } else if (ReturnCode.isCancel(status)) {
            callback.outer.showToast("您已取消导出");
         } else {
            String error = result.getFailStackTrace();
            callback.outer.showToast("MP4导出 失败：" + error);
         }
         break;
      }
      case 8: {
         FragmentCallback callback = (FragmentCallback)this.first;
         FFmpegSession result = (FFmpegSession)this.second;
         String outputPath = (String)this.third;
         // Fails fast with a NullPointerException if the fragment is gone before anything else
         // runs.
         Objects.requireNonNull(callback.fragment);
         LoadingDialog.dismissLoading();
         ReturnCode status = result.getReturnCode();
         if (ReturnCode.isSuccess(status)) {
            // On success the fragment is notified through its handler with what 200, so its own
            // message handling carries out the next step.
            Message message = Message.obtain();
            message.what = 200;
            callback.fragment.handler.sendMessage(message);
         } else if (ReturnCode.isCancel(status)) {
            callback.fragment.showToast("已取消");
            // A cancelled run leaves no partial output: the file is deleted if present, as it is
            // on failure below.
            if (FileUtils2.exists(outputPath)) {
               FileUtils2.deleteFile(outputPath);
            }
         } else {
            String error = result.getFailStackTrace();
            callback.fragment.showToast("提升音质中 失败：" + error);
            if (FileUtils2.exists(outputPath)) {
               FileUtils2.deleteFile(outputPath);
            }
         }
         break;
      }
      case 9: {
         MakeFragment.BgMusicConcatCallback callback = (MakeFragment.BgMusicConcatCallback)this.first;
         FFmpegSession result = (FFmpegSession)this.second;
         String audioPath = (String)this.third;
         // Fails fast if the callback has no outer fragment.
         Objects.requireNonNull(callback.outer);
         LoadingDialog.dismissLoading();
         ReturnCode status = result.getReturnCode();
         if (ReturnCode.isSuccess(status)) {
            // A success code is not enough: the output file must also exist, otherwise the user
            // sees a failure toast.
            if (FileUtils2.exists(audioPath)) {
               FileUtils2.scanFile(callback.outer.context, audioPath);
               MakeFragment fragment = callback.outer;
               // The background is mixed in only when mixing is on and the background file exists;
               // otherwise the result is loaded directly with the fragment's sort mode.
               if (fragment.mixWithBg && FileUtils2.exists(fragment.bgPath)) {
                  fragment = callback.outer;
                  String start = String.valueOf(fragment.introDuration);
                  fragment = callback.outer;
                  // Only the end is scaled by speed; for example intro 2, segment 10 and speed 1.5
                  // give an end of (2 + 10) × 1.5 = 18, while the start stays 2.
                  String end = String.valueOf((fragment.introDuration + fragment.segmentDuration) * fragment.speed);
                  fragment = callback.outer;
                  fragment.submitConcat(fragment.bgPath, fragment.speakerName, start, end, audioPath);
               } else {
                  fragment = callback.outer;
                  fragment.loadResult(audioPath, fragment.sortMode);
               }
            } else {
               callback.outer.showToast("背景音乐拼接失败");
            }
         } else if (ReturnCode.isCancel(status)) {
            callback.outer.showToast("已取消");
         } else {
            String error = result.getFailStackTrace();
            callback.outer.showToast("背景音乐拼接中(较耗时) 失败：" + error);
         }
         break;
      }
      case 10: {
         SearchRightFragment.Mp4ExportCallback callback = (SearchRightFragment.Mp4ExportCallback)this.first;
         BaseDialog dialog = (CustomProgressDialog)this.third;
         FFmpegSession result = (FFmpegSession)this.second;
         // Same flow as kind 7 for the search screen, but the share steps send no report.
         Objects.requireNonNull(callback);
         dialog.dismiss();
         ReturnCode status = result.getReturnCode();
         if (ReturnCode.isSuccess(status)) {
            if (FileUtils2.exists(callback.outer.outputPath)) {
               SearchRightFragment fragment = callback.outer;
               FileUtils2.scanFile(fragment.context, fragment.outputPath);
            }

            if ("MP4SRT".equals(callback.outer.exportFormat)) {
               callback.outer.exportSrt();
            } else {
               SearchRightFragment fragment = callback.outer;
               int exportMode = fragment.exportMode;
               // Mode 0 shares with target 0, mode 1 with target 2, and any other mode only shows
               // the gallery message.
               if (exportMode == 0) {
                  ShareUtils.shareFile(fragment.context, fragment.outputPath, false, 0);
               } else if (exportMode == 1) {
                  ShareUtils.shareFile(fragment.context, fragment.outputPath, false, 2);
               } else {
                  fragment.showMessage("可在相册中查看");
               }
            }
         } else if (ReturnCode.isCancel(status)) {
            callback.outer.showToast("您已取消导出");
         } else {
            String error = result.getFailStackTrace();
            callback.outer.showToast("MP4导出 失败：" + error);
         }
         break;
      }
      case 11: {
         WorksMakeFragment.Mp4ExportCallback callback = (WorksMakeFragment.Mp4ExportCallback)this.first;
         BaseDialog dialog = (CustomProgressDialog)this.third;
         FFmpegSession result = (FFmpegSession)this.second;
         // Same flow as kind 7 for the works screen; "MP4SRT" leads to extractSubtitle.
         Objects.requireNonNull(callback);
         dialog.dismiss();
         ReturnCode status = result.getReturnCode();
         if (ReturnCode.isSuccess(status)) {
            if (FileUtils2.exists(callback.outer.exportPath)) {
               WorksMakeFragment fragment = callback.outer;
               FileUtils2.scanFile(fragment.context, fragment.exportPath);
            }

            if ("MP4SRT".equals(callback.outer.exportFormat)) {
               callback.outer.extractSubtitle();
            } else {
               WorksMakeFragment fragment = callback.outer;
               int exportMode = fragment.exportMode;
               // Each branch shares or shows a message, then reports "wx", "qq" or
               // "download_phone_mp4" with the tracked work id and source.
               if (exportMode == 0) {
                  ShareUtils.shareFile(fragment.context, fragment.exportPath, false, 0);
                  fragment = callback.outer;
                  FFmpegRunner.reportShare("wx", fragment.trackWorkId, fragment.trackSource);
               } else if (exportMode == 1) {
                  ShareUtils.shareFile(fragment.context, fragment.exportPath, false, 2);
                  fragment = callback.outer;
                  FFmpegRunner.reportShare("qq", fragment.trackWorkId, fragment.trackSource);
               } else {
                  fragment.showExportSuccess("可在相册中查看");
                  fragment = callback.outer;
                  FFmpegRunner.reportShare("download_phone_mp4", fragment.trackWorkId, fragment.trackSource);
               }
            }
         } else if (ReturnCode.isCancel(status)) {
            callback.outer.showToast("您已取消导出");
         } else {
            String error = result.getFailStackTrace();
            callback.outer.showToast("MP4导出 失败：" + error);
         }
         break;
      }
      case 12: {
         WorksTalkFragment.Mp4ExportCallback callback = (WorksTalkFragment.Mp4ExportCallback)this.first;
         BaseDialog dialog = (CustomProgressDialog)this.third;
         FFmpegSession result = (FFmpegSession)this.second;
         // Same flow as kind 10 for the talk works screen, using mp4OutputPath and exportType.
         Objects.requireNonNull(callback);
         dialog.dismiss();
         ReturnCode status = result.getReturnCode();
         if (ReturnCode.isSuccess(status)) {
            if (FileUtils2.exists(callback.outer.mp4OutputPath)) {
               WorksTalkFragment fragment = callback.outer;
               FileUtils2.scanFile(fragment.context, fragment.mp4OutputPath);
            }

            if ("MP4SRT".equals(callback.outer.exportFormat)) {
               callback.outer.extractSubtitle();
            } else {
               WorksTalkFragment fragment = callback.outer;
               int exportType = fragment.exportType;
               // Type 0 shares with target 0, type 1 with target 2, and any other type shows the
               // gallery message; no report is sent.
               if (exportType == 0) {
                  ShareUtils.shareFile(fragment.context, fragment.mp4OutputPath, false, 0);
               } else if (exportType == 1) {
                  ShareUtils.shareFile(fragment.context, fragment.mp4OutputPath, false, 2);
               } else {
                  fragment.showExportSuccessDialog("可在相册中查看");
               }
            }
         } else if (ReturnCode.isCancel(status)) {
            callback.outer.showToast("您已取消导出");
         } else {
            String error = result.getFailStackTrace();
            callback.outer.showToast("MP4导出 失败：" + error);
         }
         break;
      }
      case 13: {
         // Not an FFmpeg result: it hands the stored Format and reuse evaluation straight to the
         // dispatcher's inputFormatChanged.
         AudioRendererEventListener.EventDispatcher dispatcher = (AudioRendererEventListener.EventDispatcher)this.first;
         Format session = (Format)this.second;
         DecoderReuseEvaluation payload = (DecoderReuseEvaluation)this.third;
         dispatcher.inputFormatChanged(session, payload);
         break;
      }
      default: {
         // Every kind without a case lands here and treats the fields as holder, handler and
         // error.
         ErrorCallbackHolder holder = (ErrorCallbackHolder)this.first;
         ErrorHandler handler = (ErrorHandler)this.second;
         Throwable error = (Throwable)this.third;
         // The handler receives the holder's outer object together with the stored Throwable.
         handler.handle(holder.outer, error);
      }
      }

   }
}
