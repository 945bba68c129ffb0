package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.activity.MusicActivity;
import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.bean.MultiListBean;
import com.android.yz.pyy.dialog.BgSettingsDialog;
import com.android.yz.pyy.dialog.EffectDialogFragment;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.SaveNameFragment;
import com.android.yz.pyy.fragment.makes.OnlineMusicFragment;
import com.android.yz.pyy.greendao.entity.TalkEntity;
import com.android.yz.pyy.service.MediaService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.backend.BackendServer;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.SpUtils;
import dao.TalkDaoHolder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppHost.MediaReader.class, AppHost.Keyboard.class})
public class DialogueTest {
    @Rule
    public final AppHost host = new AppHost();
    private MainActivity main;
    private TalkDubActivity dub;

    // a logged-in member opens 对话配音 from the tools, gives each side a voice and writes one line for each
    @Before
    public void start() throws Exception {
        AppHost.grantStorage();
        main = host.startMain();
        AppHost.tap(main.findViewById(R.id.iv_talk_dub));
        host.follow();
        host.logIn("13800138004");
        BackendServer.grantVip(SpUtils.getString(main, "userId", ""), 30);
        host.back(main);
        assertTrue(host.runUntil(AppUtils2::isVipValid, 10000));
        AppHost.tap(main.findViewById(R.id.iv_talk_dub));
        dub = (TalkDubActivity) host.follow();
        chooseSpeaker(0);
        AppHost.tap(dub.llRight);
        chooseSpeaker(1);
        say(dub.llLeft, "你好，我们今天去哪里？");
        say(dub.llRight, "我们去河边走走吧。");
    }

    @After
    public void stop() {
        // the next test starts from a fresh install: the draft database goes with the app's data
        TalkDaoHolder.instance = null;
    }

