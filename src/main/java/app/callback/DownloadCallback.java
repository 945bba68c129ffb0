/*
 * Handles the result of an RxJava emission for several screens, with kind choosing the branch and
 * fixing how owner, payload and tag must be read. Kind 0 may request a coupon after a list
 * response. Kinds 1, 4 and every other value finish a file export: they dismiss the progress
 * dialog, register the file with the media scanner, and then share, save or report it. Kinds 2 and
 * 3 drive segmented speech synthesis: they mark a downloaded segment, start the next one and
 * concatenate once all are done, or otherwise re-encode a single output with ffmpeg. The instance
 * must be built with the constructor whose argument order matches the casts of its branch.
 */
package app.callback;

import android.app.Dialog;
import android.text.TextUtils;

import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.activity.TalkMakeHolder;
import com.android.yz.pyy.adapter.TalkDubAdapter;
import com.android.yz.pyy.adapter.TalkDubStringCallback;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.bean.ContentModel;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.fragment.SearchLeftFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;

import app.callback2.DialogCancelListener2;
import app.callback2.LogCallback;
import app.callback2.TalkMakeCallbacks;
import app.network.ApiClient;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.ShareUtils;
import app.util2.SpUtils;
import ffmpeg.FFmpegRunner;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

public final class DownloadCallback implements Consumer {
   /**
    * Selects the branch in accept. Values other than 0 to 4 fall through to the WorksMakeFragment
    * export branch, so owner must then be a WorksMakeFragment.
    */
   public final int kind;
   /**
    * The screen or adapter the result is applied to. Its runtime type must match kind, or the cast
    * in accept throws ClassCastException.
    */
   public final Object owner;
   /**
    * Meaning depends on kind: the progress dialog for export kinds, the device id for kind 0, and
    * the finished segment's file name for kinds 2 and 3.
    */
   public final Object payload;
   /**
    * Meaning depends on kind: the exported file path for export kinds, the user id for kind 0, and
    * the mode string for kinds 2 and 3, where "fd" selects the segment path.
    */
   public final Object tag;

   /**
    * Export constructor: the dialog goes to payload and the path to tag, which matches the casts
    * in kinds 1, 4 and default.
    */
   public DownloadCallback(Object owner, CustomProgressDialog dialog, String path, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.payload = dialog;
      this.tag = path;
   }

