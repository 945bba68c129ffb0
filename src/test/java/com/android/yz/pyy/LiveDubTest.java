package com.android.yz.pyy;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.audio.peiyinya.wxapi.WXPayEntryActivity;
import com.android.yz.pyy.activity.AddResourceActivity;
import com.android.yz.pyy.activity.DesignPyyActivity;
import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;
import com.android.yz.pyy.activity.LiveVoiceTextActivity;
import com.android.yz.pyy.activity.LiveVoiceTipsActivity;
import com.android.yz.pyy.activity.LiveWorksDetailActivity;
import com.android.yz.pyy.activity.LocalMusicActivity;
import com.android.yz.pyy.activity.PayLiveActivity;
import com.android.yz.pyy.activity.VideoActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.LiveSpeakerResponse;
import com.android.yz.pyy.fragment.HomeFragment;
import com.android.yz.pyy.fragment.LiveVoiceFragment;
import com.android.yz.pyy.fragment.WorksAllFragment;
import com.android.yz.pyy.fragment.homeFragment.HomeAllFragment;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import app.backend.BackendServer;
import app.util2.SpUtils;

@RunWith(RobolectricTestRunner.class)
public class LiveDubTest {
    @Rule
    public final AppHost host = new AppHost();

    private static List<String> texts(RecyclerView list, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static byte[] fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    // opening the 真人配音 tab lists the voice actors and the tag bar; a tag chosen in a group's popup narrows the list
    @Test
    public void liveTabListsVoiceActorsAndTags() throws Exception {
        MainActivity main = host.startMain();
        AppHost.tab(main, 1);
        LiveVoiceFragment live = (LiveVoiceFragment) main.fragments.get(1);
        assertTrue(host.runUntil(() -> live.rvSpeaker.getChildCount() > 0 && live.rvTab.getChildCount() == 3, 10000));
        List<String> actors = new ArrayList<>();
        for (Object actor : live.speakerAdapter.getData()) {
            actors.add(((LiveSpeakerResponse) actor).getSpeakername());
        }
        assertEquals(List.of("林晓", "周牧", "唐果", "何川"), actors);
        assertEquals("林晓", texts(live.rvSpeaker, R.id.tv_speaker_name).get(0));
        assertEquals(List.of("性别", "风格", "场景"), texts(live.rvTab, R.id.tv_tab_name));
        // 性别 → 女声 in its popup lists only the women
        AppHost.tap(AppHost.row(live.rvTab, "性别"));
        RecyclerView tags = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recyclerView);
        AppHost.tap(AppHost.row(tags, "女声"));
        assertTrue(host.runUntil(() -> live.speakerAdapter.getData().size() == 2, 10000));
        assertEquals("林晓", ((LiveSpeakerResponse) live.speakerAdapter.getData().get(0)).getSpeakername());
        assertEquals("唐果", ((LiveSpeakerResponse) live.speakerAdapter.getData().get(1)).getSpeakername());
    }

