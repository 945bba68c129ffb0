/*
 * Shows the speaker-picking screen: a tab list of categories, a bottom list of speakers, a search
 * list, and inline emotion previews. onCreate restores the saved speaker id and start position
 * from SpUtils, then builds allSpeakers from the cached category JSON or queries the network when
 * no usable cache exists. Two MediaPlayers preview audio: one for speakers and one for emotions;
 * playingIndex points into speakerList or searchResults, depending on isSearching. Choosing a
 * speaker returns it, along with the emotion title and code, as the activity result. Network calls
 * are tracked in pendingRequest, and onDestroy disposes it before releasing both players.
 */
package com.android.yz.pyy.activity;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.EmotionAdapter;
import com.android.yz.pyy.adapter.SpeakerAdapter;
import com.android.yz.pyy.adapter.SpeakerTabAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.EmotionBean;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.android.yz.pyy.bean.v2model.SpeakerClassifyBean;
import com.android.yz.pyy.service.MediaService;
import com.google.gson.Gson;

import android.support.v4.media.JsonHelper;

import app.callback.ErrorCallback;
import app.callback.ResultHandler;
import app.callback.SwitchCallback;
import io.reactivex.Single;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import app.callback2.FavoriteResultHandler;
import app.callback2.MediaPreparedListener;
import app.callback2.MediaPreparedListener2;
import app.callback2.PlaybackCompletionListener;
import app.callback2.RecyclerScrollToTopListener;
import app.callback2.SpeakerCallback;
import app.callback2.SpeakerItemClickListener;
import listener.SpeakerOperationHandler;
import app.callback2.SpeakerPlaybackCompletionListener;
import app.callback2.SpeakerSearchWatcher;
import app.callback2.SpeakerSelectCallback;
import app.network.ApiClient;
import app.util2.ServiceUtils;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SpeakerActivity extends BaseActivity implements SpeakerAdapter.OnClickEmotionListener {
    /**
     * Fallback for savedPosition when no "speakerPosition" value has been stored.
     */
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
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

    /**
     * Both players are created by their init methods, stopped and reset in onStop, and released
     * and nulled in onDestroy.
     */
    public MediaPlayer speakerPlayer;
    public MediaPlayer emotionPlayer;
    public SpeakerTabAdapter tabAdapter;

    //所有分类列表
    public List<SpeakerClassifyBean> classifyList = new ArrayList<>();

    //全部主播数据
    public ArrayList<SpeakerBean> allSpeakers = new ArrayList<>();

    //底部主播数据
    public List<SpeakerBean> speakerList = new ArrayList<>();

    //搜索主播数据
    public ArrayList<SpeakerBean> searchResults = new ArrayList<>();
    /**
     * The bottom and search lists use separate SpeakerAdapter instances; isSearching decides which
     * one playingIndex refers to.
     */
    public SpeakerAdapter bottomAdapter;
    public SpeakerAdapter searchAdapter;
    /**
     * The adapter passed in by the most recent onEmotionClick, stored so stopEmotionPlayback can
     * refresh that list.
     */
    public EmotionAdapter emotionAdapter;
    /**
     * -1 means no speaker row is playing; otherwise it is a row index into speakerList or
     * searchResults.
     */
    public int playingIndex = -1;
    public int savedPosition = 0;
    public EmotionBean selectedEmotion;
    /**
     * Stays empty when nothing was saved, and scrollToSelectedSpeaker then matches no row.
     */
    public String selectedZbid = "";

    public View emptyView;
    public boolean isSearching = false;
    public SpeakerBean selectedSpeaker;

    public LinearLayoutManager bottomLayoutManager;
    /**
     * Each request method overwrites this with the observer it just subscribed, so only the latest
     * request is disposed in onDestroy.
     */
    public ConsumerSingleObserver pendingRequest;

    /**
     * The cached "speakerAllList" JSON decides the path: when it parses to a non-empty list,
     * loadSpeakerList runs; when it is empty, absent or parses to null or empty, querySpeakers
     * runs instead.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_speaker);
        // Must run before any view field is touched, since the generated
        // SpeakerActivity_ViewBinding assigns them.
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("更换主播");
        tvRightBtn.setVisibility(View.INVISIBLE);
        rvTop.setLayoutManager(new LinearLayoutManager(activity));
        rvTop.setHasFixedSize(true);
        bottomLayoutManager = new LinearLayoutManager(activity);
        rvBottom.setLayoutManager(bottomLayoutManager);
        rvBottom.setHasFixedSize(true);
        rvSearch.setLayoutManager(new LinearLayoutManager(activity));
        rvSearch.setHasFixedSize(true);

        tabAdapter = new SpeakerTabAdapter();
        rvTop.setAdapter(tabAdapter);

        //没有数据时候
        emptyView = LayoutInflater.from(activity).inflate(R.layout.empty_common_view, rvBottom, false);
        TextView textView = emptyView.findViewById(R.id.tv_empty);
        textView.setText("暂无主播数据~");

        bottomAdapter = new SpeakerAdapter();
        bottomAdapter.setOnClickEmotionListener(this);
        bottomAdapter.setEmptyView(emptyView);
        rvBottom.setAdapter(bottomAdapter);

        searchAdapter = new SpeakerAdapter();
        searchAdapter.setOnClickEmotionListener(this);
        rvSearch.setAdapter(searchAdapter);

        //从哪个位置开始
        savedPosition = SpUtils.getInt(activity, "speakerPosition", DEFAULT_INDEX);
        //保存的主播对象
        String selectInfo = SpUtils.getString(activity, "speakerSelectInfo", "");
        // Only the zbid of the saved speaker JSON is kept, for matching rows later.
        if (!TextUtils.isEmpty(selectInfo)) {
            selectedZbid = ((SpeakerBean) JsonHelper.fromJson(selectInfo, SpeakerBean.class)).getZbid();
        }
        //初始化两个播放器
        initSpeakerPlayer();
        // Both players must exist before the prepared and completion listeners are attached
        // further down, or those calls would hit a null player.
        initEmotionPlayer();

        //所有主播数据、分类列表
        String allList = SpUtils.getString(activity, "speakerAllList", "");
        if (!TextUtils.isEmpty(allList)) {
            // SpeakerClassifyListType supplies the generic List type token, which Gson needs to
            // build typed elements.
            classifyList = new Gson().fromJson(allList, new SpeakerClassifyListType().getType());
            if (classifyList != null && classifyList.size() > 0) {
                allSpeakers = new ArrayList<>();
                // Flattens every category's zhuboList in category order; for example, categories
                // of 3 and 2 speakers give 5 entries.
                for (SpeakerClassifyBean classifyBean : classifyList) {
                    allSpeakers.addAll(classifyBean.getZhuboList());
                }
                //加载默认数据
                loadSpeakerList(true);
            } else {
                // Falls back to the network when the cached JSON yields no categories.
                querySpeakers();
            }
        } else {
            querySpeakers();
        }

        //底部RecyclerView滑动监听
        rvBottom.addOnScrollListener(new RecyclerScrollToTopListener(this));

        //主播播放准备
        speakerPlayer.setOnPreparedListener(new MediaPreparedListener2(this, 2));

        //主播播放完成
        speakerPlayer.setOnCompletionListener(new SpeakerPlaybackCompletionListener(this));

        //语气播放准备
        emotionPlayer.setOnPreparedListener(new MediaPreparedListener(this, 3));

        //语气播放完成
        emotionPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 0));

        //顶部Tab分类点击监听
        tabAdapter.setOnItemClickListener(new ResultHandler(this, 8));

        //底部列表点击监听
        bottomAdapter.setOnItemClickListener(new SpeakerItemClickListener(this));

        //底部列表子控件点击监听
        bottomAdapter.setOnItemChildClickListener(new SpeakerCallback(this));

        //搜索列表点击监听
        searchAdapter.setOnItemClickListener(new SpeakerSelectCallback(this));

        //搜索列表子控件点击监听
        searchAdapter.setOnItemChildClickListener(new SwitchCallback(this, 6));

        //搜索框输入文字监听
        etSearch.addTextChangedListener(new SpeakerSearchWatcher(this));
    }

    /**
     * 发起操作请求，结果按列表位置处理
     */
    public final void requestSpeakerOperation(String value, int position) {
        // The collectZhubo result goes to SpeakerOperationHandler, which is given the row
        // position, and errors go to a SpeakerItemClickListener.
        showProgress("操作中");
        // singleOrError turns the API stream into a Single that fails unless exactly one item is
        // emitted.
        Single single = ApiClient.getInstance().collectZhubo(value).singleOrError();
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new SpeakerOperationHandler(this, position), new SpeakerItemClickListener(this));
        single.subscribe(observer);
        pendingRequest = observer;
    }

    /**
     * Passes the zbid and position straight to requestSpeakerOperation.
     */
    public final void loadSpeakerPage(String zbid, int position) {
        requestSpeakerOperation(zbid, position);
    }

    /**
     * playUrl and playSpeaker are both plain aliases for playSpeakerUrl.
     */
    public final void playUrl(String url) {
        playSpeakerUrl(url);
    }

    public final void playSpeaker(String url) {
        playSpeakerUrl(url);
    }

    /**
     * Reuses an existing player and only reapplies full volume, no looping and screen-on.
     */
    public final void initSpeakerPlayer() {
        if (speakerPlayer == null) {
            speakerPlayer = new MediaPlayer();
        }
        //设置音量
        speakerPlayer.setVolume(1, 1);
        //设置不循环播放
        speakerPlayer.setLooping(false);
        //设置屏幕常亮播放
        speakerPlayer.setScreenOnWhilePlaying(true);
    }

    public final void playSpeakerUrl(String url) {
        // Asks a running MediaService to close, so background audio does not overlap the preview.
        if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
            //启动停止后台音乐播放的后台Service服务
            Intent serviceIntent = new Intent(activity, MediaService.class);
            serviceIntent.setAction("com.yz.studio.booknotify.CLOSE");
            startService(serviceIntent);
        }
        // reset returns the player to its idle state from any prior state, which setDataSource
        // requires.
        try {
            if (speakerPlayer == null) {
                initSpeakerPlayer();
            }
            //重置资源
            speakerPlayer.reset();
            //设置源
            speakerPlayer.setDataSource(url);
            //异步准备，准备完成后回调OnPreparedListener
            speakerPlayer.prepareAsync();
        } catch (IOException e) {
            // The player is left reset with no prepareAsync, so the prepared listener does not
            // fire for this URL.
            e.printStackTrace();
        }
    }

    /**
     * Same settings and reuse rule as initSpeakerPlayer, applied to the emotion player.
     */
    public final void initEmotionPlayer() {
        if (emotionPlayer == null) {
            emotionPlayer = new MediaPlayer();
        }
        //设置音量
        emotionPlayer.setVolume(1, 1);
        //设置不循环播放
        emotionPlayer.setLooping(false);
        //设置屏幕常亮播放
        emotionPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * 加载所有主播数据
     */
    public final void loadSpeakerList(boolean autoScroll) {
        // Unlike the other requests, this shows no progress dialog; autoScroll and 0 are handed to
        // CollectListResultHandler, and errors go to ErrorCallback.DEFAULT.
        Single single = ApiClient.getInstance().getSpeakerBeans().singleOrError();
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new app.callback2.CollectListResultHandler(this, autoScroll, 0), ErrorCallback.DEFAULT);
        single.subscribe(observer);
        pendingRequest = observer;
    }

    /**
     * 滚动到选中的发音人位置
     */
    public final void scrollToSelectedSpeaker() {
        // 查找数据中是否包含选中的发音人，如果有则滚动到该位置
        for (int i = 0; i < speakerList.size(); i++) {
            // The loop never breaks, so if the zbid appears twice, the later row wins; with no
            // match, scroll position and button visibility are left unchanged.
            SpeakerBean item = speakerList.get(i);
            if (!TextUtils.isEmpty(selectedZbid) && selectedZbid.equals(item.getZbid())) {
                rvBottom.scrollToPosition(i);
                // The go-to-top button shows only when the match is below the first row; for
                // example, a match at index 3 shows it, and index 0 hides it.
                if (i > 0) {
                    llGotoTop.setVisibility(View.VISIBLE);
                } else {
                    llGotoTop.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void querySpeakers() {
        // Used by onCreate when there is no usable cache; success goes to SpeakerCallback and
        // errors to SpeakerSelectCallback.
        showProgress("正在查询");
        Single single = ApiClient.getInstance().getSpeakerResponse().singleOrError();
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new SpeakerCallback(this), new SpeakerSelectCallback(this));
        single.subscribe(observer);
        pendingRequest = observer;
    }

    /**
     * Reached through BackListener and GotoTopListener from the view binding; any other id falls
     * through with no effect.
     */
    @OnClick({R.id.ll_back, R.id.ll_goto_top})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.ll_goto_top:
                rvBottom.scrollToPosition(0);
                break;
        }
    }

    @Override
    public final void onDestroy() {
        //取消正在进行的请求
        if (pendingRequest != null && !pendingRequest.isDisposed()) {
            // Disposes the subscription held inside the observer, so its success and error
            // consumers are not called on a destroyed screen.
            DisposableHelper.dispose(pendingRequest);
        }
        if (speakerPlayer != null) {
            //停止播放
            speakerPlayer.stop();
            //重置播放器
            speakerPlayer.reset();
            //释放资源
            speakerPlayer.release();
            //置空
            speakerPlayer = null;
        }
        if (emotionPlayer != null) {
            //停止播放
            emotionPlayer.stop();
            //重置播放器
            emotionPlayer.reset();
            //释放资源
            emotionPlayer.release();
            //置空
            emotionPlayer = null;
        }
        // super.onDestroy runs last, after the request is cancelled and both players are released.
        super.onDestroy();
    }

    //当退出页面时
    @Override
    public final void onStop() {
        // The players are only stopped and reset here, not released, so they can be reused when
        // the screen returns.
        super.onStop();
        //当退出页面时候，如果主播试听声音在播放
        stopSpeakerPlayback();
        //当退出页面时候，如果语气试听在播放
        stopEmotionPlayback();
    }

    /**
     * Acts only while the player reports isPlaying, so a preview that is still preparing is not
     * stopped here.
     */
    public final void stopSpeakerPlayback() {
        //主播
        if (speakerPlayer != null && speakerPlayer.isPlaying()) {
            speakerPlayer.stop();
            speakerPlayer.reset();
            // isSearching picks the list; for example, playingIndex 2 while searching clears
            // searchResults.get(2) and refreshes row 2 of searchAdapter.
            if (!isSearching) {
                if (speakerList != null && speakerList.size() > 0) {
                    // A -1 or out-of-range index is skipped, and playingIndex then keeps its
                    // value.
                    if (playingIndex < speakerList.size() && playingIndex != -1) {
                        //重置播放状态
                        speakerList.get(playingIndex).setPlayStatus(0);
                        //刷新UI列表
                        bottomAdapter.notifyItemChanged(playingIndex);
                        playingIndex = -1;
                    }
                }
            } else {
                if (searchResults != null && searchResults.size() > 0) {
                    if (playingIndex < searchResults.size() && playingIndex != -1) {
                        //重置播放状态
                        searchResults.get(playingIndex).setPlayStatus(0);
                        //刷新UI列表
                        searchAdapter.notifyItemChanged(playingIndex);
                        playingIndex = -1;
                    }
                }
            }
        }
    }

    public final void stopEmotionPlayback() {
        //语气
        if (emotionPlayer != null && emotionPlayer.isPlaying()) {
            emotionPlayer.stop();
            emotionPlayer.reset();
            // selectedEmotion stays set after stopping; the whole emotion list is refreshed
            // because its row index is not tracked.
            if (selectedEmotion != null) {
                selectedEmotion.setPlayStatus(0);
                emotionAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * @param speaker 选中对象
     * @param title   语气名称
     * @param code    语气编码
     */
    @Override
    public final void onSpeakerSelected(SpeakerBean speaker, String title, String code) {
        // A null speaker is ignored and the screen stays open; otherwise the speaker is serialized
        // with Gson, returned with the emotion title and code under RESULT_OK, and the screen
        // closes.
        if (speaker != null) {
            Intent data = new Intent();
            data.putExtra("speaker", new Gson().toJson(speaker));
            data.putExtra("emotion_title", title);
            data.putExtra("emotion_code", code);
            setResult(Activity.RESULT_OK, data);
            finish();
        }
    }

    /**
     * Clicks outside the list bounds do nothing; otherwise the speaker preview stops first, then
     * the tap either toggles off the emotion that is already marked or starts a new emotion
     * preview. The adapter is refreshed on both paths.
     */
    @Override
    public final void onEmotionClick(EmotionAdapter emotionAdapter, List<EmotionBean> emotionList, int emotionPosition) {
        if (emotionList.size() == 0 || emotionPosition < 0 || emotionPosition >= emotionList.size()) {
            return;
        }
        //当点击的时候，如果主播试听声音在播放
        stopSpeakerPlayback();
        //当点击的时候，如果语气试听在播放
        if (selectedEmotion != null && selectedEmotion != emotionList.get(emotionPosition)) {
            stopEmotionPlayback();
        }
        // Stored so that later stopEmotionPlayback calls refresh this same list.
        this.emotionAdapter = emotionAdapter;
        //选中的语气对象
        selectedEmotion = emotionList.get(emotionPosition);
        if (selectedEmotion.getPlayStatus() != 0) {
            // A second tap on a marked row lands here; its status is only cleared if the player
            // currently reports isPlaying.
            stopEmotionPlayback();
        } else {
            //更新数据状态
            for (int i = 0; i < emotionList.size(); i++) {
                // Marks only the tapped row; for example, 3 items with position 1 become statuses
                // 0, 1, 0.
                if (i == emotionPosition) {
                    emotionList.get(i).setPlayStatus(1);
                } else {
                    emotionList.get(i).setPlayStatus(0);
                }
            }
            //播放语气
            String url = emotionList.get(emotionPosition).getUrl();
            //语气播放
            if (ServiceUtils.isServiceRunning(activity, MediaService.class.getName())) {
                //启动停止后台音乐播放的后台Service服务
                Intent serviceIntent = new Intent(activity, MediaService.class);
                // Same MediaService close request as in playSpeakerUrl, so background audio stops
                // before the emotion preview.
                serviceIntent.setAction("com.yz.studio.booknotify.CLOSE");
                startService(serviceIntent);
            }
            // Reset before setDataSource for the same idle-state reason as in playSpeakerUrl;
            // prepareAsync then hands off to the emotion prepared listener.
            try {
                if (emotionPlayer == null) {
                    initEmotionPlayer();
                }
                //重置资源
                emotionPlayer.reset();
                //设置源
                emotionPlayer.setDataSource(url);
                //异步准备，准备完成后回调OnPreparedListener
                emotionPlayer.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        //刷新语气列表
        emotionAdapter.notifyDataSetChanged();
    }
}
