package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import com.android.yz.pyy.dialog.ExportFormatFragment;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.fragment.MakeFragment;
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
@Config(shadows = AppHost.MediaReader.class)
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


    // J14: 更多 → 敏感词检测 marks the word; the corrected text comes back to the Make tab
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

    // J15: text with ☆ is checked before synthesis; "继续" synthesizes it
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

    // J12: background music from the phone, voice delay, both volumes and loop reach the audition audio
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

        // voice 3 s after the start, voice volume 1.0 → 0.5, music 0.6 → 0.1, music looped
        AppHost.tap(settings.layout_speaker_delay_plus);
        AppHost.tap(settings.layout_speaker_delay_plus);
        for (int i = 0; i < 5; i++) {
            settings.seekbar_zb_vol.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
            settings.seekbar_bg_vol.onKeyDown(KeyEvent.KEYCODE_DPAD_LEFT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        }
        AppHost.tap(settings.checkbox_bg_loop);
        assertEquals("3", settings.tv_speaker_delay_value.getText().toString());
        AppHost.tap(settings.findViewById(R.id.tv_ok));

        AppHost.tap(make.rlPlay);
        assertTrue(host.runUntil(() -> make.playState == 1, 30000));
        String voice = make.enhancedAudioPath;
        String mixed = make.audioPath;
        assertEquals(AppHost.duration(voice) + 3, AppHost.duration(mixed), 0.2);
        // the 0.8 s music still sounds in 2-3 s (looped); the voice/music level ratio is 0.5/0.1
        double bg = maxVolume("-ss", "2", "-t", "1", "-i", mixed) - maxVolume("-i", tone.getPath());
        double speech = maxVolume("-ss", "3", "-i", mixed) - maxVolume("-i", voice);
        assertEquals(20 * Math.log10(0.5 / 0.1), speech - bg, 1.5);
    }

    // J17: a VIP exports the saved work's subtitles as an SRT file, then as an MP4 with the subtitles burnt in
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
