package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.WorksSearchActivity;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.dialog.ExportSuccessDialog;
import com.android.yz.pyy.fragment.SearchRightFragment;
import com.android.yz.pyy.fragment.WorksAllFragment;
import com.android.yz.pyy.fragment.WorksMakeFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.backend.BackendServer;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.SpUtils;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.MediaReader.class)
public class WorksEditTest {
    @Rule
    public final AppHost host = new AppHost();
    private MainActivity main;
    private WorksAllFragment works;
    private String userId;

    // a user logs in from 我的; the works tab shows what the server keeps for them
    @Before
    public void start() throws Exception {
        main = host.startMain();
        AppHost.tab(main, 4);
        AppHost.tap(main.findViewById(R.id.cl_userinfo));
        host.follow();
        host.logIn("13800138003");
        userId = SpUtils.getString(main, "userId", "");
        works = (WorksAllFragment) main.fragments.get(3);
    }

    // 作品 → a work's 更多 → 重新编辑 brings its text back to the Make tab
    @Test
    public void reEditShowsTheWorksTextOnTheMakeTab() throws Exception {
        BackendServer.addWork(userId, "公园散步", false, "今天天气很好，我们一起去公园散步吧。");
        main.makeFragment.etInput.setText("另一段文字");
        host.current = main;
        AppHost.tab(main, 3);
        WorksMakeFragment list = works.makeFragment;
        list.smartRefresh.autoRefresh();
        assertTrue(host.runUntil(() -> list.worksList.size() == 1 && list.rvWorks.getChildCount() == 1, 10000));
        AppHost.tap(AppHost.row(list.rvWorks, "公园散步").findViewById(R.id.iv_more));
        DialogFragment more = (DialogFragment) list.getFragmentManager().findFragmentByTag("MoreWorksFragment");
        AppHost.tap(more.requireView().findViewById(R.id.ll_edit));
        assertTrue(host.runUntil(() -> main.viewPager.getCurrentItem() == 2, 10000));
        assertEquals("今天天气很好，我们一起去公园散步吧。", main.makeFragment.etInput.getText().toString());
    }

    // 作品 → 对话 → 搜索: the 对话 tab lists the dialogue the keyword finds
    @Test
    public void dialogueSearchListsItsResults() throws Exception {
        BackendServer.addWork(userId, "公园对话", true, "周末去哪里玩？", "我们去公园散步吧。");
        BackendServer.addWork(userId, "爬山对话", true, "周末去哪里玩？", "我们去爬山吧。");
        host.current = main;
        AppHost.tab(main, 3);
        AppHost.tap(works.layoutTalkDub);
        AppHost.tap(works.talkFragment.requireView().findViewById(R.id.cl_search));
        WorksSearchActivity search = (WorksSearchActivity) host.follow();
        AppHost.tap((View) search.tabLayout.getTitleView(1).getParent());
        SearchRightFragment found = search.rightFragment;
        assertTrue(host.runUntil(() -> found.rvWorks.getChildCount() == 2, 10000));
        search.etKeyword.setText("公园");
        AppHost.tap(search.tvSearch);
        assertTrue(host.runUntil(() -> found.rvWorks.getChildCount() == 1, 10000));
        assertEquals("公园对话", ((WorksBean) found.adapter.getData().get(0)).getWkname());
    }

    // a member's found dialogue exports its SRT, then its MP4 with subtitles, to the phone: each success dialog names
    // the file it saved
    @Test
    public void foundDialogueSavesItsSubtitles() throws Exception {
        AppHost.grantStorage();
        BackendServer.addWork(userId, "公园对话", true, "周末去哪里玩？", "我们去公园散步吧。");
        BackendServer.grantVip(userId, 30);
        host.back(main);
        assertTrue(host.runUntil(AppUtils2::isVipValid, 10000));
        AppHost.tab(main, 3);
        AppHost.tap(works.layoutTalkDub);
        AppHost.tap(works.talkFragment.requireView().findViewById(R.id.cl_search));
        WorksSearchActivity search = (WorksSearchActivity) host.follow();
        AppHost.tap((View) search.tabLayout.getTitleView(1).getParent());
        SearchRightFragment found = search.rightFragment;
        assertTrue(host.runUntil(() -> found.adapter.getData().size() == 1, 10000));
        Dialog before = AppHost.latestDialog();
        AppHost.tap(AppHost.row(found.rvWorks, "公园对话").findViewById(R.id.tv_download));
        found.getFragmentManager().executePendingTransactions();
        Dialog format = ((DialogFragment) found.getFragmentManager().findFragmentByTag("ExportFormatFragment")).getDialog();
        AppHost.tap(format.findViewById(R.id.cl_export_srt));
        AppHost.tap(format.findViewById(R.id.ll_download_phone));
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog && AppHost.latestDialog() != before, 30000));
        File srt = new File(((ExportSuccessDialog) AppHost.latestDialog()).message.replace("文件路径：存储卡/Download", FileUtils2.rootDir));
        assertTrue(new String(Files.readAllBytes(srt.toPath()), StandardCharsets.UTF_8).contains("我们去公园散步吧"));
        // MP4(字幕) saves the video with the subtitles burnt in where its dialog says
        Dialog saved = AppHost.latestDialog();
        AppHost.tap(AppHost.row(found.rvWorks, "公园对话").findViewById(R.id.tv_download));
        found.getFragmentManager().executePendingTransactions();
        format = ((DialogFragment) found.getFragmentManager().findFragmentByTag("ExportFormatFragment")).getDialog();
        AppHost.tap(format.findViewById(R.id.cl_export_mp4_srt));
        AppHost.tap(format.findViewById(R.id.ll_download_phone));
        assertTrue(host.runUntil(() -> AppHost.latestDialog() instanceof ExportSuccessDialog && AppHost.latestDialog() != saved, 60000));
        String message = ((ExportSuccessDialog) AppHost.latestDialog()).message;
        assertEquals("文件路径：存储卡/Download/0_peiyin_mp4/公园对话_mp4_字幕.mp4", message);
        String video = AppHost.run("ffprobe", "-hide_banner", message.replace("文件路径：存储卡/Download", FileUtils2.rootDir));
        assertTrue(video, video.contains("Video: h264"));
    }
}
