/*
 * Shows a bottom-anchored dialog where the user edits background-music mixing settings: voice and
 * music volume, a music-reduce switch, a white-audio switch and two delays. The host must set
 * paramsJson before the dialog is first shown, because onCreate parses it into the dialog's
 * fields, pushes them into the bound views and attaches the change listeners. refreshBgMusicState
 * then greys out or enables each music-dependent control from hasBgMusic and loop. The click
 * handler changes the delays in place, opens the music picker through the host activity, and on
 * confirm copies the fields onto the activity held by the listener, which must be a
 * BgSettingsCallback.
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
import com.android.yz.pyy.base.BaseActivity;
import com.android.yz.pyy.base.BaseDialog;
import com.android.yz.pyy.bean.BgParamsResponse;
import com.google.gson.Gson;

import app.callback2.BgSettingsCallback;
import app.ui.dialog.BgSettingsVolumeListener;
import app.ui.dialog.BgSettingsBgVolumeListener;
import app.ui.dialog.BgSettingsFlagListener;
import app.ui.dialog.BgSettingsWhiteAudioListener;
import app.util2.FileUtils2;
import app.util2.SpUtils;
import app.util2.AppUtils2;
import codec2.MiscUtils;
import ffmpeg.FFmpegRunner;

/**
 * Holds the settings as plain public fields, which the bound listeners and the host read and write
 * directly; the views are only valid after onCreate has run ButterKnife.bind.
 */
public class BgSettingsDialog extends BaseDialog {
    /**
     * Filled from paramsJson in onCreate and rebuilt from the current fields when OK is pressed.
     */
    public BgParamsResponse params;
    /**
     * Must be set before the first show(), since onCreate reads it once; if it is null or empty,
     * none of the fields, view values or change listeners below are set up.
     */
    public String paramsJson;
    /**
     * Used to start the music picker, so the picker's result is delivered to this activity, not to
     * the dialog.
     */
    public BaseActivity activity; //BaseActivity de派生类

    /**
     * Context passed to the constructor, kept for building the removal confirmation dialog.
     */
    public Context context3;
    @BindView(R.id.seekbar_zb_vol) public SeekBar seekbar_zb_vol;
    @BindView(R.id.seekbar_bg_vol) public SeekBar seekbar_bg_vol;
    @BindView(R.id.checkbox_bg_reduce) public Switch checkbox_bg_reduce;
    @BindView(R.id.checkbox_add_white_audio) public Switch checkbox_add_white_audio;
    @BindView(R.id.tv_zb_vol_value) public TextView tv_zb_vol_value;
    @BindView(R.id.tv_bg_vol_value) public TextView tv_bg_vol_value;
    @BindView(R.id.tv_bg_delay_value) public TextView tv_bg_delay_value;
    @BindView(R.id.tv_speaker_delay_value) public TextView tv_speaker_delay_value;
    @BindView(R.id.iv_bg_delay_minus) public ImageView iv_bg_delay_minus;
    @BindView(R.id.iv_bg_delay_plus) public ImageView iv_bg_delay_plus;
    @BindView(R.id.iv_speaker_delay_minus) public ImageView iv_speaker_delay_minus;
    @BindView(R.id.iv_speaker_delay_plus) public ImageView iv_speaker_delay_plus;
    @BindView(R.id.tv_add_bgmusic) public TextView tv_add_bgmusic;
    @BindView(R.id.tv_remove_bg_music) public TextView tv_remove_bg_music;
    @BindView(R.id.tv_bg_vol) public TextView tv_bg_vol;
    @BindView(R.id.tv_bg_reduce) public TextView tv_bg_reduce;
    @BindView(R.id.tv_bg_delay) public TextView tv_bg_delay;
    @BindView(R.id.tv_speaker_delay) public TextView tv_speaker_delay;

    @BindView(R.id.layout_bg_delay_minus) public LinearLayout layout_bg_delay_minus;
    @BindView(R.id.layout_bg_delay_plus) public LinearLayout layout_bg_delay_plus;
    @BindView(R.id.layout_speaker_delay_minus) public LinearLayout layout_speaker_delay_minus;
    @BindView(R.id.layout_speaker_delay_plus) public LinearLayout layout_speaker_delay_plus;

