/*
 * A dialog that slides up from the bottom and edits how the background music and the voice are
 * mixed, then returns the settings as a JSON string. The caller fills `json` before the dialog is
 * created. onCreate parses it into BgParamsResponse, copies the values into the public fields and
 * widgets, attaches change listeners and sets each control's enabled look. Each stepper click
 * reads the number from its value TextView, moves it by one within 0 to 30 and writes it back. OK
 * rebuilds a BgParamsResponse from the fields and passes its Gson JSON to the registered
 * MoreSettingClickListener. hasBgMusic greys out every background control, and when music is
 * present, loop chooses between the loop-interval stepper and the two delay steppers.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.MusicActivity;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.bean.BgParamsResponse;
import com.android.yz.pyy.fragment.MakeFragment;
import com.google.gson.Gson;

import app.util2.SpUtils;
import app.util2.AppUtils2;
import analytics.AnalyticsConfig;

/**
 * ButterKnife fills the views below in onCreate, so none of them can be used before the dialog has
 * been created.
 */
public class BgEffectDialog extends BaseDialog {
    @BindView(R.id.tv_bg_vol)
    public TextView tv_bg_vol;
    @BindView(R.id.tv_bg_vol_value )
    public TextView tv_bg_vol_value;
    @BindView(R.id.seekbar_bg_vol)
    public SeekBar seekbar_bg_vol;
    @BindView(R.id.tv_add_bgmusic)
    public TextView tv_add_bgmusic;
    @BindView(R.id.tv_remove_bg_music)
    public TextView tv_remove_bg_music;
    @BindView(R.id.seekbar_zb_vol)
    public SeekBar seekbar_zb_vol;
    @BindView(R.id.tv_zb_vol_value)
    public TextView tv_zb_vol_value;
    @BindView(R.id.tv_bg_loop)
    public TextView tv_bg_loop;
    @BindView(R.id.checkbox_bg_loop)
    public Switch checkbox_bg_loop;
    @BindView(R.id.tv_bg_reduce)
    public TextView tv_bg_reduce;
    @BindView(R.id.checkbox_bg_reduce)
    public Switch checkbox_bg_reduce;
    @BindView(R.id.tv_loop_interval)
    public TextView tv_loop_interval;
    @BindView(R.id.iv_loop_interval_minus)
    public ImageView iv_loop_interval_minus;
    @BindView(R.id.layout_loop_interval_minus)
    public LinearLayout layout_loop_interval_minus;
    @BindView(R.id.tv_loop_interval_value)
    public TextView tv_loop_interval_value;
    @BindView(R.id.iv_loop_interval_plus)
    public ImageView iv_loop_interval_plus;
    @BindView(R.id.layout_loop_interval_plus)
    public LinearLayout layout_loop_interval_plus;
    @BindView(R.id.tv_bg_delay)
    public TextView tv_bg_delay;
    @BindView(R.id.iv_bg_delay_minus)
    public ImageView iv_bg_delay_minus;
    @BindView(R.id.layout_bg_delay_minus)
    public LinearLayout layout_bg_delay_minus;
    @BindView(R.id.tv_bg_delay_value)
    public TextView tv_bg_delay_value;
    @BindView(R.id.iv_bg_delay_plus)
    public ImageView iv_bg_delay_plus;
    @BindView(R.id.layout_bg_delay_plus)
    public LinearLayout layout_bg_delay_plus;
    @BindView(R.id.tv_speaker_delay)
    public TextView tv_speaker_delay;
    @BindView(R.id.iv_speaker_delay_minus)
    public ImageView iv_speaker_delay_minus;
    @BindView(R.id.layout_speaker_delay_minus)
    public LinearLayout layout_speaker_delay_minus;
    @BindView(R.id.tv_speaker_delay_value)
    public TextView tv_speaker_delay_value;
    @BindView(R.id.iv_speaker_delay_plus)
    public ImageView iv_speaker_delay_plus;
    @BindView(R.id.layout_speaker_delay_plus)
    public LinearLayout layout_speaker_delay_plus;

    @BindView(R.id.checkbox_add_white_audio)
    public Switch checkbox_add_white_audio;

