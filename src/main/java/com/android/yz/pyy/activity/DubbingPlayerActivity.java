package com.android.yz.pyy.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.DubbingPlayerRecycleViewAdapter;
import com.android.yz.pyy.adapter.DubbingTabRecycleAdapter;
import com.android.yz.pyy.adapter.EmotionAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.EmotionBean;
import com.android.yz.pyy.bean.v2model.QryTtsZhuboResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.service.MediaService;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;

import app.network.ApiClient;
import app.util2.ServiceUtils;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import app.util2.AppUtils2;
import collections.MapBuilder;
import analytics.AnalyticsConfig;

import callback.KeyTextWatcher;
import callback.SearchSuccessAction;
import callback.SearchErrorAction;
import callback.SpeakerListAction;
import callback.MusicPreparedListener;
import callback.MusicCompletionListener;
import callback.EmotionPreparedListener;
import callback.EmotionCompletionListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.Single;

public class DubbingPlayerActivity extends BaseActivity implements DubbingTabRecycleAdapter.OnItemClickListener, DubbingPlayerRecycleViewAdapter.DubbingItemListener {
    public DubbingPlayerRecycleViewAdapter playerAdapter;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.recycler_view_search)
    public RecyclerView recyclerViewSearch;
    public DubbingPlayerRecycleViewAdapter searchAdapter;
    @BindView(R.id.tab_recycler_view)
    public RecyclerView tabRecyclerView;
    @BindView(R.id.et_key)
    public EditText etKey;
    @BindView(R.id.img_no_data)
    public ImageView imgNoData;
    @BindView(R.id.layout_speaker)
    public LinearLayout layoutSpeaker;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.view_status)
    public View viewStatus;
    public boolean isSearching;
    public DubbingTabRecycleAdapter tabAdapter;
    public ConsumerSingleObserver collectDisposable;
    public MediaPlayer emotionPlayer;
    public String selectedZbid;
    public MediaPlayer musicPlayer;
    public ConsumerSingleObserver searchDisposable;
    public ArrayList categoryList = new ArrayList();
    public ArrayList speakerList = new ArrayList();
    public ArrayList allSpeakerList = new ArrayList();
    public ArrayList searchResultList = new ArrayList();
    public int playingPosition = -1;
    public int categoryPosition = 0;
    public int emotionPosition = -1;
    public List<EmotionBean> emotionList = null;
    public EmotionAdapter emotionAdapter = null;

    // Reloads the speaker data after a collect state change
    public static void searchSpeakers(DubbingPlayerActivity activity, List list) {
        activity.collectDisposable = (ConsumerSingleObserver) ApiClient.getInstance().qryCollectZhubo().subscribe(new SpeakerListAction(activity, list));
    }

    public final void toggleCollect(String s, int position) {
        showLoading("操作中");
        Single request = ApiClient.getInstance().collectZhubo(s).singleOrError();
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new Consumer() {
            @Override
            public final void accept(Object obj) {
                ResultV2 result = (ResultV2) obj;
                DubbingPlayerActivity.this.hideLoading();
                if (!android.support.v4.media.a_2.C(result, new StringBuilder(), "") && result.getRc() == 0) {
                    if ("0".equals(result.getModel())) {
                        DubbingPlayerActivity activity = DubbingPlayerActivity.this;
                        if (!activity.isSearching) {
                            ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) activity.speakerList.get(position)).setCollected(true);
                            DubbingPlayerActivity.this.playerAdapter.notifyDataSetChanged();
                        } else {
                            ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) activity.searchResultList.get(position)).setCollected(true);
                            DubbingPlayerActivity.this.searchAdapter.notifyDataSetChanged();
                        }
                    } else if ("1".equals(result.getModel())) {
                        DubbingPlayerActivity activity = DubbingPlayerActivity.this;
                        if (!activity.isSearching) {
                            ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) activity.speakerList.get(position)).setCollected(false);
                            DubbingPlayerActivity.this.playerAdapter.notifyDataSetChanged();
                        } else {
                            ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) activity.searchResultList.get(position)).setCollected(false);
                            DubbingPlayerActivity.this.searchAdapter.notifyDataSetChanged();
                        }
                    }
                    DubbingPlayerActivity.searchSpeakers(DubbingPlayerActivity.this, DubbingPlayerActivity.this.categoryList);
                } else {
                    AppUtils2.showToast("操作失败");
                }
            }
        }, new Consumer() {
            @Override
            public final void accept(Object obj) {
                DubbingPlayerActivity.this.hideLoading();
                AppUtils2.showToast("操作失败");
            }
        });
        request.subscribe(observer);
        this.collectDisposable = observer;
    }

    public final void initEmotionPlayer() {
        if (this.emotionPlayer == null) {
            this.emotionPlayer = new MediaPlayer();
        }
        MediaPlayer mediaPlayer = this.emotionPlayer;
        mediaPlayer.setVolume(1.0f, 1.0f);
        MediaPlayer mediaPlayer2 = this.emotionPlayer;
        mediaPlayer2.setLooping(false);
        MediaPlayer mediaPlayer3 = this.emotionPlayer;
        mediaPlayer3.setScreenOnWhilePlaying(true);
    }

    public final void initMusicPlayer() {
        if (this.musicPlayer == null) {
            this.musicPlayer = new MediaPlayer();
        }
        MediaPlayer mediaPlayer = this.musicPlayer;
        mediaPlayer.setVolume(1.0f, 1.0f);
        MediaPlayer mediaPlayer2 = this.musicPlayer;
        mediaPlayer2.setLooping(false);
        MediaPlayer mediaPlayer3 = this.musicPlayer;
        mediaPlayer3.setScreenOnWhilePlaying(true);
    }

    public final void playMusicUrl(String s) {
        if (ServiceUtils.isServiceRunning(this, MediaService.class.getName())) {
            Intent intent = new Intent(this, MediaService.class);
            intent.setAction("com.yz.studio.booknotify.CLOSE");
            startService(intent);
        }
        try {
            if (this.musicPlayer == null) {
                initMusicPlayer();
            }
            MediaPlayer mediaPlayer = this.musicPlayer;
            mediaPlayer.reset();
            MediaPlayer mediaPlayer2 = this.musicPlayer;
            mediaPlayer2.setDataSource(s);
            MediaPlayer mediaPlayer3 = this.musicPlayer;
            mediaPlayer3.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void selectCategory(int position) {
        if (position >= this.categoryList.size() || position < 0) {
            return;
        }
        this.speakerList.clear();
        List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList = ((QryTtsZhuboResponse.TtsZhuboAllListBean) this.categoryList.get(position)).getZhuboList();
        if (zhuboList.size() > 0) {
            for (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean bean : zhuboList) {
                if ("1".equals(bean.getZbstatus())) {
                    this.speakerList.add(bean);
                }
            }
        }
        DubbingPlayerRecycleViewAdapter playerRecycleViewAdapter = this.playerAdapter;
        playerRecycleViewAdapter.currentZbid = this.selectedZbid;
        playerRecycleViewAdapter.notifyDataSetChanged();
        for (int i = 0; i < this.speakerList.size(); i++) {
            if (this.selectedZbid.equals(((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getZbid())) {
                RecyclerView recyclerView = this.recyclerView;
                recyclerView.scrollToPosition(i);
            }
        }
        this.allSpeakerList.clear();
        for (int i2 = 0; i2 < this.categoryList.size(); i2++) {
            this.allSpeakerList.addAll(((QryTtsZhuboResponse.TtsZhuboAllListBean) this.categoryList.get(i2)).getZhuboList());
        }
    }

    public final void stopEmotionPlayback() {
        MediaPlayer mediaPlayer = this.emotionPlayer;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                MediaPlayer mediaPlayer2 = this.emotionPlayer;
                mediaPlayer2.stop();
                MediaPlayer mediaPlayer3 = this.emotionPlayer;
                mediaPlayer3.reset();
                List<EmotionBean> list = this.emotionList;
                if (list == null || list.size() <= 0) {
                    return;
                }
                for (int i = 0; i < this.emotionList.size(); i++) {
                    this.emotionList.get(i).setPlayStatus(0);
                }
                this.playerAdapter.notifyDataSetChanged();
            }
        }
    }

    public final void stopSpeakerPlayback() {
        MediaPlayer mediaPlayer = this.musicPlayer;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                MediaPlayer mediaPlayer2 = this.musicPlayer;
                mediaPlayer2.stop();
                MediaPlayer mediaPlayer3 = this.musicPlayer;
                mediaPlayer3.reset();
                if (!this.isSearching) {
                    ArrayList arrayList = this.speakerList;
                    if (arrayList == null || arrayList.size() <= 0) {
                        return;
                    }
                    for (int i = 0; i < this.speakerList.size(); i++) {
                        ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).setPlayStatus(0);
                    }
                    this.playerAdapter.notifyDataSetChanged();
                    return;
                }
                ArrayList arrayList2 = this.searchResultList;
                if (arrayList2 == null || arrayList2.size() <= 0) {
                    return;
                }
                for (int i2 = 0; i2 < this.searchResultList.size(); i2++) {
                    ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i2)).setPlayStatus(0);
                }
                this.searchAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final void onItemClick2(View view, int position) {
        DubbingTabRecycleAdapter dubbingTabRecycleAdapter = this.tabAdapter;
        dubbingTabRecycleAdapter.selectedPosition = position;
        dubbingTabRecycleAdapter.notifyDataSetChanged();
        this.categoryPosition = position;
        stopSpeakerPlayback();
        selectCategory(position);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dubbing_player);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(this.viewStatus);
        StatusBarUtils.setStatusBar(this);
        this.title.setText("更换主播");
        this.tvRightBtn.setVisibility(4);
        Intent intent = getIntent();
        if (intent != null) {
            this.categoryPosition = intent.getIntExtra("speakerPosition", 0);
        }
        this.selectedZbid = SpUtils.getString(BaseApplication.context, "zbid", "");
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) android.support.v4.media.a_2.y(R.drawable.icon_nodata, com.bumptech.glide.Glide.with(this))).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)).into(this.imgNoData);
        this.tabRecyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        DubbingTabRecycleAdapter dubbingTabRecycleAdapter = new DubbingTabRecycleAdapter(this, this.categoryList);
        this.tabAdapter = dubbingTabRecycleAdapter;
        this.tabRecyclerView.setAdapter(dubbingTabRecycleAdapter);
        this.tabAdapter.listener = this;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        DubbingPlayerRecycleViewAdapter dubbingPlayerRecycleViewAdapter = new DubbingPlayerRecycleViewAdapter(this, this.speakerList);
        this.playerAdapter = dubbingPlayerRecycleViewAdapter;
        this.recyclerView.setAdapter(dubbingPlayerRecycleViewAdapter);
        this.playerAdapter.itemListener = this;
        this.recyclerViewSearch.setLayoutManager(new LinearLayoutManager(this));
        DubbingPlayerRecycleViewAdapter dubbingPlayerRecycleViewAdapter2 = new DubbingPlayerRecycleViewAdapter(this, this.searchResultList);
        this.searchAdapter = dubbingPlayerRecycleViewAdapter2;
        this.recyclerViewSearch.setAdapter(dubbingPlayerRecycleViewAdapter2);
        this.searchAdapter.itemListener = this;
        initMusicPlayer();
        initEmotionPlayer();
        MediaPlayer mediaPlayer = this.musicPlayer;
        mediaPlayer.setOnPreparedListener(new MusicPreparedListener(this));
        MediaPlayer mediaPlayer2 = this.musicPlayer;
        mediaPlayer2.setOnCompletionListener(new MusicCompletionListener(this));
        MediaPlayer mediaPlayer3 = this.emotionPlayer;
        mediaPlayer3.setOnPreparedListener(new EmotionPreparedListener(this));
        MediaPlayer mediaPlayer4 = this.emotionPlayer;
        mediaPlayer4.setOnCompletionListener(new EmotionCompletionListener(this));
        this.etKey.addTextChangedListener(new KeyTextWatcher(this));
        showLoading("正在查询");
        Single request = ApiClient.getInstance().qryTtsZhubo();
        ConsumerSingleObserver observer = new ConsumerSingleObserver(new SearchSuccessAction(this), new SearchErrorAction(this));
        request.subscribe(observer);
        this.searchDisposable = observer;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ConsumerSingleObserver consumerObserver = this.searchDisposable;
        if (consumerObserver != null && !consumerObserver.isDisposed()) {
            ConsumerSingleObserver consumerObserver2 = this.searchDisposable;
            DisposableHelper.dispose(consumerObserver2);
        }
        ConsumerSingleObserver consumerObserver3 = this.collectDisposable;
        if (consumerObserver3 != null && !consumerObserver3.isDisposed()) {
            ConsumerSingleObserver consumerObserver4 = this.collectDisposable;
            DisposableHelper.dispose(consumerObserver4);
        }
        MediaPlayer mediaPlayer = this.musicPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            MediaPlayer mediaPlayer2 = this.musicPlayer;
            mediaPlayer2.reset();
            MediaPlayer mediaPlayer3 = this.musicPlayer;
            mediaPlayer3.release();
            this.musicPlayer = null;
        }
        MediaPlayer mediaPlayer4 = this.emotionPlayer;
        if (mediaPlayer4 != null) {
            mediaPlayer4.stop();
            MediaPlayer mediaPlayer5 = this.emotionPlayer;
            mediaPlayer5.reset();
            MediaPlayer mediaPlayer6 = this.emotionPlayer;
            mediaPlayer6.release();
            this.emotionPlayer = null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        stopSpeakerPlayback();
        stopEmotionPlayback();
    }

    @Override
    public final void onEmotionClick(EmotionAdapter emotionAdapter, List<EmotionBean> list, int i) {
        this.emotionAdapter = emotionAdapter;
        this.emotionList = list;
        if (list.get(i).getPlayStatus() != 0) {
            this.emotionPosition = i;
            stopEmotionPlayback();
        } else {
            for (int i2 = 0; i2 < list.size(); i2++) {
                if (i2 == i) {
                    list.get(i2).setPlayStatus(1);
                } else {
                    list.get(i2).setPlayStatus(0);
                }
            }
            this.emotionPosition = i;
            String url = list.get(i).getUrl();
            if (ServiceUtils.isServiceRunning(this, MediaService.class.getName())) {
                Intent intent = new Intent(this, MediaService.class);
                intent.setAction("com.yz.studio.booknotify.CLOSE");
                startService(intent);
            }
            try {
                if (this.emotionPlayer == null) {
                    initEmotionPlayer();
                }
                MediaPlayer mediaPlayer = this.emotionPlayer;
                mediaPlayer.reset();
                MediaPlayer mediaPlayer2 = this.emotionPlayer;
                mediaPlayer2.setDataSource(url);
                MediaPlayer mediaPlayer3 = this.emotionPlayer;
                mediaPlayer3.prepareAsync();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        emotionAdapter.notifyDataSetChanged();
    }

    @Override
    public final void onItemClick(View view, int i) {
        if (!this.isSearching) {
            if (i >= 0 && i < this.speakerList.size()) {
                String speakername = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getSpeakername();
                String zbcover = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getZbcover();
                String speakercode = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getSpeakercode();
                String speakerInfo = new Gson().toJson(this.speakerList.get(i));
                String zbid = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getZbid();
                String emotion = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getEmotion();
                String pause = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getPause();
                String ispitch = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getIspitch();
                String feature = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getFeature();
                String issvipzb = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getIssvipzb();
                String isemotion = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getIsemotion();
                String speed = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getSpeed();
                String pitch = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getPitch();
                String vol = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getVol();
                String polyphonic = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getPolyphonic();
                String erhuayin = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getErhuayin();
                switch (view.getId()) {
                    case R.id.img_collected:
                        toggleCollect(((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getZbid(), i);
                        break;
                    case R.id.iv_more:
                        QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean bean = (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i);
                        if (bean.isUnfold()) {
                            stopSpeakerPlayback();
                            stopEmotionPlayback();
                            bean.setUnfold(false);
                        } else {
                            bean.setUnfold(true);
                        }
                        this.playerAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_play:
                        if (((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getPlayStatus() != 0) {
                            this.playingPosition = i;
                            stopSpeakerPlayback();
                        } else {
                            for (int j = 0; j < this.speakerList.size(); j++) {
                                if (j == i) {
                                    ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(j)).setPlayStatus(1);
                                } else {
                                    ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(j)).setPlayStatus(0);
                                }
                            }
                            this.playingPosition = i;
                            playMusicUrl(((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.speakerList.get(i)).getZbmusicurl());
                        }
                        this.playerAdapter.notifyDataSetChanged();
                        break;
                    default:
                        int i2 = this.categoryPosition;
                        if (i2 >= 0 && this.categoryList.size() > this.categoryPosition) {
                            MobclickAgent.onEventObject(AnalyticsConfig.context, "Zb_Form", MapBuilder.of("clickType", android.support.v4.media.a_2.v("合成主播-").append(((QryTtsZhuboResponse.TtsZhuboAllListBean) this.categoryList.get(this.categoryPosition)).getCatname()).toString()));
                            i2 = this.categoryPosition;
                        }
                        Intent intent = new Intent();
                        intent.putExtra("speakerName", speakername);
                        intent.putExtra("speakerHead", zbcover);
                        intent.putExtra("speakerCode", speakercode);
                        intent.putExtra("speakerPosition", i2);
                        intent.putExtra("speakerInfo", speakerInfo);
                        intent.putExtra("speakerZbid", zbid);
                        intent.putExtra("pause", pause);
                        intent.putExtra("ispitch", ispitch);
                        intent.putExtra("emotion", emotion);
                        intent.putExtra("feature", feature);
                        intent.putExtra("issvipzb", issvipzb);
                        intent.putExtra("isemotion", isemotion);
                        intent.putExtra("emotionCode", "");
                        intent.putExtra("emotionTitle", "默认");
                        intent.putExtra("speed", speed);
                        intent.putExtra("pitch", pitch);
                        intent.putExtra("volume", vol);
                        intent.putExtra("polyphonic", polyphonic);
                        intent.putExtra("erhuayin", erhuayin);
                        setResult(101, intent);
                        finish();
                        break;
                }
            }
        } else if (i < 0 || i >= this.searchResultList.size()) {
        } else {
            String speakername2 = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getSpeakername();
            String zbcover2 = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getZbcover();
            String speakercode2 = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getSpeakercode();
            String speakerInfo2 = new Gson().toJson(this.searchResultList.get(i));
            String zbid2 = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getZbid();
            String emotion2 = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getEmotion();
            String pause2 = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getPause();
            String ispitch2 = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getIspitch();
            String feature2 = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getFeature();
            String issvipzb2 = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getIssvipzb();
            String isemotion2 = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getIsemotion();
            String speed2 = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getSpeed();
            String pitch2 = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getPitch();
            String vol2 = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getVol();
            String polyphonic2 = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getPolyphonic();
            String erhuayin2 = ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getErhuayin();
            AppUtils2.showToast(erhuayin2);
            switch (view.getId()) {
                case R.id.img_collected:
                    toggleCollect(((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getZbid(), i);
                    return;
                case R.id.iv_more:
                    QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean bean2 = (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i);
                    if (bean2.isUnfold()) {
                        stopSpeakerPlayback();
                        stopEmotionPlayback();
                        bean2.setUnfold(false);
                    } else {
                        bean2.setUnfold(true);
                    }
                    this.searchAdapter.notifyDataSetChanged();
                    return;
                case R.id.ll_play:
                    if (((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getPlayStatus() != 0) {
                        this.playingPosition = i;
                        stopSpeakerPlayback();
                    } else {
                        for (int j2 = 0; j2 < this.searchResultList.size(); j2++) {
                            if (j2 == i) {
                                ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(j2)).setPlayStatus(1);
                            } else {
                                ((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(j2)).setPlayStatus(0);
                            }
                        }
                        this.playingPosition = i;
                        playMusicUrl(((QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean) this.searchResultList.get(i)).getZbmusicurl());
                    }
                    this.searchAdapter.notifyDataSetChanged();
                    return;
                default:
                    for (int j3 = 0; j3 < this.categoryList.size(); j3++) {
                        List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList = ((QryTtsZhuboResponse.TtsZhuboAllListBean) this.categoryList.get(j3)).getZhuboList();
                        for (int j4 = 0; j4 < zhuboList.size(); j4++) {
                            if (zhuboList.get(j4).getSpeakercode().equals(speakercode2)) {
                                this.categoryPosition = j3;
                            }
                        }
                    }
                    if (this.categoryPosition >= 0 && this.categoryList.size() > this.categoryPosition) {
                        MobclickAgent.onEventObject(AnalyticsConfig.context, "Zb_Form", MapBuilder.of("clickType", android.support.v4.media.a_2.v("合成主播-").append(((QryTtsZhuboResponse.TtsZhuboAllListBean) this.categoryList.get(this.categoryPosition)).getCatname()).toString()));
                    }
                    Intent intent2 = new Intent();
                    intent2.putExtra("speakerName", speakername2);
                    intent2.putExtra("speakerHead", zbcover2);
                    intent2.putExtra("speakerCode", speakercode2);
                    intent2.putExtra("speakerPosition", this.categoryPosition);
                    intent2.putExtra("speakerInfo", speakerInfo2);
                    intent2.putExtra("speakerZbid", zbid2);
                    intent2.putExtra("pause", pause2);
                    intent2.putExtra("ispitch", ispitch2);
                    intent2.putExtra("emotion", emotion2);
                    intent2.putExtra("feature", feature2);
                    intent2.putExtra("issvipzb", issvipzb2);
                    intent2.putExtra("isemotion", isemotion2);
                    intent2.putExtra("emotionCode", "");
                    intent2.putExtra("emotionTitle", "默认");
                    intent2.putExtra("speed", speed2);
                    intent2.putExtra("pitch", pitch2);
                    intent2.putExtra("volume", vol2);
                    intent2.putExtra("polyphonic", polyphonic2);
                    intent2.putExtra("erhuayin", erhuayin2);
                    setResult(101, intent2);
                    finish();
                    return;
            }
        }
    }

    @Override
    public final void onPlayClick(QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean bean, String otherEmotionTitle, String otherEmotionCode) {
        String speakername = bean.getSpeakername();
        String zbcover = bean.getZbcover();
        String speakercode = bean.getSpeakercode();
        String speakerInfo = new Gson().toJson(bean);
        String zbid = bean.getZbid();
        String emotion = bean.getEmotion();
        String pause = bean.getPause();
        String ispitch = bean.getIspitch();
        String feature = bean.getFeature();
        String issvipzb = bean.getIssvipzb();
        String isemotion = bean.getIsemotion();
        String speed = bean.getSpeed();
        String pitch = bean.getPitch();
        String vol = bean.getVol();
        String polyphonic = bean.getPolyphonic();
        String erhuayin = bean.getErhuayin();
        for (int i = 0; i < this.categoryList.size(); i++) {
            List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> zhuboList = ((QryTtsZhuboResponse.TtsZhuboAllListBean) this.categoryList.get(i)).getZhuboList();
            for (int i2 = 0; i2 < zhuboList.size(); i2++) {
                if (zhuboList.get(i2).getSpeakercode().equals(speakercode)) {
                    this.categoryPosition = i;
                }
            }
        }
        Intent intent = new Intent();
        intent.putExtra("speakerName", speakername);
        intent.putExtra("speakerHead", zbcover);
        intent.putExtra("speakerCode", speakercode);
        intent.putExtra("speakerPosition", this.categoryPosition);
        intent.putExtra("speakerInfo", speakerInfo);
        intent.putExtra("speakerZbid", zbid);
        intent.putExtra("pause", pause);
        intent.putExtra("ispitch", ispitch);
        intent.putExtra("emotion", emotion);
        intent.putExtra("feature", feature);
        intent.putExtra("issvipzb", issvipzb);
        intent.putExtra("isemotion", isemotion);
        intent.putExtra("emotionCode", otherEmotionCode);
        intent.putExtra("emotionTitle", otherEmotionTitle);
        intent.putExtra("speed", speed);
        intent.putExtra("pitch", pitch);
        intent.putExtra("volume", vol);
        intent.putExtra("polyphonic", polyphonic);
        intent.putExtra("erhuayin", erhuayin);
        setResult(101, intent);
        finish();
    }

    @OnClick
    public void onClick() {
        finish();
    }
}