   @Override
   public final void accept(Object result) {
      int kind = this.kind;
      // Counts downloaded segments in list order up to the first one that is not downloaded; only
      // kinds 2 and 3 use it.
      int finished = 0;
      switch (kind) {
      case 0: {
         MainActivity activity = (MainActivity) owner;
         String userId = (String) tag;
         String deviceId = (String) payload;
         ResultV2 response = (ResultV2) result;
         // Only a zero response code with a model proceeds; any other response is ignored without
         // feedback.
         if (response.getRc() == 0 && response.getModel() != null) {
            List model = (List) response.getModel();
            // A coupon is requested only when the returned list is empty and the stored
            // showCouponTimes counter (0 when absent) is zero or below.
            if ((model == null || model.size() == 0)
                    && SpUtils.getInt(BaseApplication.appContext, "showCouponTimes", 0) <= 0) {
               Observable request = ApiClient.getInstance().useCoupon(userId, deviceId);
               ResultHandler onSuccess = new ResultHandler(activity, 0);
               ActionDispatcher onError = ActionDispatcher.COUPON_ERROR;
               // Success goes to ResultHandler with selector 0 and errors to COUPON_ERROR;
               // completion and subscription events are ignored.
               LambdaObserver subscription = new LambdaObserver<>(onSuccess, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
               request.subscribe(subscription);
               // The subscription is kept on the activity; a later request overwrites the stored
               // reference.
               activity.userInfoSubscription = subscription;
            }
         }
         return;
      }
      case 1: {
         EditExportActivity exportActivity = (EditExportActivity) owner;
         BaseDialog dialog = (CustomProgressDialog) payload;
         String path = (String) tag;
         Boolean success = (Boolean) result;
         // The dialog is dismissed before success is checked, so it closes on both outcomes.
         dialog.dismiss();
         if (success) {
            // The media scanner is told about the file only when it exists on disk. A success
            // without a file skips scanning but still shares or saves below.
            if (FileUtils2.exists(path)) {
               FileUtils2.notifyMediaScan(exportActivity.activity, path);
            }
            // Modes 0 and 1 share MP3 files with different last arguments and report "wx" or "qq".
            // Any other mode shows a download-path message for MP3. Every non-MP3 format goes to
            // saveToStorage in all modes.
            int exportMode = exportActivity.exportMode;
            if (exportMode == 0) {
               if ("MP3".equals(exportActivity.exportFormat)) {
                  ShareUtils.shareFile(exportActivity.activity, path, true, 0);
                  FFmpegRunner.reportEvent("wx", exportActivity.speakerCode, exportActivity.bgMusicName);
               } else {
                  exportActivity.saveToStorage(path, exportActivity.workTitle);
               }
            } else if (exportMode == 1) {
               if ("MP3".equals(exportActivity.exportFormat)) {
                  ShareUtils.shareFile(exportActivity.activity, path, true, 2);
                  FFmpegRunner.reportEvent("qq", exportActivity.speakerCode, exportActivity.bgMusicName);
               } else {
                  exportActivity.saveToStorage(path, exportActivity.workTitle);
               }
            } else if ("MP3".equals(exportActivity.exportFormat)) {
               // The message is built from workTitle plus ".mp3" under a fixed Download folder
               // text, not from path.
               exportActivity.showExportSuccess(android.support.v4.media.a_2.q("文件路径：存储卡/Download/0_peiyin_mp3/")
                       .append(exportActivity.workTitle).append(".mp3").toString());
               FFmpegRunner.reportEvent("download_phone_mp3", exportActivity.speakerCode, exportActivity.bgMusicName);
            } else {
               exportActivity.saveToStorage(path, exportActivity.workTitle);
            }
         } else {
            exportActivity.showToast("下载失败，请稍后再试");
         }
         return;
      }
      case 2: {
         TalkMakeActivity activity = (TalkMakeActivity) owner;
         String mode = (String) tag;
         String fileName = (String) payload;
         Boolean success = (Boolean) result;
         if (success) {
            // "fd" means the result belongs to one segment of a multi-segment synthesis. Any other
            // mode means the single synthesized file is ready for re-encoding.
            if ("fd".equals(mode)) {
               // Every segment whose file name matches is marked. Segments with identical text and
               // settings share one name, so one download completes all of them.
               for (ContentModel model : (ArrayList<ContentModel>) activity.textSegments) {
                  if (fileName.equals(model.getFileName())) {
                     model.setDownload(true);
                  }
               }
               // synthesize the first segment not downloaded yet, counting the finished ones before it
               for (ContentModel model : (ArrayList<ContentModel>) activity.textSegments) {
                  String text = model.getFileText().trim();
                  // The name is the MD5 of the trimmed text followed by speaker id, volume, speed,
                  // pitch, emotion and emotion code, so changing any setting yields a different
                  // name.
                  String segmentName = new Md5Utils()
                          .md5(android.support.v4.media.a_2.q(text).append(activity.speakerId).append(activity.volumeLevel)
                          .append(activity.speakerSpeed).append(activity.speakerPitch).append(activity.speakerEmotion)
                          .append(activity.emotionCode).toString());
                  // A name is stored only when the segment has none, so an earlier name survives
                  // later setting changes. Synthesis below is still requested with the freshly
                  // computed name.
                  if (TextUtils.isEmpty(model.getFileName())) {
                     model.setFileName(segmentName);
                  }
                  // Example: with A and B downloaded and C not, finished reaches 2, C is
                  // synthesized and the loop stops; C's own callback later reruns this scan. With
                  // all three downloaded, finished is 3 and concatSegments runs.
                  if (!model.isDownload()) {
                     activity.synthesizeSegment(text, segmentName);
                     break;
                  }
                  finished++;
               }
               activity.finishedSegments = finished;
               activity.handler.sendEmptyMessage(300);
               // Concatenation starts only when no segment stopped the loop, that is when the
               // count equals the list size. An empty list gives 0 == 0 and also concatenates.
               if (finished == activity.textSegments.size()) {
                  activity.concatSegments();
               }
               return;
            }
            // The earlier dialog is dismissed before the quality-upgrade progress is shown.
            activity.dismissProgressDialog2();
            String source = activity.originAudioPath;
            String output = activity.audioPath;
            activity.showProgress("提升音质中");
            // The ffmpeg command writes the source to output, overwriting it (-y), resampled to
            // 44100 Hz at 128 kbit/s. TalkMakeHolder receives the output path, and per-line log
            // output is discarded.
            FFmpegRunner.execute(String.format(" -y -i %s -ar 44100 -ab 128k %s", source, output),
                    new TalkMakeHolder(activity, output), log -> { }, new LogCallback());
            Dialog progressDialog = activity.progressDialog;
            // When progressDialog is null, no cancel listener is set and the re-encode still runs.
            if (progressDialog != null) {
               progressDialog.setOnCancelListener(DialogCancelListener2.talkMakeAltCancel);
            }
         } else {
            activity.dismissProgressDialog2();
            // On failure the dialog is closed and message 400 is posted to the activity's handler.
            activity.handler.sendEmptyMessage(400);
         }
         return;
      }
      case 3: {
         TalkDubAdapter adapter = (TalkDubAdapter) owner;
         String mode = (String) tag;
         String fileName = (String) payload;
         Boolean success = (Boolean) result;
         if (success) {
            if ("fd".equals(mode)) {
               // Same segment scan as the TalkMakeActivity branch, but over the adapter's list and
               // settings; the count goes to done and concat runs when all segments are
               // downloaded.
               for (ContentModel model : (ArrayList<ContentModel>) adapter.contentList) {
                  if (fileName.equals(model.getFileName())) {
                     model.setDownload(true);
                  }
               }
               // synthesize the first segment not downloaded yet, counting the finished ones before it
               for (ContentModel model : (ArrayList<ContentModel>) adapter.contentList) {
                  String text = model.getFileText().trim();
                  String segmentName = new Md5Utils()
                          .md5(android.support.v4.media.a_2.q(text).append(adapter.speakerId).append(adapter.volume)
                          .append(adapter.speed).append(adapter.pitch).append(adapter.emotion)
                          .append(adapter.emotionCode).toString());
                  if (TextUtils.isEmpty(model.getFileName())) {
                     model.setFileName(segmentName);
                  }
                  if (!model.isDownload()) {
                     adapter.synthesizeSegment(text, segmentName);
                     break;
                  }
                  finished++;
               }
               adapter.done = finished;
               adapter.handler.sendEmptyMessage(300);
               if (finished == adapter.contentList.size()) {
                  adapter.concat();
               }
               return;
            }
            String source = adapter.originPath;
            String output = adapter.outputPath;
            // In batch mode no progress text is shown, but the re-encode still runs.
            if (!adapter.batchMode) {
               adapter.showProgress("提升音质中");
            }
            FFmpegRunner.execute(String.format(" -y -i %s -ar 44100 -ab 128k %s", source, output),
                    new TalkDubStringCallback(adapter, output), log -> { }, new TalkMakeCallbacks());
            adapter.progressDialog.setOnCancelListener(DialogCancelListener2.noopCancel);
         } else {
            adapter.dismissDialog();
            adapter.handler.sendEmptyMessage(400);
         }
         return;
      }
      case 4: {
         // Same export flow as kind 1, but for SearchLeftFragment: non-MP3 files go to exportVideo
         // under fileBaseName, and events are reported with worksId and worksTitle.
         SearchLeftFragment fragment = (SearchLeftFragment) owner;
         BaseDialog dialog = (CustomProgressDialog) payload;
         String path = (String) tag;
         Boolean success = (Boolean) result;
         dialog.dismiss();
         if (success) {
            if (FileUtils2.exists(path)) {
               FileUtils2.notifyMediaScan(fragment.activity, path);
            }
            int exportType = fragment.exportType;
            if (exportType == 0) {
               if ("MP3".equals(fragment.exportFormat)) {
                  ShareUtils.shareFile(fragment.activity, path, true, 0);
                  FFmpegRunner.reportEvent("wx", fragment.worksId, fragment.worksTitle);
               } else {
                  fragment.exportVideo(path, fragment.fileBaseName);
               }
            } else if (exportType == 1) {
               if ("MP3".equals(fragment.exportFormat)) {
                  ShareUtils.shareFile(fragment.activity, path, true, 2);
                  FFmpegRunner.reportEvent("qq", fragment.worksId, fragment.worksTitle);
               } else {
                  fragment.exportVideo(path, fragment.fileBaseName);
               }
            } else if ("MP3".equals(fragment.exportFormat)) {
               fragment.showExportSuccess(android.support.v4.media.a_2.q("文件路径：存储卡/Download/0_peiyin_mp3/")
                       .append(fragment.fileBaseName).append(".mp3").toString());
               FFmpegRunner.reportEvent("download_phone_mp3", fragment.worksId, fragment.worksTitle);
            } else {
               fragment.exportVideo(path, fragment.fileBaseName);
            }
         } else {
            fragment.showToast("下载失败，请稍后再试");
         }
         return;
      }
      default: {
         // Fallback export branch for WorksMakeFragment, with the same flow as kind 4 but using
         // worksName, trackWorkId and trackSource.
         WorksMakeFragment fragment = (WorksMakeFragment) owner;
         BaseDialog dialog = (CustomProgressDialog) payload;
         String path = (String) tag;
         Boolean success = (Boolean) result;
         dialog.dismiss();
         if (success) {
            if (FileUtils2.exists(path)) {
               FileUtils2.notifyMediaScan(fragment.activity, path);
            }
            int exportMode = fragment.exportMode;
            if (exportMode == 0) {
               if ("MP3".equals(fragment.exportFormat)) {
                  ShareUtils.shareFile(fragment.activity, path, true, 0);
                  FFmpegRunner.reportEvent("wx", fragment.trackWorkId, fragment.trackSource);
               } else {
                  fragment.exportVideo(path, fragment.worksName);
               }
            } else if (exportMode == 1) {
               if ("MP3".equals(fragment.exportFormat)) {
                  ShareUtils.shareFile(fragment.activity, path, true, 2);
                  FFmpegRunner.reportEvent("qq", fragment.trackWorkId, fragment.trackSource);
               } else {
                  fragment.exportVideo(path, fragment.worksName);
               }
            } else if ("MP3".equals(fragment.exportFormat)) {
               fragment.showExportSuccess(android.support.v4.media.a_2.q("文件路径：存储卡/Download/0_peiyin_mp3/")
                       .append(fragment.worksName).append(".mp3").toString());
               FFmpegRunner.reportEvent("download_phone_mp3", fragment.trackWorkId, fragment.trackSource);
            } else {
               fragment.exportVideo(path, fragment.worksName);
            }
         } else {
            fragment.showToast("下载失败，请稍后再试");
         }
         return;
      }
      }
   }

   /**
    * General constructor that stores tag and payload as given. This order matches kind 0 (tag user
    * id, payload device id) and kinds 2 and 3 (tag mode, payload file name).
    */
   public DownloadCallback(Object owner, Object tag, Object payload, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.tag = tag;
      this.payload = payload;
   }
}
