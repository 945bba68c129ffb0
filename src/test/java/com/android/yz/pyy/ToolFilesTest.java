package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.app.Dialog;
import android.os.Environment;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.android.yz.pyy.activity.AudioShortenMuteActivity;
import com.android.yz.pyy.activity.AudioSplitActivity;
import com.android.yz.pyy.activity.AudioToVideoActivity;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.MusicActivity;
import com.android.yz.pyy.activity.ToolMusicActivity;
import com.android.yz.pyy.activity.ToolWorksActivity;
import com.android.yz.pyy.activity.VideoSrtActivity;
import com.android.yz.pyy.activity.VideoToAudioActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.dialog.ExportFormatFragment;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.SelectToolWorksExportDialog;
import com.android.yz.pyy.dialog.ToolExporDialog;
import com.android.yz.pyy.fragment.makes.LocalMusicFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

import androidx.recyclerview.widget.RecyclerView;

import app.backend.BackendServer;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.SpUtils;

/** The 工具 tab's media tools and the export page, on files made here, for a member who holds VIP and SVIP. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.MediaReader.class)
public class ToolFilesTest {
    @Rule
    public final AppHost host = new AppHost();
    private MainActivity main;
    private String userId;

    @Before
    public void start() throws Exception {
        AppHost.grantStorage();
        main = host.startMain();
        host.logInFromMine(main, "13900139023");
        userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        BackendServer.grantVip(userId, 30);
        BackendServer.grantSvip(userId, 30);
        host.back(main);
        assertTrue(host.runUntil(() -> AppUtils2.isVipValid() && AppUtils2.isSvipValid(), 10000));
        AppHost.tab(main, 0);
    }

    // the export page's MP3 download lands in 0_peiyin_mp3, as its dialog says, and its MP4 in 0_peiyin_mp4
    @Test
    public void exportPageSavesTheMp3WhereItsDialogSays() throws Exception {
        AppHost.tab(main, 2);
        main.makeFragment.etInput.setText("今天天气很好，我们一起去公园散步吧。");
        EditExportActivity export = host.saveWork(main, "公园散步");
        AppHost.tap(export.layoutExportMp3);
        ExportFormatFragment formats = (ExportFormatFragment) export.getSupportFragmentManager().findFragmentByTag("ExportFormatFragment");
        AppHost.tap(formats.llDownloadPhone);
        File saved = savedAs("文件路径：存储卡/Download/0_peiyin_mp3/公园散步.mp3", 60000);
        assertMedia(saved, "mp3", AppHost.duration(main.makeFragment.audioPath));

        // the MP4 of the work's picture and audio goes to 0_peiyin_mp4, which the album shows
        Dialog mp3Done = AppHost.latestDialog();
        mp3Done.dismiss();
        AppHost.tap(export.layoutExportMp4);
        AppHost.tap(((ExportFormatFragment) export.getSupportFragmentManager().findFragmentByTag("ExportFormatFragment")).llDownloadPhone);
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog && AppHost.latestDialog() != mp3Done, 60000));
        assertEquals("可在相册中查看", ((ExportSuccessDialog) AppHost.latestDialog()).message);
        assertMedia(new File(FileUtils2.rootDir, "0_peiyin_mp4/公园散步.mp4"), "mp4", Math.ceil(AppHost.duration(main.makeFragment.audioPath)));
    }

    // 视频转音频 on a picked video: the MP3 its dialog names holds the video's sound
    @Test
    public void videoToAudioSavesTheSound() throws Exception {
        VideoToAudioActivity tool = (VideoToAudioActivity) open(R.id.ll_video_audio);
        File video = video("clip27.mp4", "sine=frequency=440:duration=3");
        AppHost.tap(tool.imgAddAudio);
        AppHost.answer(tool, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        AppHost.tap(tool.tvExport);
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_download_phone));
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog, 30000));
        assertMedia(new File(((ExportSuccessDialog) AppHost.latestDialog()).message), "mp3", 3);
    }

    // 视频提取字幕 on a video of a spoken work: the SRT its dialog names covers the speech
    @Test
    public void videoSubtitlesAreSaved() throws Exception {
        String work = BackendServer.addWork(userId, "散步", false, "今天天气很好，我们一起去公园散步吧。");
        String url = BackendServer.works(userId).get(work);
        File speech = new File(BackendServer.dataDir(), url.substring(url.lastIndexOf('/') + 1));
        File video = video("clip30.mp4", "amovie=" + speech.getPath());
        VideoSrtActivity tool = (VideoSrtActivity) open(R.id.ll_video_srt);
        AppHost.tap(tool.findViewById(R.id.img_add_audio));
        AppHost.answer(tool, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        AppHost.tap(tool.findViewById(R.id.tv_export));
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ToolExporDialog, 60000));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_download_phone));
        File saved = savedAs("文件路径：存储卡/Download/0_peiyin_srt/" + tool.srtBaseName + ".srt", 60000);
        assertMedia(saved, "srt", AppHost.duration(speech.getPath()));
    }

    // 音频转视频 with a file picked through the phone's list: the picker closes, and the album gets an MP4 as long as
    // the audio (to the next whole second)
    @Test
    public void audioToVideoFromAPickedFile() throws Exception {
        File tone = tone("Music/tone28.mp3", "sine=frequency=440:duration=2");
        AudioToVideoActivity tool = (AudioToVideoActivity) open(R.id.ll_audio_video);
        AppHost.tap(tool.findViewById(R.id.img_add_audio));
        ToolMusicActivity picker = (ToolMusicActivity) host.follow();
        pick(picker.localMusicFragment, tone);
        host.end(picker, tool);
        assertTrue(host.runUntil(() -> tool.musicPath.startsWith(FileUtils2.musicDir) && new File(tool.musicPath).isFile(), 10000));
        AppHost.tap(tool.findViewById(R.id.tv_export));
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog, 30000));
        assertEquals("可在相册中查看", ((ExportSuccessDialog) AppHost.latestDialog()).message);
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        assertMedia(new File(album, tool.videoName + ".mp4"), "mp4", Math.ceil(AppHost.duration(tool.musicPath)));
    }

    // 加背景音 from two files on the phone: the MP3 its dialog names holds the voice with the music 5 s before and after
    @Test
    public void backgroundMusicFromThePhoneIsMixedIn() throws Exception {
        File voice = tone("Music/voice35.mp3", "sine=frequency=440:duration=3");
        File music = tone("Music/music35.mp3", "sine=frequency=660:duration=5");
        AudioAddMusicActivity tool = (AudioAddMusicActivity) open(R.id.ll_add_bg);
        AppHost.tap(tool.findViewById(R.id.img_add_audio));
        AppHost.answer(tool, 1001, new Intent().putExtra("musicTitle", "voice35").putExtra("musicPath", voice.getPath())
                .putExtra("resultSource", "本地音乐"));
        AppHost.tap(tool.findViewById(R.id.img_add_audio_bg_music));
        MusicActivity picker = (MusicActivity) host.follow();
        AppHost.tap(picker.tvLocalMusic);
        pick((LocalMusicFragment) picker.fragments.get(1), music);
        host.end(picker, tool);
        assertTrue(host.runUntil(() -> new File(tool.musicPath).getParent().equals(FileUtils2.musicDir)
                && new File(tool.bgMusicPath).getParent().equals(FileUtils2.musicDir), 10000));
        AppHost.tap(tool.findViewById(R.id.tv_export));
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof SelectToolWorksExportDialog, 30000));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_mp3));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_download_phone));
        File saved = savedAs("文件路径：存储卡/Download/0_peiyin_mp3/" + tool.exportName + ".mp3", 30000);
        assertMedia(saved, "mp3", tool.textDelay + Math.ceil(AppHost.duration(voice.getPath())) + tool.musicDelay);
    }

    // 作品拼接 of two works with a 3 s pause between: the MP3 its dialog names lasts all three
    @Test
    public void worksAreJoinedWithAPause() throws Exception {
        BackendServer.addWork(userId, "第一段", false, "今天天气很好。");
        BackendServer.addWork(userId, "第二段", false, "我们去公园散步吧。");
        AudioSplitActivity tool = (AudioSplitActivity) open(R.id.ll_concat);
        addWork(tool, "第一段");
        AppHost.tap(tool.findViewById(R.id.linear_add_pause));
        addWork(tool, "第二段");
        AppHost.tap(tool.findViewById(R.id.tv_export));
        assertTrue(ShadowToast.getTextOfLatestToast(), host.runUntil(() -> AppHost.latestDialog() instanceof SelectToolWorksExportDialog, 10000));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_mp3));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_download_phone));
        File saved = savedAs("文件路径：存储卡/Download/0_peiyin_mp3/" + tool.outputName + ".mp3", 60000);
        double parts = 0;
        for (String url : BackendServer.works(userId).values()) {
            parts += AppHost.duration(new File(BackendServer.dataDir(), url.substring(url.lastIndexOf('/') + 1)).getPath());
        }
        assertMedia(saved, "mp3", parts + 3);
    }

    // 缩短静音 to 500 ms on a file with a 3 s gap: the MP3 its message names is 2.5 s shorter
    @Test
    public void silencesAreShortened() throws Exception {
        // at 44.1 kHz: ffmpeg 5.1's silenceremove keeps the gaps of a 16 kHz MP3 whole
        File gaps = new File(Environment.getExternalStorageDirectory(), "Music/gaps38.mp3");
        gaps.getParentFile().mkdirs();
        AppHost.run("ffmpeg", "-y", "-filter_complex", "sine=frequency=440:duration=1,apad=pad_dur=3[a];sine=frequency=440:duration=1[b];[a][b]concat=v=0:a=1", gaps.getPath());
        AudioShortenMuteActivity tool = (AudioShortenMuteActivity) open(R.id.ll_shorten_mute);
        AppHost.tap(tool.findViewById(R.id.img_add_audio));
        AppHost.answer(tool, 1001, new Intent().putExtra("musicTitle", "gaps38").putExtra("musicPath", gaps.getPath())
                .putExtra("resultSource", "本地音乐"));
        assertTrue(host.runUntil(() -> new File(tool.musicPath).getParent().equals(FileUtils2.cacheDir), 10000));
        assertTrue(gaps.isFile());
        tool.et_content.setText("500");
        AppHost.tap(tool.findViewById(R.id.tv_export));
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.ll_download_phone));
        assertTrue(host.runUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("文件路径："), 30000));
        File saved = new File(ShadowToast.getTextOfLatestToast().substring("文件路径：".length()));
        assertEquals(FileUtils2.mp3Dir, saved.getParent());
        assertMedia(saved, "mp3", 2.5);
    }

    /** 添加作品: the works page lists the user's works; the one with this name is chosen and confirmed. */
    private void addWork(AudioSplitActivity tool, String name) throws InterruptedException {
        AppHost.tap(tool.findViewById(R.id.linear_add_audio));
        ToolWorksActivity works = (ToolWorksActivity) host.follow();
        RecyclerView list = works.findViewById(R.id.recyclerView);
        assertTrue(host.runUntil(() -> list.getChildCount() == 2, 10000));
        AppHost.tap(AppHost.row(list, name));
        AppHost.tap(works.findViewById(R.id.tv_right_btn));
        host.end(works, tool);
    }

    private Activity open(int toolId) {
        AppHost.tap(main.findViewById(toolId));
        return host.follow();
    }

    /** Once the phone's scan has listed the file, scrolls the picker to its row and taps it. */
    private void pick(LocalMusicFragment list, File file) throws InterruptedException {
        assertTrue(host.runUntil(() -> list.musicList.stream().anyMatch(m -> m.getMusicPath().equals(file.getPath())), 10000));
        int index = 0;
        while (!list.musicList.get(index).getMusicPath().equals(file.getPath())) {
            index++;
        }
        int row = index;
        list.recyclerView.scrollToPosition(row);
        assertTrue(host.runUntil(() -> list.recyclerView.findViewHolderForAdapterPosition(row) != null, 10000));
        AppHost.tap(list.recyclerView.findViewHolderForAdapterPosition(row).itemView);
    }

    /** Waits for the success dialog, checks the path it names and answers the file it names. */
    private File savedAs(String message, long millis) throws InterruptedException {
        assertTrue(ShadowToast.getTextOfLatestToast(), host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog, millis));
        assertEquals(message, ((ExportSuccessDialog) AppHost.latestDialog()).message);
        return new File(FileUtils2.rootDir, message.substring("文件路径：存储卡/Download/".length()));
    }

    /** An audio file on the phone's storage, made by ffmpeg from a lavfi graph. */
    private static File tone(String name, String graph) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), name);
        file.getParentFile().mkdirs();
        AppHost.run("ffmpeg", "-y", "-filter_complex", graph, "-ar", "16000", file.getPath());
        return file;
    }

    /** A video with a test picture and the sound of a lavfi source. */
    private static File video(String name, String sound) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Movies/" + name);
        file.getParentFile().mkdirs();
        AppHost.run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10", "-f", "lavfi", "-i", sound,
                "-shortest", "-pix_fmt", "yuv420p", file.getPath());
        return file;
    }

    /** ffprobe reads the file as the format, lasting the seconds (a subtitle file: until its last line ends). */
    private static void assertMedia(File file, String format, double seconds) throws Exception {
        String probe = AppHost.run("ffprobe", "-v", "error", "-show_entries", "format=format_name", "-of", "csv=p=0", file.getPath());
        assertTrue(file + ": " + probe, Arrays.asList(probe.trim().split(",")).contains(format));
        double length = AppHost.duration(file.getPath());
        if ("srt".equals(format)) {
            String[] lines = AppHost.run("ffprobe", "-v", "error", "-show_entries", "packet=pts_time,duration_time", "-of", "csv=p=0", file.getPath()).trim().split("\n");
            String[] last = lines[lines.length - 1].split(",");
            length = Double.parseDouble(last[0]) + Double.parseDouble(last[1]);
        }
        assertEquals(file.getPath(), seconds, length, 0.3);
    }
}
