/*
 * Lets the user pick a local .mp3 file, preview it, and return its name, path and size to the
 * caller. onCreate shows a loading panel and starts a LocalMusicScanner on an io thread, with
 * results delivered to a LocalMusicLoadCallback on the main thread. scanMusicFiles walks folders
 * recursively and posts each matching file into musicList on the UI thread. musicList is the list
 * the adapter shows, and the search button rebuilds it from allMusicList. A single MediaPlayer
 * serves every row: onItemClick resets it and prepares it asynchronously, and the prepared and
 * completion listeners both receive this activity.
 */
package com.android.yz.pyy.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.LocalMusicRecycleViewAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.model.LocalMusicModel;

import app.callback2.LocalMusicCompletionListener;
import app.callback2.LocalMusicLoadCallback;
import app.callback2.LocalMusicPreparedListener;
import app.callback2.LocalMusicScanner;

import codec2.MiscUtils;
import app.util2.AppUtils2;
import app.util2.StatusBarUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Registers itself as the adapter's item click listener, so row taps arrive in onItemClick with
 * the tapped view and its position.
 */
public class LocalMusicActivity extends BaseActivity implements LocalMusicRecycleViewAdapter.OnItemClickListener {

    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.linear_loading)
    public LinearLayout linearLoading; // 本地音乐读取中
    @BindView(R.id.et_key)
    public EditText etKey;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.view_status)
    public View viewStatus; // 状态栏
    @BindView(R.id.linear_search)
    public LinearLayout linearSearch;


    public LocalMusicRecycleViewAdapter adapter;
    /**
     * Rows currently shown. The same object is handed to the adapter's constructor, and the code
     * only ever changes it in place (add, clear, addAll) followed by notifyDataSetChanged.
     */
    public ArrayList<LocalMusicModel> musicList = new ArrayList<>();
    /**
     * Source list for searching: onClick filters this list rather than musicList, so a broader
     * search after a narrow one can bring rows back.
     */
    public ArrayList<LocalMusicModel> allMusicList = new ArrayList<>();

    /**
     * One player for all rows; created in onCreate, then released and nulled in onDestroy.
     */
    public MediaPlayer mediaPlayer;
    public String searchKey;
    /**
     * Kept so onDestroy can dispose the scan subscription if it is still live.
     */
    public LambdaObserver disposable;
    public int playingPosition = -1; // 正在播放的当前位置

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_local_music);
        // Must follow setContentView; every @BindView field used below is null until this binds
        // them.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus); // 设置状态栏
        title.setText("本地音乐");
        tvRightBtn.setVisibility(View.INVISIBLE);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new LocalMusicRecycleViewAdapter(this, musicList);
        recyclerView.setAdapter(adapter);
        adapter.onItemClickListener = this;

        // The loading panel is shown and the search bar hidden while scanning; this class never
        // reverses these two settings itself.
        linearLoading.setVisibility(View.VISIBLE);
        linearSearch.setVisibility(View.GONE);

        LocalMusicScanner scanner = new LocalMusicScanner(LocalMusicActivity.this);
        // The scanner runs on an io thread (subscribeOn) and results arrive on the main thread
        // (observeOn); the returned Disposable is cast to LambdaObserver and stored for onDestroy.
        disposable = (LambdaObserver) Observable.create(scanner)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LocalMusicLoadCallback(this));

        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        // Full volume on both the left and right channels.
        mediaPlayer.setVolume(1.0f, 1.0f);
        // 准备监听器

        mediaPlayer.setOnPreparedListener(new LocalMusicPreparedListener(this));
        // 播放完毕监听器
        mediaPlayer.setOnCompletionListener(new LocalMusicCompletionListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is stopped, reset and released in that order, then the field is nulled so
        // later checks see it is gone.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (disposable != null && !disposable.isDisposed()) {
            // DisposableHelper.dispose marks the observer disposed and disposes its upstream,
            // which stops the scan from delivering any more results.
            DisposableHelper.dispose(disposable);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Playback stops whenever the activity leaves the screen, not only when it is destroyed.
        stopPlaying();
    }

    /**
     * Depth-first walk. Folders are entered unless their exact name is on the skip list or starts
     * with a dot. Files are kept only if named *.mp3 and their formatted size is not "0MB".
     * Because replace removes every ".mp3" and the else-if strips only one marker,
     * "a[mqms2][mqms].mp3" becomes the title "a[mqms]".
     */
    public void scanMusicFiles(File[] files) {
        // listFiles returns null for a folder it cannot read, so that branch is simply skipped.
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // Matching is case-sensitive, so a folder named "dcim" is still scanned while
                    // "DCIM" is not.
                    if (file.getName().equals("awx_studio") || file.getName().equals("awx_pyzs") ||
                            file.getName().equals("0_peiyin_mp3") || file.getName().equals("0_peiyin_file") ||
                            file.getName().equals("Android") || file.getName().equals("0_peiyin_mp4") ||
                            file.getName().equals("acache") || file.getName().equals("system") ||
                            file.getName().equals("amap") || file.getName().equals("backup") ||
                            file.getName().equals("alipay") || file.getName().equals("backups") ||
                            file.getName().equals("baiduMap") || file.getName().equals("DCIM") ||
                            file.getName().equals("log") || file.getName().equals("pictures") ||
                            file.getName().equals("picture") || file.getName().equals("Documents") ||
                            file.getName().equals("Movies") || file.getName().equals("msc") ||
                            file.getName().equals("tbs") ||
                            file.getName().startsWith(".")) {
                        continue;
                    }
                    scanMusicFiles(file.listFiles());
                } else {
                    final String name = file.getName();
                    String size = MiscUtils.formatFileSize(file.length());
                    if (!TextUtils.isEmpty(name) && name.endsWith(".mp3") && !"0MB".equals(size)) {
                        String musicName = name.replace(".mp3", "");
                        if (musicName.contains("[mqms2]")){
                            musicName = musicName.replace("[mqms2]", "");
                        }else if (musicName.contains("[mqms]")){
                            musicName = musicName.replace("[mqms]", "");
                        }
                        final LocalMusicModel musicModel = new LocalMusicModel(musicName, file.getPath(), size, 0);
                        // Each match is posted to the UI thread so musicList and the adapter are
                        // touched there, whatever thread runs the walk; this refreshes the adapter
                        // once per file.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                musicList.add(musicModel);
                                adapter.notifyDataSetChanged();
                            }
                        });
                    }
                }
            }
        }
    }

    // 停止播放正在播放的
    public void stopPlaying() {
        // Does nothing unless the player is actually playing; otherwise it resets every row's
        // status to 0 and refreshes the list.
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

    //recycler 适配器
    @Override
    public void onItemClick(View view, int position) {
        // Positions outside musicList are ignored.
        if (position < musicList.size() && position >= 0) {

            String musicName = musicList.get(position).getMusicName();
            String musicPath = musicList.get(position).getMusicPath();
            String musicSize = musicList.get(position).getMusicSize();
            // The ll_play id toggles a preview; a tap on any other view returns this row to the
            // caller.
            switch (view.getId()) {
                case R.id.ll_play:
                    int playStatus = musicList.get(position).getPlayStatus();
                    playingPosition = position;
                    // A non-zero status counts as playing, so the tap goes through stopPlaying
                    // instead of starting playback.
                    if (playStatus != 0) {
                        stopPlaying();
                    } else {
                        // Marks only the tapped row as 1 and all the others as 0, so at most one
                        // row shows as playing.
                        for (int i = 0; i < musicList.size(); i++) {
                            if (i == position) {
                                musicList.get(i).setPlayStatus(1);
                            } else {
                                musicList.get(i).setPlayStatus(0);
                            }
                        }
                        try {
                            // reset returns the player to idle so setDataSource is valid whatever
                            // state it was in. prepareAsync returns at once, and what happens once
                            // preparing finishes is up to LocalMusicPreparedListener. On an
                            // IOException the trace is printed and the row stays marked 1.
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
                    Intent intent = new Intent();
                    intent.putExtra("musicName", musicName);
                    intent.putExtra("musicPath", musicPath);
                    intent.putExtra("musicSize", musicSize);
                    // Result code 1001 carries the musicName, musicPath and musicSize extras, so
                    // callers must read these exact keys.
                    setResult(1001, intent);
                    finish();
                    break;
            }
        }
    }


    @OnClick({R.id.ll_back, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_search:
                // searchKey comes from a_2.h(etKey). A null or empty result becomes "", and since
                // every string contains "", an empty search restores every entry of allMusicList.
                searchKey = android.support.v4.media.a_2.h(etKey);
                if (TextUtils.isEmpty(searchKey)) {
                    searchKey = "";
                }
                ArrayList<LocalMusicModel> searchList = new ArrayList<>();
                for (LocalMusicModel model : allMusicList) {
                    String musicName = model.getMusicName();
                    // Case-sensitive substring match: the key "Love" matches "My Love Song" but
                    // not "love song".
                    if (musicName.contains(searchKey)) {
                        searchList.add(model);
                    }
                }
                // Replaced in place rather than reassigned, so the list object given to the
                // adapter stays the one being changed.
                musicList.clear();
                musicList.addAll(searchList);
                adapter.notifyDataSetChanged();
                AppUtils2.hideKeyboard(this);
                break;
            default:
                break;
        }
    }
}
