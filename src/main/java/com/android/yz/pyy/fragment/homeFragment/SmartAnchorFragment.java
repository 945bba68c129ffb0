/*
 * Shows a two-level picker of speakers: a single-column tab list loaded by ApiClient.qryTtsZhubo,
 * the speakers of the selected tab in speakerList, and a separate searchList whose rows are used
 * while searchMode is true. Speaker previews play on speakerPlayer and emotion samples on
 * emotionPlayer; a play click marks the clicked row's playStatus 1 and every other row 0, and the
 * stop methods set them back to 0. Picking a speaker posts sticky EventBus events, a data bean
 * first and then PeiTongKuanEvent. Collect clicks go through collectZhubo and then
 * refreshCollectList. onPause stops both previews, and onDestroyView disposes the two
 * subscriptions and releases speakerPlayer.
 */
package com.android.yz.pyy.fragment.homeFragment;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.DubbingPlayerRecycleViewAdapter;
import com.android.yz.pyy.adapter.DubbingTabRecycleAdapter;
import com.android.yz.pyy.adapter.EmotionAdapter;
import com.android.yz.pyy.bean.EmotionBean;
import com.android.yz.pyy.bean.event.EditWorksBean;
import com.android.yz.pyy.bean.event.PeiTongKuanEvent;
import com.android.yz.pyy.bean.event.SmartAnchorBean;
import com.android.yz.pyy.bean.v2model.QryTtsZhuboResponse;
import com.android.yz.pyy.bean.v2model.ResultV2;
import com.android.yz.pyy.service.MediaService;
import com.google.gson.Gson;

import app.network.ApiClient;

import listener.CollectedListCallback;
import listener.EmotionCompletionListener;
import listener.EmotionPreparedListener;
import listener.SearchTextWatcher;
import listener.SpeakerCompletionListener;
import listener.SpeakerListCallback;
import listener.SpeakerListErrorCallback;
import listener.SpeakerPreparedListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.util2.ServiceUtils;
import app.util2.AppUtils2;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import org.greenrobot.eventbus.EventBus;

