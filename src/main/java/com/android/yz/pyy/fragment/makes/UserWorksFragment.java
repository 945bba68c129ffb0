package com.android.yz.pyy.fragment.makes;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.UserWorksRecycleAdapter;
import com.android.yz.pyy.bean.WorksBean;
import com.android.yz.pyy.bean.WorksResponse;
import com.android.yz.pyy.bean.model.WorksModel;
import com.android.yz.pyy.bean.v2model.ResultV2;

import app.network.ApiClient;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择音频-我的作品
 */
public class UserWorksFragment extends Fragment implements UserWorksRecycleAdapter.OnItemClickListener {
    public RecyclerView recyclerView;
    public View llLoading;
    public List<WorksModel> worksList = new ArrayList<>();
    public UserWorksRecycleAdapter adapter;
    public MediaPlayer mediaPlayer;
    public String fromType;//入口类型
    public String worksName;
    public String musicPath;
    public String headPath;
    public String voiceAuthor;
    public String bgName;
    public int playPosition = -1;
    public int page = 1;
    public boolean isLastPage = false;
    public boolean loading = false;
    public LambdaObserver disposable;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fromType = getArguments().getString("source");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_import_txt, container, false);
        recyclerView = root.findViewById(R.id.recyclerView);
        llLoading = root.findViewById(R.id.ll_loading);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new UserWorksRecycleAdapter(getContext(), worksList);
        adapter.listener = this;
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (!view.canScrollVertically(1) && !isLastPage && !loading) {
                    loadWorks();
                }
            }
        });
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setVolume(1.0F, 1.0F);
        mediaPlayer.setOnPreparedListener(player -> {
            player.start();
            if (playPosition >= 0 && playPosition < worksList.size()) {
                worksList.get(playPosition).setPlayStatus(2);
                adapter.notifyDataSetChanged();
            }
        });
        mediaPlayer.setOnCompletionListener(player -> stopPlay());
        loadWorks();
        return root;
    }

    //分页加载作品
    public final void loadWorks() {
        loading = true;
        llLoading.setVisibility(View.VISIBLE);
        LambdaObserver observer = new LambdaObserver<>(result -> {
            loading = false;
            llLoading.setVisibility(View.GONE);
            ResultV2 resultV2 = (ResultV2) result;
            if (resultV2.getRc() != 0 || resultV2.getModel() == null) {
                return;
            }
            WorksResponse response = (WorksResponse) resultV2.getModel();
            isLastPage = response.isLastPage();
            if (response.getList() != null) {
                for (WorksBean bean : response.getList()) {
                    worksList.add(new WorksModel(bean.getWkname(), bean.getMusicpath(), bean.getHeadpath(), bean.getVoiceauthor(), bean.getBgname()));
                }
            }
            page++;
            adapter.notifyDataSetChanged();
        }, error -> {
            loading = false;
            llLoading.setVisibility(View.GONE);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().getWorksPage(page, 20).subscribe(observer);
        disposable = observer;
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

    public final void stopPlaying() {
        stopPlay();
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
