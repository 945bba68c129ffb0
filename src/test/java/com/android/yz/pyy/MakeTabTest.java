package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.os.Environment;
import android.text.Editable;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.MusicActivity;
import com.android.yz.pyy.activity.SensitiveWordDetectionActivity;
import com.android.yz.pyy.activity.TutorialActivity;
import com.android.yz.pyy.activity.WebviewActivity;
import com.android.yz.pyy.dialog.BgEffectNewDialog;
import com.android.yz.pyy.dialog.EmotionDialog;
import com.android.yz.pyy.dialog.ExportFormatFragment;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.PitchDialogFragment;
import com.android.yz.pyy.dialog.SpeedDialogFragment;
import com.android.yz.pyy.fragment.MakeFragment;
import com.android.yz.pyy.fragment.MineFragment;
import com.android.yz.pyy.fragment.makes.LocalMusicFragment;
import com.android.yz.pyy.fragment.makes.OnlineMusicFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import app.backend.BackendServer;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.SpUtils;

import java.io.File;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppHost.MediaReader.class, AppHost.Keyboard.class})
public class MakeTabTest {
    @Rule
    public final AppHost host = new AppHost();
    private MainActivity main;
    private MakeFragment make;

    @Before
    public void start() throws Exception {
        main = host.startMain();
        make = main.makeFragment;
    }


    // 更多 → 敏感词检测 marks the word; the corrected text comes back to the Make tab
    @Test
    public void correctedTextComesBackFromSensitiveWordCheck() throws Exception {
        make.etInput.setText("周末禁止赌博，我们一起去公园散步吧。");
        AppHost.tap(main.findViewById(R.id.cl_more));
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AppHost.tap(more.getContentView().findViewById(R.id.ll_sensitive));
        SensitiveWordDetectionActivity check = (SensitiveWordDetectionActivity) host.follow();
        assertTrue(host.runUntil(() -> "有1处敏感词".contentEquals(check.tv_detection_result.getText()), 10000));
        Editable marked = check.etInput.getText();
        ForegroundColorSpan red = marked.getSpans(0, marked.length(), ForegroundColorSpan.class)[0];
        assertEquals("赌博", marked.subSequence(marked.getSpanStart(red), marked.getSpanEnd(red)).toString());

        check.etInput.setText("周末禁止打牌，我们一起去公园散步吧。");
        AppHost.tap(check.findViewById(R.id.layout_save));
        AppHost.returnResult(main, check);
        assertEquals("周末禁止打牌，我们一起去公园散步吧。", make.etInput.getText().toString());
    }

    // text with ☆ is checked before synthesis; "继续" synthesizes it
    @Test
    public void specialCharacterCheckComesBeforeSynthesis() throws Exception {
        make.etInput.setText("今天天气很好☆我们一起去公园散步吧。");
        AppHost.tap(make.rlPlay);
        assertTrue(host.runUntil(() -> main.getSupportFragmentManager().findFragmentByTag("SpecialCharFragment") != null, 10000));
        assertEquals("", make.audioPath);

        DialogFragment check = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("SpecialCharFragment");
        AppHost.tap(check.requireView().findViewById(R.id.tv_sure));
        assertTrue(host.runUntil(() -> make.playState == 1, 30000));
        assertTrue(new File(make.audioPath).length() > 8000);
    }

    // 插入停顿 of 2 seconds between two sentences: the voice is silent there for 2 seconds
    @Test
    public void insertedPauseIsSilentInTheAudio() throws Exception {
        make.etInput.setText("今天天气很好。我们一起去公园散步吧。");
        make.etInput.setSelection(7);
        AppHost.tap(make.llInsertPause);
        make.sbProgress3.setProgress(20);
        AppHost.tap(make.tvInsertPause);
        assertEquals("今天天气很好。[2.0秒]我们一起去公园散步吧。", make.etInput.getText().toString());
        audition();
        String silences = AppHost.run("ffmpeg", "-i", make.audioPath, "-af", "silencedetect=n=-50dB:d=1", "-f", "null", "-");
        Matcher silence = Pattern.compile("silence_duration: ([0-9.]+)").matcher(silences);
        assertTrue(silences, silence.find());
        assertEquals(2.0, Double.parseDouble(silence.group(1)), 0.2);
    }

    // a voice with emotions shows 情绪; 生气 speaks faster, and the dialog marks it when opened again
    @Test
    public void chosenEmotionChangesTheVoiceAndStaysMarked() throws Exception {
        host.chooseVoice(main, "小情(普通话)");
        assertEquals(View.VISIBLE, make.llEmotion.getVisibility());
        make.etInput.setText("今天天气很好，我们一起去公园散步吧。");
        double plain = audition();
        AppHost.tap(make.llEmotion);
        EmotionDialog emotions = (EmotionDialog) AppHost.latestDialog();
        AppHost.tap(AppHost.row(emotions.recyclerView, "生气"));
        AppHost.tap(emotions.btnSure);
        assertEquals("生气", make.tvEmotion.getText().toString());
        assertTrue(audition() < 0.9 * plain);

        AppHost.tap(make.llEmotion);
        assertEquals("angry", ((EmotionDialog) AppHost.latestDialog()).emotionAdapter.selectedCode);
    }

