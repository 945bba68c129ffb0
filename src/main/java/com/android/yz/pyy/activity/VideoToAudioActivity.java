/*
 * Screen that lets the user pick a video, preview it, and export its audio track as an MP3 file. A
 * video comes from either the system picker (API 33 and up) or the Matisse picker, and
 * onActivityResult stores its path in videoPath and starts playback. Export needs a non-empty
 * path, storage permission and an active VIP or SVIP status; a channel dialog then records
 * shareChannel and calls startExport. startExport copies the source into the output directory
 * under an MD5-based name on an IO thread, and when that copy already exists extractAudio runs
 * FFmpeg on it directly. The pending copy subscription is kept in exportTask so onDestroy can
 * dispose it.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.VideoToAudioRecycleAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.AudioFormatModel;
import com.android.yz.pyy.dialog.CommonVipToolDialog;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.ToolExporDialog;

import android.content.pm.ActivityInfo;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.SelectionCreator;
import engine.GlideImageEngine;

import ffmpeg.FFmpegRunner;

import app.callback.CouponTimerFinishHandler;

import app.callback2.ActivityCancelListener;
import app.callback2.ChoiceCallback;
import app.callback2.ConvertMp3Task;
import app.callback2.ExportSuccessCloseListener;
import app.callback2.FileCopyEmitter;
import app.callback2.VipToolDialogListener;

import codec2.MiscUtils;

import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.StatusBarUtils;
import app.util2.TextCheckUtils;
import app.util2.UriUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public class VideoToAudioActivity extends BaseActivity implements VideoToAudioRecycleAdapter.OnItemClickListener {
    /**
     * Index and size bound used when reading the picker's result list.
     */
    public static final int ZERO = 0;
    /**
     * Format choices shown in the grid; filled in onCreate with mp3 as the only selected entry.
     */
    public ArrayList<AudioFormatModel> formatList = new ArrayList<>();
    public VideoToAudioRecycleAdapter formatAdapter;
    /**
     * Starts as mp3, matching the entry marked selected in onCreate.
     */
    public String audioFormat = "mp3";
    /**
     * Subscription of the pending source copy, set in startExport and disposed in onDestroy so its
     * callback cannot reach a destroyed screen.
     */
    public LambdaObserver exportTask;
    /**
     * Path of the chosen video; null until a picker result arrives, and the export button refuses
     * to proceed while it is empty.
     */
    public String videoPath;
    /**
     * Export channel chosen in the dialog: weixin, qq or localMp3.
     */
    public String shareChannel;
    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.img_add_audio)
    public ImageView imgAddAudio;
    @BindView(R.id.tv_add_video)
    public TextView tvAddVideo;
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(R.id.videoView)
    public VideoView videoView;
    @BindView(R.id.layout_video)
    public RelativeLayout layoutVideo;
    @BindView(R.id.tv_export)
    public TextView tvExport;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_to_audio);
        // Binding must follow setContentView so the annotated views exist; it fills the fields and
        // attaches the click handlers.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);

        title.setText("视频转音频");
        tvRightBtn.setVisibility(View.INVISIBLE);
        // videoPath has no initializer, so on a fresh instance this takes the else branch and
        // hides the preview until a video is picked.
        if (MiscUtils.isNotEmptyNonNull(videoPath)) {
            layoutVideo.setVisibility(View.VISIBLE);
            tvAddVideo.setText("更换视频");
        } else {
            layoutVideo.setVisibility(View.GONE);
            tvAddVideo.setText("添加视频");
        }

        // The MediaController gives the preview play, pause and seek controls.
        videoView.setMediaController(new MediaController(this));
        videoView.setOnCompletionListener(new PlaybackCompletionListener());

        formatList.clear();
        formatList.add(new AudioFormatModel("mp3", true));
        formatList.add(new AudioFormatModel("wav", false));
        formatList.add(new AudioFormatModel("aac", false));
        formatList.add(new AudioFormatModel("m4a", false));
        formatList.add(new AudioFormatModel("wma", false));
        formatList.add(new AudioFormatModel("amr", false));
        formatList.add(new AudioFormatModel("flac", false));
        // Seven formats in a four-column grid make two rows, four then three.
        recycleview.setLayoutManager(new GridLayoutManager(this, 4));
        formatAdapter = new VideoToAudioRecycleAdapter(this, formatList);
        // Item clicks in the grid come back to this activity through the adapter's listener field.
        formatAdapter.listener = this;
        recycleview.setAdapter(formatAdapter);
    }

    @OnClick({R.id.ll_back, R.id.img_add_audio, R.id.tv_export})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_export:
                // Checks run in order: video chosen, storage permission, then membership; each
                // failure shows its own prompt and stops.
                if (TextUtils.isEmpty(videoPath)) {
                    showToast("请添加视频后再操作");
                    return;
                }
                if (!AppUtils2.hasStoragePermission(this)) {
                    showStorageDialog();
                } else {
                    // Either VIP or SVIP is enough; with neither, the membership dialog is shown
                    // instead of exporting.
                    if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid()) {
                        CommonVipToolDialog vipToolDialog = new CommonVipToolDialog(activity);
                        vipToolDialog.setOnCommonVipClickListener(new VipToolDialogListener(this));
                        vipToolDialog.show();
                    } else {
                        // Both directories are made up front because the cached copy and the
                        // FFmpeg output are written into outputDir.
                        if (!FileUtils2.exists(FileUtils2.baseDir)) {
                            FileUtils2.createDir(FileUtils2.baseDir);
                        }
                        if (!FileUtils2.exists(FileUtils2.outputDir)) {
                            FileUtils2.createDir(FileUtils2.outputDir);
                        }
                        // The name is stamped with the current time, so each tap on export gives a
                        // new output name and, through its hash, a new cache name in startExport.
                        String fileName = "视频转音频-" + TextCheckUtils.formatTime(System.currentTimeMillis(), TextCheckUtils.DateFormatType.ALL_TIME_HMS);
                        // The output always gets the .mp3 extension, matching the -f mp3 flag used
                        // in extractAudio.
                        String outFilePath = FileUtils2.outputDir + "/" + fileName + ".mp3";

                        ToolExporDialog exporDialog = new ToolExporDialog(VideoToAudioActivity.this);
                        // fileName and outFilePath are computed once per tap and shared by all
                        // three channel buttons; each button dismisses the dialog before starting
                        // the export.
                        exporDialog.setOnClickBottomListener(new ToolExporDialog.OnToolExportListener() {
                            @Override
                            public void onWechatClick() {
                                exporDialog.dismiss();
                                shareChannel = "weixin";
                                startExport(VideoToAudioActivity.this, videoPath, outFilePath, fileName);
                            }

                            @Override
                            public void onQQClick() {
                                exporDialog.dismiss();
                                shareChannel = "qq";
                                startExport(VideoToAudioActivity.this, videoPath, outFilePath, fileName);
                            }

                            @Override
                            public void onDownloadPhoneClick() {
                                exporDialog.dismiss();
                                shareChannel = "localMp3";
                                startExport(VideoToAudioActivity.this, videoPath, outFilePath, fileName);
                            }

                            @Override
                            public void onCancelClick() {
                                exporDialog.dismiss();
                            }
                        });
                        // Reported each time the channel dialog is about to be shown, before any
                        // channel is chosen.
                        FFmpegRunner.onEvent("视频转音频");

                        exporDialog.show();
                    }
                }
                break;
            case R.id.img_add_audio:
                // API 33 and later use the system photo picker filtered to video, which needs no
                // storage permission; its result comes back with request code 3000.
                if (Build.VERSION.SDK_INT >= 33) {
                    Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
                    intent.setType("video/*");
                    startActivityForResult(intent, 3000);
                } else {
                    if (!AppUtils2.hasStoragePermission(this)) {
                        showStorageDialog();
                    } else {
                        // library picker, result arrives with request code 202
                        Matisse picker = Matisse.from(VideoToAudioActivity.this);
                        Set<MimeType> mimeTypes = MimeType.ofVideo();
                        SelectionCreator selection = picker.choose(mimeTypes);
                        // Up to three videos may be ticked, but onActivityResult keeps only the
                        // first entry of the result.
                        selection.maxSelectable(3);
                        selection.countable(true);
                        selection.showSingleMediaType(true);
                        selection.imageEngine(new GlideImageEngine());
                        selection.originalEnable(true);
                        selection.autoHideToolbarOnSingleTap(true);
                        selection.restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                        selection.thumbnailScale(0.85f);
                        // The result returns to onActivityResult with request code 202 and the
                        // paths under extra_result_selection_path.
                        selection.forResult(202);
                    }
                }
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 202: library picker, 3000: system picker
        if (requestCode == 202) {
            if (intent != null) {
                // The Matisse result is a list of file paths; only index 0 is used, so picking
                // three videos keeps just the first entry.
                List<String> mSelected = intent.getStringArrayListExtra("extra_result_selection_path");
                if (mSelected.size() > ZERO) {
                    videoPath = mSelected.get(ZERO);
                    // The visibility toggle mirrors onCreate: a non-empty path shows the preview
                    // and switches the button to its change-video text.
                    if (MiscUtils.isNotEmptyNonNull(videoPath)) {
                        layoutVideo.setVisibility(View.VISIBLE);
                        tvAddVideo.setText("更换视频");
                    } else {
                        layoutVideo.setVisibility(View.GONE);
                        tvAddVideo.setText("添加视频");
                    }
                    // The preview starts playing as soon as a video is chosen.
                    Uri uri = Uri.parse(videoPath);
                    videoView.setVideoURI(uri);
                    videoView.start();
                }
            }
        } else if (requestCode == 3000) {
            if (intent != null) {
                // The system picker returns a content Uri, so UriUtils.getPath turns it into a
                // file path; an empty result leaves the previous video in place.
                String path = UriUtils.getPath(this, intent.getData());
                if (MiscUtils.isNotEmptyNonNull(path)) {
                    videoPath = path;
                    if (MiscUtils.isNotEmptyNonNull(videoPath)) {
                        layoutVideo.setVisibility(View.VISIBLE);
                        tvAddVideo.setText("更换视频");
                    } else {
                        layoutVideo.setVisibility(View.GONE);
                        tvAddVideo.setText("添加视频");
                    }
                    Uri uri = Uri.parse(videoPath);
                    videoView.setVideoURI(uri);
                    videoView.start();
                }
            }
        }
    }

    /**
     * Registered on the preview in onCreate; it does nothing, so playback simply stops at the end.
     */
    public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {

        @Override
        public void onCompletion(MediaPlayer mp) {

        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing stops the pending copy from delivering to ChoiceCallback after the screen is
        // gone.
        if (exportTask != null && !exportTask.isDisposed()) {
            DisposableHelper.dispose(exportTask);
        }

        // Releases the preview's media player when the screen is destroyed.
        if (videoView != null)
            videoView.stopPlayback();
    }

    /**
     * sign is the timestamped file name; only its MD5 is used, as the cache file's base name.
     */
    public static void startExport(VideoToAudioActivity activity, String sourcePath, String outputPath, String sign) {
        if (!FileUtils2.exists(FileUtils2.outputDir)) {
            FileUtils2.createDir(FileUtils2.outputDir);
        }

        String mp3Sign = new Md5Utils().getMd5(sign);
        String videoSuffix;
        // The suffix keeps its dot: for /sdcard/DCIM/clip.mov it is .mov, and a path with no dot
        // at all falls back to .mp4.
        int suffixIndex = sourcePath.lastIndexOf(".");
        if (suffixIndex != -1) {
            videoSuffix = sourcePath.substring(suffixIndex);
        } else {
            videoSuffix = ".mp4";
        }
        // The cached copy sits next to the outputs, named by hash, e.g. outputDir/<md5 of
        // sign>.mov.
        String mp3CacheFile = FileUtils2.outputDir + "/" + mp3Sign + videoSuffix;
        // copy the source under its hashed name first, unless that copy already exists
        if (!FileUtils2.exists(mp3CacheFile)) {
            // The copy runs on an IO thread and reports on the main thread; ChoiceCallback
            // receives the cache path, output path and source, and errors go to
            // CouponTimerFinishHandler.INSTANCE.
            FileCopyEmitter copyEmitter = new FileCopyEmitter(sourcePath, mp3Sign, videoSuffix, 2);
            Observable copyObservable = Observable.create(copyEmitter).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            LambdaObserver copyObserver = new LambdaObserver<>(new ChoiceCallback(activity, mp3CacheFile, outputPath, sourcePath, 1),
                    CouponTimerFinishHandler.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            copyObservable.subscribe(copyObserver);
            // Kept so onDestroy can cancel the copy if it is still running.
            activity.exportTask = copyObserver;
        } else {
            // An existing copy skips straight to FFmpeg extraction.
            activity.extractAudio(mp3CacheFile, outputPath);
        }

    }

    /**
     * Public entry to extraction; it adds nothing before calling extractAudio.
     */
    public final void startExtract(String inputPath, String outputPath) {
        extractAudio(inputPath, outputPath);
    }

    public final void extractAudio(String inputPath, final String outputPath) {
        // Shown first; the cancel listener below is attached only after the FFmpeg call returns,
        // and only if progressDialog is set.
        showProgress("视频提取中...");
        // -y overwrites an existing output, -vn drops the video stream, and the audio is encoded
        // with libmp3lame into an mp3 container; both paths are inserted as given, without
        // quoting.
        String quickCmd = String.format(" -y -i %s -f mp3 -acodec libmp3lame -vn %s", inputPath, outputPath);
        FFmpegRunner.executeAsync(quickCmd, new ExtractCallback(VideoToAudioActivity.this) {
            @Override
            public void apply(com.arthenica.ffmpegkit.FFmpegSession executionReport) {
                // FFmpegKit completes on a background thread, so the result is handled by
                // ConvertMp3Task on the UI thread; this refers to the ExtractCallback, which
                // carries the activity in outer.
                runOnUiThread(new ConvertMp3Task(this, executionReport, outputPath, 6));
            }
        }, new LogCallback(), new VideoToAudioStatisticsCallback());
        if (progressDialog != null) {
            progressDialog
                    .setOnCancelListener(ActivityCancelListener.videoToAudioCancel);
        }
    }

    /**
     * Shows the saved file's path in the success dialog; the close listener receives the dialog
     * itself.
     */
    public static void showExportSuccess(VideoToAudioActivity activity, String outPath) {
        ExportSuccessDialog dialog = new ExportSuccessDialog(activity);
        dialog.message = outPath;
        dialog.setOnClickBottomListener(new ExportSuccessCloseListener(dialog));
        dialog.show();
    }

    /**
     * FFmpeg completion callback that carries the activity, so code built from it, such as
     * ConvertMp3Task, can reach the screen.
     */
    public abstract static class ExtractCallback implements com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback {
        public final VideoToAudioActivity outer;

        public ExtractCallback(VideoToAudioActivity outer) {
            this.outer = outer;
        }
    }
}
