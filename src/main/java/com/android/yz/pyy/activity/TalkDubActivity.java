package com.android.yz.pyy.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.TalkDubAdapter;
import com.android.yz.pyy.adapter.TalkSpeakerAdapter;
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.android.yz.pyy.bean.v2model.SpeakerClassifyBean;
import com.android.yz.pyy.dialog.CommonVipDialog;
import com.android.yz.pyy.dialog.EffectDialogFragment;
import com.android.yz.pyy.dialog.GoldSpeakerDialog;
import com.android.yz.pyy.dialog.SaveNameFragment;
import com.android.yz.pyy.greendao.entity.TalkEntity;
import com.android.yz.pyy.service.MediaService;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.callback.MultiCallback;
import app.callback2.ConvertMp3Task;
import app.callback2.DialogCancelListener2;
import app.callback2.KeyboardVisibilityListener;
import app.callback2.MediaPreparedListener;
import app.callback2.PauseSeekListener;
import app.callback2.PlaybackCompletionListener;
import app.callback2.ResultDispatchTask2;
import app.callback2.TalkDubCallback;
import app.callback2.TalkDubCallback3;
import app.callback2.TalkDubCallback4;
import app.callback2.TalkDubClickListener;
import app.callback2.TalkDubInputCallback;
import app.callback2.TalkDubResultPoster;
import app.callback2.TalkDubSaveCallback;
import app.callback2.TalkDubSaveListener;
import app.callback2.TalkDubSynthesisCallback;
import app.callback2.TalkDubVipListener;
import app.network.ApiClient;
import app.ui.dialog.CommonDialog;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.KeyboardUtil;
import app.util2.ServiceUtils;
import app.util2.SpUtils;
import app.util2.StatusBarUtils;
import dao.TalkDaoHolder;
import ffmpeg.FFmpegRunner;
import io.reactivex.Observable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 对话配音页面
 */