    /**
     * Only ever used after a cast to BgSettingsCallback, so any other implementation makes OK and
     * removal throw ClassCastException.
     */
    public OnMoreSettingClickListener moreSettingListener;
    public boolean hasBgMusic = false;
    /**
     * Not changed by any code in this dialog; it is only passed through into the BgParamsResponse
     * built on OK.
     */
    public int loopCount = 5;
    /**
     * Volumes are fractions shown on the seek bars as tenths, so 1.0 appears as 10 and the default
     * 0.6 as 6.
     */
    public double speakerVolume = 1.0;
    public double bgVolume = 0.6;
    /**
     * Delays are whole steps kept within 0 to 30 by the plus and minus buttons.
     */
    public int speakerDelay = 1;
    public int bgDelay = 1;
    public boolean diminution = false;
    public boolean loop = false;

    /**
     * Placeholder name that means no music is chosen; setBgMusicName and the picker launch both
     * compare against this exact string.
     */
    public String bgMusicName = "背景音乐";
    public boolean addWhiteAudio = true;

    public BgSettingsDialog(Context context, BaseActivity activity) {
        super(context, R.style.publicDialog);
        this.context3 = context;
        this.activity = activity;

    }


    /**
     * Brings every control tied to background music in line with hasBgMusic and loop. Touches the
     * bound views, so it must not run before onCreate has bound them.
     */
    public final void refreshBgMusicState(){
        // The bounds of the current progress drawable are saved first, because a drawable loaded
        // from resources has no bounds, and without reapplying them the new track would not match
        // the old one's size.
        Rect bounds = seekbar_bg_vol.getProgressDrawable().getBounds();
        if (hasBgMusic) {
            //背音相关
            seekbar_bg_vol.setEnabled(true);
            seekbar_bg_vol.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bg_adjust_seek_bar)); //切换滑块背景
            seekbar_bg_vol.getProgressDrawable().setBounds(bounds);
            seekbar_bg_vol.setThumb(getContext().getResources().getDrawable(R.drawable.shape_oval_ff932f)); //切换滑块样式
            android.support.v4.media.a_2.v(this, R.color.color_333333, tv_bg_vol);
            android.support.v4.media.a_2.v(this, R.color.color_333333, tv_bg_vol_value);

            android.support.v4.media.a_2.v(this, R.color.color_333333, tv_bg_reduce);
            checkbox_bg_reduce.setEnabled(true);
            // Restores the switch from the stored diminution value, since the no-music branch
            // forces it off.
            checkbox_bg_reduce.setChecked(diminution);

            android.support.v4.media.a_2.v(this, R.color.color_333333, tv_bg_delay);
            iv_bg_delay_minus.setBackgroundResource(R.drawable.icon_minus);
            iv_bg_delay_minus.setEnabled(true);

            android.support.v4.media.a_2.v(this, R.color.color_333333, tv_bg_delay_value);
            iv_bg_delay_plus.setBackgroundResource(R.drawable.icon_plus);
            iv_bg_delay_plus.setEnabled(true);

            android.support.v4.media.a_2.v(this, R.color.color_333333, tv_speaker_delay);
            iv_speaker_delay_minus.setBackgroundResource(R.drawable.icon_minus);
            iv_speaker_delay_minus.setEnabled(true);

            android.support.v4.media.a_2.v(this, R.color.color_333333, tv_speaker_delay_value);
            iv_speaker_delay_plus.setBackgroundResource(R.drawable.icon_plus);
            iv_speaker_delay_plus.setEnabled(true);

            tv_remove_bg_music.setVisibility(View.VISIBLE);
            tv_add_bgmusic.setText(bgMusicName);