    // the 76ab1 voice offers 连读; the #none# it puts between two characters is not spoken
    @Test
    public void continuationMarkIsNotSpoken() throws Exception {
        host.chooseVoice(main, "小连(普通话)");
        make.etInput.setText("你好");
        make.etInput.setSelection(1);
        AppHost.tap(make.llContinuation);
        AppHost.tap(make.tvContinuation);
        assertEquals("你#none#好", make.etInput.getText().toString());
        // the mark is no special character: 试听 goes straight on
        double joined = audition();
        assertNull(main.getSupportFragmentManager().findFragmentByTag("SpecialCharFragment"));
        make.etInput.setText("你好");
        assertEquals(audition(), joined, 0.2);
    }

    // 试听 (after 停止 while the last audition still plays): the length of the audio the app made
    private double audition() throws Exception {
        if (make.playState == 1) {
            AppHost.tap(make.rlPlay);
        }
        AppHost.tap(make.rlPlay);
        assertTrue(host.runUntil(() -> make.playState == 1, 30000));
        return AppHost.duration(make.audioPath);
    }

    // background music from the phone, voice delay, both volumes and loop reach the audition audio
    @Test
    public void backgroundMusicSettingsReachTheAudio() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File tone = new File(Environment.getExternalStorageDirectory(), "Music/bgtone.mp3");
        tone.getParentFile().mkdirs();
        AppHost.run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=frequency=1000:duration=0.8", "-b:a", "128k", tone.getPath());
        make.etInput.setText("今天天气很好，我们一起去公园散步吧。");

        AppHost.tap(make.llBgMusic);
        BgEffectNewDialog settings = make.bgEffectDialog;
        AppHost.tap(settings.tv_add_bgmusic);
        MusicActivity music = (MusicActivity) host.follow();
        // an online track shows how long it plays
        OnlineMusicFragment online = (OnlineMusicFragment) music.fragments.get(0);
        assertTrue(host.runUntil(() -> online.recyclerView.getChildCount() > 0, 10000));
        assertEquals(30, AppHost.duration(online.bgMusicList.get(0).getBgmusicurl()), 0.1);
        assertEquals("时长：00:30", ((TextView) online.recyclerView.getChildAt(0).findViewById(R.id.tv_time)).getText().toString());
        AppHost.tap(music.tvLocalMusic);
        LocalMusicFragment local = (LocalMusicFragment) music.fragments.get(1);
        host.runUntil(() -> local.recyclerView.getChildCount() > 0, 10000);
        assertTrue(host.runUntil(() -> local.recyclerView.getChildCount() > 0, 10000));
        int index = 0;
        while (!local.musicList.get(index).getMusicPath().equals(tone.getPath())) {
            index++;
        }
        AppHost.tap(local.recyclerView.findViewHolderForAdapterPosition(index).itemView);
        AppHost.returnResult(main, music);
        assertEquals("bgtone", settings.tv_add_bgmusic.getText().toString());

        // voice 3 s after the start, voice volume 1.0 → 0.5, music 0.6 → 0.1, music looped with 1 s between
        AppHost.tap(settings.layout_speaker_delay_plus);
        AppHost.tap(settings.layout_speaker_delay_plus);
        for (int i = 0; i < 5; i++) {
            settings.seekbar_zb_vol.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
            settings.seekbar_bg_vol.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        AppHost.tap(settings.checkbox_bg_loop);
        for (int i = 0; i < 4; i++) {
            AppHost.tap(settings.layout_loop_interval_minus);
        }
        assertEquals("3", settings.tv_speaker_delay_value.getText().toString());
        assertEquals("1", settings.tv_loop_interval_value.getText().toString());
        AppHost.tap(settings.findViewById(R.id.tv_ok));

        AppHost.tap(make.rlPlay);
        assertTrue(host.runUntil(() -> make.playState == 1, 30000));
        String voice = make.enhancedAudioPath;
        String mixed = make.audioPath;
        assertEquals(AppHost.duration(voice) + 3, AppHost.duration(mixed), 0.2);
        // the 0.8 s music starts at 1 s, then is silent for 1 s and sounds again before the voice (looped)
        String silences = AppHost.run("ffmpeg", "-t", "3", "-i", mixed, "-af", "silencedetect=noise=-50dB:d=0.3", "-f", "null", "-");
        Matcher gap = Pattern.compile("silence_start: ([0-9.]+)[\\s\\S]*?silence_duration: ([0-9.]+)").matcher(silences);
        assertTrue(silences, gap.find() && gap.find());
        assertEquals(1.8, Double.parseDouble(gap.group(1)), 0.1);
        assertEquals(1.0, Double.parseDouble(gap.group(2)), 0.1);
        // the voice/music level ratio is 0.5/0.1
        double bg = maxVolume("-ss", "1", "-t", "0.8", "-i", mixed) - maxVolume("-i", tone.getPath());
        double speech = maxVolume("-ss", "3", "-i", mixed) - maxVolume("-i", voice);
        assertEquals(20 * Math.log10(0.5 / 0.1), speech - bg, 1.5);
    }

