/*
 * Finishes one of several jobs on the UI thread, chosen by the kind number. Kinds 0 to 2 close an
 * FFmpegKit export: they dismiss its dialog, save the output to the album on success, and toast on
 * cancel or failure. Kind 3 checks an extracted audio file and starts transcription. Kind 4 saves
 * a silent video and goes on to background-music mixing. Any other kind forwards an ExoPlayer
 * upstream-discarded event. The four Object fields mean different things for each kind, so callers
 * must pass the types that kind casts to.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.android.yz.pyy.activity.AudioSplitActivity;
import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.bean.AudioFileBean;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.fragment.MakeFragment;

import audio.AudioUtils;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.ReturnCode;
import ffmpeg.FFmpegRunner;
import loading.LoadingDialog;
import app.util2.AppUtils2;
import app.util2.FileUtils2;

import java.io.File;

public final class ExportCallbackTask implements Runnable {
	/**
	 * Untyped slots whose real types depend on kind; run casts them, so a value that does not
	 * match its kind throws ClassCastException.
	 */
	public final Object owner;
	public final Object dialog;
	public final Object result;
	public final Object path;

	public final int kind;

	/**
	 * Used by kinds 0 to 2 and by the default branch, where dialog, result and path carry the
	 * listener, the media period id and the load data.
	 */
	public ExportCallbackTask(Object owner, Object dialog, Object result, Object path, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.dialog = dialog;
		this.result = result;
		this.path = path;
	}

	@Override
	public final void run() {
        switch (kind) {
            case 0: {
                AudioAddMusicProgressListener owner = (AudioAddMusicProgressListener) this.owner;
                CustomProgressDialog dialog = (CustomProgressDialog) this.dialog;
                FFmpegSession result = (FFmpegSession) this.result;
                String path = (String) this.path;
				// The dialog is dismissed before the outcome is checked, so it closes on success,
				// cancel and failure alike.
				dialog.dismiss();
				ReturnCode status = result.getReturnCode();
				if (ReturnCode.isSuccess(status)) {
					// A missing output file only skips saving; the success dialog is still shown.
					if (FileUtils2.exists(path)) {
						FileUtils2.saveToAlbum(owner.activity.activity, path);
					}
					AudioAddMusicActivity.showExportSuccess(owner.activity, "可在相册中查看");
				} else if (ReturnCode.isCancel(status)) {
					owner.activity.showToast("您已取消导出");
				} else {
					// Any code other than success or cancel counts as failure, and the session's
					// fail stack trace is appended to the toast.
					String msg = result.getFailStackTrace();
					owner.activity.showToast("MP4导出 失败：" + msg);
				}
				break;
            }
            case 1: {
                SplitResultCallback owner = (SplitResultCallback) this.owner;
                CustomProgressDialog dialog = (CustomProgressDialog) this.dialog;
                FFmpegSession result = (FFmpegSession) this.result;
                String path = (String) this.path;
				// Same flow as kind 0, but with the split screen's owner and its success dialog.
				dialog.dismiss();
				ReturnCode status = result.getReturnCode();
				if (ReturnCode.isSuccess(status)) {
					if (FileUtils2.exists(path)) {
						FileUtils2.saveToAlbum(owner.activity.activity, path);
					}
					AudioSplitActivity.showExportSuccessDialog(owner.activity, "可在相册中查看");
				} else if (ReturnCode.isCancel(status)) {
					owner.activity.showToast("您已取消导出");
				} else {
					String msg = result.getFailStackTrace();
					owner.activity.showToast("MP4导出 失败：" + msg);
				}
				break;
            }
            case 2: {
                ExportProgressListener owner = (ExportProgressListener) this.owner;
                CustomProgressDialog dialog = (CustomProgressDialog) this.dialog;
                FFmpegSession result = (FFmpegSession) this.result;
                String path = (String) this.path;
				dialog.dismiss();
				ReturnCode status = result.getReturnCode();
				if (ReturnCode.isSuccess(status)) {
					if (FileUtils2.exists(path)) {
						FileUtils2.saveToAlbum(owner.activity.activity, path);
					}
					// Unlike kinds 0 and 1, the success dialog is built here, with
					// ExportSuccessListener on its bottom button, and an audio-to-video event is
					// recorded.
					ExportSuccessDialog successDialog = new ExportSuccessDialog(owner.activity);
					successDialog.message = "可在相册中查看";
					successDialog.setOnClickBottomListener(new ExportSuccessListener(successDialog));
					successDialog.show();
					FFmpegRunner.recordEvent("音频转视频");
				} else if (ReturnCode.isCancel(status)) {
					owner.activity.showToast("您已取消导出");
				} else {
					String msg = result.getFailStackTrace();
					owner.activity.showToast("MP4导出 失败：" + msg);
				}
				break;
            }
            case 3: {
                ExtractionStatusCallback owner = (ExtractionStatusCallback) this.owner;
                FFmpegSession result = (FFmpegSession) this.result;
                // Built by the second constructor, so path holds the extracted mp3 and the dialog
                // slot holds the source mp4 path.
                String mp3Path = (String) this.path;
                String mp4Path = (String) this.dialog;
                owner.activity.dismissProgressDialog();
				ReturnCode status = result.getReturnCode();
				if (ReturnCode.isSuccess(status)) {
					try {
						File file = new File(mp3Path);
						long fileSize = FileUtils2.getFileSize(file);
						// The limit is 100 * 1024 * 1024 = 104,857,600 bytes, so a 120 MB file
						// stops here with a toast.
						if (fileSize < 100 * 1024 * 1024) {
							// The duration is divided by 1000 with integer truncation, so a raw
							// 999 becomes 0 and falls through to the cannot-recognise toast.
							int duration = AudioUtils.getDuration(mp3Path) / 1000;
							if (duration > 0) {
								// 2 * 60 * 60 = 7200 seconds, so 7201 is rejected while exactly
								// 7200 passes.
								if (duration > 2 * 60 * 60) {
									AppUtils2.showToast("导入音频时长不能超过2小时");
								} else {
									// The bean and the status are set on the activity first, and
									// startTranscribe receives that same bean.
									owner.activity.audioFile = new AudioFileBean(mp4Path, mp3Path, duration, fileSize, 0L);
									owner.activity.transStatus = 2;
									VideoExtractionActivity.startTranscribe(owner.activity, owner.activity.audioFile);
								}
							} else {
								AppUtils2.showToast("该音频不能识别");
							}
						} else {
							AppUtils2.showToast("文件大于100M，不能转换");
						}
					} catch (Exception e) {
					}
				} else if (ReturnCode.isCancel(status)) {
					owner.activity.showToast("已取消");
				} else {
					String msg = result.getFailStackTrace();
					owner.activity.showToast("视频提取中 失败：" + msg);
				}
				break;
            }
            case 4: {
                MakeFragment.BgMusicListener owner = (MakeFragment.BgMusicListener) this.owner;
                FFmpegSession result = (FFmpegSession) this.result;
                // Built by the second constructor, so path is the silent video and the dialog slot
                // carries the subtitle path passed on to mixing.
                String silentVideoPath = (String) this.path;
                String srtPath = (String) this.dialog;
                // This kind carries no dialog object, so the shared loading dialog is dismissed
                // instead.
                LoadingDialog.dismissLoading();
				ReturnCode status = result.getReturnCode();
				if (ReturnCode.isSuccess(status)) {
					if (FileUtils2.exists(silentVideoPath)) {
						FileUtils2.saveToAlbum(owner.outer.activity, silentVideoPath);
						// Fast mode with an existing background track mixes with zero delay.
						// Otherwise delaySeconds is multiplied by 1000, so 3 becomes 3000.
						if (owner.outer.fastMode && FileUtils2.exists(owner.outer.bgMusicPath)) {
							MakeFragment.mixBackground(owner.outer, silentVideoPath, srtPath, 0);
						} else {
							MakeFragment.mixBackground(owner.outer, silentVideoPath, srtPath, owner.outer.delaySeconds * 1000);
						}
					} else {
						// A successful session whose output file is missing is still reported as a
						// background-music failure.
						owner.outer.showMessage("背景音乐制作失败");
					}
				} else if (ReturnCode.isCancel(status)) {
					owner.outer.showMessage("已取消");
				} else {
					String msg = result.getFailStackTrace();
					owner.outer.showMessage("背景音乐制作中 失败：" + msg);
				}
				break;
            }
            default: {
                // Any kind outside 0 to 4 is taken as an ExoPlayer event: the dispatcher's window
                // index, the period id and the load data go to the listener's onUpstreamDiscarded.
                MediaSourceEventListener.EventDispatcher owner = (MediaSourceEventListener.EventDispatcher) this.owner;
                MediaSourceEventListener target = (MediaSourceEventListener) this.dialog;
                MediaSource.MediaPeriodId key = (MediaSource.MediaPeriodId) this.result;
                MediaLoadData data = (MediaLoadData) this.path;
				target.onUpstreamDiscarded(owner.windowIndex, key, data);
				break;
            }
        }
	}

	/**
	 * Second constructor, for kinds 3 and 4. It stores the extra string in the dialog slot, so run
	 * reads that slot as a path, not a dialog.
	 */
	public ExportCallbackTask(Object owner, FFmpegSession result, String path, String name, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.result = result;
		this.path = path;
		this.dialog = name;
	}
}