            // Looping music overrides the enabled state set just above: with loop true, both the
            // music and voice delay buttons end up disabled even though music is present.
            if (loop) {
                //禁止调整 后间
                android.support.v4.media.a_2.v(this, R.color.color_C8C9CC, tv_bg_delay);
                iv_bg_delay_minus.setBackgroundResource(R.drawable.icon_minus_glay);
                iv_bg_delay_minus.setEnabled(false);
                android.support.v4.media.a_2.v(this, R.color.color_C8C9CC, tv_bg_delay_value);
                iv_bg_delay_plus.setBackgroundResource(R.drawable.icon_plus_glay);
                iv_bg_delay_plus.setEnabled(false);

                android.support.v4.media.a_2.v(this, R.color.color_C8C9CC, tv_speaker_delay);
                iv_speaker_delay_minus.setBackgroundResource(R.drawable.icon_minus_glay);
                iv_speaker_delay_minus.setEnabled(false);
                android.support.v4.media.a_2.v(this, R.color.color_C8C9CC, tv_speaker_delay_value);
                iv_speaker_delay_plus.setBackgroundResource(R.drawable.icon_plus_glay);
                iv_speaker_delay_plus.setEnabled(false);

            } else {
                //恢复 后间
                android.support.v4.media.a_2.v(this, R.color.color_333333, tv_bg_delay);
                iv_bg_delay_minus.setBackgroundResource(R.drawable.icon_minus);
                iv_bg_delay_minus.setEnabled(true);

                android.support.v4.media.a_2.v(this, R.color.color_333333, tv_bg_delay_value);
                iv_bg_delay_plus.setBackgroundResource(R.drawable.icon_plus);
                iv_bg_delay_plus.setEnabled(true);

                android.support.v4.media.a_2.v(this, R.color.color_333333, tv_speaker_delay);
                iv_speaker_delay_minus.setBackgroundResource(R.drawable.icon_minus);
                iv_speaker_delay_minus.setEnabled(true);

                android.support.v4.media.a_2.v(this, R.color.color_333333, tv_speaker_delay_value);
                iv_speaker_delay_plus.setBackgroundResource(R.drawable.icon_plus);
                iv_speaker_delay_plus.setEnabled(true);

            }

        } else {
            //禁止背景音乐相关调整
            seekbar_bg_vol.setEnabled(false);
            seekbar_bg_vol.setProgressDrawable(getContext().getResources().getDrawable(R.drawable.bg_adjust_seek_bar_3)); //切换滑块背景
            seekbar_bg_vol.getProgressDrawable().setBounds(bounds);
            seekbar_bg_vol.setThumb(getContext().getResources().getDrawable(R.drawable.shape_oval_ff932f)); //切换滑块样式
            android.support.v4.media.a_2.v(this, R.color.color_C8C9CC, tv_bg_vol);
            android.support.v4.media.a_2.v(this, R.color.color_C8C9CC, tv_bg_vol_value);

            android.support.v4.media.a_2.v(this, R.color.color_C8C9CC, tv_bg_reduce);
            checkbox_bg_reduce.setEnabled(false);
            checkbox_bg_reduce.setChecked(false);

            android.support.v4.media.a_2.v(this, R.color.color_C8C9CC, tv_bg_delay);
            iv_bg_delay_minus.setBackgroundResource(R.drawable.icon_minus_glay);
            iv_bg_delay_minus.setEnabled(false);

            android.support.v4.media.a_2.v(this, R.color.color_C8C9CC, tv_bg_delay_value);
            iv_bg_delay_plus.setBackgroundResource(R.drawable.icon_plus_glay);
            iv_bg_delay_plus.setEnabled(false);

            android.support.v4.media.a_2.v(this, R.color.color_C8C9CC, tv_speaker_delay);
            iv_speaker_delay_minus.setBackgroundResource(R.drawable.icon_minus_glay);
            iv_speaker_delay_minus.setEnabled(false);

            android.support.v4.media.a_2.v(this, R.color.color_C8C9CC, tv_speaker_delay_value);
            iv_speaker_delay_plus.setBackgroundResource(R.drawable.icon_plus_glay);
            iv_speaker_delay_plus.setEnabled(false);

            tv_remove_bg_music.setVisibility(View.GONE);
            tv_add_bgmusic.setText("添加背景音乐");
        }
    }


    public void setOnMoreSettingClickListener(OnMoreSettingClickListener listener) {
        this.moreSettingListener = listener;
    }

    /**
     * Carries no methods; the dialog treats the registered object as a BgSettingsCallback and
     * reaches the host activity through its activity field.
     */
    public interface OnMoreSettingClickListener {
    }

    /**
     * One handler for all buttons; ButterKnife wires these ids to it during onCreate.
     */
    @OnClick({R.id.tv_cancel, R.id.tv_ok, R.id.tv_add_bgmusic, R.id.tv_remove_bg_music, R.id.layout_bg_delay_minus, R.id.layout_bg_delay_plus, R.id.layout_speaker_delay_minus, R.id.layout_speaker_delay_plus})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            // OK closes the dialog first; if no listener is registered the edits are dropped and
            // the host is untouched.
            case R.id.tv_ok:
                dismiss();
                if (moreSettingListener != null) {
                    // The argument order must match the BgParamsResponse constructor, since the
                    // host later reads the seventh value through isDiminution.
                    params = new BgParamsResponse(hasBgMusic, bgMusicName, speakerVolume, bgVolume, speakerDelay, bgDelay, diminution, loop, loopCount);
                    OnMoreSettingClickListener listener = moreSettingListener;
                    String musicUrl = new Gson().toJson(params);

                    BgSettingsCallback callback = (BgSettingsCallback) listener;
                    // Playback on the host is stopped before its settings change, so it does not
                    // keep playing with the old mix.
                    callback.activity.stopPlayback();
                    if (!TextUtils.isEmpty(musicUrl)) {
                        BgParamsResponse bean = (BgParamsResponse) android.support.v4.media.b_2.h(musicUrl, BgParamsResponse.class);
                        callback.activity.hasBgMusic = bean.isHasBgMusic();
                        callback.activity.speakerVolume = bean.getSpeakerVolume();
                        callback.activity.bgVolume = bean.getBgVolume();
                        callback.activity.speakerDelayTime = bean.getSpeakerDelayTime();
                        callback.activity.bgDelayTime = bean.getBgDelayTime();
                        // 对话单句页的循环开关在第七个参数(TalkMakeActivity 打开弹窗时的顺序), 即这里的 diminution
                        callback.activity.bgLoop = bean.isDiminution();

                        // Here the white-audio flag is read with a default of false, while
                        // onCreate reads the same key with a default of true.
                        boolean isAdd2WhiteAudio = SpUtils.getBoolean(callback.activity.activity, "isAdd2WhiteAudio", false);
                        callback.activity.hasWhiteVoice = isAdd2WhiteAudio;
                    }
                }
                break;
            // Each delay button reads the number currently shown rather than the field, stores it,
            // then steps it once if inside the range. For example, a shown 1 becomes 0; a shown 0
            // only toasts and leaves bgDelay at 0.
            case R.id.layout_bg_delay_minus:
                //后间-
                int mdel = Integer.parseInt(tv_bg_delay_value.getText().toString());
                bgDelay = mdel;
                if (mdel > 0) {
                    bgDelay = --mdel;
                    tv_bg_delay_value.setText(String.valueOf(mdel));
                } else {
                    AppUtils2.showToast("我也是有底线的！！！");
                }
                break;
            // Upper limit is 30: a shown 29 becomes 30, and at 30 the value is kept and only a
            // toast is shown.
            case R.id.layout_bg_delay_plus:
                //后间+
                int mdel2 = Integer.parseInt(tv_bg_delay_value.getText().toString());
                bgDelay = mdel2;
                if (mdel2 < 30) {
                    bgDelay = ++mdel2;
                    tv_bg_delay_value.setText(String.valueOf(mdel2));
                } else {
                    AppUtils2.showToast("已经到天花板了！！！");
                }
                break;
            // Same rule as the music delay, applied to the voice delay: a shown 0 stays 0 and
            // triggers the toast.
            case R.id.layout_speaker_delay_minus:
                //人间-
                int sdel = Integer.parseInt(tv_speaker_delay_value.getText().toString());
                speakerDelay = sdel;
                if (sdel > 0) {
                    speakerDelay = --sdel;
                    tv_speaker_delay_value.setText(String.valueOf(sdel));
                } else {
                    AppUtils2.showToast("我也是有底线的！！！");
                }
                break;
            // Same ceiling of 30 for the voice delay; a shown 12 becomes 13.
            case R.id.layout_speaker_delay_plus:
                //人间+
                int sdel2 = Integer.parseInt(tv_speaker_delay_value.getText().toString());
                speakerDelay = sdel2;
                if (sdel2 < 30) {
                    speakerDelay = ++sdel2;
                    tv_speaker_delay_value.setText(String.valueOf(sdel2));
                } else {
                    AppUtils2.showToast("已经到天花板了！！！");
                }
                break;
            // The placeholder name is sent as an empty string so the picker gets no preselected
            // track; a real name is passed through unchanged.
            case R.id.tv_add_bgmusic:
                Intent i = new Intent(getContext(), MusicActivity.class);
                if ("背景音乐".equals(bgMusicName)) {
                    i.putExtra("musicName", "");
                } else {
                    i.putExtra("musicName", bgMusicName);
                }
                // Request code 200 is what the host activity receives in its result callback when
                // the picker returns.
                activity.startActivityForResult(i, 200);
                FFmpegRunner.reportEvent("bgMusicClick");
                break;
            // Removal asks for confirmation first; only the confirm path changes the host's state,
            // and cancel simply closes the prompt.
            case R.id.tv_remove_bg_music:
            {
                //确认移除音乐？
                RemindDialog dialog = new RemindDialog(context3);
                dialog.title = "提示";
                dialog.message = "确认移除背景音乐吗？";
                RemindDialog finalDialog = dialog;
                dialog.setOnClickBottomListener(new RemindDialog.RemindListener() {
                    @Override
                    public final void onSureClick() {
                        // No null check is made here, so the listener must have been registered
                        // before removal is offered.
                        OnMoreSettingClickListener listener4 = moreSettingListener;

                        BgSettingsCallback callback4 = (BgSettingsCallback) listener4;
                        callback4.activity.stopPlayback();

                        // Clears the music state on the host and resets its label and name to the
                        // placeholder; this dialog's own hasBgMusic is not changed because the
                        // dialog is closed right after.
                        callback4.activity.hasBgMusic  = false;
                        callback4.activity.bgMusicName = "背景音乐";
                        callback4.activity.tvBgMusic.setText("背景音乐");
                        callback4.activity.bgMusicPath = android.support.v4.media.b_2.o(new StringBuilder(), FileUtils2.directory, "/.mp3");

                        // Closes the settings dialog through the reference the host keeps, then
                        // the confirmation prompt.
                        callback4.activity.bgSettingsDialog.dismiss();

                        finalDialog.dismiss();
                    }

                    @Override
                    public final void onCancelClick() {
                        finalDialog.dismiss();
                    }
                });
                dialog.show();
            }
                break;
            default:
                break;
        }
    }


    /**
     * Runs once, on the first show(), so paramsJson set after that point is never read.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_bg_settings);
        ButterKnife.bind(this);

        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            // The returned layout params are widened to the full screen width, making the dialog a
            // full-width sheet at the bottom.
            WindowManager.LayoutParams p = android.support.v4.media.a_2.f(dialogWindow, 0, 0, 0, 0);
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            dialogWindow.setAttributes(p);
        }


        if (!TextUtils.isEmpty(paramsJson)) {
            Gson gson = new Gson();
            params = gson.fromJson(paramsJson, BgParamsResponse.class);
            hasBgMusic = params.isHasBgMusic();
            speakerVolume = params.getSpeakerVolume();
            bgVolume = params.getBgVolume();
            speakerDelay = params.getSpeakerDelayTime();
            bgDelay = params.getBgDelayTime();
            diminution = params.isDiminution();
            loop = params.isLoop();
            bgMusicName = params.getBgMusicName();

            // Volumes become seek bar positions by multiplying by 10 and truncating: 0.6 gives 6,
            // while 0.57 would give 5.
            int defaultZbVol = (int) (speakerVolume * 10.0);
            int defaultBgVol = (int) (bgVolume * 10.0);
            seekbar_zb_vol.setProgress(defaultZbVol);
            tv_zb_vol_value.setText(String.valueOf(defaultZbVol));
            seekbar_bg_vol.setProgress(defaultBgVol);
            tv_bg_vol_value.setText(String.valueOf(defaultBgVol));
            tv_speaker_delay_value.setText("" + speakerDelay);
            tv_bg_delay_value.setText("" + bgDelay);

            // Re-derives hasBgMusic from the parsed name, so a placeholder or empty name turns
            // music off even if the JSON said otherwise, and also refreshes the controls.
            setBgMusicName(bgMusicName);

            // Listeners are attached only after the initial progress values are set, so these
            // setProgress calls do not reach them.
            seekbar_zb_vol.setOnSeekBarChangeListener(new BgSettingsVolumeListener(this));
            seekbar_bg_vol.setOnSeekBarChangeListener(new BgSettingsBgVolumeListener(this));
            checkbox_bg_reduce.setOnCheckedChangeListener(new BgSettingsFlagListener(this));
            checkbox_add_white_audio.setOnCheckedChangeListener(new BgSettingsWhiteAudioListener(this));

            // Called again after the listeners are attached, applying the music state once more
            // over the freshly set views.
            refreshBgMusicState();

            // White audio comes from stored preferences, not from paramsJson, and defaults to on
            // when nothing has been saved.
            boolean isAdd2WhiteAudio = SpUtils.getBoolean(this.getContext(), "isAdd2WhiteAudio", true);
            addWhiteAudio = isAdd2WhiteAudio;
            checkbox_add_white_audio.setChecked(isAdd2WhiteAudio);

        }

    }

    /**
     * A non-empty name becomes the current name and turns music on unless it equals the
     * placeholder. For a null or empty name, the previous name is kept but music is turned off.
     * The controls are refreshed in every case.
     */
    public final void setBgMusicName(String musicName) {
        if (MiscUtils.isNotEmptyNonNull(musicName)) {
            bgMusicName = musicName; //不为空 启用背音功能
            if ("背景音乐".equals(musicName)) {
                hasBgMusic = false;
            } else {
                hasBgMusic = true;
            }
        } else {
            hasBgMusic = false;
        }

        refreshBgMusicState();
    }
}
