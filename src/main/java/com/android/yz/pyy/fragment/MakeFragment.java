package com.android.yz.pyy.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.LoginActivity;
import com.android.yz.pyy.activity.OpenVipActivity;
import com.android.yz.pyy.activity.SpeakerActivity;
import com.android.yz.pyy.activity.SpecialCharActivity;
import com.android.yz.pyy.activity.TutorialActivity;
import com.android.yz.pyy.bean.BgParamsResponse;
import com.android.yz.pyy.bean.ContentModel;
import com.android.yz.pyy.bean.ContentSpeedModel;
import com.android.yz.pyy.bean.TypedPart;
import com.android.yz.pyy.bean.event.EditWorksBean;
import com.android.yz.pyy.bean.event.HideKeyboardEvent;
import com.android.yz.pyy.bean.event.NoticeMakeEvent;
import com.android.yz.pyy.bean.event.TxtExtractBean;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.android.yz.pyy.bean.v2model.SpeakerClassifyBean;
import com.android.yz.pyy.dialog.BgEffectNewDialog;
import com.android.yz.pyy.dialog.CommonVipDialog;
import com.android.yz.pyy.dialog.CustomMuteDialog;
import com.android.yz.pyy.dialog.EmotionDialog;
import com.android.yz.pyy.dialog.GoldSpeakerDialog;
import com.android.yz.pyy.dialog.PitchDialogFragment;
import com.android.yz.pyy.dialog.SaveNameFragment;
import com.android.yz.pyy.dialog.SettingEffectDialog;
import com.android.yz.pyy.dialog.SpeedDialogFragment;
import com.android.yz.pyy.dialog.SuperVipDialog;
import com.android.yz.pyy.popupWindow.MakeMoreWindow;
import com.android.yz.pyy.widget.MakeEditText;
import com.android.yz.pyy.widget.MarqueeText;
import com.arthenica.ffmpegkit.FFmpegSession;
import com.arthenica.ffmpegkit.FFmpegSessionCompleteCallback;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.callback2.ChoiceCallback;
import app.callback2.ConvertMp3Task;
import app.callback2.DispatchCallback;
import app.callback2.ExportCallbackTask;
import app.callback2.PlaybackCompletionListener4;
import app.callback2.PlaybackPreparedListener;
import app.callback3.BgEffectListener;
import app.callback3.EditorActionListener;
import app.callback3.MakeCallback;
import app.callback3.MakeCancelListener;
import app.callback3.MakeFragmentCallback;
import app.callback3.MakeFragmentCallback2;
import app.callback3.MakeFragmentListener;
import app.callback3.MakeKeyboardListener;
import app.callback3.MakeResultConsumer;
import app.callback3.MakeSpeakerDialogListener;
import app.callback3.MakeSyncCallback;
import app.callback3.MuteSwitchListener;
import app.callback3.MakeClearTextListener;
import app.callback3.UiThreadCallback;
import app.network.ApiClient;
import app.ui.dialog.CommonDialog;
import app.util2.AppUtils2;
import app.util2.CouponCountDownTimer;
import app.util2.FileUtils2;
import app.util2.KeyboardUtil;
import app.util2.Md5Utils;
import app.util2.SpUtils;
import base.BaseFragment;
import callback.MakeMoreListener;
import ffmpeg.FFmpegRunner;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;
import loading.LoadingDialog;

public class MakeFragment extends BaseFragment {
    public static final int DEFAULT_CODE = 0;
    public static final int initialFlag = 0;
    public static final int REQUEST_CODE = 0;
    public static final int currentPosition = 0;
    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int DEFAULT_POSITION = 0;
    public static final int makeCode = 0;
    public static final int defaultCode = 0;

    // 绑定的控件
    public ImageView ivTips;
    public pl.droidsonroids.gif.GifImageView ivMoreGif;
    public ImageView ivMore;
    public MarqueeText marqueeText;
    public ImageView ivClose;
    public RelativeLayout rlNotice;
    public TextView tvCouponMoney, tvCouponType, tvDay, tvHour, tvMinute, tvSecond;
    public ConstraintLayout clCoupon;
    public MakeEditText etInput;
    public TextView tvClear, tvTextNumber;
    public ImageView ivSpeakerHead;
    public TextView tvSpeakerName, tvSpeakerType, tvSpeakerEmotion, tvSpeakerStyle;
    public TextView tvSpeed;
    public LinearLayout llSpeed;
    public TextView tvPitch;
    public LinearLayout llPitch;
    public ImageView ivEmotion;
    public TextView tvEmotion;
    public LinearLayout llEmotion;
    public TextView tvBgMusic;
    public LinearLayout llBgMusic;
    public TextView tvPlay;
    public ImageView ivLeftStatus, ivRightStatus;
    public RelativeLayout rlPlay;
    public TextView tvSave;
    public ConstraintLayout clBottom;
    public TextView tvAuditionTip;
    public ImageView ivKeyboardHide, ivCurrentPlay;
    public TextView tvCurrentPlay;
    public LinearLayout llCurrentPlay, llSelectPlay, llInsertPause, llContinuation, llSymbolMute, llParagraphMute, llPartSpeed;
    public TextView tvStop;
    public LinearLayout llKeyboardShow;
    public ConstraintLayout clArea1, clArea2;
    public TextView tvPause;
    public SeekBar sbProgress3;
    public TextView tvInsertPause;
    public ConstraintLayout clArea3;
    public TextView tvContinuation;
    public ConstraintLayout clArea4, clArea5;
    public TextView tvAllParagraph, tvCurrParagraph;
    public TextView tvParagraphMute1, tvParagraphMute2, tvParagraphMute3, tvParagraphMute4, tvParagraphMute5, tvParagraphMute6, tvParagraphMute7;
    public TextView tvDefaultMute;
    public LinearLayout llMuteHide;
    public ImageView ivMuteHide;
    public TextView tvMuteHide;
    public Switch switchMute;
    public ConstraintLayout clArea6;
    public TextView tvPartSpeed;
    public SeekBar sbProgress7;
    public TextView tvDefaultPartSpeed, tvInsertSpeed;
    public ConstraintLayout clArea7, clArea;

    // 主播与合成参数
    public SpeakerBean speaker;
    public String speakerId = "";
    public String speakerName = "";
    public String speakerCode = "";
    public String speakerHead = "";
    public String speakerLevel = "0";
    public String speakerStyle = "";
    public String speakerEmotion = "";
    public String vendor = "";
    public String pauseFlag = "";
    public String polyphoneSupport = "0";
    public String erhuayin = "0";
    public String qualityMode = "0";
    public String pitchText = "0";
    public int speed = 50;
    public int pitch = 50;
    public int volume = 50;
    public int speechRate = 50;
    public int intonation = 50;
    public int trackProgress = 0;
    public String emotionValue = "";
    public String emotionName = "";
    public int rulerOffset = 0;
    public int pitchOffset = 0;
    public double anchorVolume = 1.0d;
    public boolean applyOnChange = false;
    public List speakerClassifies;

