/*
 * Shows a bottom dialog for tuning how a background track mixes with the speaker track: two volume
 * sliders, loop, reduce and white-audio switches, and three steppers kept within 0 to 30 for loop
 * interval, speaker delay and background delay. onCreate restores the working fields from the JSON
 * in paramsJson, pushes them into the views and attaches listeners. refreshBgMusicViews then
 * enables or greys out every background control by hasBgMusic, and refreshDelayViews picks which
 * steppers are live by loop. On OK the fields are packed into a BgParamsResponse and copied into
 * the MakeFragment held by the BgEffectListener, so paramsJson and the listener must be set before
 * the dialog is shown.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.media.a_2;
import android.support.v4.media.b_2;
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

import base.BaseFragment;
import app.callback3.BgEffectListener;
import codec2.MiscUtils;
import app.ui.dialog.BgEffectBgVolumeListener;
import app.ui.dialog.BgEffectFlagListener;
import app.ui.dialog.BgEffectSwitchListener;
import app.ui.dialog.BgEffectVolumeListener;
import app.ui.dialog.BgEffectWhiteAudioListener;
import ffmpeg.FFmpegRunner;
import app.util2.AppUtils2;
import app.util2.FileUtils2;
import app.util2.SpUtils;

/**
 * Holds the working mix settings in public fields that the listener classes built in onCreate
 * receive through this, and writes them out only when OK is pressed.
 */
public class BgEffectNewDialog extends BaseDialog {
    @BindView(R.id.seekbar_zb_vol)
    public SeekBar seekbar_zb_vol;
    @BindView(R.id.tv_zb_vol_value)
    public TextView tv_zb_vol_value;
    @BindView(R.id.seekbar_bg_vol)
    public SeekBar seekbar_bg_vol;
    @BindView(R.id.tv_bg_vol_value)
    public TextView tv_bg_vol_value;
    @BindView(R.id.tv_bg_vol)
    public TextView tv_bg_vol;
    @BindView(R.id.tv_bg_loop)
    public TextView tv_bg_loop;
    @BindView(R.id.tv_bg_reduce)
    public TextView tv_bg_reduce;
    @BindView(R.id.tv_add_bgmusic)
    public TextView tv_add_bgmusic;
    @BindView(R.id.tv_remove_bg_music)
    public TextView tv_remove_bg_music;
    @BindView(R.id.checkbox_bg_loop)
    public Switch checkbox_bg_loop;
    @BindView(R.id.checkbox_bg_reduce)
    public Switch checkbox_bg_reduce;
    @BindView(R.id.checkbox_add_white_audio)
    public Switch checkbox_add_white_audio;

    @BindView(R.id.layout_loop_interval_minus)
    public LinearLayout layout_loop_interval_minus;
    @BindView(R.id.layout_loop_interval_plus)
    public LinearLayout layout_loop_interval_plus;
    @BindView(R.id.iv_loop_interval_minus)
    public ImageView iv_loop_interval_minus;
    @BindView(R.id.iv_loop_interval_plus)
    public ImageView iv_loop_interval_plus;
    @BindView(R.id.tv_loop_interval)
    public TextView tv_loop_interval;
    @BindView(R.id.tv_loop_interval_value)
    public TextView tv_loop_interval_value;

    @BindView(R.id.layout_speaker_delay_minus)
    public LinearLayout layout_speaker_delay_minus;
    @BindView(R.id.layout_speaker_delay_plus)
    public LinearLayout layout_speaker_delay_plus;
    @BindView(R.id.iv_speaker_delay_minus)
    public ImageView iv_speaker_delay_minus;
    @BindView(R.id.iv_speaker_delay_plus)
    public ImageView iv_speaker_delay_plus;
    @BindView(R.id.tv_speaker_delay)
    public TextView tv_speaker_delay;
    @BindView(R.id.tv_speaker_delay_value)
    public TextView tv_speaker_delay_value;

