package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioCutActivity;
import com.android.yz.pyy.activity.ExtractCompleteActivity;
import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.activity.ToolMusicActivity;
import com.android.yz.pyy.activity.VideoUrlChangeMd5Activity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.fragment.ImportAudioFragment;
import com.android.yz.pyy.fragment.makes.LocalMusicFragment;
import com.android.yz.pyy.fragment.makes.UserWorksFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;

import app.backend.BackendServer;
import app.io.Md5Utils;
import app.util2.AppUtils2;
import app.util2.SpUtils;

/** 工具 tab tools that take a file the member picks on the phone or a link, for a member who logged in on 我的 and holds VIP. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.MediaReader.class)
public class ToolPickTest {
    @Rule
    public final AppHost host = new AppHost();
    private MainActivity main;
    private String userId;

    @Before
    public void start() throws Exception {
        AppHost.grantStorage();
        main = host.startMain();
        host.logInFromMine(main, "13900139001");
        assertTrue(host.runUntil(() -> "0".equals(SpUtils.getString(BaseApplication.appContext, "userActive", "")), 10000));
        userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        BackendServer.grantVip(userId, 30);
        host.back(main);
        assertTrue(host.runUntil(AppUtils2::isVipValid, 10000));
        AppHost.tab(main, 0);
    }

    // 音频剪裁 of a phone's MP3 picked from 本地音乐, its end dragged to the middle: the saved MP3 lasts half as long
    @Test
    public void cutAudioLastsTheChosenPart() throws Exception {
        File tone = new File(Environment.getExternalStorageDirectory(), "Music/cuttone.mp3");
        tone.getParentFile().mkdirs();
        AppHost.run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=4", "-ar", "16000", tone.getPath());
        AppHost.tap(main.findViewById(R.id.ll_cutting));
        AudioCutActivity cut = (AudioCutActivity) host.follow();
        AppHost.tap(cut.imgAddAudio);
        ToolMusicActivity picker = (ToolMusicActivity) host.follow();
        LocalMusicFragment local = picker.localMusicFragment;
        assertTrue(host.runUntil(() -> local.recyclerView.getChildCount() > 0, 10000));
        AppHost.tap(AppHost.row(local.recyclerView, "cuttone"));
        AppHost.returnResult(cut, picker);
        assertEquals("cuttone", cut.tvTitle.getText().toString());

        drag(cut.audioEditView, 1f, 0.5f);
        assertEquals("00:02.0", cut.tvEndTime.getText().toString());
        AppHost.tap(cut.tvExport);
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_mp3));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_download_phone));
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog, 20000));
        assertTrue(AppHost.run("ffprobe", "-v", "error", "-show_entries", "stream=codec_name", cut.outputPath).contains("codec_name=mp3"));
        double chosen = (cut.endMs - cut.startMs) / 1000.0;
        assertEquals(AppHost.duration(tone.getPath()) / 2, chosen, 0.05);
        assertEquals(chosen, AppHost.duration(cut.outputPath), 0.1);
    }

    // MD5修改 from the link of a video the server holds: the saved video decodes as the same frames, under another MD5
    @Test
    public void md5ChangedVideoFromALinkStillDecodes() throws Exception {
        File video = new File(BackendServer.dataDir(), "clip.mp4");
        AppHost.run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=1:size=160x120:rate=10", "-pix_fmt", "yuv420p", video.getPath());
        AppHost.tap(main.findViewById(R.id.ll_modify_md5));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.layout_video_url));
        VideoUrlChangeMd5Activity md5 = (VideoUrlChangeMd5Activity) host.follow();
        md5.etInput.setText("看看这个视频 " + host.backendUrl + "/files/clip.mp4 复制打开");
        AppHost.tap(md5.findViewById(R.id.tv_export));
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog, 20000));
        File saved = new File(((ExportSuccessDialog) AppHost.latestDialog()).message.replace("文件路径：", ""));
        assertNotEquals(Md5Utils.fileMd5(video), Md5Utils.fileMd5(saved));
        String decoded = AppHost.run("ffmpeg", "-v", "error", "-i", saved.getPath(), "-f", "framemd5", "-");
        assertEquals(AppHost.run("ffmpeg", "-v", "error", "-i", video.getPath(), "-f", "framemd5", "-"), decoded);
    }

    // 文案提取 → 音视频识别: a work's audio the member keeps on the phone comes back as its text
    @Test
    public void textComesFromAPickedAudioFile() throws Exception {
        String text = "春天来了，小河里的冰慢慢融化。";
        String wkid = BackendServer.addWork(userId, "春天", false, text);
        File work = new File(BackendServer.dataDir(), BackendServer.works(userId).get(wkid).replaceAll(".*/", ""));
        File kept = new File(Environment.getExternalStorageDirectory(), "Download/春天.mp3");
        kept.getParentFile().mkdirs();
        AppHost.run("ffmpeg", "-y", "-i", work.getPath(), "-b:a", "64k", kept.getPath());

        AppHost.tap(main.findViewById(R.id.iv_extract_text));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_audio));
        ImportAudioActivity importAudio = (ImportAudioActivity) host.follow();
        // 视频文件 opens the phone's video picker for the logged-in member
        AppHost.tap(importAudio.findViewById(R.id.ll_local));
        Intent picker = shadowOf(importAudio.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_PICK_IMAGES + " video/*", picker.getAction() + " " + picker.getType());
        ImportAudioFragment all = (ImportAudioFragment) importAudio.fragments.get(0);
        assertTrue(host.runUntil(() -> all.mRecyclerView.getChildCount() > 0, 10000));
        AppHost.tap(AppHost.row(all.mRecyclerView, "春天.mp3"));
        assertTrue(host.runUntil(() -> host.follow() instanceof ExtractCompleteActivity, 30000));
        assertEquals(text, ((ExtractCompleteActivity) host.current).edit_content.getText().toString());
    }

    // a FLAC whose name has a space is converted to MP3 first and still comes back as its text
    @Test
    public void textComesFromAPickedFlacWithASpaceInItsName() throws Exception {
        String text = "春天来了，小河里的冰慢慢融化。";
        String wkid = BackendServer.addWork(userId, "春天", false, text);
        File work = new File(BackendServer.dataDir(), BackendServer.works(userId).get(wkid).replaceAll(".*/", ""));
        File kept = new File(Environment.getExternalStorageDirectory(), "Download/春天 朗读.flac");
        kept.getParentFile().mkdirs();
        AppHost.run("ffmpeg", "-y", "-i", work.getPath(), "-c:a", "flac", kept.getPath());

        AppHost.tap(main.findViewById(R.id.iv_extract_text));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_audio));
        ImportAudioActivity importAudio = (ImportAudioActivity) host.follow();
        ImportAudioFragment all = (ImportAudioFragment) importAudio.fragments.get(0);
        assertTrue(host.runUntil(() -> all.mRecyclerView.getChildCount() > 0, 10000));
        AppHost.tap(AppHost.row(all.mRecyclerView, "春天 朗读.flac"));
        assertTrue(host.runUntil(() -> host.follow() instanceof ExtractCompleteActivity, 30000));
        assertEquals(text, ((ExtractCompleteActivity) host.current).edit_content.getText().toString());
    }

    // the picker's 我的作品 tab plays a work from its play mark and keeps the picker open
    @Test
    public void myWorksTabPlaysAWorkFromItsPlayMark() throws Exception {
        BackendServer.addWork(userId, "春天", false, "春天来了。");
        AppHost.tap(main.findViewById(R.id.ll_cutting));
        AudioCutActivity cut = (AudioCutActivity) host.follow();
        AppHost.tap(cut.imgAddAudio);
        ToolMusicActivity picker = (ToolMusicActivity) host.follow();
        AppHost.tap(((TabLayout) picker.findViewById(R.id.tab_layout)).getTabAt(1).view);
        UserWorksFragment mine = picker.userWorksFragment;
        assertTrue(host.runUntil(() -> mine.recyclerView.getChildCount() > 0, 10000));
        AppHost.tap(AppHost.row(mine.recyclerView, "春天").findViewById(R.id.rl_play));
        assertTrue(host.runUntil(() -> mine.worksList.get(0).getPlayStatus() == 2, 10000));
        assertFalse(picker.isFinishing());
    }

    /** A finger on the range bar at one point, moved to another and lifted (as fractions of its width). */
    private static void drag(View bar, float from, float to) {
        long down = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, bar.getWidth() * from, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_MOVE, bar.getWidth() * to, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, bar.getWidth() * to, y, 0));
    }
}
