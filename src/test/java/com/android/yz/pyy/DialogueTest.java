package com.android.yz.pyy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.DialogueDetailsActivity;
import com.android.yz.pyy.activity.MusicActivity;
import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.bean.MultiListBean;
import com.android.yz.pyy.dialog.BgSettingsDialog;
import com.android.yz.pyy.dialog.SaveNameFragment;
import com.android.yz.pyy.fragment.makes.OnlineMusicFragment;
import com.android.yz.pyy.service.MediaService;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;

import app.backend.BackendServer;
import app.util2.SpUtils;
import dao.TalkDaoHolder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHost.Keyboard.class)
public class DialogueTest {
    @Rule
    public final AppHost host = new AppHost();
    private MainActivity main;
    private TalkDubActivity dub;

    // a logged-in user opens 对话配音 from the tools, gives each side a voice and writes one line for each
    @Before
    public void start() throws Exception {
        AppHost.grantStorage();
        main = host.startMain();
        AppHost.tap(main.findViewById(R.id.iv_talk_dub));
        host.follow();
        host.logIn("13800138004");
        host.current = main;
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

    // J19: one line is rewritten and made again in TalkMakeActivity, then the two-voice dialogue is saved with its audio
    @Test
    public void editedTwoVoiceDialogueIsSaved() throws Exception {
        assertTrue(host.runUntil(() -> dub.recyclerView.findViewHolderForAdapterPosition(2) != null, 10000));
        AppHost.tap(dub.recyclerView.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_message));
        TalkMakeActivity line = (TalkMakeActivity) host.follow();
        line.etInput.setText("好啊，我们去公园散步吧。");
        AppHost.tap(line.tvSave);
        assertTrue(host.runUntil(line::isFinishing, 30000));
        AppHost.returnResult(dub, line);

        DialogueDetailsActivity details = save("公园对话");
        List<MultiListBean> lines = details.adapter.getData();
        assertEquals(2, lines.size());
        assertNotEquals(lines.get(0).getVoiceauthor(), lines.get(1).getVoiceauthor());
        assertEquals("好啊，我们去公园散步吧。", lines.get(1).getVoicetext());
        String audio = BackendServer.works(SpUtils.getString(main, "userId", "")).get(details.workId);
        assertTrue(AppHost.duration(new File(BackendServer.dataDir(), audio.substring(audio.lastIndexOf('/') + 1)).getPath()) > 2);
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
}