    // 背景音乐
    public boolean hasBgMusic = false;
    public String bgMusicName = "背景音乐";
    public String bgMusicUrl = "";
    public String bgMusicPath = "";
    public String bgPath = "";
    public String musicPath = "";
    public double bgVolume = 0.6d;
    public double speakerVolume = 1.0d;
    public double textVolume = 1.0d;
    public int speakerDelayTime = 1;
    public int bgDelayTime = 1;
    public int textDelayTime = 1;
    public int delaySeconds = 1;
    public boolean diminution = false;
    public boolean loop = false;
    public int bgLoopIntervalTime = 5;
    public boolean addWhiteAudio = false;
    public boolean fastMode = false;
    public boolean mixWithBg = false;
    public int introDuration = 0;
    public int segmentDuration = 0;
    public int sortMode = 0;
    public BgEffectNewDialog bgEffectDialog;
    public Context mContext;

    // 文本与合成状态
    public String inputText = "";
    public String textContent = "";
    public String pendingContent = "";
    public String content = "";
    public String voiceText = "";
    public String textStatus = "0";
    public String title = "";
    public String headUrl = "";
    public String workName = "";
    public String workId = "";
    public String workType = "1";
    public String chargeType = "0";
    public String extType = "0";
    public String videoPath = "";
    public String subtitleText = "";
    public String folderId = "";
    public String fileName = "";
    public String folderName = "";
    public String saveMode = "0";
    public String audioUrl = "";
    public String audioPath = "";
    public String sourceAudioPath = "";
    public String enhancedAudioPath = "";
    public String textHash = "";
    public String makeTask = "";
    public int synthesisType = 0;
    public int playMode = 0;
    public int playState = 0;
    public int makeType = 1;
    public int roleTextLength = 0;
    public int freeTrialLimit = 100;
    public int maxTextLength = 5000;
    public int ttsTime = 0;
    public int finishedCount = 0;
    public int elapsedSeconds = 0;
    public int durationSeconds = 0;
    public int intervalSeconds = 0;
    public int areaIndex = 0;
    public double pauseSeconds = 0.5d;
    public String muteSeconds = "0.5";
    public String partSpeed = "0";
    public boolean isMuted = false;
    public boolean sendOnEnter = false;
    public boolean muteHandled = false;
    public boolean trialPlaying, trialPaused, samplePlaying, samplePaused;
    public boolean previewPlaying, previewPaused, previewLoading;
    public boolean keyboardShown = false;
    public boolean restoreBottomBar = true;
    public boolean hideAuditionTip = false;
    public ArrayList<ContentModel> contentList = new ArrayList<>();
    public ArrayList<ContentSpeedModel> speedContentList = new ArrayList<>();