    @BindView(R.id.layout_bg_delay_minus)
    public LinearLayout layout_bg_delay_minus;
    @BindView(R.id.layout_bg_delay_plus)
    public LinearLayout layout_bg_delay_plus;
    @BindView(R.id.iv_bg_delay_minus)
    public ImageView iv_bg_delay_minus;
    @BindView(R.id.iv_bg_delay_plus)
    public ImageView iv_bg_delay_plus;
    @BindView(R.id.tv_bg_delay)
    public TextView tv_bg_delay;
    @BindView(R.id.tv_bg_delay_value)
    public TextView tv_bg_delay_value;

    /**
     * Set through setOnMoreSettingClickListener; the OK and remove actions cast it to
     * BgEffectListener to reach its fragment.
     */
    public OnMoreSettingClickListener moreSettingClickListener;
    /**
     * Derived in applyBgMusicName from the name, not taken from the JSON as-is; it decides whether
     * the background controls are usable.
     */
    public boolean hasBgMusic = false;
    /**
     * Loop interval in stepper units, kept in 0 to 30 by onClick; onCreate shows this value on its
     * label without reading it from paramsJson.
     */
    public int loopIntervalTime = 5;
    /**
     * Speaker volume as a fraction; the slider shows it times ten, truncated, so 1.0 becomes
     * progress 10.
     */
    public double speakerVolume = 1d;
    /**
     * Background volume on the same scale, so 0.6 becomes slider progress 6.
     */
    public double bgVolume = 0.6;
    public int speakerDelayTime = 1;
    public int bgDelayTime = 1;
    /**
     * Reduce-background flag; refreshBgMusicViews copies it into the reduce switch only while
     * music is present.
     */
    public boolean diminution = false;
    /**
     * Loop flag; it switches refreshDelayViews between the loop-interval stepper and the two delay
     * steppers.
     */
    public boolean loop = false;
    /**
     * Placeholder name meaning no track is chosen; applyBgMusicName, the add button and the remove
     * action all compare against this exact string.
     */
    public String bgMusicName = "背景音乐";

    /**
     * Constructor context, kept to build the confirmation RemindDialog.
     */
    public Context context2;

    /**
     * Mirrors the preference key isAdd2WhiteAudio, which onCreate reads with a default of true.
     */
    public boolean addWhiteAudio = true;

    /**
     * Must be set before the dialog is created; when it is null or empty, onCreate skips both the
     * restore and all listener wiring.
     */
    public String paramsJson;

    public BgParamsResponse bgParams;

    /**
     * Fragment that launches the music picker, so the request-code 200 result goes to it and not
     * to this dialog.
     */
    public BaseFragment launcher;

