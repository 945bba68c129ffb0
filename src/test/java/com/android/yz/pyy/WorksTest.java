package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.activity.FolderTalkActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.VoiceDetailActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.dialog.CreateFolderFragment;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.dialog.MoveDialogFragment;
import com.android.yz.pyy.fragment.WorksAllFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;
import com.android.yz.pyy.fragment.WorksTalkFragment;
import com.android.yz.pyy.service.MediaService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.backend.BackendServer;
import app.ui.dialog.CommonDialog;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.SpUtils;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.MediaReader.class)
public class WorksTest {
    private static final String TEXT = "春眠不觉晓，处处闻啼鸟。";
    @Rule
    public final AppHost host = new AppHost();
    private MainActivity main;
    private String userId;

    @Before
    public void start() throws Exception {
        AppHost.grantStorage();
        AppHost.serve(MediaService.class);
        main = host.startMain();
        AppHost.tab(main, 4);
        AppHost.tap(main.findViewById(R.id.cl_userinfo));
        host.follow();
        host.logIn("13700137000");
        userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        host.current = main;
        AppHost.tab(main, 3);
    }

    // a TTS work's detail asks a non-member to pay or join before export; as a member the MP3 and the MP4 with
    // subtitles are saved, and
    // 重新合成 takes the work's text back to the Make tab
    @Test
    public void ttsWorkDetailExportsAfterTheGateAndRemakeReturnsTheText() throws Exception {
        BackendServer.addWork(userId, "春晓", false, TEXT);
        VoiceDetailActivity detail = openTtsWork("春晓");
        assertFalse(exportMp3(detail, detail.layoutExportMp3, "春晓").exists());
        assertNotNull(detail.getSupportFragmentManager().findFragmentByTag("PayDialogFragment"));
        becomeVip(detail.llBack);
        detail = openTtsWork("春晓");
        assertSaved(exportMp3(detail, detail.layoutExportMp3, "春晓"));
        // the video with the subtitles burnt in goes to 0_peiyin_mp4, under the name its dialog gives
        Dialog before = AppHost.latestDialog();
        AppHost.tap(detail.layoutExportMp4Srt);
        tapInDialog(detail.getSupportFragmentManager(), "ExportFormatFragment", R.id.ll_download_phone);
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog && AppHost.latestDialog() != before, 60000));
        assertEquals("文件路径：存储卡/Download/0_peiyin_mp4/春晓_mp4_字幕.mp4", ((ExportSuccessDialog) AppHost.latestDialog()).message);
        assertTrue(AppHost.run("ffprobe", "-hide_banner", FileUtils2.rootDir + "/0_peiyin_mp4/春晓_mp4_字幕.mp4").contains("Video: h264"));

        AppHost.tap(detail.llMake);
        assertTrue(detail.isFinishing());
        assertEquals(TEXT, main.makeFragment.etInput.getText().toString());
    }

    // a dialogue work's export is for members: the gate once, then as a member the MP3 is saved
    @Test
    public void dialogueWorkExportsMp3ForAMemberAfterTheGate() throws Exception {
        BackendServer.addWork(userId, "周末对话", true, "周末去哪里玩？", "我们去爬山吧。");
        DialogueDetailsActivity detail = openDialogueWork("周末对话");
        assertFalse(exportMp3(detail, detail.llExportMp3, "周末对话").exists());
        assertTrue(AppHost.latestDialog() instanceof CommonDialog && AppHost.latestDialog().isShowing());
        becomeVip(detail.llBack);
        detail = openDialogueWork("周末对话");
        assertSaved(exportMp3(detail, detail.llExportMp3, "周末对话"));
    }

    // a dialogue work whose name, as the server keeps it, has a space still exports its MP4 with subtitles
    @Test
    public void dialogueWorkWithASpaceInItsNameExportsItsVideo() throws Exception {
        BackendServer.addWork(userId, "周末 对话", true, "周末去哪里玩？", "我们去爬山吧。");
        becomeVip(openDialogueWork("周末 对话").llBack);
        DialogueDetailsActivity detail = openDialogueWork("周末 对话");
        Dialog before = AppHost.latestDialog();
        AppHost.tap(detail.llExportMp4srt);
        tapInDialog(detail.getSupportFragmentManager(), "ExportFormatFragment", R.id.ll_download_phone);
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog && AppHost.latestDialog() != before, 60000));
        String video = AppHost.run("ffprobe", "-hide_banner", FileUtils2.mp4Dir + "/周末 对话_mp4_字幕.mp4");
        assertTrue(video, video.contains("Video: h264") && video.contains("Audio: "));
    }

    // on the 对话 works tab a member's MP4(字幕) 下载到手机 saves the video with its subtitles in 0_peiyin_mp4
    @Test
    public void dialogueWorkOnTheTalkTabExportsItsVideoWithSubtitles() throws Exception {
        BackendServer.addWork(userId, "周末 爬山", true, "周末去哪里玩？", "我们去爬山吧。");
        BackendServer.grantVip(userId, 31);
        host.back(main);
        assertTrue(host.runUntil(AppUtils2::isVipValid, 10000));
        WorksAllFragment works = worksTab();
        AppHost.tap(works.layoutTalkDub);
        WorksTalkFragment talk = works.talkFragment;
        refresh(talk.smartRefresh, () -> talk.allWorks.size() == 1 && talk.rvWorks.getChildCount() == 1);
        Dialog before = AppHost.latestDialog();
        AppHost.tap(AppHost.row(talk.rvWorks, "周末 爬山").findViewById(R.id.tv_download));
        tapInDialog(talk.getFragmentManager(), "ExportFormatFragment", R.id.cl_export_mp4_srt);
        tapInDialog(talk.getFragmentManager(), "ExportFormatFragment", R.id.ll_download_phone);
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog && AppHost.latestDialog() != before, 60000));
        assertEquals("文件路径：存储卡/Download/0_peiyin_mp4/周末 爬山_mp4_字幕.mp4", ((ExportSuccessDialog) AppHost.latestDialog()).message);
        String video = AppHost.run("ffprobe", "-hide_banner", FileUtils2.mp4Dir + "/周末 爬山_mp4_字幕.mp4");
        assertTrue(video, video.contains("Video: h264") && video.contains("Audio: "));
    }

    // batch export on the works tab asks for membership once, then saves every selected work; batch delete
    // removes them from the backend and the list
    @Test
    public void batchExportAfterTheVipGateAndBatchDelete() throws Exception {
        BackendServer.addWork(userId, "作品一", false, "第一个作品。");
        BackendServer.addWork(userId, "作品二", false, "第二个作品。");
        WorksAllFragment works = worksTab();
        WorksMakeFragment make = works.makeFragment;
        refresh(make.smartRefresh, () -> make.worksList.size() == 2);
        AppHost.tap(works.tvManager);
        assertEquals(View.VISIBLE, make.llManage.getVisibility());
        AppHost.tap(make.tvSelectAll);
        AppHost.tap(make.tvBatchExport);
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.tv_sure));
        Activity vipPage = host.follow();
        assertTrue(vipPage instanceof OpenVipActivity);
        becomeVip(vipPage.findViewById(R.id.iv_back));

        AppHost.tap(make.tvBatchExport);
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog, 10000));
        assertSaved(new File(FileUtils2.mp3Dir, "作品一.mp3"));
        assertSaved(new File(FileUtils2.mp3Dir, "作品二.mp3"));

        AppHost.tap(make.tvBatchDelete);
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.tv_sure));
        assertTrue(host.runUntil(() -> BackendServer.works(userId).isEmpty() && make.worksList.isEmpty(), 10000));
    }

    // on the 对话 works tab a new folder 周末 takes a dialogue work moved there from its 更多 sheet; the folder's
    // page lists the work
    @Test
    public void dialogueWorkMovedIntoANewFolderShowsInIt() throws Exception {
        BackendServer.addWork(userId, "周末对话", true, "周末去哪里玩？", "我们去爬山吧。");
        WorksAllFragment works = worksTab();
        AppHost.tap(works.layoutTalkDub);
        WorksTalkFragment talk = works.talkFragment;
        refresh(talk.smartRefresh, () -> talk.allWorks.size() == 1 && talk.rvWorks.getChildCount() == 1);
        moveToNewFolder(talk, talk.ivAddFolder, talk.rvFolder, AppHost.row(talk.rvWorks, "周末对话"), "周末");
        assertTrue(host.runUntil(() -> talk.allWorks.isEmpty(), 10000));

        AppHost.tap(AppHost.row(talk.rvFolder, "周末"));
        FolderTalkActivity folder = (FolderTalkActivity) host.follow();
        assertEquals("周末", folder.title.getText().toString());
        assertTrue(host.runUntil(() -> folder.rvWorks.getChildCount() == 1 && folder.allWorks.size() == 1, 10000));
        AppHost.row(folder.rvWorks, "周末对话");
    }

    // a TTS work moved into a new folder 古诗, then from the folder's page (更多 → 移动到文件夹 → 智能配音·无文件夹)
    // out of it again: the folder's page, reloaded from the server, no longer lists it
    @Test
    public void ttsWorkMovedOutOfItsFolderFromTheFoldersPage() throws Exception {
        BackendServer.addWork(userId, "春晓", false, TEXT);
        WorksMakeFragment make = worksTab().makeFragment;
        refresh(make.smartRefresh, () -> make.worksList.size() == 1 && make.rvWorks.getChildCount() == 1);
        moveToNewFolder(make, make.requireView().findViewById(R.id.iv_add_folder), make.rvFolder, AppHost.row(make.rvWorks, "春晓"), "古诗");
        assertTrue(host.runUntil(() -> make.worksList.isEmpty(), 10000));

        AppHost.tap(AppHost.row(make.rvFolder, "古诗"));
        FolderMakeActivity folder = (FolderMakeActivity) host.follow();
        assertTrue(host.runUntil(() -> folder.allWorks.size() == 1 && folder.rvWorks.getChildCount() == 1, 10000));
        MoveDialogFragment out = moveDialog(folder.getSupportFragmentManager(), AppHost.row(folder.rvWorks, "春晓"));
        assertEquals("智能配音·无文件夹", out.tvName.getText().toString());
        AppHost.tap(out.requireView().findViewById(R.id.cl_top));
        AppHost.tap(out.tvSure);
        assertTrue(host.runUntil(() -> folder.worksAdapter.getData().isEmpty(), 10000));
        assertNotEquals("操作失败", ShadowToast.getTextOfLatestToast());
    }

    private DialogueDetailsActivity openDialogueWork(String name) throws InterruptedException {
        WorksAllFragment works = worksTab();
        AppHost.tap(works.layoutTalkDub);
        refresh(works.talkFragment.smartRefresh, () -> works.talkFragment.allWorks.size() > 0);
        AppHost.tap(AppHost.row(works.talkFragment.rvWorks, name));
        DialogueDetailsActivity detail = (DialogueDetailsActivity) host.follow();
        assertTrue(host.runUntil(() -> detail.audioUrl != null, 10000));
        return detail;
    }

    private void refresh(SmartRefreshLayout list, BooleanSupplier loaded) throws InterruptedException {
        list.autoRefresh();
        assertTrue(host.runUntil(loaded, 10000));
    }

    private VoiceDetailActivity openTtsWork(String name) throws InterruptedException {
        WorksAllFragment works = worksTab();
        refresh(works.makeFragment.smartRefresh, () -> works.makeFragment.worksList.size() > 0);
        AppHost.tap(AppHost.row(works.makeFragment.rvWorks, name));
        assertTrue(host.runUntil(() -> host.follow() != null, 10000));
        return (VoiceDetailActivity) host.current;
    }

    /** The user becomes a member (the test's own grant), leaves the screen and the app refreshes the account on return. */
    private void becomeVip(View back) throws InterruptedException {
        BackendServer.grantVip(userId, 31);
        AppHost.tap(back);
        host.back(main);
        assertTrue(host.runUntil(AppUtils2::isVipValid, 10000));
    }

    private WorksAllFragment worksTab() {
        host.current = main;
        return (WorksAllFragment) main.fragments.get(3);
    }

    /** The works list's 新建文件夹 makes a folder of this name; the work's 更多 → 移动到文件夹 → that folder → 确定. */
    private void moveToNewFolder(Fragment list, View add, RecyclerView folders, View work, String name) throws InterruptedException {
        AppHost.tap(add);
        list.getFragmentManager().executePendingTransactions();
        CreateFolderFragment create = (CreateFolderFragment) list.getFragmentManager().findFragmentByTag("CreateFolderFragment");
        create.etFolder.setText(name);
        AppHost.tap(create.tvSure);
        assertTrue(host.runUntil(() -> folders.getChildCount() == 1, 10000));
        MoveDialogFragment move = moveDialog(list.getFragmentManager(), work);
        assertTrue(host.runUntil(() -> move.recyclerView.getChildCount() == 1, 10000));
        AppHost.tap(AppHost.row(move.recyclerView, name));
        AppHost.tap(move.tvSure);
    }

    /** A work's row: 更多, then 移动到文件夹 on its sheet; answers the folder choice it opens. */
    private static MoveDialogFragment moveDialog(FragmentManager fragments, View row) {
        AppHost.tap(row.findViewById(R.id.iv_more));
        tapInDialog(fragments, "MoreWorksFragment", R.id.ll_move);
        fragments.executePendingTransactions();
        return (MoveDialogFragment) fragments.findFragmentByTag("MoveDialogFragment");
    }

    private static void tapInDialog(FragmentManager fragments, String tag, int id) {
        fragments.executePendingTransactions();
        DialogFragment dialog = (DialogFragment) fragments.findFragmentByTag(tag);
        AppHost.tap(dialog.getDialog().findViewById(id));
    }

    /** On a work's detail screen: the MP3 export, "下载到手机"; answers the file the export writes. */
    private static File exportMp3(FragmentActivity detail, View export, String name) {
        AppHost.tap(export);
        tapInDialog(detail.getSupportFragmentManager(), "ExportFormatFragment", R.id.ll_download_phone);
        return new File(FileUtils2.mp3Dir, name + ".mp3");
    }

    /** The export folder holds the file and ffprobe reads it as MP3 audio. */
    private void assertSaved(File file) throws Exception {
        assertTrue(host.runUntil(file::isFile, 10000));
        Process ffprobe = new ProcessBuilder("ffprobe", "-hide_banner", file.getPath()).redirectErrorStream(true).start();
        assertTrue(new String(ffprobe.getInputStream().readAllBytes(), StandardCharsets.UTF_8).contains("Audio: mp3"));
    }
}
