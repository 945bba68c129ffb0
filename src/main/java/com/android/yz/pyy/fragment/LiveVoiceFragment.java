/*
 * Drives a screen of live voice samples, tag filters and speakers. initView builds the three lists
 * and the media player and starts the speaker, banner and tag requests, initData loads the first
 * sample page and the tag groups, and initListener wires refresh, search and adapter clicks.
 * loadSamples reads the shared page, pageSize, stagIds and keyword fields, so search, onRefresh,
 * onLoadMore and reloadWithTags set those fields before calling it. Playback state lives in
 * playingIndex and each sample's play status, which the MediaPlayer callbacks and stopPlayback
 * keep in step with the sample adapter.
 */
package com.android.yz.pyy.fragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.LiveSampleActivity;
import com.android.yz.pyy.activity.LiveSpeakerDetailActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.adapter.LiveSampleAdapter;
import com.android.yz.pyy.adapter.LiveSpeakerAdapter;
import com.android.yz.pyy.adapter.LiveSpeakerTabAdapter;
import com.android.yz.pyy.bean.LiveSpeakerResponse;
import com.android.yz.pyy.bean.LiveTagResponse;
import com.android.yz.pyy.bean.LiveTagsResponse;
import com.android.yz.pyy.bean.event.CollectLiveEvent;
import com.android.yz.pyy.bean.event.NoticeLiveEvent;
import com.android.yz.pyy.bean.v2model.LiveSampleResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.popupWindow.TagsMorePopupWindow;
import com.android.yz.pyy.widget.MarqueeText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import base.BaseFragment;

import app.callback.EmptyConsumer;
import app.callback.ResponseRouter;
import app.callback.RxCallbacks;
import app.callback.RxHooks;

import app.callback3.CollectResultHandler;
import app.callback3.EditorActionListener;
import app.callback3.LiveSpeakerListener;
import app.callback3.SpeakerItemListener;
import app.callback3.SpeakerTabListener;
import app.callback3.TagsMoreListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import app.network.ApiClient;
import app.network.OppoOrResultMapper;
import app.network.ResultBodyMapper;
import app.network.ResultBodyMapperFive;

import io.reactivex.internal.observers.LambdaObserver;

import io.reactivex.Observable;

import app.util2.StatusBarUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.Subscribe;