public class SmartAnchorFragment extends Fragment implements DubbingTabRecycleAdapter.OnItemClickListener,
        DubbingPlayerRecycleViewAdapter.DubbingItemListener{

    @BindView(R.id.tab_recyclerView)
    public RecyclerView tabRecyclerView;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.layout_speaker)
    public LinearLayout layoutSpeaker;
    @BindView(R.id.img_no_data)
    public ImageView imgNoData;
    @BindView(R.id.ll_no_data)
    public LinearLayout llNoData;
    @BindView(R.id.et_key)
    public EditText etKey;
    @BindView(R.id.recyclerView_Search)
    public RecyclerView recyclerView_Search;

    /**
     * Cached across view recreation: onCreateView inflates only when this is null, and
     * onDestroyView detaches it from its parent so the same view can be returned into a new
     * container.
     */
    public View rootView;
    // 主播数据
    public DubbingTabRecycleAdapter tabAdapter;
    /**
     * ---------------主播Tab
     * 一级 工具tab
     */
    public ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean> tabList = new ArrayList<>();

    /**
     * Holds the same speakerList instance that filterSpeakers clears and refills, so changes show
     * after a notify call without creating a new adapter.
     */
    public DubbingPlayerRecycleViewAdapter speakerAdapter;        //声音的适配器
    /**          二级 列表*/
    public ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> speakerList = new ArrayList<>();
    /**          所有主播*/
    public ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> allSpeakerList = new ArrayList<>();

    /**
     * Adapter over searchList, used in place of speakerAdapter wherever searchMode is true.
     */
    public DubbingPlayerRecycleViewAdapter searchAdapter;        //声音的适配器
    /**          搜索 列表*/
    public ArrayList<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> searchList = new ArrayList<>();
    /**
     * Decides which list and adapter onItemClick, the collect callback and stopSpeakerPlayback
     * work on.
     */
    public boolean searchMode = false;        //是否是搜索模式

    //主播数据加载订阅者
    public ConsumerSingleObserver loadDisposable;
    //播放
    public MediaPlayer speakerPlayer;
    /**
     * Row position of the last play click in whichever list searchMode selects; it is set on both
     * play and stop clicks, and -1 means no click yet.
     */
    public int playingIndex = -1;
    /**          当前选中的一级tab*/
    public int selectedTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The step order matters: views are bound before adapters are attached, and both players are
     * created before their listeners are set.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_smart_anchor, container, false);
        }

        // Binding runs on every call, so the fields point into the reused rootView even when it
        // was not inflated again.
        ButterKnife.bind(this, rootView);

        // A grid with span count 1 lays the tabs out in a single column.
        tabRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        tabAdapter = new DubbingTabRecycleAdapter(getActivity(), tabList);
        tabRecyclerView.setAdapter(tabAdapter);
        tabAdapter.listener = this;

        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        speakerAdapter = new DubbingPlayerRecycleViewAdapter(getActivity(),speakerList);
        recyclerView.setAdapter(speakerAdapter);
        speakerAdapter.itemListener = this;

        recyclerView_Search.setLayoutManager(new LinearLayoutManager(getActivity(), 1, false));
        searchAdapter = new DubbingPlayerRecycleViewAdapter(getActivity(),searchList);
        recyclerView_Search.setAdapter(searchAdapter);
        // Both list adapters report to this fragment, so onItemClick tells them apart only by
        // searchMode.
        searchAdapter.itemListener = this;


        //speaker 播放器
        initSpeakerPlayer();
        //emotion 播放器
        initEmotionPlayer();

        // Only valid after initSpeakerPlayer and initEmotionPlayer, since those create the players
        // that these calls dereference.
        speakerPlayer.setOnPreparedListener(new SpeakerPreparedListener(this));
        speakerPlayer.setOnCompletionListener(new SpeakerCompletionListener(this));

        emotionPlayer.setOnPreparedListener(new EmotionPreparedListener(this));
        emotionPlayer.setOnCompletionListener(new EmotionCompletionListener(this));

        //添加搜索输入监听
        etKey.addTextChangedListener(new SearchTextWatcher(this));

        //加载所有主播
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new SpeakerListCallback(this), new SpeakerListErrorCallback(this));
        // The result goes to SpeakerListCallback and any error to SpeakerListErrorCallback, each
        // given this fragment; the observer is kept so onDestroyView can dispose it while the
        // request is pending.
        ApiClient.getInstance().qryTtsZhubo().subscribe(observer);
        loadDisposable = observer;

        return rootView;
    }

    /**
     * Detaching rootView lets the cached view be attached to a new parent on the next
     * onCreateView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            parent.removeView(rootView);
        }

        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }

        if (collectDisposable != null && !collectDisposable.isDisposed()) {
            collectDisposable.dispose();
        }

        // The player is stopped, reset, released and nulled, so the next onCreateView's
        // initSpeakerPlayer builds a fresh one through its null check.
        if(speakerPlayer != null){
            speakerPlayer.stop();
            speakerPlayer.reset();
            speakerPlayer.release();
            speakerPlayer = null;
        }
    }

    /**
     * Both previews are stopped so sample audio does not keep playing after the fragment leaves
     * the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopSpeakerPlayback();
        stopEmotionPlayback();
    }

    /**
     * Dispatches on the clicked view's id for the row at position in the list chosen by
     * searchMode; positions outside that list are ignored.
     */
    @Override
    public void onItemClick(View view, int position) {
        if(!searchMode){
            if(position >= 0 && position < speakerList.size()){
                QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean bean = speakerList.get(position);
                switch (view.getId()){
                    case R.id.img_collected:            //收藏不收藏
                        collectZhubo(speakerList.get(position).getZbid(),position);
                        break;
                    case R.id.iv_more:
                        // Collapsing a row also stops both previews; expanding only sets the flag,
                        // and the adapter redraws the rows.
                        if(bean.isUnfold()){//是展开的,就要执行收回操作
                            stopSpeakerPlayback();
                            stopEmotionPlayback();
                            bean.setUnfold(false);
                        }else{//没展开,执行展开操作
                            bean.setUnfold(true);
                        }
                        speakerAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_play:        //播放声音
                        int status =speakerList.get(position).getPlayStatus();
                        playingIndex = position;
                        // Example: with three rows and a click on row 1 whose status is 0, the
                        // statuses become 0,1,0 and row 1's zbmusicurl is prepared; a second click
                        // sees status 1 and stops playback.
                        if (status == 0) {//按钮状态为可播放
                            for (int i = 0; i < speakerList.size(); i++) {
                                if (i == position) {
                                    speakerList.get(i).setPlayStatus(1);
                                } else {
                                    speakerList.get(i).setPlayStatus(0);
                                }
                            }
                            playSpeakerUrl(speakerList.get(position).getZbmusicurl());
                        }else {     //按钮状态为停止播放
                            stopSpeakerPlayback();
                        }
                        speakerAdapter.notifyDataSetChanged();
                        break;
                    // Any other id in the row sends that speaker to the editor: speed and pitch
                    // are turned into strings, fixed values 1.0 and 0.6 are passed, and the bean
                    // is posted sticky so a subscriber registered later still receives it.
                    default:             //点击声音item,直接跳转配音Fragment
                        EditWorksBean worksBean = new EditWorksBean("",bean.getZbcover(),
                                bean.getSpeakername(),bean.getSpeakercode(),
                                bean.getSpeed()+"",bean.getPitch()+"","",
                                "",Double.parseDouble("1"),
                                Double.parseDouble("0.6"),0,0,"");
                        EventBus.getDefault().postSticky(worksBean);
                        //切换到配音款
                        EventBus.getDefault().postSticky(new PeiTongKuanEvent());
                        break;
                }
            }
        }else {
            if(position >= 0 && position < searchList.size()){
                QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean bean = searchList.get(position);
                switch (view.getId()){
                    case R.id.img_collected:            //收藏不收藏
                        collectZhubo(searchList.get(position).getZbid(),position);
                        break;
                    case R.id.iv_more:        //放大缩小的按钮
                        if(bean.isUnfold()){//是展开的,就要执行收回操作
                            stopSpeakerPlayback();
                            stopEmotionPlayback();
                            bean.setUnfold(false);
                        }else{//没展开,执行展开操作
                            bean.setUnfold(true);
                        }
                        searchAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_play:        //播放声音
                        int status =searchList.get(position).getPlayStatus();
                        playingIndex = position;
                        if (status == 0) {//按钮状态为可播放
                            for (int i = 0; i < searchList.size(); i++) {
                                if (i == position) {
                                    searchList.get(i).setPlayStatus(1);
                                } else {
                                    searchList.get(i).setPlayStatus(0);
                                }
                            }
                            playSpeakerUrl(searchList.get(position).getZbmusicurl());
                        }else {     //按钮状态为停止播放
                            stopSpeakerPlayback();
                        }
                        searchAdapter.notifyDataSetChanged();
                        break;
                    default:             //点击声音item,直接跳转配音Fragment
                        EditWorksBean worksBean = new EditWorksBean("",bean.getZbcover(),
                                bean.getSpeakername(),bean.getSpeakercode(),
                                bean.getSpeed()+"",bean.getPitch()+"","",
                                "",Double.parseDouble("1"),
                                Double.parseDouble("0.6"),0,0,"");
                        EventBus.getDefault().postSticky(worksBean);
                        //切换到配音款
                        EventBus.getDefault().postSticky(new PeiTongKuanEvent());
                        break;
                }
            }
        }

    }

    /**
     * Holds the latest collect or collect-list subscription; collectZhubo and refreshCollectList
     * both overwrite it, so onDestroyView disposes only the most recent one.
     */
    public ConsumerSingleObserver collectDisposable;
    /**
     * 收藏发声人
     */
    public void collectZhubo(String zbid , int position) {
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new Consumer() {
            @Override
            public void accept(Object o) {
                ResultV2 jsonObjectResultV2 = (ResultV2) o;
                // A result with rc other than 0 shows a toast and returns before anything changes
                // or refreshes.
                if(TextUtils.isEmpty(jsonObjectResultV2 + "") || jsonObjectResultV2.getRc() != 0){
                    AppUtils2.showToast("操作失败");
                    return;
                }
                // Model "0" marks the row collected and "1" uncollected; any other model value
                // leaves the rows as they are but still refreshes the collected list.
                if("0".equals(jsonObjectResultV2.getModel())){
                    //设置该item的收藏为true
                    if(!searchMode){
                        speakerList.get(position).setCollected(true);
                        speakerAdapter.notifyDataSetChanged();
                    }else {
                        searchList.get(position).setCollected(true);
                        searchAdapter.notifyDataSetChanged();
                    }
                }else if("1".equals(jsonObjectResultV2.getModel())){
                    //设置该item的收藏为false
                    if(!searchMode){
                        speakerList.get(position).setCollected(false);
                        speakerAdapter.notifyDataSetChanged();
                    }else{
                        searchList.get(position).setCollected(false);
                        searchAdapter.notifyDataSetChanged();
                    }
                }
                refreshCollectList(SmartAnchorFragment.this, tabList);
            }
        }, new Consumer() {
            @Override
            public void accept(Object throwable) {
                AppUtils2.showToast("操作失败");
            }
        });
        // singleOrError turns the stream into a Single that fails unless exactly one item is
        // emitted, and a failure reaches the toast consumer.
        ApiClient.getInstance().collectZhubo(zbid).singleOrError().subscribe(observer);
        collectDisposable = observer;
    }

    //重新查询收藏的主播
    public static void refreshCollectList(SmartAnchorFragment fragment, List<QryTtsZhuboResponse.TtsZhuboAllListBean> tabList){
        fragment.collectDisposable = (ConsumerSingleObserver) ApiClient.getInstance().qryCollectZhubo()
                .subscribe(new CollectedListCallback(fragment,tabList));

    }

    /**
     * Tab selection highlights the tab, records selectedTab and stops the speaker preview while
     * speakerList still holds the old rows, so their play states are reset before filtering
     * replaces them.
     */
    @Override
    public void onItemClick2(View view, int position) {
        tabAdapter.selectedPosition = position;
        tabAdapter.notifyDataSetChanged();
        selectedTab = position;
        stopSpeakerPlayback();
        //筛选下面的数据
        filterSpeakers(position);
    }

    //选择tab后筛选对应的声音集合
    public void filterSpeakers(int position){
        //position 需在合理的范围内
        if(position>=tabList.size() || position<0){
            // An out-of-range position, such as any position while tabList is still empty, leaves
            // speakerList and allSpeakerList unchanged.
            return;
        }

        // speakerList is refilled in place with only the entries whose zbstatus is "1", in tab
        // order; for statuses "1","0","1" the first and third are kept.
        speakerList.clear();
        List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> bean = tabList.get(position).getZhuboList();
        if(bean.size()>0){//只保留 zbstatus 为 "1" 的主播
            for (QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean bean1 : bean) {
                if ("1".equals(bean1.getZbstatus())){
                    speakerList.add(bean1);
                }
            }
        }

        //这里也顺便把所有主播数据塞进来了
        allSpeakerList.clear();
        // allSpeakerList gets every tab's entries with no zbstatus filter, so a speaker listed
        // under two tabs appears twice.
        for (int i = 0; i < tabList.size(); i++) {
            allSpeakerList.addAll(tabList.get(i).getZhuboList());
        }
    }

    //初始化主播试听播放器
    public void initSpeakerPlayer() {
        // A player is created only when none exists; calling again keeps the current player and
        // reapplies full volume, no looping and screen-on.
        if(speakerPlayer == null){
            speakerPlayer=new MediaPlayer();
        }
        speakerPlayer.setVolume(1,1);
        speakerPlayer.setLooping(false);
        speakerPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * 把选中的主播及其参数发送给配音页,并切换到配音款
     */
    @Override
    public void onPlayClick(QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean bean , String fileName, String path) {
        // The whole bean is also serialized with Gson, so the receiver gets every field as JSON
        // next to the separately extracted ones; fileName and path are passed through unchanged.
        String speakername = bean.getSpeakername();
        String zbcover = bean.getZbcover();
        String speakercode = bean.getSpeakercode();

        Gson gson = new Gson();
        String zhuboBean = gson.toJson(bean);

        String zbid = bean.getZbid();    //工具类Tab下的某个发声人Id
        String emotion = bean.getEmotion();
        String pause = bean.getPause();
        String ispitch = bean.getIspitch();
        String feature = bean.getFeature();
        String issvipzb = bean.getIssvipzb();  //发声人是否为vip
        String isemotion = bean.getIsemotion();
        String speed = bean.getSpeed();
        String pitch = bean.getPitch();
        String vol = bean.getVol();
        String polyphonic = bean.getPolyphonic();
        String erhuayin = bean.getErhuayin();
        //查找selectedTab
        for (int i = 0; i < tabList.size(); i++) {
            // Sets selectedTab to the tab holding a speaker with the same speakercode; the last
            // matching tab wins, so a code in tabs 0 and 2 gives 2, and with no match the previous
            // value stays.
            List<QryTtsZhuboResponse.TtsZhuboAllListBean.ZhuboListBean> foreach = tabList.get(i).getZhuboList();
            for (int j = 0; j < foreach.size(); j++) {
                if(foreach.get(j).getSpeakercode().equals(speakercode)){
                    selectedTab = i;
                }
            }
        }
        SmartAnchorBean smartAnchorBean = new SmartAnchorBean(
                speakername,zbcover,speakercode,selectedTab,zhuboBean,zbid,
                pause,ispitch,emotion,feature,issvipzb,isemotion,path,fileName,speed,pitch,vol,
                polyphonic,erhuayin
            );
        // The data bean is posted before PeiTongKuanEvent, and both are sticky, so the switch
        // happens with the speaker data already available.
        EventBus.getDefault().postSticky(smartAnchorBean);

        //切换到配音款
        EventBus.getDefault().postSticky(new PeiTongKuanEvent());
    }

    //情感音色播放器
    public MediaPlayer emotionPlayer;

    /**
     * Same lazy creation and settings as initSpeakerPlayer, for the emotion sample player.
     */
    public void initEmotionPlayer() {
        if(emotionPlayer == null){
            emotionPlayer=new MediaPlayer();
        }

        emotionPlayer.setVolume(1,1);
        emotionPlayer.setLooping(false);
        emotionPlayer.setScreenOnWhilePlaying(true);
    }

    /**
     * Position in emotionList of the last emotion play click; -1 before any click.
     */
    public int playingEmotionIndex = -1;

    /**
     * The adapter and list from the latest onEmotionClick; stopEmotionPlayback resets rows through
     * emotionList, which is null until the first click.
     */
    public EmotionAdapter emotionAdapter;
    public List<EmotionBean> emotionList;
    /**
     * Emotion 播放按钮的点击事件
     *
     * @param emotionAdapter1 情感音色的适配器
     * @param emotionList1    情感音色列表
     * @param position       从以上 情感音色列表 中选中的某项
     */
    @Override
    public void onEmotionClick(EmotionAdapter emotionAdapter1, List<EmotionBean> emotionList1, int position) {
        // Storing the caller's adapter and list lets later stop calls reach the rows that this
        // click changes.
        emotionAdapter = emotionAdapter1;
        emotionList = emotionList1;
        int status = emotionList1.get(position).getPlayStatus();
        playingEmotionIndex = position;
        if (status == 0) {          //按钮状态为可播放
            for (int i = 0; i < emotionList1.size(); i++) {
                if (i == position) {
                    emotionList1.get(i).setPlayStatus(1);
                } else {
                    emotionList1.get(i).setPlayStatus(0);
                }
            }
            String url = emotionList1.get(position).getUrl();
            // If MediaService is running, it is sent an intent with its CLOSE action through
            // startService before this sample is loaded.
            if (ServiceUtils.isServiceRunning(requireContext(), MediaService.class.getName())) {
                Intent mintent = new Intent(requireContext(), MediaService.class);
                mintent.setAction("com.yz.studio.booknotify.CLOSE");
                requireContext().startService(mintent);
            }
            try {
                if(emotionPlayer == null){
                    initEmotionPlayer();
                }
                // reset returns the player to idle, which setDataSource needs even when a sample
                // is playing or prepared; prepareAsync returns at once, and the prepared listener
                // set in onCreateView runs when loading finishes.
                emotionPlayer.reset();
                emotionPlayer.setDataSource(url);
                emotionPlayer.prepareAsync();
            } catch (IOException e) {
                // On IOException only the stack trace is printed, and the clicked row keeps status
                // 1.
                e.printStackTrace();
            }
        } else {     //按钮状态为停止播放
            stopEmotionPlayback();
        }
        emotionAdapter.notifyDataSetChanged();
    }

    //播放speaker
    public void playSpeakerUrl(String url) {
        // A running MediaService is sent its CLOSE action before the speaker sample is loaded.
        if (ServiceUtils.isServiceRunning(requireContext(), MediaService.class.getName())) {
            Intent mintent = new Intent(requireContext(), MediaService.class);
            mintent.setAction("com.yz.studio.booknotify.CLOSE");
            requireContext().startService(mintent);
        }
        try {
            if(speakerPlayer == null){
                initSpeakerPlayer();
            }
            // Reset to idle so a new URL can be set whatever state the previous preview left the
            // player in.
            speakerPlayer.reset();
            speakerPlayer.setDataSource(url);
            speakerPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //停止Speaker 播放音乐 并把状态改为 播放
    public void stopSpeakerPlayback() {
        // Only a player that is playing now is stopped; then every row of the list chosen by
        // searchMode goes back to status 0 and that adapter redraws.
        if (speakerPlayer != null && speakerPlayer.isPlaying()) {
            speakerPlayer.stop();
            speakerPlayer.reset();
            if(!searchMode){
                if (speakerList != null && speakerList.size()>0){
                    for (int i = 0;i<speakerList.size();i++){
                        speakerList.get(i).setPlayStatus(0);
                    }
                    speakerAdapter.notifyDataSetChanged();
                }
            }else {
                if (searchList != null && searchList.size()>0){
                    for (int i = 0;i<searchList.size();i++){
                        searchList.get(i).setPlayStatus(0);
                    }
                    searchAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Same rule for the emotion player: it acts only while playing, and every row of the last
     * stored emotionList is set back to status 0.
     */
    public void stopEmotionPlayback() {
        if (emotionPlayer != null && emotionPlayer.isPlaying()) {
            emotionPlayer.stop();
            emotionPlayer.reset();
            if (emotionList != null && emotionList.size()>0){
                for (int i = 0;i<emotionList.size();i++){
                    emotionList.get(i).setPlayStatus(0);
                }
                speakerAdapter.notifyDataSetChanged();
            }
        }
    }

}
