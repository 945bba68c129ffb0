package com.android.yz.pyy.fragment.homeFragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.EmotionAdapter;
import com.android.yz.pyy.adapter.SpeakerAdapter;
import com.android.yz.pyy.adapter.SpeakerTabAdapter;
import com.android.yz.pyy.bean.EmotionBean;
import com.android.yz.pyy.bean.event.EditWorksBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.android.yz.pyy.bean.v2model.SpeakerClassifyBean;
import com.android.yz.pyy.bean.v2model.SpeakerResponse;
import com.android.yz.pyy.service.MediaService;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import app.callback.ResultHandler;
import app.callback.SwitchCallback;
import app.callback2.CollectListResultHandler;
import app.callback2.MediaPreparedListener;
import app.callback2.PlaybackCompletionListener;
import app.network.ApiClient;
import app.util2.ServiceUtils;
import app.util2.SpUtils;
import base.BaseFragment;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import loading.LoadingDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页-智能主播
 */
public class SpeakerFragment extends BaseFragment implements SpeakerAdapter.OnClickEmotionListener {
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.rv_top)
    public RecyclerView rvTop;
    @BindView(R.id.rv_bottom)
    public RecyclerView rvBottom;
    @BindView(R.id.ll_goto_top)
    public LinearLayout llGotoTop;
    @BindView(R.id.cl_content)
    public ConstraintLayout clContent;
    @BindView(R.id.rv_search)
    public RecyclerView rvSearch;
    @BindView(R.id.ll_empty)
    public LinearLayout llEmpty;

    public List<SpeakerClassifyBean> classifyList = new ArrayList<>();//主播分类
    public ArrayList<SpeakerBean> allSpeakers = new ArrayList<>();
    public List<SpeakerBean> speakerList = new ArrayList<>();//当前分类的主播
    public List<SpeakerBean> speakers = speakerList;
    public ArrayList<SpeakerBean> searchList = new ArrayList<>();//搜索结果
    public SpeakerTabAdapter tabAdapter;
    public SpeakerAdapter bottomAdapter;
    public SpeakerAdapter speakerAdapter;
    public SpeakerAdapter adapter;
    public SpeakerAdapter searchAdapter;
    public EmotionAdapter emotionAdapter;
    public EmotionBean selectedEmotion;
    public SpeakerBean selectedSpeaker;
    public String selectedZbid = "";
    public int savedPosition = 0;
    public int playingIndex = -1;
    public int playingPosition = -1;
    public boolean isSearching = false;
    public MediaPlayer mediaPlayer;//主播试听
    public MediaPlayer emotionPlayer;//语气试听
    public LambdaObserver pendingRequest;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_speaker;
    }

    @Override
    public final void initView() {
        rvTop.setLayoutManager(new LinearLayoutManager(activity));
        rvBottom.setLayoutManager(new LinearLayoutManager(activity));
        rvSearch.setLayoutManager(new LinearLayoutManager(activity));
        tabAdapter = new SpeakerTabAdapter();
        rvTop.setAdapter(tabAdapter);
        bottomAdapter = new SpeakerAdapter();
        speakerAdapter = bottomAdapter;
        adapter = bottomAdapter;
        bottomAdapter.setOnClickEmotionListener(this);
        View emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_common_view, rvBottom, false);
        ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无主播数据~");
        bottomAdapter.setEmptyView(emptyView);
        rvBottom.setAdapter(bottomAdapter);
        searchAdapter = new SpeakerAdapter();
        searchAdapter.setOnClickEmotionListener(this);
        rvSearch.setAdapter(searchAdapter);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this, 6));
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 3));
        emotionPlayer = new MediaPlayer();
        emotionPlayer.setOnPreparedListener(MediaPlayer::start);
        emotionPlayer.setOnCompletionListener(player -> {
            if (selectedEmotion != null) {
                selectedEmotion.setPlayStatus(0);
                emotionAdapter.notifyDataSetChanged();
            }
        });

        tabAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> selectClassify(position));
        bottomAdapter.setOnItemClickListener(new ResultHandler(this, 20));
        bottomAdapter.setOnItemChildClickListener(new SwitchCallback(this, 20));
        searchAdapter.setOnItemClickListener(new ResultHandler(this, 20));
        searchAdapter.setOnItemChildClickListener(new SwitchCallback(this, 20));
        rvBottom.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                llGotoTop.setVisibility(manager != null && manager.findFirstVisibleItemPosition() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                search(s.toString().trim());
            }
        });
    }

    @Override
    public final void initData() {
        savedPosition = SpUtils.getInt(activity, "speakerPosition", DEFAULT_INDEX);
        String selectInfo = SpUtils.getString(activity, "speakerSelectInfo", "");
        if (!TextUtils.isEmpty(selectInfo)) {
            SpeakerBean bean = new Gson().fromJson(selectInfo, SpeakerBean.class);
            if (bean != null) {
                selectedZbid = bean.getZbid();
            }
        }
        String allList = SpUtils.getString(activity, "speakerAllList", "");
        if (!TextUtils.isEmpty(allList)) {
            classifyList = new Gson().fromJson(allList, new TypeToken<List<SpeakerClassifyBean>>() {
            }.getType());
        }
        if (classifyList != null && classifyList.size() > 0) {
            collectSpeakers();
            loadCollectList(false);
        } else {
            querySpeakers();
        }
    }

    //查询全部主播
    public final void querySpeakers() {
        LoadingDialog.show(activity, "正在查询");
        LambdaObserver observer = new LambdaObserver<>(result -> {
            LoadingDialog.dismiss();
            ResultV2 resultV2 = (ResultV2) result;
            if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                classifyList = ((SpeakerResponse) resultV2.getModel()).getTtsZhuboAllList();
                if (classifyList != null && classifyList.size() > 0) {
                    SpUtils.putString(activity, "speakerAllList", new Gson().toJson(classifyList));
                    collectSpeakers();
                    loadCollectList(false);
                }
            }
        }, error -> LoadingDialog.dismiss(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().getSpeakerResponse().subscribe(observer);
        pendingRequest = observer;
    }

    public final void collectSpeakers() {
        allSpeakers = new ArrayList<>();
        for (SpeakerClassifyBean classifyBean : classifyList) {
            allSpeakers.addAll(classifyBean.getZhuboList());
        }
    }

    //加载收藏的主播，并刷新分类列表
    public final void loadCollectList(boolean keepPosition) {
        if (!isLogin()) {
            showClassify();
            return;
        }
        LambdaObserver observer = new LambdaObserver<>(new CollectListResultHandler(this, keepPosition, 1), error -> showClassify(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().getSpeakerBeans().subscribe(observer);
        pendingRequest = observer;
    }

    //未登录时直接展示分类
    public final void showClassify() {
        if (classifyList == null || classifyList.size() == 0) {
            return;
        }
        if (savedPosition < 0 || savedPosition >= classifyList.size()) {
            savedPosition = 0;
        }
        classifyList.get(savedPosition).setSelected(true);
        speakerList = classifyList.get(savedPosition).getZhuboList();
        tabAdapter.setNewData(classifyList);
        bottomAdapter.selectedZbid = selectedZbid;
        bottomAdapter.setNewData(speakerList);
        scrollToSelectedSpeaker();
    }

    //切换分类
    public final void selectClassify(int position) {
        if (position < 0 || position >= classifyList.size()) {
            return;
        }
        stopSpeakerPlayback();
        stopEmotionPlayback();
        for (int i = 0; i < classifyList.size(); i++) {
            classifyList.get(i).setSelected(i == position);
        }
        savedPosition = position;
        SpUtils.putInt(activity, "speakerPosition", savedPosition);
        tabAdapter.notifyDataSetChanged();
        speakerList = classifyList.get(position).getZhuboList();
        speakers = speakerList;
        bottomAdapter.setNewData(speakerList);
        rvBottom.scrollToPosition(0);
    }

    //滚动到选中的主播
    public final void scrollToSelectedSpeaker() {
        speakers = speakerList;
        for (int i = 0; i < speakerList.size(); i++) {
            if (!TextUtils.isEmpty(selectedZbid) && selectedZbid.equals(speakerList.get(i).getZbid())) {
                rvBottom.scrollToPosition(i);
                llGotoTop.setVisibility(i > 0 ? View.VISIBLE : View.GONE);
            }
        }
    }

    //搜索主播
    public final void search(String keyword) {
        stopSpeakerPlayback();
        stopEmotionPlayback();
        if (TextUtils.isEmpty(keyword)) {
            isSearching = false;
            speakers = speakerList;
            clContent.setVisibility(View.VISIBLE);
            rvSearch.setVisibility(View.GONE);
            llEmpty.setVisibility(View.GONE);
            return;
        }
        isSearching = true;
        searchList = new ArrayList<>();
        for (SpeakerBean bean : allSpeakers) {
            if (bean.getSpeakername() != null && bean.getSpeakername().contains(keyword) && !searchList.contains(bean)) {
                searchList.add(bean);
            }
        }
        speakers = searchList;
        clContent.setVisibility(View.GONE);
        searchAdapter.setNewData(searchList);
        rvSearch.setVisibility(searchList.size() > 0 ? View.VISIBLE : View.GONE);
        llEmpty.setVisibility(searchList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.ll_goto_top) {
            rvBottom.scrollToPosition(0);
        }
    }

    //收藏或取消收藏主播
    public final void loadSpeakerPage(String zbid, int position) {
        if (!isLogin()) {
            toLogin();
            return;
        }
        LoadingDialog.show(activity, "操作中");
        LambdaObserver observer = new LambdaObserver<>(result -> {
            LoadingDialog.dismiss();
            loadCollectList(true);
        }, error -> {
            LoadingDialog.dismiss();
            showToast("操作失败，请稍后再试");
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().collectZhubo(zbid).subscribe(observer);
        pendingRequest = observer;
    }

    //播放主播示例音频
    public final void playUrl(String url) {
        playingPosition = playingIndex;
        if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
            Intent intent = new Intent(activity, MediaService.class);
            intent.setAction("com.yz.studio.booknotify.CLOSE");
            activity.startService(intent);
        }
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(url);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void stopSpeakerPlayback() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        List<SpeakerBean> list = isSearching ? searchList : speakerList;
        SpeakerAdapter current = isSearching ? searchAdapter : bottomAdapter;
        if (playingPosition != -1 && playingPosition < list.size()) {
            list.get(playingPosition).setPlayStatus(0);
            current.notifyItemChanged(playingPosition);
        }
        playingIndex = -1;
        playingPosition = -1;
    }

    public final void stopEmotionPlayback() {
        if (emotionPlayer != null && emotionPlayer.isPlaying()) {
            emotionPlayer.stop();
            emotionPlayer.reset();
        }
        if (selectedEmotion != null && emotionAdapter != null) {
            selectedEmotion.setPlayStatus(0);
            emotionAdapter.notifyDataSetChanged();
        }
    }

    //离开该页面时停止播放
    public final void onLeaveTab() {
        stopSpeakerPlayback();
        stopEmotionPlayback();
    }

    //离开后清空搜索
    public final void resetOnLeave() {
        if (etSearch != null && etSearch.getText().length() > 0) {
            etSearch.setText("");
        }
    }

    //使用该主播去配音
    @Override
    public final void onSpeakerSelected(SpeakerBean speaker, String title, String code) {
        if (speaker == null) {
            return;
        }
        EventBus.getDefault().postSticky(new EditWorksBean("", speaker.getZbcover(), speaker.getSpeakername(), speaker.getSpeakercode(),
                speaker.getSpeed(), speaker.getPitch(), "", "", 1.0, 0.6, 0, 0, ""));
    }

    @Override
    public final void onEmotionClick(EmotionAdapter emotionAdapter, List<EmotionBean> emotionList, int emotionPosition) {
        if (emotionList.size() == 0 || emotionPosition < 0 || emotionPosition >= emotionList.size()) {
            return;
        }
        stopSpeakerPlayback();
        if (selectedEmotion != null && selectedEmotion != emotionList.get(emotionPosition)) {
            stopEmotionPlayback();
        }
        this.emotionAdapter = emotionAdapter;
        selectedEmotion = emotionList.get(emotionPosition);
        if (selectedEmotion.getPlayStatus() != 0) {
            stopEmotionPlayback();
        } else {
            for (int i = 0; i < emotionList.size(); i++) {
                emotionList.get(i).setPlayStatus(i == emotionPosition ? 1 : 0);
            }
            try {
                emotionPlayer.reset();
                emotionPlayer.setDataSource(selectedEmotion.getUrl());
                emotionPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        emotionAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onStop() {
        super.onStop();
        onLeaveTab();
    }

    @Override
    public final void onDestroy() {
        if (pendingRequest != null && !pendingRequest.isDisposed()) {
            DisposableHelper.dispose(pendingRequest);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (emotionPlayer != null) {
            emotionPlayer.release();
            emotionPlayer = null;
        }
        super.onDestroy();
    }
}
