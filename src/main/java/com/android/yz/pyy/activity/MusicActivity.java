/*
 * Lets the user pick a background track from two pager pages, online at index 0 and local at index
 * 1, and hands the choice back to the caller as an activity result with code 201. The tabs and the
 * back, cancel and statement views all route into onClick, which switches pages through switchTab,
 * returns an empty selection, opens the notice dialog or closes the screen. A selection arrives as
 * a sticky BgMusicEvent on the default EventBus, and the activity is subscribed only between
 * onStart and onStop.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import adapter.FragmentAdapter;
import app.util2.StatusBarUtils;
import app.util2.SpUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.event.BgMusicEvent;
import com.android.yz.pyy.bean.event.PubEventBus;
import com.android.yz.pyy.dialog.BgMusicTipsDialog;
import com.android.yz.pyy.fragment.makes.LocalMusicFragment;
import com.android.yz.pyy.fragment.makes.OnlineMusicFragment;
import com.android.yz.pyy.viewpager.NoSlidingViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class MusicActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.tv_online_music)
    public TextView tvOnlineMusic;
    @BindView(R.id.tv_local_music)
    public TextView tvLocalMusic;
    @BindView(R.id.view_pager)
    public NoSlidingViewPager viewPager;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;
    @BindView(R.id.tv_statement)
    public TextView tvStatement;
    @BindView(R.id.view_status)
    public View viewStatus;

    public ArrayList<Fragment> fragments = new ArrayList<>();
    public int tabIndex = 0;

    /**
     * Shows page index without animation and styles the tabs: the chosen one at 17 sp and bold,
     * the other at 14 sp and not bold. Index 1 means local; any other value is treated as online.
     * Returns early while viewPager is unbound, and otherwise posts a sticky STOPBGMUSIC event on
     * every call.
     */
    public final void switchTab(int index) {
        if (viewPager == null) {
            return;
        }
        viewPager.setCurrentItem(index, false);
        PubEventBus event = new PubEventBus("STOPBGMUSIC", 0, "");
        EventBus.getDefault().postSticky(event);
        if (1 == index) {
            tvLocalMusic.setTextSize(17);
            tvLocalMusic.getPaint().setFakeBoldText(true);
            tvOnlineMusic.setTextSize(14);
            tvOnlineMusic.getPaint().setFakeBoldText(false);
        } else {
            tvLocalMusic.setTextSize(14);
            tvLocalMusic.getPaint().setFakeBoldText(false);
            tvOnlineMusic.setTextSize(17);
            tvOnlineMusic.getPaint().setFakeBoldText(true);
        }
    }

    /**
     * Cancel returns result 201 with an empty name, URL and path and Id -1, using the same keys
     * selectBgMusic fills. Back finishes without setting any result.
     */
    @OnClick({R.id.ll_back, R.id.tv_local_music,
            R.id.tv_online_music, R.id.tv_cancel, R.id.tv_statement})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_local_music:
                //本地音乐
                tabIndex = 1;
                switchTab(1);
                break;
            case R.id.tv_online_music:
                //在线音乐
                tabIndex = 0;
                switchTab(0);
                break;
            case R.id.tv_cancel:
                Intent intent = new Intent();
                intent.putExtra("musicName", "");
                intent.putExtra("Id", -1);
                intent.putExtra("musicUrl", "");
                intent.putExtra("musicPath", "");
                setResult(201, intent);
                finish();
                break;
            case R.id.tv_statement:
                BgMusicTipsDialog bgMusicTipsDialog = new BgMusicTipsDialog(MusicActivity.this);
                bgMusicTipsDialog.show();
                break;
            default:
                break;
        }
    }

    public MusicActivity activity;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_music);
        ButterKnife.bind(this);

        StatusBarUtils.setStatusBarHeight(viewStatus);

        activity = this;

        // Runs before the pager has an adapter, but still styles the tabs and posts STOPBGMUSIC.
        // The pages below are added in the order switchTab's indices assume: online at 0, local at
        // 1.
        switchTab(tabIndex);
        // 在线音乐
        OnlineMusicFragment online = new OnlineMusicFragment();
        online.setArguments(new Bundle());
        fragments.add(online);
        // 本地音乐
        LocalMusicFragment local = new LocalMusicFragment();
        Bundle b = new Bundle();
        b.putString("source", "bjy");
        local.setArguments(b);
        fragments.add(local);

        FragmentAdapter adapter = new FragmentAdapter(getSupportFragmentManager());
        adapter.fragments = fragments;
        viewPager.setAdapter(adapter);

        // 背景音乐文件名
        Intent intent = getIntent();
        if (null != intent) {
            musicName = intent.getStringExtra("musicName");
        }
        // The cancel view shows only when the caller passed a non-empty musicName. With no such
        // extra it stays hidden.
        if (TextUtils.isEmpty(musicName)) {
            tvCancel.setVisibility(View.GONE);
        } else {
            tvCancel.setVisibility(View.VISIBLE);
        }

        // The notice dialog opens on each launch while the bg_statement preference is false or
        // absent.
        boolean isOpen = SpUtils.getBoolean(activity, "bg_statement", false);
        if (!isOpen) {
            BgMusicTipsDialog dialog = new BgMusicTipsDialog(MusicActivity.this);
            dialog.show();
        }
    }

    /**
     * EventBus 设置
     */
    @Override
    public final void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        // Clears every sticky event on the default bus before unregistering, not only this
        // screen's, so a held BgMusicEvent or STOPBGMUSIC is not redelivered to a later sticky
        // subscriber.
        super.onStop();
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
    }

    public String musicName;

    /**
     * Being sticky, this still receives a BgMusicEvent posted before onStart registered the
     * activity, and it runs on the main thread. The path check runs second, so when both URL and
     * path are set the source is local; with neither set, no source extra is added.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void selectBgMusic(BgMusicEvent event) {
        Intent intent = new Intent();
        intent.putExtra("musicName", event.getName());
        intent.putExtra("Id", event.getId());
        intent.putExtra("musicUrl", event.getMusicUrl());
        intent.putExtra("musicPath", event.getMusicPath());
        if (!TextUtils.isEmpty(event.getMusicUrl())) {
            intent.putExtra("bgMusicSource", "在线音乐");
        }
        if (!TextUtils.isEmpty(event.getMusicPath())) {
            intent.putExtra("bgMusicSource", "本地音乐");
        }
        setResult(201, intent);
        finish();
    }

}