    /**
     * Kept so the removal confirmation can be opened as a separate RemindDialog.
     */
    public Context context;
    /**
     * Picking music starts the activity through this fragment, so the result reaches the fragment
     * rather than this dialog.
     */
    public MakeFragment makeFragment;
    /**
     * Set by applyBgMusicName from the music name; when false, all background-music controls are
     * greyed out and disabled.
     */
    public boolean hasBgMusic=false; //是否有背景音乐
    /**
     * Range 0 to 30, enforced by the plus and minus clicks. It is only kept in step with the
     * TextView when a stepper is clicked.
     */
    public int loopIntervalTime = 5; // 循环间隔时间
    /**
     * Volumes are fractions; the seekbars show them times ten, so 1 appears as 10 and 0.6 as 6.
     */
    public double speakerVolume = 1; // 扬声器音量
    public double bgVolume = 0.6; // 背景音乐音量
    public int speakerDelayTime = 1; // 扬声器延时时间
    public int bgDelayTime = 1; // 背景音乐延时时间
    public boolean diminution = false; // 是否衰减
    public boolean   loop=false;// 是否循环
    /**
     * "背景音乐" is a placeholder meaning no music is chosen. applyBgMusicName then sets hasBgMusic
     * false, and the add click sends an empty name.
     */
    public String bgMusicName="背景音乐";// 背景音乐名称
    /**
     * Loaded from SpUtils under "isAdd2WhiteAudio" with a default of true. It is not part of the
     * JSON sent on OK.
     */
    public boolean addWhiteAudio=true;// 对应 isAdd2WhiteAudio 设置
    public BgParamsResponse bgParams;
    /**
     * onCreate reads this. If it is null or empty, the widgets keep their layout defaults and no
     * change listeners are attached.
     */
    public String json;
    /**
     * The dialog uses the publicDialog style. Set json and the listener before show(), because
     * onCreate consumes json.
     */
    public BgEffectDialog(Context context, MakeFragment fragment) {
        super(context, R.style.publicDialog);
      this.context=context;
      this.makeFragment=fragment;
    }

    /**
     * Applies the enabled or greyed look to every background-music control based on hasBgMusic.
     * Views must already be bound.
     */
    public final void refreshBgMusicState() {
       // The old progress drawable's bounds are saved so that each replacement drawable can be
       // given the same size, keeping the track from being redrawn at the wrong size.
       Rect bounds = seekbar_bg_vol.getProgressDrawable().getBounds();
       if(hasBgMusic){
           seekbar_bg_vol.setEnabled(true);
           seekbar_bg_vol.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bg_adjust_seek_bar));
           seekbar_bg_vol.getProgressDrawable().setBounds(bounds);
           seekbar_bg_vol.setThumb(getContext().getResources().getDrawable(R.drawable.make_icon_seekbar_dot));
           tv_bg_vol.setTextColor(getContext().getResources().getColor(R.color.color_333333));
           tv_bg_vol_value.setTextColor(getContext().getResources().getColor(R.color.color_333333));