    // a VIP exports the saved work's subtitles as an SRT file, then as an MP4 with the subtitles burnt in
    @Test
    public void subtitleExportsEndInTheirFiles() throws Exception {
        AppHost.grantStorage();
        make.etInput.setText("今天天气很好，我们一起去公园散步吧。");
        AppHost.tap(make.tvSave);
        host.follow();
        host.logIn("13800138002");
        BackendServer.grantVip(SpUtils.getString(main, "userId", ""), 30);
        host.back(main);
        assertTrue(host.runUntil(AppUtils2::isVipValid, 10000));
        EditExportActivity export = host.saveWork(main, "公园散步");

        Dialog srtDone = exportSubtitles(export, export.layoutExportSrt, null);
        assertTrue(AppHost.run("ffmpeg", "-i", export.videoPath).contains("Subtitle: subrip"));
        Dialog mp4Done = exportSubtitles(export, export.layoutExportMp4Srt, srtDone);
        assertEquals("文件路径：存储卡/Download/0_peiyin_mp4/公园散步_mp4_字幕.mp4", ((ExportSuccessDialog) mp4Done).message);
        String saved = FileUtils2.rootDir + "/0_peiyin_mp4/公园散步_mp4_字幕.mp4";
        String mp4 = AppHost.run("ffmpeg", "-i", saved);
        assertTrue(mp4, mp4.contains("Video: h264") && mp4.contains("Audio: "));
        assertEquals(AppHost.duration(make.audioPath), AppHost.duration(saved), 1.0);
    }

    // 语速 and 语调 open at the page's values, and 确定 without moving keeps them
    @Test
    public void speedAndPitchDialogsOpenAtThePageValues() {
        assertEquals("语速0", make.tvSpeed.getText().toString());
        AppHost.tap(make.llSpeed);
        SpeedDialogFragment speed = (SpeedDialogFragment) make.getChildFragmentManager().findFragmentByTag("SpeedDialogFragment");
        assertEquals("0", speed.tvSpeedValue.getText().toString());
        AppHost.tap(speed.requireView().findViewById(R.id.tv_sure));
        assertEquals("语速0", make.tvSpeed.getText().toString());

        assertEquals("语调0", make.tvPitch.getText().toString());
        AppHost.tap(make.llPitch);
        PitchDialogFragment pitch = (PitchDialogFragment) make.getChildFragmentManager().findFragmentByTag("PitchDialogFragment");
        assertEquals("0", pitch.tvPitchValue.getText().toString());
        AppHost.tap(pitch.tvSure);
        assertEquals("语调0", make.tvPitch.getText().toString());
    }

    // the tool bar rides on the keyboard, right on its top edge (the tabs go while it is up, a non-member's 试听 limit
    // shows in the text box), 试听/保存 hidden; when the keyboard goes down, 试听/保存 come back into sight
    @Test
    public void toolBarRidesOnTheKeyboard() throws InterruptedException {
        make.etInput.setText("今天天气很好，我们一起去公园散步吧。".repeat(6));
        AppHost.tap(make.etInput);
        AppHost.keyboard(main, true);
        assertTrue(make.llKeyboardShow.isShown());
        assertTrue(make.tvAuditionTip.isShown());
        assertEquals(View.GONE, make.clBottom.getVisibility());
        Rect aboveKeyboard = new Rect();
        main.getWindow().getDecorView().getWindowVisibleDisplayFrame(aboveKeyboard);
        int[] toolBar = new int[2];
        make.llKeyboardShow.getLocationInWindow(toolBar);
        assertEquals(aboveKeyboard.bottom, toolBar[1] + make.llKeyboardShow.getHeight());
        AppHost.tap(make.ivKeyboardHide);
        AppHost.keyboard(main, false);
        assertEquals(View.GONE, make.llKeyboardShow.getVisibility());
        assertTrue(make.rlPlay.isShown());
        assertTrue(host.runUntil(() -> make.clBottom.getAlpha() == 1f, 2000));
    }

