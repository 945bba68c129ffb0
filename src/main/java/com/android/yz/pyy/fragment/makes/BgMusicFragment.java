/*
 * Shows a vertical list of background music tracks, decoded from a JSON argument, and lets the
 * user preview them through one shared MediaPlayer. The adapter calls back into onItemChildClick.
 * A tap on the play control either stops the current preview or marks that item's playStatus as 1
 * (every other item 0) and prepares its URL. Any other child tap posts a BgMusicEvent with the
 * track's name and URL on the default EventBus. stopPlayback runs on pause, the player is released
 * in onDestroy, and the root view is reused across view recreation.
 */
package com.android.yz.pyy.fragment.makes;

import android.media.MediaPlayer;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.BgMusicRecycleViewAdapter;
import com.android.yz.pyy.bean.event.BgMusicEvent;
import com.android.yz.pyy.bean.v2model.QryBgMusicResponse;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BgMusicFragment extends Fragment implements BgMusicRecycleViewAdapter.BgMusicClickListener {

    public View rootView;
    public BgMusicRecycleViewAdapter adapter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Replaced in onCreate when arguments exist and handed to the adapter in onCreateView; play
     * status changes made on its items show on screen only after notifyDataSetChanged.
     */
    public List<QryBgMusicResponse.ModelBean.BgmusicListBean> bgMusicList = new ArrayList<>();

    public MediaPlayer mediaPlayer;
    /**
     * Set to the tapped index on both start and stop taps of the play control; -1 until the first
     * such tap.
     */
    public int playingPosition = -1;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            String bgmusicListString = arguments.getString("bgmusicListString");
            // The TypeToken subclass carries the generic element type, so Gson builds
            // BgmusicListBean objects instead of generic maps.
            bgMusicList = new Gson().fromJson(bgmusicListString, new BgMusicListTypeToken().getType());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated only once; when onCreateView runs again, the kept view is returned instead of a
        // new one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_bg_music, container, false);
        }
        // Binding runs on every call, so recyclerView is looked up again even for the reused view.
        ButterKnife.bind(this, rootView);

        recyclerView.setLayoutManager(new LinearLayoutManager(
                getActivity(), RecyclerView.VERTICAL, false));
        adapter = new BgMusicRecycleViewAdapter(getActivity(), bgMusicList);
        recyclerView.setAdapter(adapter);
        adapter.itemClickListener = this;

        // The player survives view recreation and is created again only after onDestroy has nulled
        // it.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0f, 1.0f);
        // Prepared and completion callbacks go to listener objects holding this fragment. They are
        // registered before any click can reach prepareAsync, because clicks need the adapter
        // wired above.
        mediaPlayer.setOnPreparedListener(new bgmusic.MediaPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new bgmusic.MediaCompletionListener(this));
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            // The field is nulled after release so that stopPlayback, which checks for null, never
            // touches a released player.
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // A view that still has a parent cannot be added to another container, so the kept root
        // view is detached here to let the next onCreateView return it.
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Leaving the screen halts a running preview and clears the play markers.
        stopPlayback();
    }

    /**
     * item child点击事件
     */
    @Override
    public final void onItemChildClick(View view, int position) {
        // Taps on the play area toggle the preview. Any other child tap selects the track for use
        // elsewhere.
        if (view.getId() == R.id.ll_play) {
            // Out-of-range positions are ignored in the play branch.
            if (position >= 0 && position < bgMusicList.size()) {
                int playStatus = bgMusicList.get(position).getPlayStatus();
                playingPosition = position;
                // With three items where item 1 has status 1, tapping item 1 goes to stopPlayback.
                // Tapping item 2 sets the statuses to 0,0,1 and loads item 2's URL. stopPlayback
                // clears the statuses only when the player reports it is playing.
                if (playStatus != 0) {
                    stopPlayback();
                } else {
                    for (int i = 0; i < bgMusicList.size(); i++) {
                        if (i == position) {
                            bgMusicList.get(i).setPlayStatus(1);
                        } else {
                            bgMusicList.get(i).setPlayStatus(0);
                        }
                    }
                    String bgmusicurl = bgMusicList.get(position).getBgmusicurl();
                    try {
                        // reset returns the player to idle, which setDataSource requires, whether
                        // or not another track was loaded.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(bgmusicurl);
                        // Preparation finishes asynchronously and is reported to the prepared
                        // listener registered in onCreateView.
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        // A data source failure is only logged, and the item keeps status 1.
                        e.printStackTrace();
                    }
                }
                // Every row is redrawn, because any item's status may have changed.
                adapter.notifyDataSetChanged();
            }
        } else {
            String bgname = bgMusicList.get(position).getBgname();
            String bgmusicurl = bgMusicList.get(position).getBgmusicurl();
            BgMusicEvent bgMusicEvent = new BgMusicEvent(bgname, bgmusicurl, 0, "");
            // Subscribers on the default bus receive the chosen track's name and URL.
            EventBus.getDefault().post(bgMusicEvent);
        }
    }

    /**
     * Acts only when a player exists and is playing; otherwise the statuses are left as they are.
     */
    public final void stopPlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            // Reset after stop leaves the player idle, ready for the next setDataSource.
            mediaPlayer.reset();
            if (bgMusicList != null && bgMusicList.size() > 0) {
                for (QryBgMusicResponse.ModelBean.BgmusicListBean bean : bgMusicList) {
                    bean.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

}