    /**
     * Inflates, binds views with ButterKnife, docks the window at the bottom at full width, then
     * restores state from paramsJson.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bg_effect_layout);
        ButterKnife.bind(this);

        // Window changes are skipped when there is no window; lp is widened to MATCH_PARENT before
        // being applied back.
        final Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = a_2.f(window, 0, 0, 0, 0);
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        // Everything below, listeners included, depends on non-empty JSON, so an empty string
        // leaves the views inert.
        if (!TextUtils.isEmpty(paramsJson)) {
            bgParams = new Gson().fromJson(paramsJson, BgParamsResponse.class);
            hasBgMusic = bgParams.isHasBgMusic();
            speakerVolume = bgParams.getSpeakerVolume();
            bgVolume = bgParams.getBgVolume();
            speakerDelayTime = bgParams.getSpeakerDelayTime();
            bgDelayTime = bgParams.getBgDelayTime();
            diminution = bgParams.isDiminution();
            loop = bgParams.isLoop();
            bgMusicName = bgParams.getBgMusicName();

            // Cast truncates the scaled volume: 0.6 * 10 gives progress 6, and a value like 0.65
            // also gives 6.
            int zbProgress = (int) (speakerVolume * 10);
            int bgProgress = (int) (bgVolume * 10);

            seekbar_zb_vol.setProgress(zbProgress);
            tv_zb_vol_value.setText(String.valueOf(zbProgress));

            seekbar_bg_vol.setProgress(bgProgress);
            tv_bg_vol_value.setText(String.valueOf(bgProgress));

            // Set before BgEffectSwitchListener is attached at the switch-listener step, so
            // restoring the switch fires no callback.
            checkbox_bg_loop.setChecked(loop);
            tv_loop_interval_value.setText(loopIntervalTime + "");
            tv_speaker_delay_value.setText(speakerDelayTime + "");
            tv_bg_delay_value.setText(bgDelayTime + "");

            // Updates hasBgMusic from the restored name and redraws once; the later
            // refreshBgMusicViews redraws again after the listeners exist.
            applyBgMusicName(bgMusicName);
            seekbar_zb_vol.setOnSeekBarChangeListener(new BgEffectVolumeListener(this));
            seekbar_bg_vol.setOnSeekBarChangeListener(new BgEffectBgVolumeListener(this));

            checkbox_bg_loop.setOnCheckedChangeListener(new BgEffectSwitchListener(this));

            checkbox_bg_reduce.setOnCheckedChangeListener(new BgEffectFlagListener(this));
            checkbox_add_white_audio.setOnCheckedChangeListener(new BgEffectWhiteAudioListener(this));

            // In this pass setChecked(diminution) can reach BgEffectFlagListener if it changes the
            // reduce switch state, since that listener is now attached.
            refreshBgMusicViews();

            // The white-audio switch is set last, from the stored preference rather than from the
            // JSON.
            addWhiteAudio = SpUtils.getBoolean(getContext(), "isAdd2WhiteAudio", true);
            checkbox_add_white_audio.setChecked(addWhiteAudio);
        }
    }

    /**
     * A null or empty name clears hasBgMusic but keeps the previous bgMusicName; the placeholder
     * is stored and clears hasBgMusic; any other name is stored and sets it.
     */
    public final void applyBgMusicName(String bgMusicName) {
        if (MiscUtils.isNotEmptyNonNull(bgMusicName)) {
            this.bgMusicName = bgMusicName;
            if ("背景音乐".equals(bgMusicName)) {
                hasBgMusic = false;
            } else {
                hasBgMusic = true;
            }
        } else {
            hasBgMusic = false;
        }

        // Always redraws, so calling this is enough to move the whole panel between enabled and
        // greyed states.
        refreshBgMusicViews();

    }