    public MediaPlayer mediaPlayer;
    public ExecutorService executorService;
    public ExecutorService executor;
    public LambdaObserver subscription;
    public LambdaObserver saveWorksSubscription;
    public LambdaObserver couponSubscription;
    public LambdaObserver speakerSubscription;
    public CouponCountDownTimer couponTimer;
    public Fragment popupFragment;
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handleMessage);
    public final Handler mHandler = handler;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_make;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void initView() {
        mContext = getContext();
        freeTrialLimit = parseInt(SpUtils.getString(mContext, "featureNumber", "100"), 100);
        maxTextLength = parseInt(SpUtils.getString(mContext, "K_Tts_Limit", "5000"), 5000);
        isMuted = SpUtils.getBoolean(mContext, "mute_switch", false);
        sendOnEnter = isMuted;
        switchMute.setChecked(isMuted);
        switchMute.setOnCheckedChangeListener(new MuteSwitchListener(this));
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new PlaybackPreparedListener(this, 2));
        mediaPlayer.setOnCompletionListener(new PlaybackCompletionListener4(this, 2));
        etInput.setOnEditorActionListener(new EditorActionListener(this, 1));
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshTextNumber();
                SpUtils.putString(mContext, "cacheMakeText", s.toString());
                if (previewPlaying || previewPaused) {
                    resetPreview();
                }
            }
        });
        sbProgress3.setMax(100);
        sbProgress3.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                pauseSeconds = Math.max(1, progress) / 10.0d;
                tvPause.setText(pauseSeconds + "秒");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        sbProgress3.setProgress(5);
        sbProgress7.setMax(200);
        sbProgress7.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                partSpeed = String.valueOf(progress - 100);
                tvPartSpeed.setText("语速" + partSpeed);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        sbProgress7.setProgress(100);
        String[] mutes = {"0.5", "1.0", "1.5", "2.0", "2.5", "3.0", "5.0"};
        TextView[] muteViews = {tvParagraphMute1, tvParagraphMute2, tvParagraphMute3, tvParagraphMute4, tvParagraphMute5, tvParagraphMute6, tvParagraphMute7};
        for (int i = 0; i < muteViews.length; i++) {
            muteViews[i].setText(mutes[i] + "秒");
        }
        tvSpeed.setText("语速" + speed);
        tvPitch.setText("语调" + pitch);
        tvBgMusic.setText(bgMusicName);
        loadSpeaker(SpUtils.getString(mContext, "speakerSelectInfo", ""));
        String cacheText = SpUtils.getString(mContext, "cacheMakeText", "");
        if (!TextUtils.isEmpty(cacheText)) {
            setInputText(cacheText);
        }
        refreshTextNumber();
        selectArea("0");
        updatePlayState(0);
        if (getActivity() != null) {
            KeyboardUtil.listen(getActivity(), new MakeKeyboardListener(this));
        }
    }

    @Override
    public void initData() {
        LambdaObserver speakerObserver = new LambdaObserver<>(new MakeResultConsumer(this, 2), new MakeResultConsumer(this, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().getSpeakerResponse().subscribe(speakerObserver);
        speakerSubscription = speakerObserver;
        if (isLogin() && !AppUtils2.isVipValid() && !AppUtils2.isSvipValid()) {
            LambdaObserver couponObserver = new LambdaObserver<>(new MakeFragmentListener(this, 0), new MakeFragmentCallback(this, 2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            ApiClient.getInstance().getCouponList().subscribe(couponObserver);
            couponSubscription = couponObserver;
        } else {
            clCoupon.setVisibility(View.GONE);
        }
    }

    public static int parseInt(String value, int defaultValue) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    // 读取选中的主播信息
    public final void loadSpeaker(String speakerJson) {
        if (TextUtils.isEmpty(speakerJson)) {
            return;
        }
        SpeakerBean bean = new Gson().fromJson(speakerJson, SpeakerBean.class);
        if (bean == null) {
            return;
        }
        speaker = bean;
        speakerId = bean.getZbid();
        speakerCode = bean.getSpeakercode();
        speakerName = bean.getSpeakername();
        speakerHead = bean.getZbcover();
        vendor = bean.getVendor();
        pauseFlag = bean.getPause();
        polyphoneSupport = bean.getPolyphonic();
        erhuayin = bean.getErhuayin();
        qualityMode = TextUtils.isEmpty(bean.getFeature()) ? "0" : bean.getFeature();
        pitchText = bean.getIspitch();
        speed = parseInt(bean.getSpeed(), speed);
        pitch = parseInt(bean.getPitch(), pitch);
        volume = parseInt(bean.getVol(), volume);
        headUrl = speakerHead;
        if (tvSpeakerName == null) {
            return;
        }
        tvSpeakerName.setText(speakerName);
        tvSpeakerType.setText("1".equals(qualityMode) ? "超级主播" : "2".equals(qualityMode) ? "免费主播" : "普通主播");
        tvSpeakerEmotion.setVisibility("1".equals(bean.getIsemotion()) ? View.VISIBLE : View.GONE);
        llEmotion.setVisibility("1".equals(bean.getIsemotion()) ? View.VISIBLE : View.GONE);
        llPitch.setVisibility("1".equals(pitchText) ? View.VISIBLE : View.GONE);
        llContinuation.setVisibility("76ab1".equals(vendor) ? View.VISIBLE : View.GONE);
        tvSpeakerStyle.setText(speakerStyle);
        tvSpeed.setText("语速" + speed);
        tvPitch.setText("语调" + pitch);
        Glide.with(this).load(speakerHead).centerCrop().placeholder(R.drawable.unlogin_head).error(R.drawable.unlogin_head).into(ivSpeakerHead);
    }

    public final void updateSpeakerView() {
        if (speaker == null && speakerClassifies != null && !speakerClassifies.isEmpty()) {
            SpeakerBean first = null;
            List<SpeakerBean> list = ((SpeakerClassifyBean) speakerClassifies.get(0)).getZhuboList();
            if (list != null && !list.isEmpty()) {
                first = list.get(0);
            }
            if (first != null) {
                String json = new Gson().toJson(first);
                SpUtils.putString(mContext, "speakerSelectInfo", json);
                loadSpeaker(json);
            }
        }
    }

    public final void setInputText(String text) {
        if (text == null) {
            return;
        }
        if (text.length() > maxTextLength) {
            text = text.substring(0, maxTextLength);
            showToast("文本超出" + maxTextLength + "字，已截取");
        }
        etInput.setText(text);
        etInput.setSelection(text.length());
        refreshTextNumber();
    }

    public final void refreshTextNumber() {
        if (etInput == null || tvTextNumber == null) {
            return;
        }
        int count = AppUtils2.stripMarkup(etInput.getText().toString()).length();
        tvTextNumber.setText(count + "/" + maxTextLength);
        boolean limited = !AppUtils2.isVipValid() && !AppUtils2.isSvipValid();
        tvAuditionTip.setText("非会员可试听前" + freeTrialLimit + "字");
        hideAuditionTip = !limited || count <= freeTrialLimit;
    }

    public final void refreshBottomBar() {
        refreshTextNumber();
        updatePlayState(playState);
        // 键盘弹出时试听/保存已渐隐, 收起后渐显
        clBottom.animate().alpha(1f).setDuration(500);
    }

    // 显示键盘上方的工具面板, "0" 表示全部收起
    public final void selectArea(String index) {
        areaIndex = parseInt(index, 0);
        ConstraintLayout[] areas = {clArea1, clArea2, clArea3, clArea4, clArea5, clArea6, clArea7};
        for (int i = 0; i < areas.length; i++) {
            if (areas[i] != null) {
                areas[i].setVisibility(areaIndex == i + 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_tips) {
            startActivity(new Intent(getContext(), TutorialActivity.class));
        } else if (id == R.id.iv_close) {
            rlNotice.setVisibility(View.GONE);
        } else if (id == R.id.cl_coupon) {
            OpenVipActivity.start(mContext, "制作页-优惠券", 0);
        } else if (id == R.id.tv_clear) {
            if (TextUtils.isEmpty(etInput.getText().toString())) {
                return;
            }
            CommonDialog dialog = new CommonDialog(activity);
            dialog.title = "提示";
            dialog.content = "确定清空内容？";
            dialog.setOnClickBottomListener(new MakeClearTextListener(this));
            dialog.show();
        } else if (id == R.id.ll_speed) {
            SpeedDialogFragment speedDialog = SpeedDialogFragment.newInstance(speed + 100, parseInt(speaker == null ? "50" : speaker.getSpeed(), 50));
            speedDialog.setOnSpeedClickListener(new MakeFragmentListener(this, 0));
            popupFragment = speedDialog;
            speedDialog.show(getChildFragmentManager(), "SpeedDialogFragment");
        } else if (id == R.id.ll_pitch) {
            PitchDialogFragment pitchDialog = PitchDialogFragment.newInstance(pitch + 100, parseInt(speaker == null ? "50" : speaker.getPitch(), 50));
            pitchDialog.setOnPitchClickListener(new MakeFragmentListener(this, 1));
            popupFragment = pitchDialog;
            pitchDialog.show(getChildFragmentManager(), "PitchDialogFragment");
        } else if (id == R.id.ll_emotion) {
            EmotionDialog emotionDialog = new EmotionDialog(activity);
            emotionDialog.speakerJson = speaker == null ? "" : new Gson().toJson(speaker);
            emotionDialog.emotionName = emotionName;
            emotionDialog.emotionType = emotionValue;
            emotionDialog.progress = trackProgress;
            emotionDialog.setOnClickBottomListener(new DispatchCallback(this, emotionDialog, 0));
            emotionDialog.show();
        } else if (id == R.id.ll_bg_music) {
            showBgEffectDialog();
        } else if (id == R.id.rl_play) {
            if (playState == 1) {
                stopPlayback();
            } else {
                audition(0);
            }
        } else if (id == R.id.ll_current_play) {
            if (playState == 1) {
                stopPlayback();
            } else {
                audition(2);
            }
        } else if (id == R.id.ll_select_play) {
            audition(3);
        } else if (id == R.id.tv_save) {
            requestSave();
        } else if (id == R.id.iv_keyboard_hide) {
            LoadingDialog.hideKeyboard(mContext, etInput);
        } else if (id == R.id.ll_insert_pause) {
            selectArea(areaIndex == 2 ? "0" : "2");
        } else if (id == R.id.tv_insert_pause || id == R.id.tv_stop) {
            insertAtCursor("[" + String.format(Locale.CHINA, "%.1f", pauseSeconds) + "秒]");
        } else if (id == R.id.ll_continuation) {
            selectArea(areaIndex == 3 ? "0" : "3");
        } else if (id == R.id.tv_continuation) {
            String text = etInput.getText().toString();
            int cursor = etInput.getSelectionStart();
            if (cursor <= 0 || cursor >= text.length() || !AppUtils2.containsChinese(text.substring(cursor - 1, cursor))
                    || !AppUtils2.containsChinese(text.substring(cursor, cursor + 1))) {
                showToast("请在文字中间插入连读");
                return;
            }
            insertAtCursor("#none#");
        } else if (id == R.id.ll_symbol_mute) {
            selectArea(areaIndex == 4 ? "0" : "4");
        } else if (id == R.id.ll_paragraph_mute) {
            selectArea(areaIndex == 5 ? "0" : "5");
        } else if (id == R.id.tv_all_paragraph) {
            isMuted = true;
            switchMute.setChecked(true);
        } else if (id == R.id.tv_curr_paragraph) {
            removeMuteAt(etInput.getSelectionStart());
        } else if (id == R.id.tv_paragraph_mute1 || id == R.id.tv_paragraph_mute2 || id == R.id.tv_paragraph_mute3
                || id == R.id.tv_paragraph_mute4 || id == R.id.tv_paragraph_mute5 || id == R.id.tv_paragraph_mute6
                || id == R.id.tv_paragraph_mute7) {
            if (!AppUtils2.isVipValid() && !AppUtils2.isSvipValid()) {
                CustomMuteDialog muteDialog = new CustomMuteDialog(activity);
                muteDialog.setOnBottomClickListener(new MakeFragmentCallback(this, 0));
                muteDialog.show();
                return;
            }
            muteSeconds = ((TextView) view).getText().toString().replace("秒", "");
            SpUtils.putString(mContext, "paragraph_mute", muteSeconds);
        } else if (id == R.id.tv_default_mute) {
            muteSeconds = "0.5";
            SpUtils.putString(mContext, "paragraph_mute", muteSeconds);
        } else if (id == R.id.ll_mute_hide) {
            selectArea("0");
        } else if (id == R.id.ll_part_speed) {
            selectArea(areaIndex == 6 ? "0" : "6");
        } else if (id == R.id.tv_default_part_speed) {
            sbProgress7.setProgress(100);
        } else if (id == R.id.tv_insert_speed) {
            insertPartSpeed();
        } else if (id == R.id.cl_more) {
            MakeMoreWindow moreWindow = new MakeMoreWindow(mContext);
            moreWindow.setOnMorePopupListener(new MakeMoreListener(this));
            moreWindow.showPopupWindow(view);
        } else if (id == R.id.tv_change_speaker) {
            startActivityForResult(new Intent(getActivity(), SpeakerActivity.class), 100);
        }
    }

    public final void insertAtCursor(String tag) {
        int start = Math.max(etInput.getSelectionStart(), 0);
        etInput.getEditableText().insert(start, tag);
    }

    // 选中的文本按局部语速合成: [cs_s]文本[cs_e][语速]
    public final void insertPartSpeed() {
        int start = etInput.getSelectionStart();
        int end = etInput.getSelectionEnd();
        if (start < 0 || end <= start) {
            showToast("请先选中需要调整语速的文本");
            return;
        }
        Editable editable = etInput.getEditableText();
        editable.insert(end, "[cs_e][" + partSpeed + "]");
        editable.insert(start, "[cs_s]");
    }

    // 在光标所在段落的末尾加段落静音
    public final void removeMuteAt(int position) {
        if (position < 0) {
            return;
        }
        String mute = "[p_mute_" + SpUtils.getString(mContext, "paragraph_mute", muteSeconds) + "秒]";
        int end = etInput.getText().toString().indexOf('\n', position);
        etInput.getEditableText().insert(end < 0 ? etInput.length() : end, mute);
    }

    // 段落静音开关切换后重排全文的段落静音
    public final void startTask() {
        String text = inputText.replaceAll("\\[p_mute_(\\d+\\.?\\d*)秒]", "");
        sendOnEnter = isMuted;
        if (isMuted) {
            String mute = "[p_mute_" + SpUtils.getString(mContext, "paragraph_mute", muteSeconds) + "秒]";
            StringBuilder builder = new StringBuilder();
            String[] paragraphs = text.split("\n", -1);
            for (int i = 0; i < paragraphs.length; i++) {
                builder.append(paragraphs[i]);
                if (i < paragraphs.length - 1) {
                    if (!TextUtils.isEmpty(paragraphs[i].trim())) {
                        builder.append(mute);
                    }
                    builder.append("\n");
                }
            }
            text = builder.toString();
        }
        setInputText(text);
    }

    public final void showBgEffectDialog() {
        bgEffectDialog = new BgEffectNewDialog(activity, this);
        bgEffectDialog.paramsJson = new Gson().toJson(new BgParamsResponse(hasBgMusic, bgMusicName, speakerVolume, bgVolume, speakerDelayTime, bgDelayTime, diminution, loop, bgLoopIntervalTime));
        bgEffectDialog.loopIntervalTime = bgLoopIntervalTime;
        bgEffectDialog.setOnMoreSettingClickListener(new BgEffectListener(this));
        bgEffectDialog.show();
    }

    public final void applyEffectSettings() {
        speed = Math.max(0, Math.min(100, speed + rulerOffset));
        pitch = Math.max(0, Math.min(100, pitch + pitchOffset));
        textVolume = anchorVolume;
        tvSpeed.setText("语速" + speed);
        tvPitch.setText("语调" + pitch);
        resetPreview();
    }

    public final void launchForResult(Class<?> target, Bundle bundle, int requestCode) {
        Intent intent = new Intent(getActivity(), target);
        intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            String speakerJson = data.getStringExtra("speaker");
            if (!TextUtils.isEmpty(speakerJson)) {
                SpUtils.putString(mContext, "speakerSelectInfo", speakerJson);
                loadSpeaker(speakerJson);
                emotionName = data.getStringExtra("emotion_title");
                emotionValue = data.getStringExtra("emotion_code");
                speakerEmotion = emotionValue == null ? "" : emotionValue;
                tvEmotion.setText(TextUtils.isEmpty(emotionName) ? "情绪" : emotionName);
                resetPreview();
            }
        } else if ((requestCode == 200 || requestCode == 300) && resultCode == 201) {
            onBgMusicChosen(data);
        } else if ((requestCode == 400 && resultCode == 401) || (requestCode == 500 && resultCode == 501) || (requestCode == 600 && resultCode == 601)) {
            String text = data.getStringExtra("txtContent");
            if (!TextUtils.isEmpty(text)) {
                setInputText(text);
            }
        }
    }

    public final void onBgMusicChosen(Intent data) {
        String name = data.getStringExtra("musicName");
        String url = data.getStringExtra("musicUrl");
        String localPath = data.getStringExtra("musicPath");
        int musicId = data.getIntExtra("Id", -1);
        if (musicId == -1 && TextUtils.isEmpty(localPath)) {
            hasBgMusic = false;
            bgMusicName = "背景音乐";
        } else {
            hasBgMusic = true;
            bgMusicName = TextUtils.isEmpty(name) ? "背景音乐" : name;
        }
        bgMusicUrl = url == null ? "" : url;
        tvBgMusic.setText(bgMusicName);
        if (bgEffectDialog != null) {
            bgEffectDialog.applyBgMusicName(bgMusicName);
        }
        if (!hasBgMusic) {
            return;
        }
        if (!TextUtils.isEmpty(localPath) && FileUtils2.exists(localPath)) {
            musicPath = localPath;
            bgMusicPath = localPath;
            return;
        }
        FileUtils2.createDirectory(FileUtils2.bgMusicDir);
        bgMusicPath = FileUtils2.bgMusicDir + "/" + new Md5Utils().md5(bgMusicName) + ".mp3";
        if (!FileUtils2.exists(bgMusicPath) && !TextUtils.isEmpty(bgMusicUrl)) {
            showProgress("正在下载");
            LambdaObserver observer = new LambdaObserver<>(new MakeCallback(this, 1), new MakeCallback(this, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            ApiClient.getInstance().verifyRequest(bgMusicUrl, bgMusicPath).subscribe(observer);
            subscription = observer;
        }
    }

    // 试听: 0 全文, 2 从光标处, 3 选中文本
    public final void audition(int mode) {
        String text = etInput.getText().toString();
        if (mode == 2) {
            int cursor = etInput.getSelectionStart();
            text = cursor > 0 && cursor < text.length() ? text.substring(cursor) : text;
        } else if (mode == 3) {
            int start = etInput.getSelectionStart();
            int end = etInput.getSelectionEnd();
            if (start < 0 || end <= start) {
                showToast("请先选中需要试听的文本");
                return;
            }
            text = text.substring(start, end);
        }
        playMode = mode;
        synthesisType = mode;
        checkAndSynthesize(text);
    }

    // 保存作品: 先取名, 再合成、上传、保存
    public final void requestSave() {
        String text = etInput.getText().toString();
        if (TextUtils.isEmpty(AppUtils2.stripMarkup(text).trim())) {
            showToast("请输入文本内容");
            return;
        }
        if (!isLogin()) {
            LoginActivity.start8(activity);
            return;
        }
        if ("1".equals(qualityMode) && !AppUtils2.isSvipValid()) {
            showGoldSpeakerDialog();
            return;
        }
        String name = text.replaceAll("\\[[^\\]]*]", "").trim();
        SaveNameFragment saveNameFragment = SaveNameFragment.newInstance(name.length() > 10 ? name.substring(0, 10) : name, "0", folderId);
        saveNameFragment.setOnSaveNameClickListener(new MakeFragmentListener(this, 0));
        popupFragment = saveNameFragment;
        saveNameFragment.show(getChildFragmentManager(), "SaveNameFragment");
    }

    public final void saveWork() {
        workName = fileName;
        title = fileName;
        folderId = folderName == null ? "" : folderName;
        playMode = 1;
        synthesisType = 1;
        checkAndSynthesize(etInput.getText().toString());
    }

    public final void checkAndSynthesize(String text) {
        if (TextUtils.isEmpty(AppUtils2.stripMarkup(text).trim())) {
            showToast("请输入文本内容");
            return;
        }
        stopPlayback();
        inputText = text;
        pendingContent = text;
        textContent = text;
        if ("1".equals(SpUtils.getString(mContext, "check_sensitive", "0"))) {
            showLoading("敏感词检测中");
            LambdaObserver observer = new LambdaObserver<>(new MakeFragmentCallback(this, 1), new MakeFragmentListener(this, 2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
            ApiClient.getInstance().checkSensitive(AppUtils2.stripMarkup(text)).subscribe(observer);
            subscription = observer;
        } else {
            proceed();
        }
    }

    // 检测到敏感词
    public final void handleCheckPassed(String text, String label) {
        showSensitiveTip(text, label);
    }

    // 没有敏感词或检测失败时照常合成
    public final void handleCheckFailed() {
        proceed();
    }

    public final void showSensitiveTip(String text, String label) {
        CommonDialog dialog = new CommonDialog(activity);
        dialog.title = "提示";
        dialog.content = TextUtils.isEmpty(label) ? "文本中含有敏感词，可能导致合成失败，是否继续？" : "文本中含有敏感内容(" + label + ")，是否继续？";
        dialog.setOnClickBottomListener(new CommonDialog.ClickListener() {
            @Override
            public void onCancel() {
                Bundle bundle = new Bundle();
                bundle.putString("txtContent", text);
                launchForResult(com.android.yz.pyy.activity.SensitiveWordDetectionActivity.class, bundle, 500);
            }

            @Override
            public void onSure() {
                proceed();
            }
        });
        dialog.show();
    }

    // 合成前检测特殊字符
    public final void proceed() {
        showLoading("特殊字符检测中");
        LambdaObserver observer = new LambdaObserver<>(new MakeFragmentCallback2(this, 0), new MakeFragmentCallback2(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        SpecialCharActivity.checkRequest(AppUtils2.stripMarkup(inputText)).subscribe(observer);
        subscription = observer;
    }

    public final void onSpecialCharCheckError() {
        startSynthesis();
    }

    // 合成: 试听时非会员只合成免费字数, 超级主播需超级会员
    public final void startSynthesis() {
        String text = inputText;
        if (speakerName != null && speakerName.contains("英语") && AppUtils2.hasChinese(AppUtils2.stripMarkup(text))) {
            showToast("英语主播无法合成中文，请修改文本或者重新选择主播");
            return;
        }
        if (synthesisType != 1) {
            boolean limited = "1".equals(qualityMode) ? !AppUtils2.isSvipValid() : !"2".equals(qualityMode) && !AppUtils2.isVipValid() && !AppUtils2.isSvipValid();
            if (limited && text.length() > freeTrialLimit) {
                text = text.substring(0, freeTrialLimit);
            }
        } else if ("1".equals(qualityMode) && !AppUtils2.isSvipValid()) {
            showGoldSpeakerDialog();
            return;
        }
        if (AppUtils2.stripMarkup(text).trim().length() == 0) {
            showToast("文本内容必须包含文字");
            return;
        }
        inputText = text;
        voiceText = text;
        content = AppUtils2.stripMarkup(text);
        speechRate = speed;
        intonation = pitch;
        speakerLevel = qualityMode;
        speakerEmotion = emotionValue == null ? "" : emotionValue;
        textDelayTime = speakerDelayTime;
        FileUtils2.createDirectory(FileUtils2.tempDir);
        textHash = new Md5Utils().md5(text + speakerId + volume + speed + pitch + speakerEmotion + trackProgress);
        audioPath = FileUtils2.tempDir + "/" + textHash + ".mp3";
        sourceAudioPath = FileUtils2.tempDir + "/origin-" + textHash + ".mp3";
        enhancedAudioPath = audioPath;
        previewLoading = true;
        if (FileUtils2.exists(audioPath) && FileUtils2.fileLength(audioPath) > 0) {
            handler.sendEmptyMessage(200);
            return;
        }
        showSynthesisProgress();
        Matcher speedMatcher = Pattern.compile("\\[cs_s]([\\s\\S]*?)\\[cs_e]\\[(-?\\d+)]").matcher(text);
        boolean nativePause = !"0".equals(pauseFlag) && !TextUtils.isEmpty(pauseFlag);
        if (speedMatcher.find()) {
            splitBySpeed(text);
            synthesizeNext("speed");
        } else if (!nativePause && Pattern.compile("\\[(\\d+\\.?\\d*)秒]").matcher(text).find()) {
            splitByPause(text);
            synthesizeNext("pause");
        } else {
            synthesizeWhole(text);
        }
    }

    public final void showSynthesisProgress() {
        showProgress("合成中");
        if (LoadingDialog.dialog != null) {
            LoadingDialog.dialog.setOnCancelListener(new MakeCancelListener(this));
        }
    }

    public final void splitByPause(String text) {
        contentList.clear();
        ArrayList<TypedPart> parts = new ArrayList<>();
        Matcher matcher = Pattern.compile("\\[(\\d+\\.?\\d*)秒]").matcher(text);
        int lastEnd = 0;
        while (matcher.find()) {
            if (matcher.start() > lastEnd) {
                parts.add(TypedPart.normal(text.substring(lastEnd, matcher.start())));
            }
            parts.add(TypedPart.silence(matcher.group(1)));
            lastEnd = matcher.end();
        }
        if (lastEnd < text.length()) {
            parts.add(TypedPart.normal(text.substring(lastEnd)));
        }
        int delay = 0;
        for (TypedPart part : parts) {
            if (part.type == 1) {
                delay += (int) (Float.parseFloat(part.text) * 1000);
            } else if (!TextUtils.isEmpty(AppUtils2.stripMarkup(part.text).trim())) {
                contentList.add(new ContentModel(part.text.trim(), delay, false, ""));
                delay = 0;
            }
        }
    }

    public final void splitBySpeed(String text) {
        speedContentList.clear();
        Matcher matcher = Pattern.compile("\\[cs_s]([\\s\\S]*?)\\[cs_e]\\[(-?\\d+)]").matcher(text);
        int lastEnd = 0;
        while (matcher.find()) {
            String before = text.substring(lastEnd, matcher.start());
            if (!TextUtils.isEmpty(AppUtils2.stripMarkup(before).trim())) {
                speedContentList.add(new ContentSpeedModel(before.trim(), String.valueOf(speed), false, ""));
            }
            speedContentList.add(new ContentSpeedModel(matcher.group(1).trim(), matcher.group(2), false, ""));
            lastEnd = matcher.end();
        }
        String rest = text.substring(lastEnd);
        if (!TextUtils.isEmpty(AppUtils2.stripMarkup(rest).trim())) {
            speedContentList.add(new ContentSpeedModel(rest.trim(), String.valueOf(speed), false, ""));
        }
    }

    public final void synthesizeNext(String tag) {
        finishedCount = 0;
        if ("pause".equals(tag)) {
            for (ContentModel model : contentList) {
                String fileName = new Md5Utils().md5(model.getFileText() + speakerCode + speakerStyle + speed + volume + pitch + bgVolume);
                model.setFileName(fileName);
                if (!model.isDownload()) {
                    synthesizeSegment(model.getFileText(), fileName, speed, tag);
                    return;
                }
                finishedCount++;
            }
        } else {
            for (ContentSpeedModel model : speedContentList) {
                String fileName = new Md5Utils().md5(model.getFileText() + speakerCode + speakerStyle + model.getSpeed() + volume + pitch + bgVolume);
                model.setFileName(fileName);
                if (!model.isDownload()) {
                    synthesizeSegment(model.getFileText(), fileName, model.getSpeed(), tag);
                    return;
                }
                finishedCount++;
            }
        }
        mergeSegments(tag);
    }

    public final String ttsToken(String text) {
        String userId = SpUtils.getString(mContext, "userId", "");
        String did = SpUtils.getString(mContext, "did", "");
        return new Md5Utils().md5(userId + did + text + speakerId + speed + pitch);
    }

    public final void synthesizeWhole(String text) {
        durationSeconds = Math.max(1, AppUtils2.stripMarkup(text).length() / 5);
        elapsedSeconds = 0;
        FFmpegRunner.recordSpeaker(speakerCode);
        LambdaObserver observer = new LambdaObserver<>(new MakeFragmentCallback2(this, 2), new MakeCallback(this, 2), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().syncTts(text, speakerId, String.valueOf(volume), String.valueOf(speed), String.valueOf(pitch),
                "16K", "0", "2", speakerEmotion, String.valueOf(trackProgress), ttsToken(text), inputText).subscribe(observer);
        subscription = observer;
    }

    public final void synthesizeSegment(String text, String fileName, int segmentSpeed, String tag) {
        synthesizeSegment(text, fileName, String.valueOf(segmentSpeed), tag);
    }

    public final void synthesizeSegment(String text, String fileName, String segmentSpeed, String tag) {
        makeTask = tag;
        FFmpegRunner.recordSpeaker(speakerCode);
        LambdaObserver observer = new LambdaObserver<>(new MakeSyncCallback(this, fileName, tag, ""), new MakeFragmentListener(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().syncTts(text, speakerId, String.valueOf(volume), segmentSpeed, String.valueOf(pitch),
                "16K", "0", "2", speakerEmotion, String.valueOf(trackProgress), ttsToken(text), inputText).subscribe(observer);
        subscription = observer;
    }

    // 下载合成结果: zt 整段, fd 分段
    public final void handleAudio(String url, String name, String type, String tag, String remark) {
        if (TextUtils.isEmpty(url)) {
            onSynthesisFailed();
            return;
        }
        String path;
        if ("fd".equals(type)) {
            path = FileUtils2.tempDir + "/" + name + ".mp3";
        } else {
            path = sourceAudioPath;
        }
        LambdaObserver observer = new LambdaObserver<>(new ChoiceCallback(this, type, tag, name, 2), new MakeResultConsumer(this, 1), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().verifyRequest(url, path).subscribe(observer);
        subscription = observer;
    }

    // 把合成好的音频存到手机
    public final void downloadAudio(String url) {
        FileUtils2.createDirectory(FileUtils2.DUB_DIR);
        String name = TextUtils.isEmpty(fileName) ? textHash : fileName;
        musicPath = FileUtils2.DUB_DIR + "/" + name + ".mp3";
        showLoading("正在下载");
        LambdaObserver observer = new LambdaObserver<>(new MakeCallback(this, 1), new MakeCallback(this, 3), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().verifyRequest(url, musicPath).subscribe(observer);
        subscription = observer;
    }

    // 分段音频按停顿时长拼接成一段
    public final void mergeSegments(String tag) {
        StringBuilder inputs = new StringBuilder();
        StringBuilder filter = new StringBuilder();
        int count = 0;
        if ("pause".equals(tag)) {
            for (ContentModel model : contentList) {
                inputs.append(" -i ").append(FileUtils2.tempDir).append("/").append(model.getFileName()).append(".mp3");
                filter.append("[").append(count).append(":a]aresample=44100,adelay=").append(model.getDelayTime()).append("|").append(model.getDelayTime()).append("[a").append(count).append("];");
                count++;
            }
        } else {
            for (ContentSpeedModel model : speedContentList) {
                inputs.append(" -i ").append(FileUtils2.tempDir).append("/").append(model.getFileName()).append(".mp3");
                filter.append("[").append(count).append(":a]aresample=44100[a").append(count).append("];");
                count++;
            }
        }
        for (int i = 0; i < count; i++) {
            filter.append("[a").append(i).append("]");
        }
        filter.append("concat=n=").append(count).append(":v=0:a=1[out]");
        String command = " -y" + inputs + " -filter_complex " + filter + " -map [out] -ar 44100 -ab 128k " + audioPath;
        FFmpegRunner.execute(command, new UiThreadCallback(this, audioPath), log -> { }, statistics -> { });
    }

    public final void onAudioMade(String path) {
        hideProgress();
        if (hasBgMusic && FileUtils2.exists(bgMusicPath)) {
            String mixedPath = FileUtils2.tempDir + "/bg-" + new Md5Utils().md5(path + bgMusicPath + bgVolume + speakerVolume + bgDelayTime + speakerDelayTime + loop + bgLoopIntervalTime) + ".mp3";
            showProgress("添加背景音乐中");
            mixBackground(this, path, mixedPath, bgDelayTime * 1000);
            return;
        }
        loadResult(path, sortMode);
    }

    // 人声与背景音乐混合
    public static void mixBackground(MakeFragment fragment, String voicePath, String outputPath, int bgDelayMillis) {
        int voiceDelay = fragment.speakerDelayTime * 1000;
        // 循环播放时每遍之后留出循环间隔的静音
        String loopFilter = fragment.loop ? "apad=pad_dur=" + fragment.bgLoopIntervalTime + ",aloop=loop=-1:size=" + Integer.MAX_VALUE + "," : "";
        String command = " -y -i " + voicePath + " -i \"" + fragment.bgMusicPath + "\" -filter_complex [0:a]volume=" + fragment.speakerVolume
                + ",adelay=" + voiceDelay + "|" + voiceDelay + "[v];[1:a]" + loopFilter + "volume=" + fragment.bgVolume + ",adelay=" + bgDelayMillis + "|" + bgDelayMillis
                + "[b];[v][b]amix=inputs=2:duration=first:dropout_transition=0[out] -map [out] -ar 44100 -ab 128k " + outputPath;
        FFmpegRunner.execute(command, new BgMusicConcatCallback(fragment, outputPath), log -> { }, statistics -> { });
    }

    public final void submitConcat(String bgFile, String name, String start, String end, String voicePath) {
        String outputPath = FileUtils2.tempDir + "/concat-" + new Md5Utils().md5(voicePath + bgFile + start + end) + ".mp3";
        String command = " -y -ss " + start + " -to " + end + " -i " + bgFile + " -i " + voicePath
                + " -filter_complex [0:a][1:a]amix=inputs=2:duration=longest[out] -map [out] " + outputPath;
        mixWithBg = false;
        FFmpegRunner.execute(command, new BgMusicConcatCallback(this, outputPath), log -> { }, statistics -> { });
    }

    // 最终音频: 试听时播放, 保存时上传
    public final void loadResult(String path, int mode) {
        hideProgress();
        previewLoading = false;
        int makeCount = parseInt(SpUtils.getString(mContext, "makeCount", "0"), 0);
        SpUtils.putString(mContext, "makeCount", String.valueOf(makeCount + 1));
        audioPath = path;
        musicPath = path;
        if (synthesisType == 1) {
            uploadWork(path);
        } else {
            playAudio(path);
        }
    }

    public final void uploadWork(String path) {
        showLoading("正在保存");
        LambdaObserver observer = new LambdaObserver<>(new MakeCallback(this, 4), new MakeCallback(this, 0), Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ApiClient.getInstance().uploadMp3File(path).subscribe(observer);
        subscription = observer;
    }

    public final void playAudio(String path) {
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(path);
            previewPlaying = true;
            previewPaused = false;
            trialPlaying = true;
            updatePlayState(1);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            previewPlaying = false;
            updatePlayState(0);
            showToast("播放失败");
        }
    }

    public final void stopPlayback() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
                mediaPlayer.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        previewPlaying = false;
        previewPaused = false;
        trialPlaying = false;
        trialPaused = false;
        updatePlayState(0);
    }

    public final void resetPreview() {
        stopPlayback();
        previewLoading = false;
    }

    public final void updatePlayState(int state) {
        playState = state;
        if (tvPlay == null) {
            return;
        }
        tvPlay.setText(state == 1 ? "停止" : "试听");
        ivLeftStatus.setSelected(state == 1);
        ivRightStatus.setSelected(state == 1);
        tvCurrentPlay.setText(state == 1 ? "停止播放" : "光标处试听");
    }

    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 100:
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                }
                return true;
            case 200:
                previewLoading = false;
                onAudioMade(audioPath);
                return true;
            case 300:
                if (LoadingDialog.dialog != null && LoadingDialog.dialog.isShowing()) {
                    int total = "pause".equals(makeTask) ? contentList.size() : "speed".equals(makeTask) ? speedContentList.size() : durationSeconds;
                    int done = "pause".equals(makeTask) || "speed".equals(makeTask) ? finishedCount : elapsedSeconds;
                    if (total > 0) {
                        LoadingDialog.dialog.setMessage("合成中 " + Math.min(100, done * 100 / total) + "%");
                    }
                }
                return true;
            case 400:
                onSynthesisFailed();
                showToast("合成失败，请重试！");
                return true;
            case 500:
            case 600:
                refreshTextNumber();
                return true;
            default:
                return false;
        }
    }

    public final void onSynthesisFailed() {
        hideProgress();
        previewLoading = false;
        updatePlayState(0);
    }

    public final void onEmptyResult() {
        showToast("合成失败，请稍后重试");
    }

    public final void onMakeFailed(String task) {
        previewLoading = false;
        updatePlayState(0);
        showToast("合成失败，请重试！");
    }

    public final void onRequestError() {
        hideProgress();
        showToast("保存失败，请检查网络后重试");
    }

    public final void cancelTask() {
        FFmpegRunner.cancel();
        previewLoading = false;
        updatePlayState(0);
    }

    public final void hideProgress() {
        LoadingDialog.dismiss();
    }

    public final void hideProgressDialog() {
        LoadingDialog.dismiss();
    }

    public final void showLimitDialog() {
        CommonVipDialog dialog = new CommonVipDialog(activity);
        dialog.setOnCommonVipClickListener(new CommonVipDialog.OnCommonVipClickListener() {
            @Override
            public void onOpenClick() {
                dialog.dismiss();
                OpenVipActivity.start(mContext, "制作页-试听字数超出弹窗", 0);
            }

            @Override
            public void onCloseClick() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void showSvipDialog() {
        SuperVipDialog dialog = new SuperVipDialog(activity);
        dialog.setOnSuperVipClickListener(new SuperVipDialog.OnSuperVipClickListener() {
            @Override
            public void onVipOpen() {
                dialog.dismiss();
                OpenVipActivity.start(mContext, "制作页-超级主播试听弹窗", 1);
            }

            @Override
            public void onVipClose() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void showGoldSpeakerDialog() {
        GoldSpeakerDialog dialog = new GoldSpeakerDialog(activity);
        dialog.setOnClickBottomListener(new MakeSpeakerDialogListener(this));
        dialog.show();
    }

    public final void onOtherTabSelected() {
        stopPlayback();
        if (mContext != null) {
            LoadingDialog.hideKeyboard(mContext, etInput);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEditWorks(EditWorksBean bean) {
        EventBus.getDefault().removeStickyEvent(bean);
        speakerName = bean.getSpeakerName();
        speakerCode = bean.getSpeakerCode();
        speakerHead = bean.getHeadUrl();
        speed = parseInt(bean.getSpeechRate(), speed);
        pitch = parseInt(bean.getIntonation(), pitch);
        bgMusicName = TextUtils.isEmpty(bean.getBgMusicName()) ? "背景音乐" : bean.getBgMusicName();
        bgMusicUrl = bean.getBgMusicUrl();
        speakerVolume = bean.getTextVolume();
        bgVolume = bean.getBgVolume();
        speakerDelayTime = bean.getTextDelayTime();
        bgDelayTime = bean.getBgDelayTime();
        folderId = bean.getFolderId();
        tvSpeakerName.setText(speakerName);
        tvSpeed.setText("语速" + speed);
        tvPitch.setText("语调" + pitch);
        tvBgMusic.setText(bgMusicName);
        setInputText(bean.getContent());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessage(NoticeMakeEvent event) {
        rlNotice.setVisibility(View.VISIBLE);
        marqueeText.setText(event.getNoticeContent());
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTxtExtract(TxtExtractBean bean) {
        EventBus.getDefault().removeStickyEvent(bean);
        setInputText(bean.getContent());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideKeyboard(HideKeyboardEvent event) {
        if (event.isHide()) {
            LoadingDialog.hideKeyboard(mContext, etInput);
        }
    }

    @Override
    public void onDestroyView() {
        stopPlayback();
        if (couponTimer != null) {
            couponTimer.cancel();
            couponTimer = null;
        }
        for (LambdaObserver observer : new LambdaObserver[]{subscription, saveWorksSubscription, couponSubscription, speakerSubscription}) {
            if (observer != null && !observer.isDisposed()) {
                DisposableHelper.dispose(observer);
            }
        }
        if (executorService != null) {
            executorService.shutdownNow();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        handler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    // 背景音乐混音完成后回到界面线程
    public static final class BgMusicConcatCallback implements FFmpegSessionCompleteCallback {
        public final MakeFragment outer;
        public final String outputPath;

        public BgMusicConcatCallback(MakeFragment outer, String outputPath) {
            this.outer = outer;
            this.outputPath = outputPath;
        }

        @Override
        public void apply(FFmpegSession session) {
            outer.activity.runOnUiThread(new ConvertMp3Task(this, session, outputPath, 9));
        }
    }

    // 背景音乐处理完成后再与人声混合
    public static final class BgMusicListener implements FFmpegSessionCompleteCallback {
        public final MakeFragment outer;
        public final String sourcePath;
        public final String outputPath;

        public BgMusicListener(MakeFragment outer, String sourcePath, String outputPath) {
            this.outer = outer;
            this.sourcePath = sourcePath;
            this.outputPath = outputPath;
        }

        @Override
        public void apply(FFmpegSession session) {
            outer.activity.runOnUiThread(new ExportCallbackTask(this, outputPath, session, sourcePath, 4));
        }
    }

    public static final class EffectSettingListener implements SettingEffectDialog.BottomActionListener {
        public final SettingEffectDialog dialog;
        public final MakeFragment fragment;

        public EffectSettingListener(SettingEffectDialog dialog, MakeFragment fragment) {
            this.dialog = dialog;
            this.fragment = fragment;
        }
    }
}
