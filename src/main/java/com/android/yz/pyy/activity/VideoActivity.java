/*
 * Plays one video described by the JSON string in the "JSON" intent extra. Gson parses that string
 * into a BaoPinBean.InfoListBean, and the bean then fills the title, speaker name and avatar and
 * supplies the mp4 URL for an ExoPlayer that starts on its own. Tapping tv_go_make copies the
 * bean's voice and background settings into an EditWorksBean. It then posts that bean and a
 * PeiTongKuanEvent on EventBus and opens MainActivity. onDestroy stops the player and, when it is
 * a SimpleExoPlayer, releases it.
 */
package com.android.yz.pyy.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.BaoPinBean;
import com.android.yz.pyy.bean.event.EditWorksBean;
import com.android.yz.pyy.bean.event.PeiTongKuanEvent;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import codec2.MiscUtils;

import java.util.Collections;

import app.util2.StatusBarUtils;

public class VideoActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.playerView)
    public PlayerView playerView;
    @BindView(R.id.tv_zb_name)
    public TextView tv_zb_name;

    @BindView(R.id.img_zb_head)
    public ImageView img_zb_head;

    @BindView(R.id.view_status)
    public View viewStatus;

    /**
     * Raw JSON from the intent, kept after parsing.
     */
    public String json;

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    /**
     * Null when the extra is missing or empty, because Gson returns null for null or empty input.
     */
    public BaoPinBean.InfoListBean infoBean;

    /**
     * Passed as two of EditWorksBean's int arguments.
     */
    public static final int DEFAULT_INT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        StatusBarUtils.setStatusBar(this);
        title.setText("视频播放");
        tvRightBtn.setVisibility(View.INVISIBLE);

        json = getIntent().getStringExtra("JSON");
        Gson gson = new Gson();
        // If infoBean comes back null, the views keep their layout defaults and no player is
        // created.
        infoBean = gson.fromJson(json, new BaoPinTypeToken().getType());

        if (infoBean != null) {
            tv_title.setText(MiscUtils.nullToDashes(infoBean.getTitle()));
            tv_zb_name.setText(android.support.v4.media.a_2.q("主播：").append(MiscUtils.nullToDashes(infoBean.getSpeakerName())).toString());

            // The placeholder and the error image are the same drawable, so a missing or failed
            // avatar shows the default head. DATA caches the downloaded source data rather than
            // the decoded image.
            android.support.v4.media.a_2.g(com.bumptech.glide.Glide
                    .with(this)
                    .load(infoBean.getZbAvatar())
                    .centerCrop()
                    .placeholder(R.drawable.unlogin_head)
                    .error(R.drawable.unlogin_head)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).into(img_zb_head);
        }

        // The player exists only when infoBean was parsed, which is why onDestroy checks getPlayer
        // for null.
        if (infoBean != null) {
            // a builder may only be used for one player
            SimpleExoPlayer.Builder playerBuilder = new SimpleExoPlayer.Builder(this);
            SimpleExoPlayer player = playerBuilder.build();
            playerView.setPlayer(player);
            String mp4Url = infoBean.getMp4Url();
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            // A null URL is passed through as a null Uri rather than being handed to Uri.parse.
            mediaItemBuilder.setUri(mp4Url == null ? null : Uri.parse(mp4Url));
            MediaItem mediaItem = mediaItemBuilder.build();
            player.setMediaItems(Collections.singletonList(mediaItem));
            // prepare plus setPlayWhenReady(true) starts playback as soon as enough media is
            // buffered, with no user action.
            player.prepare();
            player.setPlayWhenReady(true);
        }
    }

    @OnClick({R.id.ll_back, R.id.tv_go_make})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_go_make:
                // Content, avatar, speaker name and code, speed, pitch and background name and
                // music come from infoBean; Double.parseDouble yields 1.0 and 0.6, followed by two
                // DEFAULT_INT values and an empty string.
                EditWorksBean editWorksBean  = new EditWorksBean(infoBean.getContent(),infoBean.getZbAvatar(),infoBean.getSpeakerName(),infoBean.getSpeakerCode(),
                        infoBean.getSpeed(),infoBean.getPitch(),infoBean.getBgName(),infoBean.getBgMusic(), Double.parseDouble("1"),Double.parseDouble("0.6"),
                        DEFAULT_INT,DEFAULT_INT,"");

                // These are plain, non-sticky posts, so only subscribers registered at this moment
                // receive them, and they get them in this order before MainActivity.start2 runs.
                EventBus.getDefault().post(editWorksBean );
                EventBus.getDefault().post(new PeiTongKuanEvent());
                MainActivity.start2(this);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 停止播放
        if (playerView != null) {
            // getPlayer returns null when onCreate skipped player creation because infoBean was
            // null.
            Player player = playerView.getPlayer();
            if (player != null) {
                player.stop();
                // Only a SimpleExoPlayer is released here; other Player types are only stopped.
                if (player instanceof SimpleExoPlayer) {
                    ((SimpleExoPlayer) player).release();
                }
            }
        }

    }
}