public class TalkDubActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_CODE2 = 0;
    public static final int DEFAULT_INDEX = 0;

    @BindView(R.id.view_status)
    public View viewStatus;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.tv_right_btn)
    public TextView tvRightBtn;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_left)
    public TextView tvLeft;
    @BindView(R.id.ll_left)
    public LinearLayout llLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.ll_right)
    public LinearLayout llRight;
    @BindView(R.id.iv_bg_music)
    public ImageView ivBgMusic;
    @BindView(R.id.tv_bg_music)
    public TextView tvBgMusic;
    @BindView(R.id.ll_bg_music)
    public LinearLayout llBgMusic;
    @BindView(R.id.iv_effect)
    public ImageView ivEffect;
    @BindView(R.id.tv_effect)
    public TextView tvEffect;
    @BindView(R.id.ll_effect)
    public LinearLayout llEffect;
    @BindView(R.id.et_input)
    public EditText etInput;
    @BindView(R.id.tv_send)
    public TextView tvSend;
    @BindView(R.id.rv_speaker)
    public RecyclerView rvSpeaker;
    @BindView(R.id.ll_more_speaker)
    public LinearLayout llMoreSpeaker;
    @BindView(R.id.tv_play)
    public TextView tvPlay;
    @BindView(R.id.iv_left_status)
    public ImageView ivLeftStatus;
    @BindView(R.id.iv_right_status)
    public ImageView ivRightStatus;
    @BindView(R.id.rl_play)
    public RelativeLayout rlPlay;
    @BindView(R.id.tv_save)
    public TextView tvSave;
    @BindView(R.id.cl_bottom)
    public ConstraintLayout clBottom;
    @BindView(R.id.sb_progress)
    public SeekBar sbProgress;
    @BindView(R.id.tv_pause_min)
    public TextView tvPauseMin;
    @BindView(R.id.tv_pause_max)
    public TextView tvPauseMax;
    @BindView(R.id.tv_stop)
    public TextView tvStop;
    @BindView(R.id.cl_keyboard_show)
    public ConstraintLayout clKeyboardShow;
    @BindView(R.id.group)
    public Group group;

    public TalkDaoHolder talkDao;//对话草稿数据库
    public TalkDaoHolder daoHolder;
    public ArrayList<TalkEntity> talkList = new ArrayList<>();//对话列表（第一条为提示）
    public List<TalkEntity> messages = talkList;
    public List<TalkEntity> entities = talkList;
    public List<TalkEntity> talkEntities = talkList;
    public List<TalkEntity> pendingEntities = new ArrayList<>();//待合成的对话
    public TalkDubAdapter adapter;
    public TalkDubAdapter talkAdapter;
    public List<SpeakerBean> speakerList = new ArrayList<>();//常用主播
    public TalkSpeakerAdapter speakerAdapter;
    public String selectedZbid;//当前选中的主播
    public SpeakerBean leftSpeaker;//左侧角色主播
    public SpeakerBean rightSpeaker;//右侧角色主播
    public String leftEmotionCode = "", leftEmotionTitle = "通用";
    public String rightEmotionCode = "", rightEmotionTitle = "通用";
    public boolean isLeftSide = true;//当前输入的角色，true--左侧，false--右侧
    public TalkEntity selectedEntity;//点击的对话
    public TalkEntity currentTalk;//正在播放的对话
    public TalkEntity currentEntity;
    public MediaPlayer mediaPlayer;
    public boolean isPlaying = false;//是否正在播放
    public boolean isPlayingAll = false;//是否在播放整段对话
    public boolean continuous = false;
    public float pauseDuration = 0.5f;//停顿时长
    public int textLimit;//非会员试听字数
    public int exportMode = 0;//0--试听，1--保存
    public int makeType = 0;
    public int bgSource = 0;
    public String talkId;
    public String workName;//作品名称
    public String higherUp = "";//所在文件夹
    public String sourceType;
    public String musicPath;//保存的作品音频
    public String bgMusicName = "背景音乐";//背景音乐名称
    public String bgMusicUrl = "";
    public String bgMusicPath = "";//背景音乐文件
    public Double bgVolume = 0.60;//背景音乐音量
    public Double anchorVolume = 1.00;//配音音量
    public Integer speakerDelayTime = 1;//配音延迟时间
    public Integer textDelay = 1;
    public String firstAudioPath = FileUtils2.tempDir + "/talkDubPreview.mp3";//试听拼接音频
    public String secondAudioPath = FileUtils2.tempDir + "/talkDubSave.mp3";//保存拼接音频
    public String concatBgMusicPath = FileUtils2.tempDir + "/talkConcatBgMusic.mp3";
    public String cutBgMusicPath = FileUtils2.tempDir + "/talkCutBgMusic.mp3";
    public String fadeBgMusicPath = FileUtils2.tempDir + "/talkFadeBgMusic.mp3";
    public String bgCachePath = FileUtils2.tempDir + "/talkDubBgPreview.mp3";//试听混音结果
    public String bgFilePath = FileUtils2.tempDir + "/talkDubBgSave.mp3";//保存混音结果
    public String outputPath;
    public ExecutorService executor;
    public LambdaObserver saveSubscription;
    public LambdaObserver makeSubscription;
    public LambdaObserver downloadSubscription;

    public static void start(Context context) {
        context.startActivity(new Intent(context, TalkDubActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_talk_dub);
        ButterKnife.bind(this);
        StatusBarUtils.setStatusBarHeight(viewStatus);
        title.setText("对话配音");
        tvRightBtn.setText("清空");
        tvRightBtn.setVisibility(View.VISIBLE);

        textLimit = Integer.parseInt(SpUtils.getString(BaseApplication.appContext, "featureNumber", "100"));
        talkDao = TalkDaoHolder.getInstance();
        daoHolder = talkDao;

        //常用主播
        String json = SpUtils.getString(activity, "talk_speakers", "");
        if (!TextUtils.isEmpty(json)) {
            List<SpeakerBean> list = new Gson().fromJson(json, new TypeToken<List<SpeakerBean>>() {
            }.getType());
            if (list != null) {
                speakerList.addAll(list);
            }
        }
        rvSpeaker.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        speakerAdapter = new TalkSpeakerAdapter();
        rvSpeaker.setAdapter(speakerAdapter);
        speakerAdapter.setNewData(speakerList);
        speakerAdapter.setOnItemClickListener(new MultiCallback(this, 8));
        if (speakerList.size() > 0) {
            leftSpeaker = speakerList.get(0);
            rightSpeaker = speakerList.size() > 1 ? speakerList.get(1) : speakerList.get(0);
            showSpeaker(ivRight, tvRight, rightSpeaker);
            showSpeaker(ivLeft, tvLeft, leftSpeaker);
            selectSide(true);
        }

        //对话草稿，主播信息按主播id从主播列表中找回
        talkList.addAll(talkDao.queryAll());
        restoreSpeakers();
        if (talkList.size() == 0 || !TalkEntity.TalkDubType.TIP.getType().equals(talkList.get(0).getMsgType())) {
            TalkEntity tip = new TalkEntity();
            tip.setTalkId(currentTalkId());
            tip.setMsgType(TalkEntity.TalkDubType.TIP.getType());
            talkList.add(0, tip);
            talkDao.clearAll();
            talkDao.saveAll(talkList);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TalkDubAdapter(this, talkList);
        talkAdapter = adapter;
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new TalkDubClickListener(this, 0));
        adapter.setOnItemChildLongClickListener(new TalkDubSaveCallback(this, 0));
        recyclerView.scrollToPosition(talkList.size() - 1);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this, 4));
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 1));

        KeyboardUtil.listen(this, new KeyboardVisibilityListener(this));
        sbProgress.setOnSeekBarChangeListener(new PauseSeekListener(this));
        tvStop.setText("停顿" + String.format(Locale.CHINA, "%.1f", pauseDuration) + "s");
    }

    //数据库只保存主播id，载入草稿后从常用主播和全部主播中找回主播信息
    public final void restoreSpeakers() {
        List<SpeakerBean> known = new ArrayList<>(speakerList);
        String allList = SpUtils.getString(activity, "speakerAllList", "");
        if (!TextUtils.isEmpty(allList)) {
            List<SpeakerClassifyBean> classifyList = new Gson().fromJson(allList, new TypeToken<List<SpeakerClassifyBean>>() {
            }.getType());
            if (classifyList != null) {
                for (SpeakerClassifyBean classifyBean : classifyList) {
                    if (classifyBean.getZhuboList() != null) {
                        known.addAll(classifyBean.getZhuboList());
                    }
                }
            }
        }
        for (TalkEntity entity : talkList) {
            if (entity.getSpeaker() != null || TextUtils.isEmpty(entity.getSpeakerId())) {
                continue;
            }
            for (SpeakerBean bean : known) {
                if (entity.getSpeakerId().equals(bean.getZbid())) {
                    entity.setSpeaker(bean);
                    break;
                }
            }
            if (entity.getSpeaker() == null) {
                entity.setSpeaker(TalkEntity.TalkDubType.RIGHT.getType().equals(entity.getMsgType()) ? rightSpeaker : leftSpeaker);
                entity.setMakeComplete(false);
            }
        }
    }

    //本次对话的唯一标识
    public final String currentTalkId() {
        if (TextUtils.isEmpty(talkId)) {
            for (TalkEntity entity : talkList) {
                if (!TextUtils.isEmpty(entity.getTalkId())) {
                    talkId = entity.getTalkId();
                    return talkId;
                }
            }
            talkId = String.valueOf(System.currentTimeMillis());
        }
        return talkId;
    }

    public final void showSpeaker(ImageView head, TextView name, SpeakerBean speaker) {
        if (speaker == null) {
            return;
        }
        Glide.with(activity).load(speaker.getZbcover())
                .centerCrop()
                .placeholder(R.drawable.unlogin_head)
                .error(R.drawable.unlogin_head)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(head);
        name.setText(speaker.getSpeakername());
    }

    //切换当前输入的角色
    public final void selectSide(boolean left) {
        isLeftSide = left;
        llLeft.setSelected(left);
        llRight.setSelected(!left);
        SpeakerBean speaker = left ? leftSpeaker : rightSpeaker;
        selectedZbid = speaker == null ? null : speaker.getZbid();
        for (SpeakerBean bean : speakerList) {
            bean.setSelected(selectedZbid != null && selectedZbid.equals(bean.getZbid()));
        }
        if (speakerAdapter != null) {
            speakerAdapter.notifyDataSetChanged();
        }
    }

    //为当前角色设置主播，fromList为true时把主播加入常用主播
    public final void applySpeaker(SpeakerBean speaker, String emotionCode, String emotionTitle, boolean fromList) {
        if (speaker == null) {
            return;
        }
        selectedZbid = speaker.getZbid();
        if (isLeftSide) {
            leftSpeaker = speaker;
            leftEmotionCode = emotionCode;
            leftEmotionTitle = emotionTitle;
            showSpeaker(ivLeft, tvLeft, speaker);
        } else {
            rightSpeaker = speaker;
            rightEmotionCode = emotionCode;
            rightEmotionTitle = emotionTitle;
            showSpeaker(ivRight, tvRight, speaker);
        }
        if (fromList) {
            int index = -1;
            for (int i = 0; i < speakerList.size(); i++) {
                if (speaker.getZbid().equals(speakerList.get(i).getZbid())) {
                    index = i;
                }
            }
            if (index == -1) {
                speakerList.add(0, speaker);
                if (speakerList.size() > 4) {
                    speakerList.remove(speakerList.size() - 1);
                }
            }
            for (SpeakerBean bean : speakerList) {
                bean.setSelected(speaker.getZbid().equals(bean.getZbid()));
            }
            speakerAdapter.notifyDataSetChanged();
        }
        SpUtils.putString(activity, "talk_speakers", new Gson().toJson(speakerList));
    }

    //添加一条对话
    public final void addMessage(String text) {
        SpeakerBean speaker = isLeftSide ? leftSpeaker : rightSpeaker;
        TalkEntity entity = new TalkEntity();
        entity.setTalkId(currentTalkId());
        entity.setSpeaker(speaker);
        entity.setSpeakerId(speaker.getZbid());
        entity.setSpeakerVolume(1.00);
        entity.setSpeakerSpeed(0);
        entity.setSpeakerPitch(0);
        entity.setSpeakerEmotion(50);
        entity.setEmotionCode(isLeftSide ? leftEmotionCode : rightEmotionCode);
        entity.setEmotionTitle(isLeftSide ? leftEmotionTitle : rightEmotionTitle);
        entity.setBgMusicName("");
        entity.setBgMusicPath("");
        entity.setBgVolume(0.60);
        entity.setSpeakerDelayTime(0);
        entity.setBgDelayTime(0);
        entity.setMsgType(isLeftSide ? TalkEntity.TalkDubType.LEFT.getType() : TalkEntity.TalkDubType.RIGHT.getType());
        entity.setMsgText(text);
        entity.setAudioDuration(0);
        entity.setMakeComplete(false);
        talkDao.insert(entity);
        talkList.add(entity);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_right_btn:
                if (talkList.size() <= 1) {
                    return;
                }
                stopPlayback();
                CommonDialog clearDialog = new CommonDialog(activity);
                clearDialog.title = "清空提醒";
                clearDialog.content = "清空后对话不可恢复，确认清空吗？";
                clearDialog.sureText = "确认清空";
                clearDialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
                    @Override
                    public void onSure() {
                        TalkEntity tip = talkList.get(0);
                        talkList.clear();
                        talkList.add(tip);
                        tip.setNonSenseId(null);
                        talkDao.clearAll();
                        talkDao.saveAll(talkList);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                clearDialog.show();
                break;
            case R.id.ll_left:
                selectSide(true);
                break;
            case R.id.ll_right:
                selectSide(false);
                break;
            case R.id.ll_more_speaker:
                stopPlayback();
                startActivityForResult(new Intent(activity, SpeakerActivity.class), 700);
                break;
            case R.id.ll_bg_music:
                if (!AppUtils2.hasStoragePermission(activity)) {
                    showStorageDialog();
                    return;
                }
                stopPlayback();
                Intent intent = new Intent(activity, MusicActivity.class);
                intent.putExtra("musicName", "背景音乐".equals(bgMusicName) ? "" : bgMusicName);
                startActivityForResult(intent, 200);
                break;
            case R.id.ll_effect:
                stopPlayback();
                EffectDialogFragment effectDialog = new EffectDialogFragment();
                effectDialog.setOnEffectSelectListener(new TalkDubSaveListener(this));
                effectDialog.show(getSupportFragmentManager(), "EffectDialogFragment");
                break;
            case R.id.tv_stop:
                String pause = "[" + String.format(Locale.CHINA, "%.1f", pauseDuration) + "秒]";
                etInput.getText().insert(etInput.getSelectionStart(), pause);
                break;
            case R.id.tv_send:
                String text = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    showToast("请输入对话内容");
                    return;
                }
                if ((isLeftSide ? leftSpeaker : rightSpeaker) == null) {
                    showToast("请先选择主播");
                    return;
                }
                List<String> lines = new ArrayList<>();
                for (String line : Arrays.asList(text.split("\n"))) {
                    if (!TextUtils.isEmpty(line.trim())) {
                        lines.add(line.trim());
                    }
                }
                if (lines.size() > 1) {
                    CommonDialog splitDialog = new CommonDialog(activity);
                    splitDialog.title = "提示";
                    splitDialog.content = "检测到文本中有多个段落，是否按段落拆分成多条对话？";
                    splitDialog.cancelText = "按段落拆分";
                    splitDialog.sureText = "不拆分";
                    splitDialog.setOnClickBottomListener(new TalkDubInputCallback(this, lines, text));
                    splitDialog.show();
                } else {
                    addMessage(text);
                    adapter.notifyDataSetChanged();
                    recyclerView.scrollToPosition(messages.size() - 1);
                    etInput.setText("");
                }
                break;
            case R.id.rl_play:
                if (isPlaying && isPlayingAll) {
                    stopPlayback();
                    return;
                }
                stopPlayback();
                exportMode = 0;
                makeType = 0;
                bgSource = 0;
                if (!hasSpeakerTalk()) {
                    showToast("请先添加对话");
                    return;
                }
                for (TalkEntity entity : talkList) {
                    if ((TalkEntity.TalkDubType.LEFT.getType().equals(entity.getMsgType()) || TalkEntity.TalkDubType.RIGHT.getType().equals(entity.getMsgType())) && entity.getSpeaker() == null) {
                        showToast("请为每条对话选择主播");
                        return;
                    }
                }
                collectPending();
                if (pendingEntities.size() == 0) {
                    saveEmptyWork();
                } else {
                    saveWork(pendingEntities);
                }
                FFmpegRunner.logEvent("对话试听");
                break;
            case R.id.tv_save:
                if (!AppUtils2.hasStoragePermission(activity)) {
                    showStorageDialog();
                    return;
                }
                stopPlayback();
                if (!hasSpeakerTalk()) {
                    showToast("请先添加对话");
                    return;
                }
                if (!checkVip()) {
                    return;
                }
                exportMode = 1;
                makeType = 1;
                bgSource = 1;
                collectPending();
                String name = "";
                for (TalkEntity entity : talkList) {
                    if (TalkEntity.TalkDubType.LEFT.getType().equals(entity.getMsgType()) || TalkEntity.TalkDubType.RIGHT.getType().equals(entity.getMsgType())) {
                        name = entity.getMsgText().replaceAll("\\[[^\\]]*]", "").trim();
                        break;
                    }
                }
                SaveNameFragment saveNameFragment = SaveNameFragment.newInstance(name.length() > 10 ? name.substring(0, 10) : name, "1", higherUp);
                saveNameFragment.setOnSaveNameClickListener(new TalkDubSaveCallback(this, 0));
                saveNameFragment.show(getSupportFragmentManager(), "SaveNameFragment");
                FFmpegRunner.logEvent("对话保存");
                break;
            default:
                break;
        }
    }

    //是否有主播对话
    public final boolean hasSpeakerTalk() {
        for (TalkEntity entity : talkList) {
            if (TalkEntity.TalkDubType.LEFT.getType().equals(entity.getMsgType()) || TalkEntity.TalkDubType.RIGHT.getType().equals(entity.getMsgType())) {
                return true;
            }
        }
        return false;
    }

    //保存前检查会员权限：超级主播需超级会员，超出试听字数需会员
    public final boolean checkVip() {
        for (TalkEntity entity : talkList) {
            if (!TalkEntity.TalkDubType.LEFT.getType().equals(entity.getMsgType()) && !TalkEntity.TalkDubType.RIGHT.getType().equals(entity.getMsgType())) {
                continue;
            }
            if (entity.getSpeaker() == null) {
                showToast("请为每条对话选择主播");
                return false;
            }
            String feature = entity.getSpeaker().getFeature();
            if ("1".equals(feature)) {
                if (!AppUtils2.isSvipValid()) {
                    GoldSpeakerDialog goldSpeakerDialog = new GoldSpeakerDialog(activity);
                    goldSpeakerDialog.setOnClickBottomListener(new TalkDubVipListener(this));
                    goldSpeakerDialog.show();
                    return false;
                }
            } else if (!"2".equals(feature)) {
                String text = entity.getMsgText();
                if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid() && !TextUtils.isEmpty(text) && text.length() > textLimit) {
                    playWithFeature(feature);
                    return false;
                }
            }
        }
        return true;
    }

    //找出还未合成（或音频已丢失）的主播对话
    public final void collectPending() {
        pendingEntities.clear();
        for (TalkEntity entity : talkList) {
            if (TalkEntity.TalkDubType.LEFT.getType().equals(entity.getMsgType()) || TalkEntity.TalkDubType.RIGHT.getType().equals(entity.getMsgType())) {
                if (!entity.isMakeComplete() || TextUtils.isEmpty(entity.getAudioUrl()) || !FileUtils2.exists(entity.getAudioUrl())) {
                    entity.setMakeComplete(false);
                    pendingEntities.add(entity);
                }
            }
        }
    }

    //逐条合成待合成的对话，全部完成后拼接
    public final void saveWork(List<TalkEntity> list) {
        List<Observable<Object>> tasks = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            tasks.add(Observable.create(new TalkDubCallback3(this, list, i)));
        }
        LambdaObserver observer = new LambdaObserver<>(Functions.emptyConsumer(), new TalkDubClickListener(this, 0), () -> {
            collectPending();
            if (pendingEntities.size() == 0) {
                saveEmptyWork();
            }
        }, Functions.emptyConsumer());
        Observable.concat(tasks).subscribe(observer);
        makeSubscription = observer;
    }

    //所有对话都已合成，直接拼接
    public final void saveEmptyWork() {
        List<String> files = new ArrayList<>();
        for (TalkEntity entity : talkList) {
            if (!TalkEntity.TalkDubType.TIP.getType().equals(entity.getMsgType()) && entity.isMakeComplete()
                    && !TextUtils.isEmpty(entity.getAudioUrl()) && FileUtils2.exists(entity.getAudioUrl())) {
                files.add(entity.getAudioUrl());
            }
        }
        if (files.size() == 0) {
            showToast("请先添加对话");
            return;
        }
        String dir = FileUtils2.tempDir;
        if (!FileUtils2.exists(dir)) {
            FileUtils2.createDirectory(dir);
        }
        String out = makeType == 0 ? firstAudioPath : secondAudioPath;
        StringBuilder command = new StringBuilder(" -y");
        for (String file : files) {
            command.append(" -i ").append(file);
        }
        command.append(" -filter_complex ");
        for (int i = 0; i < files.size(); i++) {
            command.append("[").append(i).append(":0]");
        }
        command.append("concat=n=").append(files.size()).append(":v=0:a=1[a] -map [a] -ar 44100 -ab 128k -ac 2 ").append(out);
        showProgress("拼接对话中");
        FFmpegRunner.runCommand(command.toString(), new ConcatCallback(this, out), log -> { }, statistics -> { });
        Dialog dialog = progressDialog;
        if (dialog != null) {
            dialog.setOnCancelListener(DialogCancelListener2.talkDubCancel);
        }
    }

    //单条对话合成完成
    public final void onAudioReady(String path, boolean all) {
        playAudio(path, all);
    }

    public final void finishWithAudio(String path, boolean all) {
        playAudio(path, all);
    }

    //播放音频，all为true时播放整段对话
    public final void playAudio(String path, boolean all) {
        if (ServiceUtils.isServiceRunning(this, MediaService.class.getName())) {
            Intent intent = new Intent(this, MediaService.class);
            intent.setAction("com.yz.studio.booknotify.CLOSE");
            startService(intent);
        }
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this, 4));
                mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
            }
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepareAsync();
            isPlaying = true;
            isPlayingAll = all;
            continuous = all;
            if (!all) {
                currentTalk = selectedEntity;
                currentEntity = selectedEntity;
            } else {
                setCurrentIndex(1);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //停止播放
    public final void stopPlayback() {
        if (mediaPlayer != null && isPlaying) {
            mediaPlayer.stop();
            mediaPlayer.reset();
        }
        isPlaying = false;
        isPlayingAll = false;
        continuous = false;
        for (TalkEntity entity : talkList) {
            entity.setPlaying(false);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        setCurrentIndex(0);
    }

    //更新试听按钮状态，1--播放中，0--停止
    public final void setCurrentIndex(int state) {
        if (state == 1) {
            tvPlay.setText("点击停止");
            Glide.with(BaseApplication.appContext).load(R.drawable.voiceleft).into(ivLeftStatus);
            Glide.with(BaseApplication.appContext).load(R.drawable.voiceright).into(ivRightStatus);
        } else {
            continuous = false;
            tvPlay.setText("点击试听");
            Glide.with(BaseApplication.appContext).load(R.drawable.voice_left).into(ivLeftStatus);
            Glide.with(BaseApplication.appContext).load(R.drawable.voice_right).into(ivRightStatus);
        }
    }

    //非会员超出试听字数，提示开通会员
    public final void playWithFeature(String feature) {
        CommonVipDialog dialog = new CommonVipDialog(activity);
        dialog.setOnCommonVipClickListener(new CommonVipDialog.OnCommonVipClickListener() {
            @Override
            public final void onOpenClick() {
                OpenVipActivity.start(activity, "对话配音-非会员试听前100字弹窗", "1".equals(feature) ? 1 : 0);
                FFmpegRunner.logVipEvent("去开通");
            }

            @Override
            public final void onCloseClick() {
                FFmpegRunner.logVipEvent("退出");
            }
        });
        dialog.show();
    }

    //给拼接好的对话添加背景音乐
    public static void saveTalk(TalkDubActivity activity, String audioPath) {
        if (TextUtils.isEmpty(activity.bgMusicPath) || !FileUtils2.exists(activity.bgMusicPath)) {
            activity.showToast("请添加背景音频后再操作");
            return;
        }
        int bgSeconds = (int) Math.floor(AppUtils2.getAudioDuration(activity.bgMusicPath) / 1000.0);
        int voiceSeconds = (int) Math.ceil(AppUtils2.getAudioDuration(audioPath) / 1000.0);
        int totalSeconds = activity.speakerDelayTime + voiceSeconds + activity.textDelay;
        String period = AppUtils2.formatHhMmSs(totalSeconds * 1000);
        if (bgSeconds <= 0) {
            activity.showToast("背景音乐无效");
            return;
        }
        if (bgSeconds >= totalSeconds) {
            activity.cutBgMusic(activity.bgMusicPath, activity.cutBgMusicPath, period, voiceSeconds);
        } else {
            //重复拼接背景音乐
            int repeat = (int) Math.ceil((double) totalSeconds / bgSeconds);
            StringBuilder command = new StringBuilder(" -y");
            for (int i = 0; i < repeat; i++) {
                command.append(" -i \"").append(activity.bgMusicPath).append("\"");
            }
            command.append(" -filter_complex ");
            for (int i = 0; i < repeat; i++) {
                command.append("[").append(i).append(":0]");
            }
            command.append("concat=n=").append(repeat).append(":v=0:a=1[a] -map [a] ").append(activity.concatBgMusicPath);
            activity.showProgress("音乐保存中(较耗时)");
            FFmpegRunner.runCommand(command.toString(), new TalkDubCallback4(activity, activity.concatBgMusicPath, activity.cutBgMusicPath, period, voiceSeconds), log -> { }, statistics -> { });
            Dialog dialog = activity.progressDialog;
            if (dialog != null) {
                dialog.setOnCancelListener(DialogCancelListener2.talkDubCancel);
            }
        }
    }

    //裁剪背景音乐
    public final void cutBgMusic(String input, String output, String duration, int voiceDuration) {
        showProgress("背景音乐裁剪中");
        FFmpegRunner.runCommand(String.format(" -y -i \"%s\" -acodec copy -ss %s -t %s \"%s\"", input, "00:00:00", duration, output),
                new TalkDubResultPoster(this, voiceDuration), log -> { }, statistics -> { });
        Dialog dialog = progressDialog;
        if (dialog != null) {
            dialog.setOnCancelListener(DialogCancelListener2.talkDubCancel);
        }
    }

    //对话期间降低背景音乐音量
    public static void adjustBgVolume(TalkDubActivity activity, String input, String output, String start, String end, String voicePath) {
        activity.showProgress("背景音乐制作中");
        FFmpegRunner.runCommand(String.format(" -y -i %s -af volume=\"'if(between(t, %s, %s), %s, %s)'\":eval=frame %s", input, start, end, activity.bgVolume / 3.0, activity.bgVolume, output),
                new TalkDubSynthesisCallback(activity, output, voicePath), log -> { }, statistics -> { });
        Dialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.setOnCancelListener(DialogCancelListener2.talkDubCancel);
        }
    }

    //背景音乐与对话混音
    public static void startMixing(TalkDubActivity activity, String bgPath, String voicePath, String output, Double bgVolume, Double voiceVolume, int delayMillis) {
        activity.outputPath = output;
        activity.showProgress("对话合成中");
        FFmpegRunner.runCommand(String.format(" -y -i %s -i %s -filter_complex \"[0:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=%s[a0];[1:a]aformat=sample_fmts=fltp:channel_layouts=stereo,volume=%s,adelay=%s|%s|%s,apad[a1];[a0][a1]amerge=inputs=2[aout]\" -shortest -map [aout] -ar 44100 -ab 128k -ac 2 %s",
                bgPath, voicePath, bgVolume, voiceVolume, delayMillis, delayMillis, delayMillis, output),
                new TalkDubCallback(activity, output), log -> { }, statistics -> { });
        Dialog dialog = activity.progressDialog;
        if (dialog != null) {
            dialog.setOnCancelListener(DialogCancelListener2.talkDubCancel);
        }
    }

    //没有背景音乐时直接保存
    public static void shareTalk(TalkDubActivity activity, String audioPath) {
        exportAudio(activity, audioPath);
    }

    //保存作品：复制到配音目录并上传
    public static void exportAudio(TalkDubActivity activity, String audioPath) {
        activity.musicPath = audioPath;
        activity.sourceType = activity.workName;
        if (activity.executor == null || activity.executor.isShutdown()) {
            activity.executor = Executors.newSingleThreadExecutor();
        }
        activity.executor.execute(new Thread(new ResultDispatchTask2(activity, activity.workName, 2)));
        activity.showProgress("正在保存");
        LambdaObserver observer = new LambdaObserver<>(new TalkDubSaveCallback(activity, 2), new TalkDubSaveCallback(activity, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().uploadMp3File(audioPath).subscribe(observer);
        activity.saveSubscription = observer;
    }

    public static void showView(TalkDubActivity activity, View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        animator.setDuration(300);
        animator.start();
    }

    public static void hideView(TalkDubActivity activity, View view) {
        view.setAlpha(0f);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 300 && resultCode == 301) {//单条对话编辑完成
            String json = data.getStringExtra("talkEntityStr");
            if (TextUtils.isEmpty(json)) {
                return;
            }
            TalkEntity result = new Gson().fromJson(json, TalkEntity.class);
            for (int i = 0; i < talkList.size(); i++) {
                Long id = talkList.get(i).getNonSenseId();
                if (id != null && id.equals(result.getNonSenseId())) {
                    result.setMakeComplete(true);
                    result.setPlaying(false);
                    talkList.set(i, result);
                    talkDao.save(result);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        } else if (requestCode == 700 && resultCode == Activity.RESULT_OK) {//选择主播
            String json = data.getStringExtra("speaker");
            if (!TextUtils.isEmpty(json)) {
                SpeakerBean speaker = new Gson().fromJson(json, SpeakerBean.class);
                applySpeaker(speaker, data.getStringExtra("emotion_code"), data.getStringExtra("emotion_title"), true);
            }
        } else if (requestCode == 200 && resultCode == 201) {//选择背景音乐
            bgMusicName = data.getStringExtra("musicName");
            bgMusicUrl = data.getStringExtra("musicUrl");
            int bgMusicId = data.getIntExtra("Id", -1);
            String localPath = data.getStringExtra("musicPath");
            if (TextUtils.isEmpty(bgMusicName) || bgMusicId == -1) {
                bgMusicName = "背景音乐";
                bgMusicPath = "";
                tvBgMusic.setText(bgMusicName);
                return;
            }
            tvBgMusic.setText(bgMusicName);
            if (!TextUtils.isEmpty(localPath)) {
                bgMusicPath = localPath;
                return;
            }
            String dir = FileUtils2.bgMusicDir;
            if (!FileUtils2.exists(dir)) {
                FileUtils2.createDirectory(dir);
            }
            bgMusicPath = dir + "/" + new app.util2.Md5Utils().md5(bgMusicName) + ".mp3";
            if (!FileUtils2.exists(bgMusicPath) && !TextUtils.isEmpty(bgMusicUrl)) {
                showProgress("正在下载");
                LambdaObserver observer = new LambdaObserver<>(new TalkDubClickListener(this, 1), new TalkDubClickListener(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                ApiClient.getInstance().verifyRequest(bgMusicUrl, bgMusicPath).subscribe(observer);
                downloadSubscription = observer;
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        stopPlayback();
    }

    @Override
    public final void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
        if (saveSubscription != null && !saveSubscription.isDisposed()) {
            DisposableHelper.dispose(saveSubscription);
        }
        if (makeSubscription != null && !makeSubscription.isDisposed()) {
            DisposableHelper.dispose(makeSubscription);
        }
        if (downloadSubscription != null && !downloadSubscription.isDisposed()) {
            DisposableHelper.dispose(downloadSubscription);
        }
        super.onDestroy();
    }

    //对话拼接完成回调
    public static class ConcatCallback implements FFmpegSessionCompleteCallback {
        public final TalkDubActivity outer;
        public final String path;

        public ConcatCallback(TalkDubActivity outer, String path) {
            this.outer = outer;
            this.path = path;
        }

        @Override
        public final void apply(FFmpegSession session) {
            outer.runOnUiThread(new ConvertMp3Task(this, session, path, 4));
        }
    }
}