    // one line is rewritten and made again in TalkMakeActivity, 音效 adds 掌声, which plays on its row, then the
    // two-voice dialogue is saved with its audio: both lines and the effect
    @Test
    public void editedTwoVoiceDialogueIsSaved() throws Exception {
        assertTrue(host.runUntil(() -> dub.recyclerView.findViewHolderForAdapterPosition(2) != null, 10000));
        AppHost.tap(dub.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_message));
        TalkMakeActivity line = (TalkMakeActivity) host.follow();
        line.etInput.setText("好啊，我们去公园散步吧。");
        AppHost.tap(line.tvSave);
        assertTrue(host.runUntil(line::isFinishing, 30000));
        AppHost.returnResult(dub, line);
        AppHost.tap(dub.llEffect);
        dub.getSupportFragmentManager().executePendingTransactions();
        EffectDialogFragment effects = (EffectDialogFragment) dub.getSupportFragmentManager().findFragmentByTag("EffectDialogFragment");
        assertTrue(host.runUntil(() -> effects.recyclerView.getChildCount() > 0, 10000));
        AppHost.tap(AppHost.row(effects.recyclerView, "掌声"));
        TalkEntity clap = dub.talkList.get(3);
        assertEquals("掌声", clap.getMsgText());
        assertTrue(host.runUntil(() -> dub.recyclerView.findViewHolderForAdapterPosition(3) != null, 10000));
        AppHost.tap(dub.recyclerView.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.iv_status));
        assertTrue(host.runUntil(clap::isPlaying, 10000));

        DialogueDetailsActivity details = save("公园对话");
        List<MultiListBean> lines = details.adapter.getData();
        assertEquals(2, lines.size());
        assertNotEquals(lines.get(0).getVoiceauthor(), lines.get(1).getVoiceauthor());
        assertEquals("好啊，我们去公园散步吧。", lines.get(1).getVoicetext());
        double parts = 0;
        for (TalkEntity said : dub.talkList.subList(1, 4)) {
            parts += AppHost.duration(said.getAudioUrl());
        }
        String audio = BackendServer.works(SpUtils.getString(main, "userId", "")).get(details.workId);
        assertEquals(parts, AppHost.duration(new File(BackendServer.dataDir(), audio.substring(audio.lastIndexOf('/') + 1)).getPath()), 0.2);
    }

    // the saved dialogue's SRT holds its two lines in order, a cue each; its MP4 with the subtitles burnt in lands
    // in 0_peiyin_mp4 with its video and audio
    @Test
    public void savedDialogueExportsItsSubtitlesAndItsVideoWithThem() throws Exception {
        DialogueDetailsActivity details = save("河边对话");
        String srt = new String(Files.readAllBytes(exported(details, details.llExportSrt).toPath()), StandardCharsets.UTF_8);
        assertEquals("你好，我们今天去哪里？\n\n我们去河边走走吧", srt.replaceAll("\\d+\n[\\d:,]+ --> [\\d:,]+\n", "").trim());

        File video = exported(details, details.llExportMp4srt);
        assertEquals(new File(FileUtils2.mp4Dir, "河边对话_mp4_字幕.mp4"), video);
        String streams = AppHost.run("ffprobe", "-hide_banner", video.getPath());
        assertTrue(streams, streams.contains("Video: h264") && streams.contains("Audio: "));
        // the subtitles are burnt into the picture: the plain video's is dark at 1 s, this one shows the first line
        assertTrue(brightest(video.getPath()) > brightest(details.mp4OutputPath) + 100);
    }

    // the tool bars ride on the keyboard (保存 hidden on a line) and go when it goes down; a line's background music
    // settings reopen as they were confirmed: the line's loop flag stays on
    @Test
    public void lineFollowsTheKeyboardAndKeepsItsMusicSettings() throws Exception {
        AppHost.keyboard(dub, true);
        assertTrue(dub.clKeyboardShow.isShown());
        AppHost.keyboard(dub, false);
        assertEquals(View.GONE, dub.clKeyboardShow.getVisibility());
        assertTrue(host.runUntil(() -> dub.recyclerView.findViewHolderForAdapterPosition(2) != null, 10000));
        AppHost.tap(dub.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_message));
        TalkMakeActivity line = (TalkMakeActivity) host.follow();
        AppHost.keyboard(line, true);
        assertTrue(line.llKeyboardShow.isShown());
        assertEquals(View.GONE, line.clBottom.getVisibility());
        AppHost.keyboard(line, false);
        assertEquals(View.GONE, line.llKeyboardShow.getVisibility());
        assertTrue(line.tvSave.isShown());

        AppHost.tap(line.llBgMusic);
        BgSettingsDialog music = line.bgSettingsDialog;
        AppHost.tap(music.tv_add_bgmusic);
        MusicActivity tracks = (MusicActivity) host.follow();
        OnlineMusicFragment online = (OnlineMusicFragment) tracks.fragments.get(0);
        assertTrue(host.runUntil(() -> online.recyclerView.getChildCount() > 0, 10000));
        AppHost.tap(online.recyclerView.getChildAt(0));
        AppHost.returnResult(line, tracks);
        assertTrue(music.checkbox_bg_reduce.isChecked());
        AppHost.tap(music.findViewById(R.id.tv_ok));
        assertTrue(line.bgLoop);
        AppHost.tap(line.llBgMusic);
        assertTrue(line.bgSettingsDialog.checkbox_bg_reduce.isChecked());

        // 配音延迟 2 s with the music at 0: 试听 is silent for 2 s, then the voice alone
        BgSettingsDialog settings = line.bgSettingsDialog;
        AppHost.tap(settings.findViewById(R.id.layout_speaker_delay_plus));
        AppHost.tap(settings.findViewById(R.id.layout_speaker_delay_plus));
        assertEquals("2", settings.tv_speaker_delay_value.getText().toString());
        for (int i = 0; i < 6; i++) {
            settings.seekbar_bg_vol.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        AppHost.tap(settings.findViewById(R.id.tv_ok));
        AppHost.tap(line.rlPlay);
        assertTrue(host.runUntil(() -> line.isPlayingMain, 60000));
        Matcher start = Pattern.compile("silence_start: (-?[0-9.]+)[\\s\\S]*?silence_duration: ([0-9.]+)").matcher(
                AppHost.run("ffmpeg", "-i", line.resultAudioPath, "-af", "silencedetect=n=-50dB:d=0.5", "-f", "null", "-"));
        assertTrue(start.find());
        assertEquals(0, Double.parseDouble(start.group(1)), 0.05);
        assertEquals(2, Double.parseDouble(start.group(2)), 0.3);

        // then with the music back at 0.6 the line is saved with the music under it, which plays on after the speech
        AppHost.tap(line.llBgMusic);
        for (int i = 0; i < 6; i++) {
            line.bgSettingsDialog.seekbar_bg_vol.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        }
        AppHost.tap(line.bgSettingsDialog.findViewById(R.id.tv_ok));
        AppHost.tap(line.tvSave);
        assertTrue(host.runUntil(line::isFinishing, 60000));
        AppHost.returnResult(dub, line);
        TalkEntity said = dub.talkList.get(2);
        assertEquals(line.bgMusicName, said.getBgMusicName());
        assertTrue(AppHost.duration(said.getAudioUrl()) > AppHost.duration(line.audioPath) + 0.9);
        Matcher tail = Pattern.compile("mean_volume: (-?[0-9.]+) dB").matcher(
                AppHost.run("ffmpeg", "-sseof", "-0.8", "-i", said.getAudioUrl(), "-af", "volumedetect", "-f", "null", "-"));
        assertTrue(tail.find() && Double.parseDouble(tail.group(1)) > -50);
    }

    private void chooseSpeaker(int index) throws Exception {
        AppHost.tap(dub.llMoreSpeaker);
        SpeakerActivity speakers = (SpeakerActivity) host.follow();
        assertTrue(host.runUntil(() -> speakers.rvBottom.getChildCount() > index, 10000));
        AppHost.tap(speakers.rvBottom.findViewHolderForAdapterPosition(index).itemView);
        AppHost.returnResult(dub, speakers);
    }

    private void say(View side, String text) {
        AppHost.tap(side);
        dub.etInput.setText(text);
        AppHost.tap(dub.tvSend);
    }

    private DialogueDetailsActivity save(String title) throws Exception {
        AppHost.serve(MediaService.class);
        AppHost.tap(dub.tvSave);
        SaveNameFragment saveName = (SaveNameFragment) dub.getSupportFragmentManager().findFragmentByTag("SaveNameFragment");
        saveName.etTitle.setText(title);
        AppHost.tap(saveName.tvSure);
        assertTrue(host.runUntil(() -> host.follow() instanceof DialogueDetailsActivity, 60000));
        DialogueDetailsActivity details = (DialogueDetailsActivity) host.current;
        assertTrue(host.runUntil(() -> details.adapter.getData().size() > 0, 10000));
        return details;
    }

    /** On the dialogue's page: an export, "下载到手机" on the format sheet; answers the file the success dialog names. */
    private File exported(DialogueDetailsActivity details, View export) throws Exception {
        Dialog before = AppHost.latestDialog();
        AppHost.tap(export);
        details.getSupportFragmentManager().executePendingTransactions();
        AppHost.tap(((DialogFragment) details.getSupportFragmentManager().findFragmentByTag("ExportFormatFragment")).getDialog().findViewById(R.id.ll_download_phone));
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog && AppHost.latestDialog() != before, 60000));
        return new File(((ExportSuccessDialog) AppHost.latestDialog()).message.replace("文件路径：存储卡/Download", FileUtils2.rootDir));
    }

    /** The brightest luma of a video's picture at 1 s, as ffmpeg's signalstats reads it. */
    private static int brightest(String video) throws Exception {
        Matcher m = Pattern.compile("YMAX=(\\d+)").matcher(AppHost.run("ffmpeg", "-ss", "1", "-i", video, "-frames:v", "1", "-vf", "signalstats,metadata=print", "-f", "null", "-"));
        assertTrue(m.find());
        return Integer.parseInt(m.group(1));
    }
}