    /**
     * Each stepper reads its current value back from its label text, not from the field, then
     * moves it by one inside 0 to 30. For example, with "30" showing, plus leaves 30 and shows a
     * toast, and with "0" showing, minus does the same.
     */
    @OnClick({R.id.layout_loop_interval_minus, R.id.layout_loop_interval_plus, R.id.layout_bg_delay_minus,
            R.id.layout_bg_delay_plus, R.id.layout_speaker_delay_minus, R.id.layout_speaker_delay_plus,

            R.id.tv_add_bgmusic, R.id.tv_remove_bg_music, R.id.tv_cancel, R.id.tv_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_loop_interval_minus:
                //等待时间减
                loopIntervalTime = Integer.parseInt(tv_loop_interval_value.getText().toString());
                if (loopIntervalTime > 0) {
                    loopIntervalTime--;
                    tv_loop_interval_value.setText(String.valueOf(loopIntervalTime));
                } else
                    AppUtils2.showToast("我也是有底线的！！！");

                break;
            case R.id.layout_loop_interval_plus:
                //等待时间加
                loopIntervalTime = Integer.parseInt(tv_loop_interval_value.getText().toString());

                if (loopIntervalTime < 30) {
                    loopIntervalTime++;
                    tv_loop_interval_value.setText(String.valueOf(loopIntervalTime));
                } else
                    AppUtils2.showToast("已经到天花板了！！！");

                break;

            case R.id.layout_speaker_delay_minus:
                //等待时间减
                speakerDelayTime = Integer.parseInt(tv_speaker_delay_value.getText().toString());
                if (speakerDelayTime > 0) {
                    speakerDelayTime--;
                    tv_speaker_delay_value.setText(String.valueOf(speakerDelayTime));
                } else
                    AppUtils2.showToast("我也是有底线的！！！");

                break;
            case R.id.layout_speaker_delay_plus:
                //等待时间加
                speakerDelayTime = Integer.parseInt(tv_speaker_delay_value.getText().toString());

                if (speakerDelayTime < 30) {
                    speakerDelayTime++;
                    tv_speaker_delay_value.setText(String.valueOf(speakerDelayTime));
                } else
                    AppUtils2.showToast("已经到天花板了！！！");

                break;

            case R.id.layout_bg_delay_minus:
                //等待时间减
                bgDelayTime = Integer.parseInt(tv_bg_delay_value.getText().toString());
                if (bgDelayTime > 0) {
                    bgDelayTime--;
                    tv_bg_delay_value.setText(String.valueOf(bgDelayTime));
                } else
                    AppUtils2.showToast("我也是有底线的！！！");

                break;
            case R.id.layout_bg_delay_plus:
                //等待时间加
                bgDelayTime = Integer.parseInt(tv_bg_delay_value.getText().toString());

                if (bgDelayTime < 30) {
                    bgDelayTime++;
                    tv_bg_delay_value.setText(String.valueOf(bgDelayTime));
                } else
                    AppUtils2.showToast("已经到天花板了！！！");

                break;



            // The placeholder is sent as an empty musicName so the picker starts with no
            // selection; any real name is passed through.
            case R.id.tv_add_bgmusic://添加背景音
                Intent intent = new Intent(getContext(), MusicActivity.class);
                if ("背景音乐".equals(bgMusicName)) {
                    intent.putExtra("musicName", "");
                } else
                    intent.putExtra("musicName", bgMusicName);

                // Request code 200 sends the picked track to launcher's onActivityResult, not to
                // this dialog.
                launcher.startActivityForResult(intent, 200);

                // Reports the event name bgMusicClick through FFmpegRunner.onEvent after the
                // picker is launched.
                FFmpegRunner.onEvent("bgMusicClick");
                break;
            // Cancel only dismisses; field changes made while open are dropped because nothing is
            // copied out.
            case R.id.tv_cancel:
                dismiss();

                break;
            // Dismisses first, then hands values over only if a listener was set; without one, OK
            // behaves like cancel.
            case R.id.tv_ok:
                dismiss();
                
                if (moreSettingClickListener != null) {
                    // Argument order here must match the BgParamsResponse constructor:
                    // loopIntervalTime goes last and comes back as getBgLoopIntervalTime.
                    bgParams = new BgParamsResponse( hasBgMusic, bgMusicName, speakerVolume,  bgVolume,  speakerDelayTime,  bgDelayTime,  diminution,  loop,  loopIntervalTime);
                    String json = new Gson().toJson(bgParams);

                    // the listener is the make page's callback; copy the chosen parameters into it
                    BgEffectListener listener = (BgEffectListener) moreSettingClickListener;
                    // Playback on the make page is stopped before its mix values are replaced.
                    listener.fragment.stopPlayback();
                    // The values reach the fragment through the Gson JSON string and b_2.h rather
                    // than directly from bgParams.
                    if (!TextUtils.isEmpty(json)) {
                        BgParamsResponse response = (BgParamsResponse) b_2.h(json, BgParamsResponse.class);
                        listener.fragment.hasBgMusic = response.isHasBgMusic();
                        listener.fragment.speakerVolume = response.getSpeakerVolume();
                        listener.fragment.bgVolume = response.getBgVolume();
                        listener.fragment.speakerDelayTime = response.getSpeakerDelayTime();
                        listener.fragment.bgDelayTime = response.getBgDelayTime();
                        listener.fragment.diminution = response.isDiminution();
                        listener.fragment.loop = response.isLoop();
                        listener.fragment.bgLoopIntervalTime = response.getBgLoopIntervalTime();
                        MakeFragment fragment = listener.fragment;
                        // The fragment reads the white-audio preference with a default of false,
                        // while this dialog's onCreate uses true.
                        fragment.addWhiteAudio = SpUtils.getBoolean(fragment.mContext, "isAdd2WhiteAudio", false);
                    }
                }

                break;
            // Asks for confirmation first; on confirm it changes only the fragment's state and
            // leaves this dialog's own fields untouched.
            case R.id.tv_remove_bg_music://移除背景音
                final RemindDialog remindDialog = new RemindDialog(context2);
                remindDialog.title = "提示";
                remindDialog.message = "确认移除背景音乐吗？";
                remindDialog.setOnClickBottomListener(new RemindDialog.RemindListener() {
                    @Override
                    public void onSureClick() {
                        // The cast assumes moreSettingClickListener was set to a BgEffectListener
                        // before the user confirms.
                        BgEffectListener listener = (BgEffectListener) moreSettingClickListener;
                        listener.fragment.stopPlayback();
                        MakeFragment fragment = listener.fragment;
                        fragment.hasBgMusic = false;
                        // Resets the fragment to the placeholder name, the same string
                        // applyBgMusicName treats as no music.
                        fragment.bgMusicName = "背景音乐";
                        fragment.tvBgMusic.setText("背景音乐");
                        // The path is built by b_2.o from a new StringBuilder,
                        // FileUtils2.directory and "/.mp3".
                        listener.fragment.bgMusicPath = b_2.o(new StringBuilder(), FileUtils2.directory, "/.mp3");
                        // Closes the fragment's own bgEffectDialog, then the confirmation dialog.
                        listener.fragment.bgEffectDialog.dismiss();

                        remindDialog.dismiss();
                    }

                    @Override
                    public void onCancelClick() {
                        remindDialog.dismiss();
                    }
                });
                remindDialog.show();

                break;
        }
    }

