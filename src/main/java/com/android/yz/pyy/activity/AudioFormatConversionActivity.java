package com.android.yz.pyy.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.AudioFormatRecycleAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.AudioFormatModel;
import com.android.yz.pyy.dialog.CommonVipToolDialog;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.ToolExporDialog;
import com.android.yz.pyy.service.MediaService;
import com.bumptech.glide.Glide;

import app.callback2.AudioPlayerPreparedListener;
import app.callback2.DialogCancelListener2;
import app.callback2.ExportOptionHandler;
import app.callback2.ExportSuccessDialogListener;
import app.callback2.FormatConversionCallback;
import app.callback2.FormatConversionVipListener;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.ServiceUtils;
import app.util2.StatusBarUtils;
import ffmpeg.FFmpegRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 工具-音频格式转换
 */
public class AudioFormatConversionActivity extends BaseActivity implements AudioFormatRecycleAdapter.AudioFormatItemListener {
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
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.img_play)
    public ImageView imgPlay;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.ll_play)
    public LinearLayout llPlay;
    @BindView(R.id.relative_head)
    public RelativeLayout relativeHead;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_speaker)
    public TextView tvSpeaker;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;
    @BindView(R.id.tv_bg_music_name)
    public TextView tvBgMusicName;
    @BindView(R.id.tv_change_audio)
    public TextView tvChangeAudio;
    @BindView(R.id.relative_info)
    public RelativeLayout relativeInfo;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_export)
    public TextView tvExport;

    public MediaPlayer mediaPlayer;
    public int playState = 0;//0--未播放，1--播放中
    public String musicPath;//待转换的音频
    public String audioPath;
    public String musicTitle;
    public String headUrl;
    public String speakerName;
    public String bgMusicName;
    public List<AudioFormatModel> formatList = new ArrayList<>();//可选格式
    public AudioFormatRecycleAdapter formatAdapter;
    public String selectedFormat = "mp3";
    public String outputFormat = "mp3";
    public String outputName;
    public String exportPath;
    public String pendingFileName;//导出方式：weixin、qq、localMp3
    public String shareChannel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_format_conversion);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("格式转换");
        tvRightBtn.setVisibility(View.INVISIBLE);

        for (String format : new String[]{"mp3", "wav", "aac", "m4a", "flac", "ogg", "wma", "amr"}) {
            formatList.add(new AudioFormatModel(format, "mp3".equals(format)));
        }
        recyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        formatAdapter = new AudioFormatRecycleAdapter(activity, formatList);
        formatAdapter.listener = this;
        recyclerView.setAdapter(formatAdapter);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new AudioPlayerPreparedListener(this));
        mediaPlayer.setOnCompletionListener(player -> stopPlayback());
        refreshViews();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.img_add_audio:
            case R.id.tv_change_audio:
                stopPlayback();
                Intent intent = new Intent(this, ToolMusicActivity.class);
                intent.putExtra("titleStr", "格式转换");
                intent.putExtra("source", "gszh");
                startActivityForResult(intent, 1000);
                break;
            case R.id.ll_play:
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                if (playState == 1) {
                    stopPlayback();
                } else {
                    startPlayback(musicPath);
                }
                break;
            case R.id.tv_export:
                if (TextUtils.isEmpty(musicPath)) {
                    showToast("请添加音频后再操作");
                    return;
                }
                if (!AppUtils2.hasStoragePermission(this)) {
                    showStorageDialog();
                    return;
                }
                if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid()) {
                    CommonVipToolDialog vipToolDialog = new CommonVipToolDialog(activity);
                    vipToolDialog.setOnCommonVipClickListener(new FormatConversionVipListener(this));
                    vipToolDialog.show();
                    return;
                }
                stopPlayback();
                String dir = FileUtils2.mp3Dir;
                if (!FileUtils2.exists(dir)) {
                    FileUtils2.createDir(dir);
                }
                outputFormat = selectedFormat;
                outputName = "格式转换" + AppUtils2.formatTimeOfDay(System.currentTimeMillis());
                exportPath = dir + "/" + outputName + "." + outputFormat;
                ToolExporDialog exporDialog = new ToolExporDialog(this);
                exporDialog.setOnClickBottomListener(new ExportOptionHandler(this, exporDialog));
                exporDialog.show();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 1000 && resultCode == 1001) {
            musicTitle = data.getStringExtra("musicTitle");
            musicPath = data.getStringExtra("musicPath");
            audioPath = musicPath;
            headUrl = data.getStringExtra("headUrl");
            speakerName = data.getStringExtra("speakerName");
            bgMusicName = data.getStringExtra("bgMusicName");
            refreshViews();
        }
    }

    public final void refreshViews() {
        tvTitle.setText(!TextUtils.isEmpty(musicTitle) ? musicTitle : "暂无名称");
        Glide.with(this).load(headUrl).centerCrop().placeholder(R.drawable.unlogin_head).error(R.drawable.unlogin_head).into(imgHead);
        tvName.setText(!TextUtils.isEmpty(speakerName) ? speakerName : "暂无名称");
        tvBgMusicName.setText(!TextUtils.isEmpty(bgMusicName) ? bgMusicName : "暂无背景音乐");
        relativeInfo.setVisibility(!TextUtils.isEmpty(musicPath) ? View.VISIBLE : View.GONE);
        imgAddAudio.setVisibility(!TextUtils.isEmpty(musicPath) ? View.GONE : View.VISIBLE);
    }

    public final void startPlayback(String path) {
        if (ServiceUtils.isServiceRunning(this, MediaService.class.getName())) {
            Intent intent = new Intent(this, MediaService.class);
            intent.setAction("com.yz.studio.booknotify.CLOSE");
            startService(intent);
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            playState = 1;
            imgPlay.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void stopPlayback() {
        if (mediaPlayer != null && playState == 1) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        playState = 0;
        imgPlay.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        imgPlay.setImageResource(R.drawable.icon_white_play);
    }

    //转换为选中的格式并导出
    public static void convertAudio(AudioFormatConversionActivity activity, String input, String output) {
        activity.shareChannel = activity.pendingFileName;
        activity.showProgress("音频格式转换");
        FFmpegRunner.execute(String.format(" -y -i \"%s\" \"%s\"", input, output),
                new FormatConversionCallback(activity, output), log -> { }, statistics -> { });
        if (activity.progressDialog != null) {
            activity.progressDialog.setOnCancelListener(DialogCancelListener2.audioFormatCancel);
        }
    }

    public static void showExportSuccessDialog(AudioFormatConversionActivity activity, String filePath) {
        ExportSuccessDialog successDialog = new ExportSuccessDialog(activity);
        successDialog.message = filePath;
        successDialog.setOnClickBottomListener(new ExportSuccessDialogListener(successDialog));
        successDialog.show();
    }

    @Override
    public final void onStop() {
        super.onStop();
        stopPlayback();
    }

    @Override
    public final void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
