/*
 * Fetches groups of background music from the server, shows them as tabs, and lists the tracks of
 * a chosen tab whose bgstatus is "1". Previews play through one MediaPlayer. onCreateView builds
 * both lists and starts one request whose result reaches BgMusicSuccessConsumer on the main
 * thread; selectTab refills bgMusicList from tabList. Between onStart and onStop the fragment
 * listens on EventBus, where a sticky STOPBGMUSIC event stops playback. onDestroy disposes the
 * request, closes the dialog and releases the player.
 */
package com.android.yz.pyy.fragment.makes;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.BgMusicRecycleViewAdapter;
import com.android.yz.pyy.adapter.MusicTabRecycleAdapter;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.event.PubEventBus;
import com.android.yz.pyy.bean.v2model.QryBgMusicResponse;
import com.android.yz.pyy.bean.v2model.V2Request;
import com.android.yz.pyy.dialog.CustomProgressDialog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import callbacks.BgMusicSuccessConsumer;
import callbacks.BodyStringReader;
import callbacks.DialogCancelHelper;
import callbacks.ExtractCallback;
import io.reactivex.internal.disposables.DisposableHelper;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.network.ApiClient;
import app.network.QryBgMusicMapper;
import app.network.ThrowableConsumerFour;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.internal.observers.LambdaObserver;

import io.reactivex.Observable;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import app.util2.SpUtils;
import io.reactivex.internal.functions.Functions;

public class OnlineMusicFragment extends Fragment implements MusicTabRecycleAdapter.MusicTabItemClickListener, BgMusicRecycleViewAdapter.BgMusicItemClickListener {
    @BindView(R.id.tab_recyclerView)
    public RecyclerView tabRecyclerView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    public MediaPlayer mediaPlayer;
    public View rootView;
    public MusicTabRecycleAdapter tabAdapter;
    /**
     * One entry per tab, each holding its own track list; selectTab copies from here.
     */
    public ArrayList<QryBgMusicResponse.ModelBean> tabList = new ArrayList<>();
    /**
     * Tracks shown for the selected tab; selectTab rebuilds it in place, since this is the list
     * given to bgMusicAdapter.
     */
    public ArrayList<QryBgMusicResponse.ModelBean.BgmusicListBean> bgMusicList = new ArrayList<>();
    public BgMusicRecycleViewAdapter bgMusicAdapter;
    public LambdaObserver requestDisposable;
    public CustomProgressDialog progressDialog;
    public int selectedTab = -1;
    public int savedPosition = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment, shown when the request starts, and dismissed in onDestroy if
        // still showing.
        progressDialog = new CustomProgressDialog(getActivity());
        progressDialog.message = "加载中...";
        // Read from the preferences key "bgMusicPosition", defaulting to 0.
        savedPosition = SpUtils.getInt(BaseApplication.context, "bgMusicPosition", 0);

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept and reused across view recreation; onDestroyView detaches it
        // from its parent.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_online_music, container, false);
        }
        ButterKnife.bind(this, rootView);

        //初始化recyclerView
        tabRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        tabAdapter = new MusicTabRecycleAdapter(getActivity(), tabList);
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.listener = this;

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        bgMusicAdapter = new BgMusicRecycleViewAdapter(getActivity(), bgMusicList);
        recyclerView.setAdapter(bgMusicAdapter);
        bgMusicAdapter.listener = this;

        // The player is reused if it survived an earlier view, while its listeners are set again
        // each time.
        initMediaPlayer();
        mediaPlayer.setOnPreparedListener(new ExtractCallback(this));
        mediaPlayer.setOnCompletionListener(new DialogCancelHelper(this));

        //请求数据
        progressDialog.show();
        ApiClient apiClient = ApiClient.getInstance();
        // The body is an empty parameter map passed through V2Request.wrap, turned into JSON by
        // Gson, encoded by encodeRequest and sent with ApiClient.MEDIA_TYPE.
        HashMap<String, Object> params = V2Request.wrap(new HashMap<>());
        Gson gson = new Gson();
        String requestJson = apiClient.encodeRequest(gson.toJson(params));
        RequestBody body = RequestBody.create(ApiClient.MEDIA_TYPE, requestJson);
        Observable call = apiClient.apiService.qryBgMusic(body);
        QryBgMusicMapper mapper = new QryBgMusicMapper(apiClient, gson);
        // The call and QryBgMusicMapper run on an io thread, and results are observed on the main
        // thread so the consumers can touch views.
        Observable mapped = call.map(mapper)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        // An upstream error is first handed to ThrowableConsumerFour and then replaced by an empty
        // QryBgMusicResponse, so the success consumer receives an item even when the request
        // fails.
        Observable observable = mapped.doOnError(new ThrowableConsumerFour())
                .onErrorReturnItem(new QryBgMusicResponse());
        // The observer is built by hand with success and error consumers, an empty completion
        // action and a no-op subscribe hook, and is kept so onDestroy can dispose it.
        LambdaObserver subscription = new LambdaObserver<>(
                new BgMusicSuccessConsumer(this),
                new BodyStringReader(this)
        , Functions.EMPTY_ACTION, Functions.emptyConsumer());
        observable.subscribe(subscription);
        requestDisposable = subscription;

        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing cancels a request still in flight; after that the dialog is closed and the
        // player is stopped, released and nulled.
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            DisposableHelper.dispose(requestDisposable);
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Registration covers only the started period; registering delivers any pending sticky
        // PubEventBus at once.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Clearing sticky events before unregistering keeps an old STOPBGMUSIC from replaying at
        // the next onStart; this removes sticky events of every type on the default bus.
        EventBus.getDefault().removeAllStickyEvents();
        EventBus.getDefault().unregister(this);
        stopPlaying();
    }

    /**
     * 停止播放背景音乐
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void pubEvents(PubEventBus event) {
        // Other event types are ignored.
        if ("STOPBGMUSIC".equals(event.getEventType())) {
            stopPlaying();
        }
    }

    /**
     * Creates the player only if none exists, then sets full volume, no looping and screen-on
     * during playback.
     */
    public final void initMediaPlayer() {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1f, 1f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * 选中Tab
     */
    public final void selectTab(int position) {
        // Out-of-range positions leave the track list unchanged.
        if (position >= tabList.size() || position < 0) {
            return;
        }
        bgMusicList.clear();
        List<QryBgMusicResponse.ModelBean.BgmusicListBean> list = tabList.get(position).getBgmusicList();
        if (list.size() > 0) {
            for (QryBgMusicResponse.ModelBean.BgmusicListBean listBean : list) {
                // Only tracks whose bgstatus is exactly the string "1" are listed; statuses "1",
                // "0", "1" give two rows.
                if ("1".equals(listBean.getBgstatus())) {
                    bgMusicList.add(listBean);
                }
            }
        }
        bgMusicAdapter.notifyDataSetChanged();
    }

    /**
     * 停止播放
     */
    public final void stopPlaying() {
        // Nothing happens unless the player is actually playing; then it is stopped and reset and
        // every track's play mark is cleared.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if (bgMusicList != null && bgMusicList.size() > 0) {
                for (int i = 0; i < bgMusicList.size(); i++) {
                    bgMusicList.get(i).setPlayStatus(0);
                }
                bgMusicAdapter.notifyDataSetChanged();
            }
        }
    }
}