           tv_bg_loop.setTextColor(getContext().getResources().getColor(R.color.color_333333));
           checkbox_bg_loop.setEnabled(true);
           tv_bg_reduce.setTextColor(getContext().getResources().getColor(R.color.color_333333));
           checkbox_bg_reduce.setEnabled(true);
           // Re-shows the stored diminution value, because the no-music branch forces the switch
           // off without changing the field.
           checkbox_bg_reduce.setChecked(diminution);
           tv_loop_interval.setTextColor(getContext().getResources().getColor(R.color.color_333333));
           iv_loop_interval_minus.setBackgroundResource(R.drawable.icon_minus);
           iv_loop_interval_minus.setEnabled(true);
           tv_loop_interval_value.setTextColor(getContext().getResources().getColor(R.color.color_333333));
           iv_loop_interval_plus.setBackgroundResource(R.drawable.icon_plus);
           iv_loop_interval_plus.setEnabled(true);
           tv_bg_delay.setTextColor(getContext().getResources().getColor(R.color.color_333333));
           iv_bg_delay_minus.setBackgroundResource(R.drawable.icon_minus);
           iv_bg_delay_minus.setEnabled(true);
           tv_bg_delay_value.setTextColor(getContext().getResources().getColor(R.color.color_333333));
           iv_bg_delay_plus.setBackgroundResource(R.drawable.icon_plus);
           iv_bg_delay_plus.setEnabled(true);
           tv_speaker_delay.setTextColor(getContext().getResources().getColor(R.color.color_333333));
           iv_speaker_delay_minus.setBackgroundResource(R.drawable.icon_minus);
           iv_speaker_delay_minus.setEnabled(true);
           tv_speaker_delay_value.setTextColor(getContext().getResources().getColor(R.color.color_333333));
           iv_speaker_delay_plus.setBackgroundResource(R.drawable.icon_plus);
           iv_speaker_delay_plus.setEnabled(true);
           tv_remove_bg_music.setVisibility(View.VISIBLE);
           tv_add_bgmusic.setText(bgMusicName);
           // Must run last in this branch. It overrides the stepper states enabled just above, so
           // loop decides whether the interval stepper or the two delay steppers are live.
           refreshDelayControls();
       }else{
           seekbar_bg_vol.setEnabled(false);
           seekbar_bg_vol.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bg_adjust_seek_bar_3));
           seekbar_bg_vol.getProgressDrawable().setBounds(bounds);
           seekbar_bg_vol.setThumb(getContext().getResources().getDrawable(R.drawable.make_icon_seekbar_dot));
           tv_bg_vol.setTextColor(getContext().getResources().getColor(R.color.color_C8C9CC));
           tv_bg_vol_value.setTextColor(getContext().getResources().getColor(R.color.color_C8C9CC));

           tv_bg_loop.setTextColor(getContext().getResources().getColor(R.color.color_C8C9CC));
           checkbox_bg_loop.setEnabled(false);
           tv_bg_reduce.setTextColor(getContext().getResources().getColor(R.color.color_C8C9CC));
           checkbox_bg_reduce.setEnabled(false);
           // Only the switch is unchecked here; this method leaves the diminution field unchanged.
           checkbox_bg_reduce.setChecked(false);

           tv_loop_interval.setTextColor(getContext().getResources().getColor(R.color.color_C8C9CC));
           iv_loop_interval_minus.setBackgroundResource(R.drawable.icon_minus_glay);
           iv_loop_interval_minus.setEnabled(false);
           tv_loop_interval_value.setTextColor(getContext().getResources().getColor(R.color.color_C8C9CC));
           iv_loop_interval_plus.setBackgroundResource(R.drawable.icon_plus_glay);
           iv_loop_interval_plus.setEnabled(false);
           tv_bg_delay.setTextColor(getContext().getResources().getColor(R.color.color_C8C9CC));
           iv_bg_delay_minus.setBackgroundResource(R.drawable.icon_minus_glay);
           iv_bg_delay_minus.setEnabled(false);
           tv_bg_delay_value.setTextColor(getContext().getResources().getColor(R.color.color_C8C9CC));
           iv_bg_delay_plus.setBackgroundResource(R.drawable.icon_plus_glay);
           iv_bg_delay_plus.setEnabled(false);
           tv_speaker_delay.setTextColor(getContext().getResources().getColor(R.color.color_C8C9CC));
           iv_speaker_delay_minus.setBackgroundResource(R.drawable.icon_minus_glay);
           iv_speaker_delay_minus.setEnabled(false);
           tv_speaker_delay_value.setTextColor(getContext().getResources().getColor(R.color.color_C8C9CC));
           iv_speaker_delay_plus.setBackgroundResource(R.drawable.icon_plus_glay);
           iv_speaker_delay_plus.setEnabled(false);
           tv_remove_bg_music.setVisibility(View.GONE);

           // With no music, the add button shows its prompt text instead of a track name.
           tv_add_bgmusic.setText("添加背景音乐");

       }

    }

    @OnClick({R.id.tv_ok,R.id.tv_cancel, R.id.tv_add_bgmusic, R.id.tv_remove_bg_music,
            R.id.layout_loop_interval_minus, R.id.layout_loop_interval_plus,
            R.id.layout_bg_delay_minus, R.id.layout_bg_delay_plus,
            R.id.layout_speaker_delay_minus, R.id.layout_speaker_delay_plus,
    })
    public void onClick(View v) {
        // The stepper cases react to the surrounding layout views, not to the ImageViews whose
        // enabled state the refresh methods toggle.
        switch (v.getId()) {
            case R.id.tv_remove_bg_music:
                // Asks for confirmation first. The removal itself is left to the listener's
                // onRemoveBgMusic; this dialog does not clear hasBgMusic or the name itself.
                RemindDialog deleteDialog = new RemindDialog(context);
                deleteDialog.title = "提示";
                deleteDialog.message = "确认移除背景音乐吗？";
                deleteDialog.setOnClickBottomListener(new RemindDialog.RemindListener() {
                    @Override
                    public void onCancelClick() {
                        deleteDialog.dismiss();
                    }

                    @Override
                    public void onSureClick() {
                        //去掉背景音乐
                        moreSettingClickListener.onRemoveBgMusic();
                        deleteDialog.dismiss();
                    }
                });
                deleteDialog.show();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            // Closes the dialog, then packs the current fields into BgParamsResponse. Volumes go
            // out as fractions, not seekbar steps, and addWhiteAudio is not included.
            case R.id.tv_ok:
                dismiss();
                if(moreSettingClickListener!=null) {
                    bgParams=new BgParamsResponse(hasBgMusic,bgMusicName,speakerVolume,bgVolume,
                            speakerDelayTime, bgDelayTime,diminution,loop,loopIntervalTime);
                    moreSettingClickListener.onOk(new Gson().toJson(bgParams));
                }
                break;
            case R.id.tv_add_bgmusic:
                Intent intent = new Intent(getContext(), MusicActivity.class);
                // Sends an empty musicName when the placeholder is set, so MusicActivity is not
                // handed the placeholder as a real track.
                if ("背景音乐".equals(bgMusicName)){
                    intent.putExtra("musicName", "");
                }else {
                    intent.putExtra("musicName", bgMusicName);
                }
                // Request code 300 identifies this pick in the fragment's activity result.
                makeFragment.startActivityForResult(intent, 300);
                AnalyticsConfig.onEvent("bgMusicClick");
                break;
            case R.id.layout_loop_interval_minus:
                // The current value is read back from the label, so that text must stay a plain
                // integer or parseInt throws. For example, "1" becomes 0; at "0" only the toast
                // appears.
                loopIntervalTime = Integer.parseInt(tv_loop_interval_value.getText().toString());
                if (loopIntervalTime > 0) {
                    loopIntervalTime--;
                    tv_loop_interval_value.setText(String.valueOf(loopIntervalTime));
                } else {
                    AppUtils2.showToast("我也是有底线的！！！");
                }
                break;
            case R.id.layout_loop_interval_plus:
                loopIntervalTime = Integer.parseInt(tv_loop_interval_value.getText().toString());
                // Upper bound 30: "29" becomes "30", and a further click at 30 only shows the
                // toast.
                if (loopIntervalTime < 30) {
                    loopIntervalTime++;
                    tv_loop_interval_value.setText(String.valueOf(loopIntervalTime));
                } else {
                    AppUtils2.showToast("已经到天花板了！！！");
                }
                break;
            case R.id.layout_bg_delay_minus:

                // Same 0 floor as the loop interval, applied to the background-music delay.
                bgDelayTime = Integer.parseInt(tv_bg_delay_value.getText().toString());
                if (bgDelayTime > 0) {
                    bgDelayTime--;
                    tv_bg_delay_value.setText(String.valueOf(bgDelayTime));
                } else {
                    AppUtils2.showToast("我也是有底线的！！！");
                }
                break;
            case R.id.layout_bg_delay_plus:
                // Same 30 ceiling, applied to the background-music delay.
                bgDelayTime = Integer.parseInt(tv_bg_delay_value.getText().toString());
                if (bgDelayTime < 30) {
                    bgDelayTime++;
                    tv_bg_delay_value.setText(String.valueOf(bgDelayTime));
                } else {
                    AppUtils2.showToast("已经到天花板了！！！");
                }
                break;
            case R.id.layout_speaker_delay_minus:

                // Same 0 floor, applied to the speaker delay.
                speakerDelayTime = Integer.parseInt(tv_speaker_delay_value.getText().toString());
                if (speakerDelayTime > 0) {
                    speakerDelayTime--;
                    tv_speaker_delay_value.setText(String.valueOf(speakerDelayTime));
                } else {
                    AppUtils2.showToast("我也是有底线的！！！");
                }
                break;
            case R.id.layout_speaker_delay_plus:
                // Same 30 ceiling, applied to the speaker delay.
                speakerDelayTime = Integer.parseInt(tv_speaker_delay_value.getText().toString());
                if (speakerDelayTime < 30) {
                    speakerDelayTime++;
                    tv_speaker_delay_value.setText(String.valueOf(speakerDelayTime));
                } else {
                    AppUtils2.showToast("已经到天花板了！！！");
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, otherwise the @BindView ids are not
        // found in the dialog's view tree.
        setContentView(R.layout.dialog_bg_effect_layout);
        ButterKnife.bind(this);
        Window window = getWindow();
        if (window != null) {
            // 底部弹出，宽度铺满
            window.setGravity(Gravity.BOTTOM);
            // Layout params come from that helper; only the width is changed afterwards, to
            // MATCH_PARENT, and applied to the window.
            WindowManager.LayoutParams lp = android.support.v4.media.a_2.k(window, 0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
        // All loading, listener setup and state refresh happen only when json is non-empty.
        if (!TextUtils.isEmpty(json)){
            bgParams = new Gson().fromJson(json, BgParamsResponse.class);
            hasBgMusic= bgParams.isHasBgMusic();
            speakerVolume= bgParams.getSpeakerVolume();
            bgVolume= bgParams.getBgVolume();
            speakerDelayTime= bgParams.getSpeakerDelayTime();
            bgDelayTime= bgParams.getBgDelayTime();
            diminution= bgParams.isDiminution();
            loop= bgParams.isLoop();
            loopIntervalTime= bgParams.getBgLoopIntervalTime();
            bgMusicName = bgParams.getBgMusicName();
            // Converts fractions to seekbar steps by truncation. For example, 0.6*10 gives 6, and
            // 0.65 gives 6.5, which casts to 6.
            int voiceVolume = (int)(speakerVolume*10);
            int voiceBgMusic = (int) (bgVolume *10);
            seekbar_zb_vol.setProgress(voiceVolume);
            tv_zb_vol_value.setText(String.valueOf(voiceVolume));
            seekbar_bg_vol.setProgress(voiceBgMusic);
            tv_bg_vol_value.setText(String.valueOf(voiceBgMusic));
            checkbox_bg_loop.setChecked(loop);
            // The three stepper labels are seeded here; later clicks parse these texts back into
            // the fields.
            tv_loop_interval_value.setText(loopIntervalTime+"");
            tv_speaker_delay_value.setText(speakerDelayTime+"");
            tv_bg_delay_value.setText(bgDelayTime+"");
            // Recomputes hasBgMusic from the name, replacing the parsed flag, and refreshes the
            // control states. Passing an empty name keeps the previous name.
            applyBgMusicName(bgMusicName);


            //监听两个音量的seekbar
            seekbar_zb_vol.setOnSeekBarChangeListener(new listener.SpeakerVolumeListener(BgEffectDialog.this));
            seekbar_bg_vol.setOnSeekBarChangeListener(new listener.BgVolumeListener(BgEffectDialog.this));
            //监听循环背景音
            checkbox_bg_loop.setOnCheckedChangeListener(new listener.LoopCheckListener(BgEffectDialog.this));
            checkbox_bg_reduce.setOnCheckedChangeListener(new listener.DiminutionCheckListener(BgEffectDialog.this));
            checkbox_add_white_audio.setOnCheckedChangeListener(new listener.WhiteAudioCheckListener(BgEffectDialog.this));

            // Runs again after the listeners are attached, so the final enabled look matches the
            // loaded flags.
            refreshBgMusicState();
            // Read after refreshBgMusicState; the switch is then set from the stored preference.
            addWhiteAudio=SpUtils.getBoolean(getContext(),"isAdd2WhiteAudio",true);
            checkbox_add_white_audio.setChecked(addWhiteAudio);
        }
    }

    /**
     * Receives the OK result and removal requests. Calls to it in onClick depend on it having been
     * set.
     */
    public MoreSettingClickListener moreSettingClickListener;

    /**
     * Call before the user can press OK or confirm removal.
     */
    public void setOnMoreSettingClickListener(MoreSettingClickListener listener) {
        moreSettingClickListener = listener;
    }

    /**
     * A non-empty name other than the placeholder means music is present. The placeholder means
     * none, and so does an empty or null name, which leaves bgMusicName unchanged. For example,
     * "a.mp3" sets hasBgMusic true; "背景音乐" sets it false. The method then refreshes the controls.
     */
    public final void applyBgMusicName(String nameNew) {
        if (codec2.MiscUtils.isNotEmptyNonNull(nameNew)) {
            this.bgMusicName = nameNew;
            if ("背景音乐".equals(nameNew)) {
                this.hasBgMusic = false;
            } else {
                this.hasBgMusic = true;
            }
        } else {
            this.hasBgMusic = false;
        }
        refreshBgMusicState();
    }

    /**
     * Within this class, only the music-present branch of refreshBgMusicState calls this. With
     * loop on, only the interval stepper is active; with loop off, only the two delay steppers are
     * active.
     */
    public final void refreshDelayControls() {
        if (loop){
            tv_loop_interval.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            iv_loop_interval_minus.setBackgroundResource(R.drawable.icon_minus);
            iv_loop_interval_minus.setEnabled(true);
            tv_loop_interval_value.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            iv_loop_interval_plus.setBackgroundResource(R.drawable.icon_plus);
            iv_loop_interval_plus.setEnabled(true);

            tv_bg_delay.setTextColor(getContext().getResources().getColor(R.color.color_C8C9CC));
            iv_bg_delay_minus.setBackgroundResource(R.drawable.icon_minus_glay);
            iv_bg_delay_minus.setEnabled(false);
            tv_bg_delay_value.setTextColor(getContext().getResources().getColor(R.color.color_C8C9CC));
            iv_bg_delay_plus.setBackgroundResource(R.drawable.icon_plus_glay);
            iv_bg_delay_plus.setEnabled(false);
            tv_speaker_delay.setTextColor(getContext().getResources().getColor(R.color.color_C8C9CC));
            iv_speaker_delay_minus.setBackgroundResource(R.drawable.icon_minus_glay);
            iv_speaker_delay_minus.setEnabled(false);
            tv_speaker_delay_value.setTextColor(getContext().getResources().getColor(R.color.color_C8C9CC));
            iv_speaker_delay_plus.setBackgroundResource(R.drawable.icon_plus_glay);
            iv_speaker_delay_plus.setEnabled(false);
        } else {
            tv_loop_interval.setTextColor(getContext().getResources().getColor(R.color.color_C8C9CC));
            iv_loop_interval_minus.setBackgroundResource(R.drawable.icon_minus_glay);
            iv_loop_interval_minus.setEnabled(false);
            tv_loop_interval_value.setTextColor(getContext().getResources().getColor(R.color.color_C8C9CC));
            iv_loop_interval_plus.setBackgroundResource(R.drawable.icon_plus_glay);
            iv_loop_interval_plus.setEnabled(false);

            tv_bg_delay.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            iv_bg_delay_minus.setBackgroundResource(R.drawable.icon_minus);
            iv_bg_delay_minus.setEnabled(true);
            tv_bg_delay_value.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            iv_bg_delay_plus.setBackgroundResource(R.drawable.icon_plus);
            iv_bg_delay_plus.setEnabled(true);
            tv_speaker_delay.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            iv_speaker_delay_minus.setBackgroundResource(R.drawable.icon_minus);
            iv_speaker_delay_minus.setEnabled(true);
            tv_speaker_delay_value.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            iv_speaker_delay_plus.setBackgroundResource(R.drawable.icon_plus);
            iv_speaker_delay_plus.setEnabled(true);
        }
    }

    /**
     * The caller implements this: onOk receives the Gson JSON of a BgParamsResponse, and
     * onRemoveBgMusic follows a confirmed removal.
     */
    public interface MoreSettingClickListener {
        void onOk(String bgParams);
        void onRemoveBgMusic();
    }
}
