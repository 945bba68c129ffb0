/*
 * Lists .mp3 files found on the device, lets the user filter them by name, play one at a time, and
 * pick one to return. onCreateView starts a scan subscription on a background thread. scanFiles
 * walks folders and adds each match to musicList on the UI thread. The search button rebuilds
 * musicList from allMusicList. onItemClick either toggles playback of a row through the single
 * shared MediaPlayer or hands the chosen file to the caller, depending on the source argument. Row
 * playStatus values are kept in step with the player by onItemClick and stopPlaying.
 */
package com.android.yz.pyy.fragment.makes;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.LocalMusicRecycleViewAdapter;
import com.android.yz.pyy.bean.event.BgMusicEvent;
import com.android.yz.pyy.bean.model.LocalMusicModel;

import callbacks.LocalCompletionListener;
import callbacks.LocalPreparedListener;
import callbacks.LocalScanConsumer;
import callbacks.LocalScanSource;
import io.reactivex.internal.disposables.DisposableHelper;
import org.greenrobot.eventbus.EventBus;
import format.ErrorHandler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import app.util2.AppUtils2;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class LocalMusicFragment extends Fragment implements LocalMusicRecycleViewAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.linear_loading)
    public LinearLayout linearLoading;
    @BindView(R.id.et_key)
    public EditText etKey;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.linear_search)
    public LinearLayout linearSearch;
    public MediaPlayer mediaPlayer;
    public LocalMusicRecycleViewAdapter adapter;
    /**
     * Rows currently shown by the adapter; the search replaces its contents with matches from
     * allMusicList.
     */
    public ArrayList<LocalMusicModel> musicList = new ArrayList<>();
    /**
     * Unfiltered list for the name search; the search reads it but never changes it.
     */
    public ArrayList<LocalMusicModel> allMusicList = new ArrayList<>();
    public LambdaObserver disposable;
    /**
     * Set on every play-button click, whether that click starts or stops playback; starts at -1.
     */
    public int playingPosition = -1;
    /**
     * source comes from the fragment arguments and decides what a row selection does in
     * onItemClick; it stays null when no arguments were given.
     */
    public String searchKey, source;
    public View rootView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            source = getArguments().getString("source");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and returned again when the fragment's view is recreated,
        // instead of being inflated anew.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_local_music, container, false);

        }
        ButterKnife.bind(this, rootView);

        // A new adapter over the same musicList is built on each view creation, and the fragment
        // registers itself as its click listener.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new LocalMusicRecycleViewAdapter(getActivity(), musicList);
        recyclerView.setAdapter(adapter);
        adapter.onItemClickListener = this;
        //先获取本地所有音频
        linearLoading.setVisibility(View.VISIBLE);
        linearSearch.setVisibility(View.GONE);
        LocalScanSource scanSource = new LocalScanSource(this);
        // The scan is subscribed on an io thread and observed on the main thread; the subscription
        // is kept so onDestroy can dispose it.
        disposable = (LambdaObserver) Observable.create(scanSource)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalScanConsumer(this));

        // The player outlives view recreation, so it is created once, while its volume and
        // listeners are set again each time.
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1, 1);
        mediaPlayer.setOnPreparedListener(new LocalPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new LocalCompletionListener(this));

        return rootView;
    }

    @OnClick({R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                // If this yields null or empty text the key becomes "", and since every string
                // contains "", an empty search shows every scanned file again.
                searchKey = android.support.v4.media.a_2.h(etKey);
                if (TextUtils.isEmpty(searchKey)) {
                    searchKey = "";
                }
                ArrayList<LocalMusicModel> list = new ArrayList<>();
                for (LocalMusicModel musicModel : allMusicList) {
                    // Matching is a case-sensitive substring test: the key "love" keeps "lovely"
                    // but drops "Love song".
                    if (musicModel.getMusicName().contains(searchKey)) {
                        list.add(musicModel);
                    }
                }
                // Results are copied into musicList in place, so the list given to the adapter is
                // the one that changes.
                musicList.clear();
                musicList.addAll(list);
                adapter.notifyDataSetChanged();
                AppUtils2.hideKeyboard(requireActivity());
                break;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The player is stopped, released and nulled, then the scan subscription is disposed if
        // still active.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(disposable);
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Detaching the kept root view from its parent lets the next onCreateView return it
        // without it already having a parent.
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Leaving the screen stops any playing track and clears every row's play mark.
        stopPlaying();
    }

    @Override
    public final void onItemClick(View view, int position) {
        // Positions outside 0 to size-1 are ignored.
        if (position >= musicList.size() || position < 0) {
            return;
        }
        String musicTitle = musicList.get(position).getMusicName();
        String musicPath = musicList.get(position).getMusicPath();
        switch (view.getId()) {
            case R.id.ll_play:
                //播放操作
                int playStatus = musicList.get(position).getPlayStatus();
                playingPosition = position;
                //当前播放状态 0-未播放，1-播放
                if (playStatus != 0) {
                    stopPlaying();
                } else {
                    // Exactly one row ends up marked playing, so starting a new track clears the
                    // mark on the previous one.
                    for (int i = 0; i < musicList.size(); i++) {
                        if (i == position) {
                            musicList.get(i).setPlayStatus(1);
                        } else {
                            musicList.get(i).setPlayStatus(0);
                        }
                    }
                    try {
                        // reset returns the player to idle so a new path can be set even if
                        // another track was loaded; prepareAsync returns at once and the prepared
                        // listener set in onCreateView handles what follows. An IOException only
                        // logs, and the row stays marked.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(musicPath);
                        mediaPlayer.prepareAsync();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                adapter.notifyDataSetChanged();
                break;
            default:
                // For any of these eight source values the choice goes back to the calling
                // activity as result code 1001 with title, path and empty speaker fields, and the
                // activity finishes.
                if ("ypxg".equals(source) ||
                        "ylfd".equals(source) ||
                        "gszh".equals(source) ||
                        "ypbs".equals(source) ||
                        "ys".equals(source) ||
                        "ypcj".equals(source) ||
                        "tqzm".equals(source) ||
                        "sdjy".equals(source)) {
                    Intent intent = new Intent();
                    intent.putExtra("musicTitle", musicTitle);
                    intent.putExtra("musicPath", musicPath);
                    intent.putExtra("headUrl", "");
                    intent.putExtra("speakerName", "");
                    intent.putExtra("bgMusicName", "");
                    intent.putExtra("resultSource", "本地音乐");
                    requireActivity().setResult(1001, intent);
                    requireActivity().finish();
                } else if ("bjy".equals(source)) {
                    BgMusicEvent event = new BgMusicEvent(musicTitle, "", 999999, musicPath);
                    EventBus.getDefault().post(event);
                }
                break;
        }
    }

    /**
     * 开始扫描
     */
    public final void scanFiles(File[] files) {
        // listFiles returns null for a path that is not a readable directory, which ends that
        // branch of the recursion.
        if (files == null) return;
        for (File file : files) {
            // Directories are walked depth-first by recursion, so every nested folder is searched.
            if (file.isDirectory()) {
                scanFiles(file.listFiles());
            } else {
                String filename = file.getName();
                String size = ErrorHandler.formatSize(file.length());
                // Only names ending in lower-case ".mp3" whose formatted size is not "0MB" are
                // kept.
                if (!TextUtils.isEmpty(filename) &&
                        filename.endsWith(".mp3") &&
                        !"0MB".equals(size)
                ) {
                    // Every ".mp3" and at most one kind of tag are stripped: "song[mqms2].mp3"
                    // becomes "song", and a name with both tags loses only "[mqms2]".
                    filename = filename.replace(".mp3", "");
                    if (filename.contains("[mqms2]")) {
                        filename = filename.replace("[mqms2]", "");
                    } else if (filename.contains("[mqms]")) {
                        filename = filename.replace("[mqms]", "");
                    }
                    // New entries start with playStatus 0, not playing.
                    final LocalMusicModel model = new LocalMusicModel(
                            filename,
                            file.getPath(),
                            size,
                            0
                    );
                    Activity activity = getActivity();
                    // Without an attached activity, this call skips its remaining files, while
                    // enclosing recursive calls carry on with theirs.
                    if (activity == null) return;
                    // The add is posted to the UI thread because musicList backs the adapter and
                    // this method may run on a background thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            musicList.add(model);
                            adapter.notifyDataSetChanged();
                        }
                    });
                }
            }
        }
    }

    /**
     * 停止其他的播放
     */
    public final void stopPlaying() {
        // Nothing happens unless the player is actually playing; then it is stopped and reset to
        // idle and every row's mark is cleared.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (musicList != null && musicList.size() > 0) {
                for (LocalMusicModel musicModel : musicList) {
                    musicModel.setPlayStatus(0);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }
}