public class LiveVoiceFragment extends BaseFragment implements com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    public static final int DEFAULT_MODE = 0;

    @BindView(R.id.cl_sample)
    public ConstraintLayout clSample;
    /**
     * Holds the observer of whichever request last assigned it; each load replaces the previous
     * reference, and onDestroy disposes the one held at that time.
     */
    public LambdaObserver disposable;

    @BindView(R.id.et_search)
    public EditText etSearch;

    @BindView(R.id.iv_clear)
    public ImageView ivClear;

    @BindView(R.id.iv_close)
    public ImageView ivClose;

    @BindView(R.id.iv_more)
    public ImageView ivMore;

    @BindView(R.id.iv_notice)
    public ImageView ivNotice;

    @BindView(R.id.iv_open_vip)
    public ImageView ivOpenVip;

    @BindView(R.id.ll_tag)
    public LinearLayout llTag;

    @BindView(R.id.marqueeText)
    public MarqueeText marqueeText;
    public MediaPlayer mediaPlayer;
    public View emptyView;

    @BindView(R.id.rl_notice)
    public RelativeLayout rlNotice;

    @BindView(R.id.rv_sample)
    public RecyclerView rvSample;

    @BindView(R.id.rv_speaker)
    public RecyclerView rvSpeaker;

    @BindView(R.id.rv_tab)
    public RecyclerView rvTab;

    @BindView(R.id.smartRefresh)
    public SmartRefreshLayout smartRefresh;

    @BindView(R.id.tv_all_sample)
    public TextView tvAllSample;

    @BindView(R.id.view_status)
    public View viewStatus;
    public LiveSampleAdapter sampleAdapter;
    public LiveSampleResponse sampleResponse;
    public LiveSpeakerAdapter speakerAdapter;
    public LiveSpeakerTabAdapter speakerTabAdapter;
    public LiveTagsResponse tagResponse;
    /**
     * Search text sent as "keyword"; the empty string means no keyword filter and sends search
     * back to the tag-based reload.
     */
    public String keyword = "";
    /**
     * Comma-joined tag ids sent as "stagids", each followed by a comma, e.g. "12,7,"; search sets
     * it to "" so a keyword search ignores the selected tags.
     */
    public String stagIds;
    /**
     * Set by reloadWithTags when any selected tag id carries the "-collect" suffix.
     */
    public boolean collectOnly = false;
    public List<LiveTagsResponse> tagsList = new ArrayList<>();
    public List<LiveSampleResponse> sampleList = new ArrayList<>();
    public ArrayList sampleItems = new ArrayList<>();
    public List<LiveSpeakerResponse> speakerList = new ArrayList<>();
    /**
     * Index into sampleList of the sample being played, or -1 when nothing is playing; the media
     * callbacks check it against -1 and the list size before indexing.
     */
    public int playingIndex = -1;
    /**
     * Selected tag per key, read by reloadWithTags to build stagIds and handed to the tags popup
     * so it can show the current selection.
     */
    public HashMap<String, LiveTagResponse> selectedTags = new HashMap<>();
    /**
     * One-based page number sent to the sample request; onRefresh and each reload reset it to 1
     * and onLoadMore increments it.
     */
    public int page = 1;
    /**
     * Sent as "rows", the number of samples asked for per page.
     */
    public int pageSize = 12;
    public boolean noMoreData;

    /**
     * Creates the player only on the first call and then reapplies full volume, no looping and
     * keep-screen-on, so calling it again is harmless.
     */
    public final void initMediaPlayer() {
        if (this.mediaPlayer == null) {
            this.mediaPlayer = new MediaPlayer();
        }
        this.mediaPlayer.setVolume(1.0f, 1.0f);
        this.mediaPlayer.setLooping(false);
        this.mediaPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * Posts an empty wrapped request body for the live tags, maps the response on an IO thread and
     * delivers it on the main thread to LiveSpeakerListener with mode 2. The error hook and
     * RxCallbacks.LIVE_TAGS_ERROR both see failures.
     */
    public final void loadLiveTags() {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String encoded = apiClient.encodeParams(gson.toJson(params));
        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, encoded);
        Observable request = apiClient.api.getLiveTags(body);
        ResultBodyMapperFive mapper = new ResultBodyMapperFive(apiClient, gson);
        Observable mapped = request.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        CollectResultHandler handler = new CollectResultHandler();
        Observable observable = android.support.v4.media.b_2.g(mapped.doOnError(handler));
        LiveSpeakerListener onNext = new LiveSpeakerListener(this, 2);
        RxCallbacks onError = RxCallbacks.LIVE_TAGS_ERROR;
        LambdaObserver observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        this.disposable = observer;
    }

    /**
     * Builds the sample query from the current paging, tag and keyword fields, encodes it as the
     * request body and subscribes on an IO thread with results delivered on the main thread.
     */
    public final void loadSamples() {
        ApiClient apiClient = ApiClient.getInstance();
        int page = this.page;
        int pageSize = this.pageSize;
        String stagIds = this.stagIds;
        String keyword = this.keyword;
        HashMap<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("rows", pageSize);
        map.put("stagids", stagIds);
        map.put("keyword", keyword);
        HashMap<String, Object> params = V2Request.wrap(map);
        Gson gson = new Gson();
        String encoded = apiClient.encodeParams(gson.toJson(params));
        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, encoded);
        Observable request = apiClient.api.getLiveSamples(body);
        OppoOrResultMapper mapper = new OppoOrResultMapper(apiClient, gson, 1);
        Observable mapped = request.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        RxHooks hook = RxHooks.LIVE_SAMPLES;
        Observable observable = android.support.v4.media.b_2.g(mapped.doOnError(hook));
        LiveSpeakerListener onNext = new LiveSpeakerListener(this, 0);
        RxCallbacks onError = RxCallbacks.LIVE_SAMPLES_ERROR;
        // On failure a page above 1 is stepped back, so the next load-more asks for the same page
        // again; e.g. page 3 fails, becomes 2, and the next onLoadMore requests 3. Page 1 is left
        // alone.
        LambdaObserver observer = new LambdaObserver<>(onNext, throwable -> {
            if (this.page > 1) {
                this.page--;
            }
            onError.accept(throwable);
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        this.disposable = observer;
    }

    /**
     * An empty keyword falls back to the tag filter; otherwise the search starts from page 1 with
     * the tag filter cleared.
     */
    public final void search(String str) {
        this.keyword = str;
        if (TextUtils.isEmpty(str)) {
            reloadWithTags();
            return;
        }
        this.page = 1;
        this.sampleItems.clear();
        this.stagIds = "";
        loadSamples();
    }

    /**
     * The argument true hides the sample strip and the tag row (GONE), false shows them (VISIBLE);
     * playback is stopped first in both cases.
     */
    public final void setSampleVisible(boolean hide) {
        stopPlayback();
        if (hide) {
            this.clSample.setVisibility(8);
            this.llTag.setVisibility(8);
            return;
        }
        this.clSample.setVisibility(0);
        this.llTag.setVisibility(0);
    }

    public final void stopPlayback() {
        // playingIndex is cleared even when nothing is playing, so later prepare or completion
        // callbacks leave every item alone.
        this.playingIndex = -1;
        MediaPlayer mediaPlayer = this.mediaPlayer;
        // Item statuses are reset only when the player is actually playing; a prepared but paused
        // or idle player keeps its statuses.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            this.mediaPlayer.stop();
            this.mediaPlayer.reset();
            if (this.sampleList.size() > 0) {
                for (int i = 0; i < this.sampleList.size(); i++) {
                    this.sampleList.get(i).setPlayStatus(0);
                }
                this.sampleAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_live_voice;
    }

    @Override
    public final void initData() {
        loadSamples();
        loadTagList();
    }

    //标签栏: 真人主播的标签分组
    public final void loadTagList() {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", "1");
        Type type = new TypeToken<ResultV2<List<LiveTagsResponse>>>() {
        }.getType();
        LambdaObserver observer = new LambdaObserver<>(result -> {
            ResultV2<List<LiveTagsResponse>> resultV2 = (ResultV2<List<LiveTagsResponse>>) result;
            if (resultV2.getRc() == 0 && resultV2.getModel() != null) {
                this.tagsList = resultV2.getModel();
                for (LiveTagsResponse tags : this.tagsList) {
                    tags.setSelectedTagName("全部");
                }
                this.speakerTabAdapter.setNewData(this.tagsList);
            }
        }, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        LiveSpeakerDetailActivity.request(apiClient, apiClient.api.requestLabelList(LiveSpeakerDetailActivity.body(apiClient, map)), type).subscribe(observer);
    }

    /**
     * Dereferences the media player and all three adapters, so initView must have created them
     * before this runs.
     */
    @Override
    public final void initListener() {
        this.mediaPlayer.setOnPreparedListener(this);
        this.mediaPlayer.setOnCompletionListener(this);
        SmartRefreshLayout smartRefreshLayout = this.smartRefresh;
        smartRefreshLayout.setOnRefreshListener(this);
        smartRefreshLayout.setOnLoadMoreListener(this);
        this.etSearch.setOnEditorActionListener(new EditorActionListener(this, 0));
        this.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public final void afterTextChanged(Editable editable) {
                // Whitespace-only text counts as empty, so the clear icon hides for "   " as well
                // as for "".
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    LiveVoiceFragment.this.ivClear.setVisibility(8);
                } else {
                    LiveVoiceFragment.this.ivClear.setVisibility(0);
                }
            }

            @Override
            public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        this.sampleAdapter.setOnItemClickListener(new LiveSpeakerListener(this, 1));
        this.sampleAdapter.setOnItemChildClickListener(new ResponseRouter(this, 18));
        this.speakerTabAdapter.setOnItemClickListener(new SpeakerTabListener(this));
        this.speakerAdapter.setOnItemClickListener(new SpeakerItemListener(this));
    }

    /**
     * Builds horizontal layouts for the sample and tab lists and a vertical one for speakers,
     * whose adapter shows an empty view reading "暂无真人主播哦~" (no live speakers yet). It then starts
     * the sample-tones request with arguments 1 and 20, the banner request and the live tags
     * request, each replacing the observer kept in disposable.
     */
    @Override
    public final void initView() {
        StatusBarUtils.setStatusBarHeight(this.viewStatus);
        initMediaPlayer();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this.context);
        // 0 is LinearLayoutManager.HORIZONTAL, so samples scroll sideways.
        linearLayoutManager.setOrientation(0);
        this.rvSample.setLayoutManager(linearLayoutManager);
        this.rvSample.setHasFixedSize(true);
        LiveSampleAdapter liveSampleAdapter = new LiveSampleAdapter();
        this.sampleAdapter = liveSampleAdapter;
        this.rvSample.setAdapter(liveSampleAdapter);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this.context);
        linearLayoutManager2.setOrientation(0);
        this.rvTab.setLayoutManager(linearLayoutManager2);
        this.rvTab.setHasFixedSize(true);
        LiveSpeakerTabAdapter liveSpeakerTabAdapter = new LiveSpeakerTabAdapter();
        this.speakerTabAdapter = liveSpeakerTabAdapter;
        this.rvTab.setAdapter(liveSpeakerTabAdapter);
        this.rvSpeaker.setLayoutManager(new LinearLayoutManager(this.context));
        this.rvSpeaker.setHasFixedSize(true);
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.empty_common_view, this.rvSpeaker, false);
        this.emptyView = inflate;
        ((TextView) inflate.findViewById(R.id.tv_empty)).setText("暂无真人主播哦~");
        LiveSpeakerAdapter liveSpeakerAdapter = new LiveSpeakerAdapter();
        this.speakerAdapter = liveSpeakerAdapter;
        liveSpeakerAdapter.setEmptyView(this.emptyView);
        this.rvSpeaker.setAdapter(this.speakerAdapter);
        Observable speakerRequest = ApiClient.getInstance().getSampleTones(1, 20);
        SpeakerItemListener speakerOnNext = new SpeakerItemListener(this);
        TagsMoreListener speakerOnError = new TagsMoreListener(this);
        LambdaObserver speakerObserver = new LambdaObserver<>(speakerOnNext, speakerOnError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        speakerRequest.subscribe(speakerObserver);
        this.disposable = speakerObserver;
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String encoded = apiClient.encodeParams(gson.toJson(params));
        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, encoded);
        Observable request = apiClient.api.getBannerInfo(body);
        ResultBodyMapper mapper = new ResultBodyMapper(apiClient, gson);
        Observable mapped = request.map(mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        RxCallbacks hook = RxCallbacks.BANNER_INFO;
        Observable observable = android.support.v4.media.b_2.g(mapped.doOnError(hook));
        SpeakerTabListener onNext = new SpeakerTabListener(this);
        EmptyConsumer onError = EmptyConsumer.INSTANCE;
        LambdaObserver observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(observer);
        this.disposable = observer;
        loadLiveTags();
    }

    @Override
    public final boolean useEventBus() {
        return true;
    }

    /**
     * Sticky delivery hands over the last posted notice as soon as the fragment registers, on the
     * main thread, and reveals the notice bar with its text in the marquee.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(NoticeLiveEvent noticeLiveEvent) {
        String noticeContent = noticeLiveEvent.getNoticeContent();
        this.rlNotice.setVisibility(0);
        this.marqueeText.setText(noticeContent);
    }

    /**
     * Any collect change reloads the live tags; the event's contents are not read.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onCollectLiveEvent(CollectLiveEvent collectLiveEvent) {
        loadLiveTags();
    }

    /**
     * Single entry point for the five views bound with listeners in LiveVoiceFragment_ViewBinding;
     * other ids fall through to the default and do nothing.
     */
    @OnClick
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_clear:
                // Clearing the field shows the sample area again, and search("") then reloads
                // using the currently selected tags.
                this.etSearch.setText("");
                setSampleVisible(false);
                search("");
                return;
            case R.id.iv_close:
                this.rlNotice.setVisibility(8);
                return;
            case R.id.iv_more: {
                // The popup gets the tag groups as a JSON string plus the live selectedTags map,
                // and is anchored to the tag row.
                String tagsJson = new Gson().toJson(this.tagsList);
                TagsMorePopupWindow window = new TagsMorePopupWindow(this.context, tagsJson, this.selectedTags);
                window.setOnTagsMoreClickListener(new TagsMoreListener(this));
                window.showPopupWindow(this.llTag);
                return;
            }
            case R.id.iv_open_vip:
                OpenVipActivity.start9(getActivity(), "真人主播页--开通入口", 0);
                return;
            case R.id.tv_all_sample:
                startActivity(new Intent(getActivity(), LiveSampleActivity.class));
                return;
            default:
                return;
        }
    }

    /**
     * Resets the finished item to status 0 but leaves playingIndex as it is; the bounds check
     * keeps a stale index from a shrunk list from being used.
     */
    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        List<LiveSampleResponse> list = this.sampleList;
        if (list != null && list.size() > 0 && this.playingIndex < this.sampleList.size()) {
            int index = this.playingIndex;
            if (index != -1) {
                this.sampleList.get(index).setPlayStatus(0);
                this.sampleAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The player is released and set to null so a later stopPlayback call skips it instead of
     * touching a released player.
     */
    @Override
    public final void onDestroy() {
        LambdaObserver subscription = this.disposable;
        if (subscription != null && !subscription.isDisposed()) {
            DisposableHelper.dispose(this.disposable);
        }
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.mediaPlayer.reset();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Leaving the screen always stops any sample that is playing and resets its status.
     */
    @Override
    public final void onPause() {
        super.onPause();
        stopPlayback();
    }

    /**
     * Starts playback only while playingIndex still points at a valid item; if stopPlayback ran
     * after preparing began, the index is -1 and the prepared audio is not started.
     */
    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        List<LiveSampleResponse> list = this.sampleList;
        if (list != null && list.size() > 0 && this.playingIndex < this.sampleList.size() && this.playingIndex != -1) {
            mediaPlayer.start();
            this.sampleList.get(this.playingIndex).setPlayStatus(2);
            this.sampleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Ends the pull-to-refresh animation after 1000 ms regardless of the request's outcome,
        // then reloads from page 1.
        this.smartRefresh.finishRefresh(1000);
        this.page = 1;
        this.sampleItems.clear();
        loadSamples();
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Closes the load-more animation after 1000 ms without marking success; the page is only
        // advanced while noMoreData is false.
        this.smartRefresh.finishLoadMore(1000, false);
        if (!this.noMoreData) {
            this.page++;
            loadSamples();
        } else {
            // The toast reads "没有更多数据了" (no more data), and finishLoadMoreWithNoMoreData stops
            // further load-more triggers.
            showToast("没有更多数据了");
            ((SmartRefreshLayout) refreshLayout).finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Joins the stagid of every selected tag into stagIds, each followed by a comma, dropping null
     * tags and empty ids. A "-collect" suffix is stripped and sets collectOnly; e.g. ids "12" and
     * "7-collect" give "12,7," in HashMap order, with collectOnly true. It then reloads from page
     * 1.
     */
    public final void reloadWithTags() {
        this.collectOnly = false;
        StringBuilder sb2 = new StringBuilder();
        for (String str : this.selectedTags.keySet()) {
            LiveTagResponse liveTagResponse = this.selectedTags.get(str);
            if (liveTagResponse != null && !TextUtils.isEmpty(liveTagResponse.getStagid())) {
                if (liveTagResponse.getStagid().contains("-collect")) {
                    this.collectOnly = true;
                    sb2.append(liveTagResponse.getStagid().replace("-collect", ""));
                    sb2.append(",");
                } else {
                    sb2.append(liveTagResponse.getStagid());
                    sb2.append(",");
                }
            }
        }
        this.stagIds = sb2.toString();
        this.page = 1;
        this.sampleItems.clear();
        loadSamples();
    }
}