    /**
     * Moves the whole background section between enabled and greyed states according to
     * hasBgMusic.
     */
    public final void refreshBgMusicViews() {
        // Bounds are saved before the progress drawable is swapped, because a freshly loaded
        // drawable has empty bounds and would not draw until the next layout.
        Rect rect = seekbar_bg_vol.getProgressDrawable().getBounds();
        //更新绘制
        if (hasBgMusic) {
            //背景音音量  seekbar
            seekbar_bg_vol.setEnabled(true);
            seekbar_bg_vol.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bg_adjust_seek_bar));
            seekbar_bg_vol.getProgressDrawable().setBounds(rect);
            seekbar_bg_vol.setThumb(getContext().getResources().getDrawable(R.drawable.shape_oval_ff932f));

            //背景音音量
            b_2.w(this, R.color.color_333333, tv_bg_vol);
            b_2.w(this, R.color.color_333333, tv_bg_vol_value);
            //背景音循环播放
            b_2.w(this, R.color.color_333333, tv_bg_loop);
            checkbox_bg_loop.setEnabled(true);
            //背景音减弱播放
            b_2.w(this, R.color.color_333333, tv_bg_reduce);
            checkbox_bg_reduce.setEnabled(true);
            // Only the switch is updated; with no music the other branch unchecks it without
            // changing diminution.
            checkbox_bg_reduce.setChecked(diminution);
            //循环播放间隔
            b_2.w(this, R.color.color_333333, tv_loop_interval);
            iv_loop_interval_minus.setBackgroundResource(R.drawable.icon_minus);
            iv_loop_interval_minus.setEnabled(true);
            b_2.w(this, R.color.color_333333, tv_loop_interval_value);
            iv_loop_interval_plus.setBackgroundResource(R.drawable.icon_plus);
            iv_loop_interval_plus.setEnabled(true);