    // from a voice actor's page through the script, the resources and the order page to payment; the user cancels in WeChat
    @Test
    public void realPersonOrderReachesPaymentAndIsCancelled() throws Exception {
        MainActivity main = host.startMain();
        AppHost.installWeChat();
        host.logInFromMine(main, "13800138047");
        host.current = main;
        AppHost.tab(main, 1);
        LiveVoiceFragment live = (LiveVoiceFragment) main.fragments.get(1);
        assertTrue(host.runUntil(() -> live.rvSpeaker.getChildCount() > 0, 10000));
        AppHost.tap(live.rvSpeaker.getChildAt(0));
        LiveSpeakerDetailActivity detail = (LiveSpeakerDetailActivity) host.follow();
        assertTrue(host.runUntil(() -> detail.tvRightBtn.isShown(), 10000));
        AppHost.tap(detail.tvRightBtn);
        AppHost.tap(host.follow().findViewById(R.id.tv_next));
        LiveVoiceTextActivity script = (LiveVoiceTextActivity) host.follow();
        script.etInput.setText("欢迎来到我们的新店，开业期间全场八折，欢迎大家前来选购。");
        AppHost.tap(script.tvNext);
        // the script costs less than the actor's lowest price: the user accepts that price
        AppHost.tap(AppHost.latestDialog().findViewById(R.id.tv_sure));
        AddResourceActivity resources = (AddResourceActivity) host.follow();
        assertEquals("13800138047", resources.etPhone.getText().toString());
        // 背景音乐 from the phone's music and 配音视频 from its gallery go up to the file storage
        File song = new File(Environment.getExternalStorageDirectory(), "Music/开业歌.mp3");
        song.getParentFile().mkdirs();
        AppHost.run("ffmpeg", "-y", "-f", "lavfi", "-i", "sine=frequency=523:duration=3", song.getPath());
        AppHost.tap(resources.tvAddBgmusic);
        LocalMusicActivity music = (LocalMusicActivity) host.follow();
        assertTrue(host.runUntil(() -> music.recyclerView.getChildCount() > 0, 10000));
        AppHost.tap(AppHost.row(music.recyclerView, "开业歌"));
        host.end(music, resources);
        assertTrue(host.runUntil(() -> resources.hasBgmusic, 20000));
        File video = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/shop.mp4");
        video.getParentFile().mkdirs();
        AppHost.run("ffmpeg", "-y", "-f", "lavfi", "-i", "testsrc=duration=2:size=80x60:rate=10", "-pix_fmt", "yuv420p", video.getPath());
        // the phone's video decoder: the clip's size and length, and its middle frame for the thumbnail
        File frame = new File(video.getParentFile(), "frame.png");
        AppHost.run("ffmpeg", "-y", "-ss", "1", "-i", video.getPath(), "-frames:v", "1", frame.getPath());
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "80");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "60");
        ShadowMediaMetadataRetriever.addMetadata(video.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShadowMediaMetadataRetriever.addFrame(video.getPath(), 1000000, BitmapFactory.decodeFile(frame.getPath()));
        AppHost.tap(resources.tvAddVideo);
        Intent picker = shadowOf(resources.getApplication()).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_PICK_IMAGES + " video/*", picker.getAction() + " " + picker.getType());
        AppHost.answer(resources, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        assertTrue(host.runUntil(() -> resources.hasVideo, 20000));
        resources.cbIsurgent.setChecked(true);
        AppHost.tap(resources.tvSubmit);
        assertTrue(host.runUntil(() -> host.follow() instanceof DesignPyyActivity, 10000));

        Activity order = host.current;
        assertEquals("28字", ((TextView) order.findViewById(R.id.tv_text_number)).getText().toString());
        assertEquals("是（100元）", ((TextView) order.findViewById(R.id.tv_urgent)).getText().toString());
        // 20元 for the script, 100元 for the video and 100元 for urgency
        assertEquals("220元", ((TextView) order.findViewById(R.id.tv_all_pay_money)).getText().toString());
        AppHost.tap(order.findViewById(R.id.tv_pay));
        PayLiveActivity pay = (PayLiveActivity) host.follow();
        assertEquals("220", pay.tvAllPayMoney.getText().toString());

        AppHost.tap(pay.tvPay);
        String userId = SpUtils.getString(BaseApplication.appContext, "userId", "");
        assertTrue(host.runUntil(() -> pay.orderWorkId != null, 10000));
        assertEquals(pay.workId, BackendServer.orderField(pay.orderWorkId, "orderid"));
        // the order names the song and the video; the file storage serves both as they were on the phone
        assertEquals("开业歌", BackendServer.liveWorkField(pay.workId, "bgname"));
        assertArrayEquals(Files.readAllBytes(song.toPath()), fetch(BackendServer.liveWorkField(pay.workId, "bgmusic")));
        assertArrayEquals(Files.readAllBytes(video.toPath()), fetch(BackendServer.liveWorkField(pay.workId, "videourl")));
        // its cover is the thumbnail of the clip's middle frame
        BufferedImage cover = ImageIO.read(new ByteArrayInputStream(fetch(BackendServer.liveWorkField(pay.workId, "videocover"))));
        assertEquals("80x60", cover.getWidth() + "x" + cover.getHeight());
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.tencent.mm", request.getComponent().getPackageName());
        PayResp cancelled = new PayResp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        host.answerWeChat(cancelled, WXPayEntryActivity.class);
        assertTrue(host.runUntil(() -> "20".equals(BackendServer.orders(userId).get(pay.orderWorkId)), 10000));

        // the unpaid order waits under 作品 → 真人配音; its details' 去支付 opens the pay page naming the voice actor
        host.current = main;
        AppHost.tab(main, 3);
        WorksAllFragment works = (WorksAllFragment) main.fragments.get(3);
        AppHost.tap(works.layoutLiveOrder);
        assertTrue(host.runUntil(() -> works.liveFragment.rlvWorks.getChildCount() == 1, 10000));
        AppHost.tap(works.liveFragment.rlvWorks.getChildAt(0));
        LiveWorksDetailActivity orderDetail = (LiveWorksDetailActivity) host.follow();
        assertTrue(host.runUntil(() -> orderDetail.ttename != null, 10000));
        // its video row opens to the video's cover
        AppHost.tap(orderDetail.relativeVideo);
        assertTrue(orderDetail.imgVideoCover.isShown());
        AppHost.tap(orderDetail.findViewById(R.id.tv_download));
        assertEquals("林晓", ((PayLiveActivity) host.follow()).tvAuthor.getText().toString());
    }

    // the 首页 list shows the hot examples; one opens in the player and "去制作" puts its text on the Make tab
    @Test
    public void hotExampleGoesToTheMakeTab() throws Exception {
        MainActivity main = host.startMain();
        AppHost.tab(main, 0);
        HomeFragment home = (HomeFragment) main.fragments.get(0);
        AppHost.tap(home.getView().findViewById(R.id.layout_home));
        HomeAllFragment examples = (HomeAllFragment) home.fragments.get(2);
        assertTrue(host.runUntil(() -> examples.recyclerView.getChildCount() > 1, 10000));
        assertEquals(3, examples.beans.size());
        assertEquals(List.of("新品上市促销", "美食探店解说"), texts(examples.recyclerView, R.id.tv_title).subList(0, 2));
        AppHost.tap(examples.recyclerView.getChildAt(1).findViewById(R.id.img_video_bg));
        VideoActivity video = (VideoActivity) host.follow();
        assertEquals("美食探店解说", video.tv_title.getText().toString());
        AppHost.tap(video.findViewById(R.id.tv_go_make));
        assertEquals("今天我们来到一家老字号面馆，汤头浓郁，面条筋道，一口下去满满的幸福感。",
                ((EditText) main.findViewById(R.id.et_input)).getText().toString());
    }
}
