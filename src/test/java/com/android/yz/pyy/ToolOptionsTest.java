package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioChangeActivity;
import com.android.yz.pyy.activity.AudioChangeMd5Activity;
import com.android.yz.pyy.activity.AudioFormatConversionActivity;
import com.android.yz.pyy.activity.AudioModifyActivity;
import com.android.yz.pyy.activity.AudioSrtActivity;
import com.android.yz.pyy.activity.TripleCoverActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.OpenSvipDialog;
import com.android.yz.pyy.dialog.ToolExporDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.backend.BackendServer;
import app.io.Md5Utils;
import app.util2.AppUtils2;
import app.util2.SpUtils;

/** The 工具 tab's file tools, used by a member who logged in on 我的 and holds VIP. */
@RunWith(RobolectricTestRunner.class)
public class ToolOptionsTest {
    @Rule
    public final AppHost host = new AppHost();
    private MainActivity main;
    private File dir;

    @Before
    public void start() throws Exception {
        AppHost.grantStorage();
        dir = Files.createTempDirectory("picked").toFile();
        main = host.startMain();
        host.logInFromMine(main, "13900139000");
        assertTrue(host.runUntil(() -> "0".equals(SpUtils.getString(BaseApplication.appContext, "userActive", "")), 10000));
        // VIP bought elsewhere; the 我的 tab reads it when the app shows again
        BackendServer.grantVip(SpUtils.getString(BaseApplication.appContext, "userId", ""), 30);
        host.back(main);
        assertTrue(host.runUntil(AppUtils2::isVipValid, 10000));
        AppHost.tab(main, 0);
    }

    @After
    public void stop() {
        for (File f : dir.listFiles()) {
            f.delete();
        }
        dir.delete();
    }

