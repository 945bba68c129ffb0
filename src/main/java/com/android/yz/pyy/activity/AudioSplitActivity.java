/*
 * Screen that builds an ordered list of audio items, shown in a RecyclerView, and either previews
 * their concatenation or exports it to a file. An item is either a work picked in
 * ToolWorksActivity (item type "1") or a pause (item type "2"). The play and export buttons both
 * go through exportWorks, which checks the list, derives an MD5-based file name, and picks a
 * target path. mergeAudio then runs one Observable per item in sequence and starts an FFmpeg
 * concat once the count is reached. The click handlers and stopPlayback share the flags playMode,
 * exportMode, isPreviewing and shareTarget, plus one MediaPlayer that onDestroy releases.
 */
package com.android.yz.pyy.activity;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.AudioSplitRecycleAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.AudioSplitModel;
import com.android.yz.pyy.bean.model.WorksModel;
import com.android.yz.pyy.dialog.CommonVipToolDialog;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.SelectToolWorksExportDialog;
import com.android.yz.pyy.dialog.ToolExportDialog;
import com.android.yz.pyy.service.MediaService;
import com.google.gson.Gson;

import app.callback2.ApiResponseHandler;
import app.callback2.AudioSplitCallback;
import app.callback2.AudioSplitCallback2;
import app.callback2.CancelDismissListener;
import app.callback2.ExportSuccessDismissListener2;
import app.callback2.LoggingCallback;
import app.callback2.PlaybackCompletionListener4;
import app.callback2.PlaybackPreparedListener;
import app.callback2.VipDialogListener;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.Md5Utils;
import app.util2.ServiceUtils;
import app.util2.StatusBarUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;
import io.reactivex.Observer;

/**
 * Implements the adapter's action listener so the adapter can call back into this screen; onCreate
 * registers it by assigning audioAdapter.listener.
 */