            //背景音延迟播放
            b_2.w(this, R.color.color_333333, tv_bg_delay);
            iv_bg_delay_minus.setBackgroundResource(R.drawable.icon_minus);
            iv_bg_delay_minus.setEnabled(true);
            b_2.w(this, R.color.color_333333, tv_bg_delay_value);
            iv_bg_delay_plus.setBackgroundResource(R.drawable.icon_plus);
            iv_bg_delay_plus.setEnabled(true);
            //发言者延迟播放
            b_2.w(this, R.color.color_333333, tv_speaker_delay);
            iv_speaker_delay_minus.setBackgroundResource(R.drawable.icon_minus);
            iv_speaker_delay_minus.setEnabled(true);
            b_2.w(this, R.color.color_333333, tv_speaker_delay_value);
            iv_speaker_delay_plus.setBackgroundResource(R.drawable.icon_plus);
            iv_speaker_delay_plus.setEnabled(true);

            tv_remove_bg_music.setVisibility(View.VISIBLE);
            tv_add_bgmusic.setText(bgMusicName);

            // Runs after everything above was enabled, so it re-greys the steppers that loop
            // leaves unused.
            refreshDelayViews();
        } else {
            //背景音音量   seekbar
            seekbar_bg_vol.setEnabled(false);
            seekbar_bg_vol.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bg_adjust_seek_bar_3));
            seekbar_bg_vol.getProgressDrawable().setBounds(rect);
            seekbar_bg_vol.setThumb(getContext().getResources().getDrawable(R.drawable.shape_oval_ff932f));


            //背景音音量
            b_2.w(this, R.color.color_C8C9CC, tv_bg_vol);
            b_2.w(this, R.color.color_C8C9CC, tv_bg_vol_value);
            //背景音循环播放
            b_2.w(this, R.color.color_C8C9CC, tv_bg_loop);
            checkbox_bg_loop.setEnabled(false);
            //背景音减弱播放
            b_2.w(this, R.color.color_C8C9CC, tv_bg_reduce);
            checkbox_bg_reduce.setEnabled(false);
            // Leaves diminution as it was, so restoring music later checks the switch again from
            // the field.
            checkbox_bg_reduce.setChecked(false);
            //循环播放间隔
            b_2.w(this, R.color.color_C8C9CC, tv_loop_interval);
            iv_loop_interval_minus.setBackgroundResource(R.drawable.icon_minus_glay);
            iv_loop_interval_minus.setEnabled(false);
            b_2.w(this, R.color.color_C8C9CC, tv_loop_interval_value);
            iv_loop_interval_plus.setBackgroundResource(R.drawable.icon_plus_glay);
            iv_loop_interval_plus.setEnabled(false);

            //背景音延迟播放
            b_2.w(this, R.color.color_C8C9CC, tv_bg_delay);
            iv_bg_delay_minus.setBackgroundResource(R.drawable.icon_minus_glay);
            iv_bg_delay_minus.setEnabled(false);
            b_2.w(this, R.color.color_C8C9CC, tv_bg_delay_value);
            iv_bg_delay_plus.setBackgroundResource(R.drawable.icon_plus_glay);
            iv_bg_delay_plus.setEnabled(false);
            //发言者延迟播放
            b_2.w(this, R.color.color_C8C9CC, tv_speaker_delay);
            iv_speaker_delay_minus.setBackgroundResource(R.drawable.icon_minus_glay);
            iv_speaker_delay_minus.setEnabled(false);
            b_2.w(this, R.color.color_C8C9CC, tv_speaker_delay_value);
            iv_speaker_delay_plus.setBackgroundResource(R.drawable.icon_plus_glay);
            iv_speaker_delay_plus.setEnabled(false);

            tv_remove_bg_music.setVisibility(View.GONE);
            // With no track the add button shows a fixed prompt instead of a name.
            tv_add_bgmusic.setText("添加背景音乐");
        }
    }

    /**
     * In this file it runs only from the hasBgMusic branch, so it assumes the background section
     * is already enabled.
     */
    public final void refreshDelayViews() {
        // With loop on, only the interval stepper is live; with loop off, the interval is greyed
        // and both delay steppers are live.
        if (loop) {
            //循环播放间隔
            b_2.w(this, R.color.color_333333, tv_loop_interval);
            iv_loop_interval_minus.setBackgroundResource(R.drawable.icon_minus);
            iv_loop_interval_minus.setEnabled(true);
            b_2.w(this, R.color.color_333333, tv_loop_interval_value);
            iv_loop_interval_plus.setBackgroundResource(R.drawable.icon_plus);
            iv_loop_interval_plus.setEnabled(true);

            //背景音延迟播放
            b_2.w(this, R.color.color_C8C9CC, tv_bg_delay);
            iv_bg_delay_minus.setBackgroundResource(R.drawable.icon_minus_glay);
            iv_bg_delay_minus.setEnabled(false);
            b_2.w(this, R.color.color_C8C9CC, tv_bg_delay_value);
            iv_bg_delay_plus.setBackgroundResource(R.drawable.icon_plus_glay);
            iv_bg_delay_plus.setEnabled(false);
            //发言者延迟播放
            b_2.w(this, R.color.color_C8C9CC, tv_speaker_delay);
            iv_speaker_delay_minus.setBackgroundResource(R.drawable.icon_minus_glay);
            iv_speaker_delay_minus.setEnabled(false);
            b_2.w(this, R.color.color_C8C9CC, tv_speaker_delay_value);
            iv_speaker_delay_plus.setBackgroundResource(R.drawable.icon_plus_glay);
            iv_speaker_delay_plus.setEnabled(false);
        } else {
            //循环播放间隔
            b_2.w(this, R.color.color_C8C9CC, tv_loop_interval);
            iv_loop_interval_minus.setBackgroundResource(R.drawable.icon_minus_glay);
            iv_loop_interval_minus.setEnabled(false);
            b_2.w(this, R.color.color_C8C9CC, tv_loop_interval_value);
            iv_loop_interval_plus.setBackgroundResource(R.drawable.icon_plus_glay);
            iv_loop_interval_plus.setEnabled(false);

            //背景音延迟播放
            b_2.w(this, R.color.color_333333, tv_bg_delay);
            iv_bg_delay_minus.setBackgroundResource(R.drawable.icon_minus);
            iv_bg_delay_minus.setEnabled(true);
            b_2.w(this, R.color.color_333333, tv_bg_delay_value);
            iv_bg_delay_plus.setBackgroundResource(R.drawable.icon_plus);
            iv_bg_delay_plus.setEnabled(true);
            //发言者延迟播放
            b_2.w(this, R.color.color_333333, tv_speaker_delay);
            iv_speaker_delay_minus.setBackgroundResource(R.drawable.icon_minus);
            iv_speaker_delay_minus.setEnabled(true);
            b_2.w(this, R.color.color_333333, tv_speaker_delay_value);
            iv_speaker_delay_plus.setBackgroundResource(R.drawable.icon_plus);
            iv_speaker_delay_plus.setEnabled(true);
        }
    }

    /**
     * Must be called before OK or remove is used; the remove action casts this value without a
     * null check.
     */
    public void setOnMoreSettingClickListener(OnMoreSettingClickListener moreSettingClickListener) {
        this.moreSettingClickListener = moreSettingClickListener;
    }

    /**
     * Uses the publicDialog style; both arguments are kept for later use, the context for
     * RemindDialog and launcher for the picker.
     */
    public BgEffectNewDialog(Context context, BaseFragment launcher) {
        super(context, R.style.publicDialog);
        context2 = context;
        this.launcher = launcher;
    }

    /**
     * Has no methods; the dialog works with it only by casting it to BgEffectListener.
     */
    public interface OnMoreSettingClickListener {
    }


}
