package com.android.yz.pyy.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.LiveExampleRecycleAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.bean.LiveSpeakerResponse;
import com.android.yz.pyy.bean.v2model.RealPersonLabelBean;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.callback.MultiCallback;
import app.callback2.CollectToggleHandler;
import app.callback2.LiveSpeakerErrorHandler;
import app.callback2.PlaybackCompletionListener2;
import app.callback2.SpeakerPreparedListener;
import app.network.ApiClient;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 真人主播详情
 */
public class LiveSpeakerDetailActivity extends BaseActivity implements LiveExampleRecycleAdapter.LiveExampleItemListener {
    public static final int REQUEST_CODE = 0;

    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.ll_back)
    public LinearLayout llBack;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.ll_public_title)
    public LinearLayout llPublicTitle;
    @BindView(R.id.img_head)
    public ImageView imgHead;
    @BindView(R.id.img_online)
    public ImageView imgOnline;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_type)
    public TextView tvType;
    @BindView(R.id.tv_price)
    public TextView tv_price;
    @BindView(R.id.tv_init_price)
    public TextView tv_init_price;
    @BindView(R.id.tv_export)
    public TextView tv_export;
    @BindView(R.id.tv_speaker_info_text)
    public TextView tvSpeakerInfoText;
    @BindView(R.id.tv_info)
    public TextView tvInfo;
    @BindView(R.id.tv_info_2)
    public TextView tvInfo_2;
    @BindView(R.id.tv_collection)
    public TextView tvCollection;
    @BindView(R.id.tv_example_music_text)
    public TextView tvExampleMusicText;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    public String speakerId;
    public RealPersonLabelBean.LivelistBean2 speakerInfo;//主播详情
    public RealPersonLabelBean.LivelistBean2 currentSpeaker;
    public List<RealPersonLabelBean.LivelistBean2.SoundinfoBean> soundInfos = new ArrayList<>();//示例音频
    public List<RealPersonLabelBean.LivelistBean2.SoundinfoBean> soundList = soundInfos;
    public LiveExampleRecycleAdapter exampleAdapter;
    public LiveExampleRecycleAdapter adapter;
    public LiveExampleRecycleAdapter soundAdapter;
    public String speakerJson;
    public String speakerDetailJson;
    public boolean collected = false;
    public boolean expanded = false;
    public boolean isInLiveList = false;//主播是否在接单列表中
    public int currentPosition = -1;
    public int playingIndex = -1;
    public MediaPlayer mediaPlayer;
    public LambdaObserver subscription;
    public LambdaObserver detailSubscription;
    public LambdaObserver collectSubscription;

    public static void start(Context context, String speakerId) {
        Intent intent = new Intent(context, LiveSpeakerDetailActivity.class);
        intent.putExtra("speakerId", speakerId);
        context.startActivity(intent);
    }

    public static void start(Context context, String speakerId, String speakerName) {
        Intent intent = new Intent(context, LiveSpeakerDetailActivity.class);
        intent.putExtra("speakerId", speakerId);
        intent.putExtra("speakerName", speakerName);
        context.startActivity(intent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_speaker_detail);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        speakerId = getIntent().getStringExtra("speakerId");
        String speakerName = getIntent().getStringExtra("speakerName");
        title.setText(TextUtils.isEmpty(speakerName) ? "主播详情" : speakerName);
        tvRightBtn.setText("找TA配音");
        tvRightBtn.setVisibility(View.GONE);

        SpeakerPreparedListener preparedListener = new SpeakerPreparedListener(this);
        PlaybackCompletionListener2 completionListener = new PlaybackCompletionListener2(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(player -> {
            playingIndex = currentPosition;
            preparedListener.onPrepared(player);
        });
        mediaPlayer.setOnCompletionListener(player -> {
            playingIndex = currentPosition;
            completionListener.onCompletion(player);
        });

        showProgress("加载中");
        loadDetail();
        loadCollectState();
    }

    //主播详情
    public final void loadDetail() {
        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> params = new HashMap<>();
        params.put("zbid", speakerId);
        Type type = new TypeToken<ResultV2<RealPersonLabelBean.LivelistBean2>>() {
        }.getType();
        MultiCallback detailCallback = new MultiCallback(this, 3);
        LambdaObserver observer = new LambdaObserver<>(result -> {
            ResultV2 resultV2 = (ResultV2) result;
            currentSpeaker = (RealPersonLabelBean.LivelistBean2) resultV2.getModel();
            detailCallback.accept(result);
            if (currentSpeaker == null) {
                onRequestError(this);
            }
        }, new LiveSpeakerErrorHandler(this), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request(apiClient, apiClient.mainService.getLiveInfo(body(apiClient, params)), type).subscribe(observer);
        detailSubscription = observer;
    }

    //是否已收藏该主播
    public final void loadCollectState() {
        if (!SpUtils.isLoggedIn(activity)) {
            return;
        }
        ApiClient apiClient = ApiClient.getInstance();
        Type type = new TypeToken<ResultV2<List<LiveSpeakerResponse>>>() {
        }.getType();
        LambdaObserver observer = new LambdaObserver<>(result -> {
            ResultV2 resultV2 = (ResultV2) result;
            List<LiveSpeakerResponse> list = (List<LiveSpeakerResponse>) resultV2.getModel();
            collected = false;
            if (resultV2.getRc() == 0 && list != null) {
                for (LiveSpeakerResponse speaker : list) {
                    if (speaker.getSpeakerid() != null && speaker.getSpeakerid().equals(speakerId)) {
                        collected = true;
                    }
                }
            }
            refreshCollectState(this);
        }, Functions.emptyConsumer(), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        request(apiClient, apiClient.mainService.getLiveTags(body(apiClient, new HashMap<>())), type).subscribe(observer);
        collectSubscription = observer;
    }

    public static RequestBody body(ApiClient apiClient, HashMap<String, Object> params) {
        return RequestBody.create(ApiClient.formType, apiClient.encodeRequest(new Gson().toJson(V2Request.wrap(params))));
    }

    public static Observable request(ApiClient apiClient, Observable<ResponseBody> source, Type type) {
        return source.map(responseBody -> {
            String response = apiClient.decryptBody(responseBody);
            return !response.contains("rc") ? new ResultV2<>() : new Gson().fromJson(response, type);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //详情加载完成
    public static void finishLoad(LiveSpeakerDetailActivity activity) {
        activity.dismissProgressDialog();
        if (activity.exampleAdapter != null) {
            activity.exampleAdapter.listener = activity;
        }
        activity.soundList = activity.soundInfos;
        activity.adapter = activity.exampleAdapter;
        activity.soundAdapter = activity.exampleAdapter;
        activity.speakerDetailJson = activity.speakerJson;
        activity.tvRightBtn.setVisibility(activity.isInLiveList ? View.VISIBLE : View.GONE);
    }

    public static void onRequestError(LiveSpeakerDetailActivity activity) {
        activity.dismissProgressDialog();
        activity.soundList = activity.soundInfos;
        activity.adapter = activity.exampleAdapter;
        activity.soundAdapter = activity.exampleAdapter;
        activity.speakerDetailJson = activity.speakerJson;
        if (activity.speakerInfo == null) {
            activity.showToast("获取主播信息失败，请稍后再试");
        }
    }

    public static void refreshCollectState(LiveSpeakerDetailActivity activity) {
        activity.tvCollection.setSelected(activity.collected);
        activity.tvCollection.setText(activity.collected ? "已收藏" : "收藏");
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_right_btn) {
            if (TextUtils.isEmpty(speakerDetailJson)) {
                showToast("暂无主播信息，请稍后再试");
                return;
            }
            stopCurrentSound();
            Intent intent = new Intent(activity, LiveVoiceTipsActivity.class);
            intent.putExtra("speakerDetail", speakerDetailJson);
            startActivity(intent);
        } else if (id == R.id.tv_collection) {
            if (!SpUtils.isLoggedIn(activity)) {
                LoginActivity.start(activity);
                return;
            }
            ApiClient apiClient = ApiClient.getInstance();
            HashMap<String, Object> params = new HashMap<>();
            params.put("speakerid", speakerId);
            Type type = new TypeToken<ResultV2<String>>() {
            }.getType();
            LambdaObserver observer = new LambdaObserver<>(new CollectToggleHandler(this), error -> showToast("操作失败"), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            request(apiClient, apiClient.mainService.collectLive(body(apiClient, params)), type).subscribe(observer);
            collectSubscription = observer;
        }
    }

    //停止当前示例音频
    public final void stopCurrentSound() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
        for (RealPersonLabelBean.LivelistBean2.SoundinfoBean sound : soundList) {
            sound.setPlayStatus(0);
        }
        if (exampleAdapter != null) {
            exampleAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        stopCurrentSound();
    }

    @Override
    public final void onDestroy() {
        for (LambdaObserver observer : new LambdaObserver[]{subscription, detailSubscription, collectSubscription}) {
            if (observer != null && !observer.isDisposed()) {
                DisposableHelper.dispose(observer);
            }
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }
}
