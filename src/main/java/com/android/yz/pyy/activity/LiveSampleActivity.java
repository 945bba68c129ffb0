package com.android.yz.pyy.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.LiveSampleAudioAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.v2model.LiveSampleResponse;
import com.android.yz.pyy.bean.v2model.QrySampleTonesResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callback.ResponseRouter;
import app.callback.ResultHandler;
import app.network.ApiClient;
import app.util2.StatusBarUtils;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 真人配音-全部示例音频
 */
public class LiveSampleActivity extends BaseActivity {
    public SmartRefreshLayout smartRefresh;
    public List<LiveSampleResponse> sampleList = new ArrayList<>();
    public List<LiveSampleResponse> samples = sampleList;
    public List allItems = sampleList;
    public LiveSampleResponse selectedSample;
    public LiveSampleAudioAdapter adapter;
    public LiveSampleAudioAdapter sampleAdapter;
    public MediaPlayer mediaPlayer;
    public int playingIndex = -1;
    public int currentPosition = -1;
    public int page = 1;
    public boolean noMoreData = false;
    public LambdaObserver disposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_sample);
        StatusBarUtils.setStatusBarHeight(findViewById(R.id.view_status));
        ((TextView) findViewById(R.id.title)).setText("示例音频");
        findViewById(R.id.tv_right_btn).setVisibility(View.INVISIBLE);
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new LiveSampleAudioAdapter();
        sampleAdapter = adapter;
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new ResultHandler(this, 5));
        adapter.setOnItemChildClickListener(new ResponseRouter(this, 6));
        smartRefresh = findViewById(R.id.smartRefresh);
        smartRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            loadSamples();
        });
        smartRefresh.setOnLoadMoreListener(refreshLayout -> {
            if (noMoreData) {
                smartRefresh.finishLoadMoreWithNoMoreData();
                return;
            }
            page++;
            loadSamples();
        });
        initMediaPlayer();
        loadSamples();
    }

    public final void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1.0F, 1.0F);
        mediaPlayer.setOnPreparedListener(player -> {
            player.start();
            currentPosition = playingIndex;
            if (currentPosition >= 0 && currentPosition < sampleList.size()) {
                sampleList.get(currentPosition).setPlayStatus(2);
                adapter.notifyDataSetChanged();
            }
        });
        mediaPlayer.setOnCompletionListener(player -> stopPlaying());
    }

    //分页加载示例音频
    public final void loadSamples() {
        LambdaObserver observer = new LambdaObserver<>(result -> {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
            ResultV2 resultV2 = (ResultV2) result;
            QrySampleTonesResponse response = (QrySampleTonesResponse) resultV2.getModel();
            if (resultV2.getRc() != 0 || response == null || response.getList() == null) {
                if (page > 1) {
                    page--;
                }
                return;
            }
            noMoreData = response.isLastPage();
            Gson gson = new Gson();
            List<LiveSampleResponse> list = gson.fromJson(gson.toJson(response.getList()), new TypeToken<List<LiveSampleResponse>>() {
            }.getType());
            if (page == 1) {
                stopPlayback();
                sampleList.clear();
            }
            sampleList.addAll(list);
            adapter.setNewData(sampleList);
        }, error -> {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
            if (page > 1) {
                page--;
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().getSampleTones(page, 20).subscribe(observer);
        disposable = observer;
    }

    public final void stopPlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        stopPlaying();
    }

    //重置播放状态
    public final void stopPlaying() {
        for (LiveSampleResponse sample : sampleList) {
            sample.setPlayStatus(0);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        stopPlayback();
    }

    @Override
    public final void onDestroy() {
        if (disposable != null && !disposable.isDisposed()) {
            DisposableHelper.dispose(disposable);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