public class AudioSplitActivity extends BaseActivity implements AudioSplitRecycleAdapter.AudioSplitActionListener {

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
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.linear_add_audio)
    public LinearLayout linearAddAudio;
    @BindView(R.id.linear_add_pause)
    public LinearLayout linearAddPause;
    @BindView(R.id.tv_play)
    public TextView tvPlay;
    @BindView(R.id.tv_export)
    public TextView tvExport;

    /**
     * Built over the audioModels list itself, so every add to that list must be followed by
     * notifyDataSetChanged for the rows to update.
     */
    public AudioSplitRecycleAdapter audioAdapter;

    public static final int DEFAULT_POSITION = 0;
    public int selectedIndex = -1;
    //试听播放标识
    public boolean isPreviewing = false;
    //音频播放器
    public MediaPlayer mediaPlayer;
    //播放模式标识
    public int playMode = 0;
    //导出模式标识
    public int exportMode = 0;
    //数据源
    public ArrayList<AudioSplitModel> audioModels = new ArrayList<>();
    /**
     * Refers to the same list object as audioModels, so items added through either name are seen
     * through both.
     */
    public final ArrayList<AudioSplitModel> mAudios = audioModels;
    /**
     * Used as the Context for the VIP dialog in the export branch of onViewClicked.
     */
    public final AudioSplitActivity mContext = this;

    /**
     * Rebuilt on every exportWorks call as "作品拼接" plus the formatted current time, a dash and the
     * MD5 of the list key.
     */
    public String outputName;
    /**
     * The mp3 file in worksDir named by outputName; it is the merge target for every export
     * option, while previews go to the cache path instead.
     */
    public String outputPath;
    /**
     * Records the chosen export option ("mp4", "weixin", "qq" or "localMp3"); it is set just
     * before mergeAudio(outputPath) is called.
     */
    public String shareTarget;
    /**
     * Disposed in onDestroy if it is set and still active.
     */
    public Disposable disposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_split);
        ButterKnife.bind(this);

        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("作品拼接");
        tvRightBtn.setVisibility(View.INVISIBLE);

        // The adapter is created over audioModels and its listener is set before any row can be
        // interacted with.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        audioAdapter = new AudioSplitRecycleAdapter(this, audioModels);
        recyclerView.setAdapter(audioAdapter);
        audioAdapter.listener = this;

        // Creates the shared player once; playPreview creates a new one if onDestroy has already
        // released and cleared this one.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1f, 1f);
        // The prepared and completion listeners are attached only to the player created here.
        mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener(this, 0));
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener4(this, 0));

        // Runs on each creation, before any click can reach the FileUtils2 directory fields used
        // by exportWorks.
        FileUtils2.init();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent, such as a cancelled picker, are ignored.
        if (data == null) {
            return;
        }
        // 1000 matches the request sent by the add-audio click; only result code 1001 carries the
        // chosen works.
        if (requestCode == 1000 && resultCode == 1001) {
            String worksListStr = data.getStringExtra("worksListStr");
            if (!TextUtils.isEmpty(worksListStr)) {
                Gson gson = new Gson();
                // WorksListType supplies the generic ArrayList<WorksModel> type, which Gson cannot
                // infer from the class alone.
                List<WorksModel> worksModelList = gson.fromJson(worksListStr, new WorksListType().getType());
                for (WorksModel worksModel : worksModelList) {
                    // Each picked work becomes an item of type "1" that uses the work's music
                    // path; pause items use type "2" instead.
                    AudioSplitModel audioSplitModel = new AudioSplitModel(worksModel.getWorksName(), worksModel.getMusicPath(), "",
                            worksModel.getHeadPath(), worksModel.getVoiceAuthor(), worksModel.getBgName(), "1",
                            3, 0);
                    audioModels.add(audioSplitModel);
                }
                audioAdapter.notifyDataSetChanged();
                // Scrolls to the last row so the newly appended items are visible.
                recyclerView.scrollToPosition(audioModels.size() - 1);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is stopped, reset and released, then set to null so that no later call uses a
        // released player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Single dispatcher for the five clickable views; the generated binding wires each view's
     * listener to this method.
     */
    @OnClick({R.id.ll_back, R.id.linear_add_audio, R.id.linear_add_pause, R.id.tv_play, R.id.tv_export})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // The picker's answer comes back through onActivityResult with request code 1000.
            case R.id.linear_add_audio:
                Intent intent = new Intent(this, ToolWorksActivity.class);
                intent.putExtra("titleStr", "作品拼接");
                intent.putExtra("source", "zppj");
                startActivityForResult(intent, 1000);
                break;
            case R.id.linear_add_pause:
                // A pause row starts with empty text fields; exportWorks later fills its local
                // path from its pause time.
                AudioSplitModel audioSplitModel = new AudioSplitModel("", "", "", "",
                        "", "", "2", 3, 0);
                audioModels.add(audioSplitModel);
                audioAdapter.notifyDataSetChanged();
                recyclerView.scrollToPosition(audioModels.size() - 1);
                break;
            case R.id.tv_play:
                // Guards against an empty list before any playback or export state is changed.
                if (audioModels == null || audioModels.size() == 0) {
                    showToast("请添加音频后再操作");
                    return;
                }
                // Stops per-item playback (playMode 1) before switching to whole-list preview.
                if (playMode == 1) {
                    stopPlayback();
                }
                // exportMode 0 makes exportWorks merge into the cache path and play the result,
                // rather than showing export options.
                exportMode = 0;
                playMode = 2;
                // The button toggles: while a preview is running the tap stops it, otherwise it
                // builds and plays a new preview.
                if (isPreviewing) {
                    stopPlayback();
                } else {
                    exportWorks();
                }
                break;
            case R.id.tv_export:
                if (audioModels == null || audioModels.size() == 0) {
                    showToast("请添加音频后再操作");
                    return;
                }
                // Storage permission is checked before the VIP check, so users without it see the
                // storage dialog first.
                if (!AppUtils2.hasStoragePermission(this)) {
                    showStorageDialog();
                    return;
                }
                // Only VIP or SVIP users reach the export path; all other users get the VIP dialog
                // and nothing is merged.
                if (AppUtils2.isVip() || AppUtils2.isSvip()) {
                    exportMode = 1;
                    exportWorks();
                } else {
                    CommonVipToolDialog vipToolDialog = new CommonVipToolDialog(mContext);
                    vipToolDialog.setOnCommonVipClickListener(new VipDialogListener(this));
                    vipToolDialog.show();
                }
                break;
        }
    }

    /**
     * 导出成功提示
     */
    public static void showExportSuccessDialog(AudioSplitActivity activity, String path) {
        // Static helper that takes the activity explicitly; the dialog's path must be set before
        // show.
        ExportSuccessDialog dialog = new ExportSuccessDialog(activity);
        dialog.path = path;
        dialog.setOnClickBottomListener(new ExportSuccessDismissListener2(dialog));
        dialog.show();
    }

    /**
     * 作品拼接
     */
    public final void exportWorks() {
        // At least two items are required: none gives the add-audio toast, and one gives the
        // too-few toast.
        if (audioModels == null || audioModels.size() == 0) {
            showToast("请添加音频后再操作");
            return;
        } else if (audioModels.size() == 1) {
            showToast("数量太少，不需要进行拼接操作！");
            return;
        }
        // Creates the works and cache directories if they are missing, because both output paths
        // below point into them.
        if (!FileUtils2.isFileExists(FileUtils2.worksDir)) {
            FileUtils2.createDir(FileUtils2.worksDir);
        }
        if (!FileUtils2.isFileExists(FileUtils2.cacheDir)) {
            FileUtils2.createDir(FileUtils2.cacheDir);
        }

        // Builds a key from the list order: titles for works and pause times for pauses; works "A"
        // and "B" with a 2 pause between them give "A2B".
        StringBuilder builder = new StringBuilder();
        for (AudioSplitModel audioModel : audioModels) {
            if (audioModel.getItemType().equals("1")) {
                builder.append(audioModel.getMusicTitle());
            } else if (audioModel.getItemType().equals("2")) {
                int pauseTime = audioModel.getPauseTime();
                // Only pause times from 1 to 10 map to a silence file, so 3 becomes silenceDir +
                // "/white3.mp3"; any other value keeps the item's current path.
                if (pauseTime > 0 && pauseTime <= 10) {
                    audioModel.setMusicLocalPath(FileUtils2.silenceDir + "/white" + pauseTime + ".mp3");
                }
                builder.append(pauseTime);
            }
        }
        Md5Utils md5Utils = new Md5Utils();
        // The same sequence of items always hashes to the same cache file name, while outputName
        // also adds a timestamp so that exports differ.
        String musicMerge = md5Utils.md5(builder.toString());
        outputName = "作品拼接" + AppUtils2.formatTime(System.currentTimeMillis()) + "-" + musicMerge;
        outputPath = FileUtils2.worksDir + "/" + outputName + ".mp3";

        // The preview target lives in cacheDir and is named only by the hash.
        String localPath = FileUtils2.cacheDir + "/" + musicMerge + ".mp3";
        // In preview mode the list is merged straight away; in export mode nothing is merged until
        // an option in the dialog is picked.
        if (exportMode == 0) {
            //播放预览
            mergeAudio(localPath);
        } else {
            //弹框选择导出方式
            SelectToolWorksExportDialog dialog = new SelectToolWorksExportDialog(this);
            // Every non-cancel choice, in this dialog or in the nested ToolExportDialog, dismisses
            // its dialog, records shareTarget and merges into outputPath.
            dialog.setOnClickBottomListener(new SelectToolWorksExportDialog.SelectExportListener() {
                @Override
                public void onMp4Click() {
                    //导入视频
                    dialog.dismiss();
                    shareTarget = "mp4";
                    mergeAudio(outputPath);
                }

                @Override
                public void onCancelClick() {
                    dialog.dismiss();
                }

                @Override
                public void onToolExportClick() {
                    //生成音频
                    dialog.dismiss();
                    ToolExportDialog toolExportDialog = new ToolExportDialog(AudioSplitActivity.this);
                    toolExportDialog.setOnClickBottomListener(new ToolExportDialog.ToolExportListener() {
                        @Override
                        public void onWechatClick() {
                            //微信分享
                            toolExportDialog.dismiss();
                            shareTarget = "weixin";
                            mergeAudio(outputPath);
                        }

                        @Override
                        public void onQqClick() {
                            //qq分享
                            toolExportDialog.dismiss();
                            shareTarget = "qq";
                            mergeAudio(outputPath);
                        }

                        @Override
                        public void onDownloadClick() {
                            //本地下载
                            toolExportDialog.dismiss();
                            shareTarget = "localMp3";
                            mergeAudio(outputPath);
                        }

                        @Override
                        public void onCancelClick() {
                            toolExportDialog.dismiss();
                        }
                    });
                    toolExportDialog.show();
                }
            });
            dialog.show();
        }
    }

    /**
     * 下载音频数据源后用ffmpeg合并
     *
     * @param localPath 合并后的输出路径
     */
    public final void mergeAudio(String localPath) {
        // The first phase of the progress dialog covers preparing each item's source.
        showProgress("下载音频中...");
        // One source per item; AudioSplitCallback2 receives the item index i, so the sources line
        // up with audioModels by position.
        Observable[] observables = new Observable[audioModels.size()];
        for (int i = 0; i < audioModels.size(); i++) {
            AudioSplitCallback2 splitCallback = new AudioSplitCallback2(this, i, 0);
            Observable audioSource = Observable.create(splitCallback);
            observables[i] = audioSource;
        }
        // concatArray subscribes to each source only after the one before it completes, so items
        // are handled strictly in list order.
        Observable.concatArray(observables)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer() {
                    @Override
                    public final void onSubscribe(Disposable d) {
                    }

                    @Override
                    public final void onNext(Object o) {
                        // Emitted values are Integer indexes, and the merge starts only when a
                        // value equals the item count; with 3 items it waits for the value 3.
                        Integer index = (Integer) o;
                        if (observables.length == index.intValue()) {
                            dismissProgressDialog();
                            showProgress("作品拼接");
                            StringBuilder builder = new StringBuilder();
                            builder.append(" -y");
                            // Adds one " -i path" per item in list order, so FFmpeg input k is
                            // audioModels.get(k).
                            for (int i = 0; i < audioModels.size(); i++) {
                                builder.append(" -i ");
                                builder.append(audioModels.get(i).getMusicLocalPath());
                            }
                            // With 3 items, the command ends in " -filter_complex
                            // [0:0][1:0]concat=n=3:v=0:a=1[a] -map [a] " followed by localPath,
                            // which writes audio-only output; AudioSplitCallback is given the same
                            // localPath.
                            ffmpeg.FFmpegRunner.executeAsync(builder.append(" -filter_complex ").append("[0:0][1:0]concat=n=").append(audioModels.size())
                                            .append(":v=0:a=1[a] -map [a] ").append(localPath).toString(),
                                    new AudioSplitCallback(AudioSplitActivity.this, localPath), new LoggingCallback(),
                                    new ApiResponseHandler());
                            // The cancel listener is attached to the progress dialog that was just
                            // shown for the merge phase.
                            Dialog dialog = progressDialog;
                            if (dialog != null) {
                                dialog.setOnCancelListener(CancelDismissListener.INSTANCE);
                            }
                        }
                    }

                    @Override
                    public final void onError(Throwable e) {
                    }

                    @Override
                    public final void onComplete() {
                    }
                });
    }

    /**
     * 播放音频
     *
     * @param musicLocalPath 音频路径
     */
    public final void onAudioReady(String path) {
        // Passes the ready file path unchanged to playPreview.
        playPreview(path);
    }

    public final void playPreview(String musicLocalPath) {
        // If MediaService is running, it is sent the CLOSE action before this screen starts its
        // own playback.
        if (ServiceUtils.isServiceRunning(
                AudioSplitActivity.this, MediaService.class.getName())) {
            Intent startIntent = new Intent(AudioSplitActivity.this, MediaService.class);
            startIntent.setAction("com.yz.studio.booknotify.CLOSE");
            startService(startIntent);
        }
        try {
            // Either branch resets the player to the idle state, which setDataSource requires; a
            // player released by onDestroy is replaced with a new one first.
            if (mediaPlayer == null) {
                if (mediaPlayer == null) {
                    mediaPlayer = new MediaPlayer();
                    mediaPlayer.setVolume(1f, 1f);
                }
                mediaPlayer.reset();
            } else {
                mediaPlayer.reset();
            }
            mediaPlayer.setDataSource(musicLocalPath);
            // prepareAsync returns at once; playback continues in the player's OnPreparedListener
            // once preparing completes.
            mediaPlayer.prepareAsync();
            // Only whole-list preview sets the previewing flag and changes the button text to
            // "停止".
            if (playMode == 2) {
                isPreviewing = true;
                tvPlay.setText("停止");
            }
        } catch (IOException e) {
            // If setting the data source fails, the stack trace is printed and the flags and
            // button text are left unchanged.
            e.printStackTrace();
        }
    }

    /**
     * 停止音频播放
     */
    public final void stopPlayback() {
        // Does nothing unless the player exists and is playing, so calling it when idle, as onStop
        // does, has no effect.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                isPreviewing = false;
                mediaPlayer.stop();
                mediaPlayer.reset();
                // Per-item playback (mode 1) clears every row's playStatus to 0 and refreshes the
                // list; whole-list preview (mode 2) restores the button text.
                if (playMode == 1) {
                    if (audioModels != null && audioModels.size() > 0) {
                        for (int i = 0; i < audioModels.size(); i++) {
                            AudioSplitModel audioSplitModel = audioModels.get(i);
                            audioSplitModel.setPlayStatus(0);
                        }
                        audioAdapter.notifyDataSetChanged();
                    }
                } else if (playMode == 2) {
                    tvPlay.setText("点击试听");
                }
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Stops any playback when the screen leaves the foreground.
        stopPlayback();
    }

}