    // 音频修改 with the highest sample rate, 64k and 双声道: the saved MP3 has them
    @Test
    public void modifiedAudioHasTheChosenRateBitRateAndChannels() throws Exception {
        AudioModifyActivity modify = (AudioModifyActivity) open(R.id.ll_modify);
        pickAudio(modify, modify.imgAddAudio.getId());
        slide(modify.sampleRateSeekbar, modify.sampleRateSeekbar.getMax());
        slide(modify.bitRateSeekbar, 1);
        AppHost.tap(modify.tvDoubleSound);
        AppHost.tap(modify.tvExport);
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_mp3));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_download_phone));
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog, 20000));
        Map<String, String> made = probe(modify.outputPath);
        assertEquals("mp3", made.get("codec_name"));
        assertEquals("48000", made.get("sample_rate"));
        assertEquals("2", made.get("channels"));
        assertEquals("64000", made.get("bit_rate"));
    }

    // 格式转换 to flac: the saved file is FLAC
    @Test
    public void convertedAudioHasTheChosenFormat() throws Exception {
        AudioFormatConversionActivity convert = (AudioFormatConversionActivity) open(R.id.ll_format);
        pickAudio(convert, convert.imgAddAudio.getId());
        AppHost.tap(AppHost.row(convert.recyclerView, "flac"));
        AppHost.tap(convert.tvExport);
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_download_phone));
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog, 20000));
        assertTrue(convert.exportPath, convert.exportPath.endsWith(".flac"));
        Map<String, String> made = probe(convert.exportPath);
        assertEquals("flac", made.get("codec_name"));
        assertEquals("flac", made.get("format_name"));
    }

    // 音频变声 with the voice it offers first: the saved MP3 sounds higher and lasts as long
    @Test
    public void changedVoiceDiffersAndKeepsDuration() throws Exception {
        AudioChangeActivity change = (AudioChangeActivity) open(R.id.ll_change_voice);
        File input = pickAudio(change, change.imgAddAudio.getId());
        assertTrue(host.runUntil(() -> change.voiceType != 0, 10000));
        AppHost.tap(change.tvExport);
        assertTrue(host.runUntil(() -> AppHost.latestDialog().findViewById(R.id.ll_mp3) != null, 20000));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_mp3));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_download_phone));
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog, 20000));
        Map<String, String> made = probe(change.exportPath);
        assertEquals(Double.parseDouble(probe(input.getPath()).get("duration")), Double.parseDouble(made.get("duration")), 0.1);
        assertTrue(pitch(change.exportPath) > 1.2 * pitch(input.getPath()));
    }

    // MD5修改 of a local video: the saved copy has another MD5 and still decodes as the same video
    @Test
    public void md5ChangedVideoStillDecodes() throws Exception {
        AppHost.tap(main.findViewById(R.id.ll_modify_md5));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.layout_video));
        AudioChangeMd5Activity md5 = (AudioChangeMd5Activity) host.follow();
        File video = new File(dir, "clip.mp4");
        AppHost.run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=160x120:rate=10", "-pix_fmt", "yuv420p", video.getPath());
        AppHost.tap(md5.imgAddAudio);
        AppHost.answer(md5, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        AppHost.tap(md5.tvExport);
        assertTrue(AppHost.latestDialog() instanceof ExportSuccessDialog);
        File saved = new File(((ExportSuccessDialog) AppHost.latestDialog()).message.replace("文件路径：", ""));
        assertNotEquals(Md5Utils.fileMd5(video), Md5Utils.fileMd5(saved));
        assertEquals(md5.tvNewMd5.getText().toString(), Md5Utils.fileMd5(saved));
        String decoded = AppHost.run("ffmpeg", "-v", "error", "-i", saved.getPath(), "-f", "framemd5", "-");
        assertEquals(AppHost.run("ffmpeg", "-v", "error", "-i", video.getPath(), "-f", "framemd5", "-"), decoded);
    }

    // 三联封面 from a picked photo, cropped by the system: three tiles saved
    @Test
    public void tripleCoverSavesThreeTiles() throws Exception {
        AppHost.tap(main.findViewById(R.id.ll_triple_cover));
        TripleCoverActivity cover = (TripleCoverActivity) host.follow();
        File photo = new File(dir, "photo.jpg");
        AppHost.run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=1140x480", "-frames:v", "1", photo.getPath());
        AppHost.tap(cover.imgSelectPhoto);
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.triple_cover_open_multi));
        AppHost.answer(cover, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // the system crop screen writes the cropped photo where the app asked
        Intent crop = shadowOf(cover).peekNextStartedActivityForResult().intent;
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Files.copy(photo.toPath(), new File(output.getPath()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        AppHost.answer(cover, Activity.RESULT_OK, new Intent());
        AppHost.tap(cover.tvExport);
        File[] tiles = new File(new File(output.getPath()).getParentFile(), "triplecover").listFiles();
        assertEquals(3, tiles.length);
        for (File tile : tiles) {
            Map<String, String> made = probe(tile.getPath());
            assertEquals("380", made.get("width"));
            assertEquals("480", made.get("height"));
        }
    }

    // 三联封面's 拍照 without the camera permission explains why, then asks for the camera
    @Test
    public void tripleCoverPhotoAsksForTheCamera() throws Exception {
        AppHost.tap(main.findViewById(R.id.ll_triple_cover));
        TripleCoverActivity cover = (TripleCoverActivity) host.follow();
        AppHost.tap(cover.imgSelectPhoto);
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.triple_cover_take_photo));
        DialogFragment tips = (DialogFragment) cover.getSupportFragmentManager().findFragmentByTag("CameraDialogFragment");
        AppHost.tap(tips.requireView().findViewById(R.id.tv_sure));
        assertTrue(host.runUntil(() -> host.follow() != null, 10000));
        assertEquals(Manifest.permission.CAMERA, shadowOf(host.current).getLastRequestedPermission().requestedPermissions[0]);
    }

    // 音频提取字幕 of a saved work asks for SVIP once; as an SVIP member the SRT saved holds the work's text, a cue
    // a phrase
    @Test
    public void subtitlesOfAWorkHoldItsText() throws Exception {
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        String work = BackendServer.addWork(userId, "春晓", false, "春眠不觉晓，处处闻啼鸟。");
        AudioSrtActivity srt = (AudioSrtActivity) open(R.id.ll_audio_srt);
        pickWork(srt, BackendServer.works(userId).get(work));
        AppHost.tap(srt.tvExport);
        assertTrue(AppHost.latestDialog() instanceof OpenSvipDialog);
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.img_cancel));
        AppHost.tap(srt.llBack);
        // SVIP bought elsewhere; the app reads it when 我的 shows again
        BackendServer.grantSvip(userId, 30);
        host.back(main);
        assertTrue(host.runUntil(AppUtils2::isSvipValid, 10000));

        srt = (AudioSrtActivity) open(R.id.ll_audio_srt);
        pickWork(srt, BackendServer.works(userId).get(work));
        AppHost.tap(srt.tvExport);
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ToolExporDialog, 20000));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_download_phone));
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog, 10000));
        List<String> cues = new ArrayList<>();
        for (String block : new String(Files.readAllBytes(new File(srt.exportFilePath).toPath()), StandardCharsets.UTF_8).trim().split("\n\n")) {
            String[] lines = block.split("\n");
            assertTrue(block, lines[1].matches("\\d\\d:\\d\\d:\\d\\d,\\d{3} --> \\d\\d:\\d\\d:\\d\\d,\\d{3}"));
            cues.add(lines[2]);
        }
        assertEquals(List.of("春眠不觉晓", "处处闻啼鸟"), cues);
    }

    private Activity open(int toolId) throws InterruptedException {
        AppHost.tap(main.findViewById(toolId));
        return host.follow();
    }

    /** The tool asks ToolMusicActivity for audio; a two-second 440 Hz tone comes back as a local file. */
    private File pickAudio(Activity tool, int addId) throws Exception {
        File tone = new File(dir, "tone.mp3");
        AppHost.run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=2", "-ar", "16000", tone.getPath());
        AppHost.tap(tool.findViewById(addId));
        AppHost.answer(tool, 1001, new Intent().putExtra("musicTitle", "tone").putExtra("musicPath", tone.getPath())
                .putExtra("headUrl", "").putExtra("speakerName", "").putExtra("bgMusicName", "").putExtra("resultSource", "本地音乐"));
        return tone;
    }

    /** The tool asks ToolMusicActivity for audio; the user's saved work comes back from its 我的作品 list. */
    private static void pickWork(Activity tool, String musicPath) {
        AppHost.tap(tool.findViewById(R.id.img_add_audio));
        AppHost.answer(tool, 1001, new Intent().putExtra("musicTitle", "春晓").putExtra("musicPath", musicPath)
                .putExtra("headUrl", "").putExtra("speakerName", "").putExtra("bgMusicName", "").putExtra("resultSource", "作品音乐"));
    }

    /** Sets a slider as a person's drag does (the change comes from the user). */
    private static void slide(SeekBar bar, int progress) {
        Bundle args = new Bundle();
        args.putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, progress);
        bar.performAccessibilityAction(android.R.id.accessibilityActionSetProgress, args);
    }

    private static Map<String, String> probe(String path) throws Exception {
        Map<String, String> values = new HashMap<>();
        for (String line : AppHost.run("ffprobe", "-v", "error", "-show_entries",
                "stream=codec_name,sample_rate,channels,bit_rate,width,height:format=format_name,duration", "-of", "default=nw=1", path).split("\n")) {
            String[] kv = line.trim().split("=", 2);
            if (kv.length == 2 && !values.containsKey(kv[0])) {
                values.put(kv[0], kv[1]);
            }
        }
        return values;
    }

    /** The tone's frequency, from the rate at which the samples cross zero. */
    private static double pitch(String path) throws Exception {
        Matcher m = Pattern.compile("Zero crossings rate: ([0-9.]+)")
                .matcher(AppHost.run("ffmpeg", "-i", path, "-af", "aresample=16000,astats", "-f", "null", "-"));
        assertTrue(m.find());
        return Double.parseDouble(m.group(1)) * 16000 / 2;
    }
}