    // 段落静音 → 当前段落 ends the cursor's paragraph; 局部语速 slows a part, 默认 is normal; 停止播放 stops
    @Test
    public void toolsAtTheCursor() throws Exception {
        make.etInput.setText("今天天气很好。\n我们一起去公园散步吧。");
        make.etInput.setSelection(3);
        AppHost.tap(make.llParagraphMute);
        AppHost.tap(make.tvCurrParagraph);
        assertEquals("今天天气很好。[p_mute_0.5秒]\n我们一起去公园散步吧。", make.etInput.getText().toString());

        AppHost.tap(make.llPartSpeed);
        for (int i = 0; i < 5; i++) {
            make.sbProgress7.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        assertEquals("语速-50", make.tvPartSpeed.getText().toString());
        make.etInput.setSelection(0, 2);
        AppHost.tap(make.tvInsertSpeed);
        AppHost.tap(make.tvDefaultPartSpeed);
        int second = make.etInput.getText().toString().indexOf("我们");
        make.etInput.setSelection(second, second + 2);
        AppHost.tap(make.tvInsertSpeed);
        assertEquals("[cs_s]今天[cs_e][-50]天气很好。[p_mute_0.5秒]\n[cs_s]我们[cs_e][0]一起去公园散步吧。", make.etInput.getText().toString());

        make.etInput.setSelection(make.etInput.length() - 5);
        AppHost.tap(make.llCurrentPlay);
        assertTrue(host.runUntil(() -> make.playState == 1, 30000));
        assertEquals("停止播放", make.tvCurrentPlay.getText().toString());
        AppHost.tap(make.llCurrentPlay);
        host.settle();
        assertEquals(0, make.playState);
        assertEquals("光标处试听", make.tvCurrentPlay.getText().toString());
    }

    // a notice the server scheduled for 配音 shows there and ✕ closes it; 我的 shows its own
    @Test
    public void noticesShowOnMakeAndMine() throws Exception {
        long now = System.currentTimeMillis();
        BackendServer.publishNotice("2", "新主播上线，欢迎试听", now - 60000, now + 3600000);
        BackendServer.publishNotice("1", "会员限时八折", now - 60000, now + 3600000);
        MainActivity again = host.restart();
        MakeFragment shown = again.makeFragment;
        assertTrue(host.runUntil(shown.rlNotice::isShown, 10000));
        assertEquals("新主播上线，欢迎试听", shown.marqueeText.getText().toString());
        AppHost.tap(shown.ivClose);
        assertEquals(View.GONE, shown.rlNotice.getVisibility());

        AppHost.tab(again, 4);
        MineFragment mine = (MineFragment) again.fragments.get(4);
        assertTrue(host.runUntil(mine.rlNotice::isShown, 10000));
        assertEquals("会员限时八折", mine.marqueeText.getText().toString());
    }

    // the help icon opens 新手教程 under its title bar; each article's row opens that article under its title, and back closes the page
    @Test
    public void tutorialRowsOpenTheirArticles() throws Exception {
        AppHost.tap(make.ivTips);
        TutorialActivity tutorial = (TutorialActivity) host.follow();
        assertEquals("新手教程", tutorial.title.getText().toString());
        ViewGroup page = (ViewGroup) ((ViewGroup) tutorial.findViewById(android.R.id.content)).getChildAt(0);
        for (String article : List.of("快速制作教程", "如何找到下载的音频", "音频导入视频软件", "如何添加背景音", "作品如何导入到U盘", "解决停顿和多音字发音问题的教程")) {
            AppHost.tap(AppHost.row(page, article));
            assertEquals(article, ((WebviewActivity) host.follow()).title.getText().toString());
            host.current = tutorial;
        }
        AppHost.tap(tutorial.llBack);
        assertTrue(tutorial.isFinishing());
    }

    private Dialog exportSubtitles(EditExportActivity export, View format, Dialog before) throws Exception {
        AppHost.tap(format);
        ExportFormatFragment formats = (ExportFormatFragment) export.getSupportFragmentManager().findFragmentByTag("ExportFormatFragment");
        AppHost.tap(formats.llDownloadPhone);
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog && AppHost.latestDialog() != before, 60000));
        return AppHost.latestDialog();
    }

    static double maxVolume(String... input) throws Exception {
        String[] args = new String[input.length + 6];
        args[0] = "ffmpeg";
        System.arraycopy(input, 0, args, 1, input.length);
        System.arraycopy(new String[]{"-af", "volumedetect", "-f", "null", "-"}, 0, args, input.length + 1, 5);
        String out = AppHost.run(args);
        Matcher m = Pattern.compile("max_volume: (-?[0-9.]+) dB").matcher(out);
        assertTrue(out, m.find());
        return Double.parseDouble(m.group(1));
    }
}
