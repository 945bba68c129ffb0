package com.android.yz.pyy.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.ToolWorksRecycleAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.WorksResponse;
import com.android.yz.pyy.bean.model.WorksModel;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.callback2.PlaybackCompletionListener4;
import app.callback2.PlaybackPreparedListener;
import app.callback2.ToolWorksClearListener;
import app.callback2.ToolWorksRefreshListener;
import app.network.ApiClient;
import app.util2.StatusBarUtils;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择要拼接的作品
 */
public class ToolWorksActivity extends BaseActivity implements ToolWorksRecycleAdapter.ItemClickListener {
    public SmartRefreshLayout smartRefresh;
    public List<WorksModel> worksList = new ArrayList<>();
    public List<WorksModel> selectedWorks = new ArrayList<>();//按选择顺序
    public ToolWorksRecycleAdapter adapter;
    public MediaPlayer mediaPlayer;
    public int playPosition = -1;
    public int playingPosition = -1;
    public int pageNum = 1;
    public boolean isLastPage = false;
    public LambdaObserver disposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tool_works);
        StatusBarUtils.setStatusBarHeight(findViewById(R.id.view_status));
        String titleStr = getIntent().getStringExtra("titleStr");
        ((TextView) findViewById(R.id.title)).setText(TextUtils.isEmpty(titleStr) ? "选择作品" : titleStr);
        TextView tvRightBtn = findViewById(R.id.tv_right_btn);
        tvRightBtn.setText("确定");
        tvRightBtn.setOnClickListener(v -> confirm());
        findViewById(R.id.ll_back).setOnClickListener(v -> finish());

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new ToolWorksRecycleAdapter(activity, worksList);
        adapter.itemClickListener = this;
        recyclerView.setAdapter(adapter);
        smartRefresh = findViewById(R.id.smartRefresh);
        smartRefresh.setOnRefreshListener(new ToolWorksClearListener(this));
        smartRefresh.setOnLoadMoreListener(new ToolWorksRefreshListener(this));

        PlaybackPreparedListener preparedListener = new PlaybackPreparedListener(this, 1);
        PlaybackCompletionListener4 completionListener = new PlaybackCompletionListener4(this, 1);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setVolume(1.0F, 1.0F);
        mediaPlayer.setOnPreparedListener(player -> {
            playingPosition = playPosition;
            preparedListener.onPrepared(player);
        });
        mediaPlayer.setOnCompletionListener(player -> {
            playingPosition = playPosition;
            completionListener.onCompletion(player);
        });
        loadWorks(pageNum);
    }

    //分页加载作品
    public final void loadWorks(int page) {
        LambdaObserver observer = new LambdaObserver<>(result -> {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
            ResultV2 resultV2 = (ResultV2) result;
            if (resultV2.getRc() != 0 || resultV2.getModel() == null) {
                return;
            }
            WorksResponse response = (WorksResponse) resultV2.getModel();
            isLastPage = response.isLastPage();
            if (page == 1) {
                worksList.clear();
            }
            if (response.getList() != null) {
                for (WorksBean bean : response.getList()) {
                    worksList.add(new WorksModel(bean.getWkname(), bean.getMusicpath(), bean.getHeadpath(), bean.getVoiceauthor(), bean.getBgname()));
                }
            }
            adapter.notifyDataSetChanged();
        }, error -> {
            smartRefresh.finishRefresh();
            smartRefresh.finishLoadMore();
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().getWorksPage(page, 20).subscribe(observer);
        disposable = observer;
    }

    //返回选中的作品
    public final void confirm() {
        if (selectedWorks.size() == 0) {
            showToast("请选择作品");
            return;
        }
        stopPlay();
        Intent intent = new Intent();
        intent.putExtra("worksListStr", new Gson().toJson(selectedWorks));
        setResult(1001, intent);
        finish();
    }

    public final void stopPlay() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        for (WorksModel model : worksList) {
            model.setPlayStatus(0);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        stopPlay();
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
