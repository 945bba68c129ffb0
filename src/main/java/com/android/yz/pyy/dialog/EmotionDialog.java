/*
 * Bottom-sheet dialog that lists the emotions a speaker offers and lets the user confirm one.
 * Speaker JSON placed in speakerJson before the dialog is created is parsed in onCreate into
 * emotionList, which the EmotionRecycleAdapter displays with emotionType preselected. One
 * MediaPlayer is built in onCreate and given prepare, completion and seek-bar listeners that hold
 * this dialog; it is stopped in onStop and released in onDestroy. Cancel and default both dismiss,
 * while confirm hands emotionName, emotionType and emotionValue to the registered listener without
 * dismissing.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.adapter.EmotionRecycleAdapter;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.bean.EmotionListBean;
import com.android.yz.pyy.bean.v2model.SpeakerBean;
import com.google.gson.Gson;

import app.ui.dialog.EmotionCompletionListener;
import app.ui.dialog.EmotionPreparedListener;
import app.ui.dialog.EmotionSeekListener;

import java.util.ArrayList;
import java.util.List;

public class EmotionDialog extends BaseDialog implements EmotionRecycleAdapter.EmotionSelectListener {


    @BindView(R.id.ll_cancel)
    public LinearLayout llCancel;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.tv_emotion)
    public TextView tvEmotion;
    @BindView(R.id.sb_progress)
    public SeekBar sbProgress;
    @BindView(R.id.tv_emotion_value)
    public TextView tvEmotionValue;
    @BindView(R.id.seekbar_emotional_layout)
    public LinearLayout seekbarEmotionalLayout;
    @BindView(R.id.btn_defalut)
    public Button btnDefalut;
    @BindView(R.id.btn_sure)
    public Button btnSure;
    /**
     * Created lazily by initMediaPlayer and set back to null in onDestroy, so any other use must
     * null-check it.
     */
    public MediaPlayer                   mediaPlayer;

    /** 确定按钮的回调*/
    public interface OnEmotionDialogListener {
        /**
         * emotionCode receives the dialog's emotionType field when the confirm button fires.
         */
        void onSure( String emotionName, String emotionCode,String emotionValue);
    }

    /** 说话人的 JSON 数据*/
    public String                speakerJson;

    /** 情感 相关*/
    public String                emotionName;//情感名称
    public String                emotionType;
    public String                emotionValue;
    public String selection;
    /**
     * Raw list passed by reference to emotionAdapter; stopPlayback casts every element to
     * EmotionListBean, so only beans may be added.
     */
    public ArrayList            emotionList = new ArrayList<>();
    public EmotionRecycleAdapter emotionAdapter;

    /**
     * Starting seek bar position, also written as text into tvEmotionValue during onCreate, so it
     * must be set before the dialog is created.
     */
    public int progress = 0 ;
    public int currentPosition = -1;
    /** 弹框的回调接口*/
    public OnEmotionDialogListener bottomClickListener;
    //上下文
    public Context context4;



    public EmotionDialog(Context context) {

        super(context, R.style.publicDialog);
        this.context4 = context;
    }

    /**
     * Reuses an existing player, so repeated calls only reapply full volume, single-shot playback
     * and keep-screen-on.
     */
    public final void initMediaPlayer() {
        if(mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setVolume(1f, 1f);
        mediaPlayer.setLooping(false);
        mediaPlayer.setScreenOnWhilePlaying(true);

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_emotion);
        // Butter Knife finds the views in the window content, so binding must follow
        // setContentView or the required-view lookups throw.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);

        //处理弹窗布局  大小
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = android.support.v4.media.a_2.f(window, 0, 0, 0, 0);
            attributes.width =WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }

        //情绪的adapter
        //使用线性显示
        recyclerView.setLayoutManager(new LinearLayoutManager(context4));
        // The adapter holds this same emotionList instance, so the addAll below appears after
        // notifyDataSetChanged without handing over a new list.
        emotionAdapter = new EmotionRecycleAdapter(context4, emotionList);
        recyclerView.setAdapter(emotionAdapter);
        emotionAdapter.listener = this; // 设置监听器

        sbProgress.setProgress(progress);
        tvEmotionValue.setText(String.valueOf(progress));

        if(!TextUtils.isEmpty(speakerJson)) {
            SpeakerBean bean = new Gson().fromJson(speakerJson, SpeakerBean.class);
            if(bean != null) {
                String emotion = bean.getEmotion();
                if(!TextUtils.isEmpty(emotion)) {
                    List<EmotionListBean> emotionListBeanList = new Gson().fromJson(emotion, new EmotionListTypeToken().getType());
                    if(emotionListBeanList.size() > 0) {
                        emotionList.addAll(emotionListBeanList);
                    }
                    // The preset emotionType is passed to the adapter as the selected code even
                    // when the parsed list is empty, then the whole list is redrawn.
                    emotionAdapter.selectedCode = emotionType;
                    emotionAdapter.notifyDataSetChanged();
                }
            }
        }

        //媒体播放器
        initMediaPlayer();
        // The listeners are built around this dialog; initMediaPlayer must have run first, or
        // mediaPlayer would still be null here.
        mediaPlayer.setOnPreparedListener(new EmotionPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new EmotionCompletionListener(this));
        sbProgress.setOnSeekBarChangeListener(new EmotionSeekListener(this));

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Stop, reset, then release frees the player; nulling the field makes stopPlayback and any
        // later destroy skip it.
        if(mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // Halts any preview as soon as the dialog stops being visible, before onDestroy releases
        // the player.
        stopPlayback();
    }

    @OnClick({R.id.ll_cancel, R.id.btn_defalut, R.id.btn_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Cancel and default both just dismiss; neither clears the chosen emotion fields.
            case R.id.ll_cancel:
            case R.id.btn_defalut:
                dismiss();
                break;
            case R.id.btn_sure:
                // The dialog stays open after confirm, so closing it is up to the listener.
                if(bottomClickListener != null) {
                    bottomClickListener.onSure(  emotionName,emotionType, emotionValue);
                }
                break;
        }
    }

    /** 设置监听器*/
    public void setOnClickBottomListener( OnEmotionDialogListener listener) {
        bottomClickListener = listener;
    }

    public final void stopPlayback() {
        // Acts only while audio is playing; reset returns the player to idle so it can take a new
        // data source.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            if(emotionList != null && emotionList.size() > 0) {
                for (int i = 0; i < emotionList.size(); i++) {
                    EmotionListBean emotionListBean = (EmotionListBean) emotionList.get(i);
                    // Each bean's play status is set to 0 and the whole list is redrawn, so no row
                    // keeps the state it had during playback.
                    emotionListBean.setPlayStatus(0);
                }

                emotionAdapter.notifyDataSetChanged();
            }

        }
    }
}
