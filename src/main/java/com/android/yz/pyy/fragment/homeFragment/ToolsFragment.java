/*
 * Shows a grid of audio and video tools and turns a tap on any of them into an activity launch or
 * a dialog, recording the chosen tool with FFmpegRunner.logEvent. The BaseFragment setup hooks are
 * empty, and all behaviour lives in onClick, which ButterKnife binds to the sixteen ids in its
 * annotation. When AudioUtils.isLoginRequired() is true, two entries first require a login and a
 * saved phone number. Two other entries first check storage permission and hand off to a
 * MainActivity dialog when it is missing.
 */
package com.android.yz.pyy.fragment.homeFragment;

import audio.AudioUtils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.android.yz.pyy.activity.AudioChangeActivity;
import com.android.yz.pyy.activity.AudioCutActivity;
import com.android.yz.pyy.activity.AudioFormatConversionActivity;
import com.android.yz.pyy.activity.AudioModifyActivity;
import com.android.yz.pyy.activity.AudioShortenMuteActivity;
import com.android.yz.pyy.activity.AudioSplitActivity;
import com.android.yz.pyy.activity.AudioSrtActivity;
import com.android.yz.pyy.activity.AudioToVideoActivity;
import com.android.yz.pyy.activity.AudioVolUpActivity;
import com.android.yz.pyy.activity.BindPhoneActivity;
import com.android.yz.pyy.activity.CameraActivity;
import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.activity.ImportTxtActivity;
import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.activity.TripleCoverActivity;
import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.activity.VideoSrtActivity;
import com.android.yz.pyy.activity.VideoToAudioActivity;
import com.android.yz.pyy.dialog.TxtExtractDialog;
import com.android.yz.pyy.dialog.VideoChangeMd5Dialog;

import base.BaseFragment;

import app.util2.AppUtils2;
import app.util2.SpUtils;

import ffmpeg.FFmpegRunner;

public class ToolsFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;
    //音频修改
    @BindView(R.id.ll_modify)
    public LinearLayout llModify;
    //格式转换
    @BindView(R.id.ll_format)
    public LinearLayout llFormat;
    //音频剪切
    @BindView(R.id.ll_cutting)
    public LinearLayout llCutting;
    //音频变声
    @BindView(R.id.ll_change_voice)
    public LinearLayout llChangeVoice;
    //背景音
    @BindView(R.id.ll_add_bg)
    public LinearLayout llAddBg;
    //对话配音
    @BindView(R.id.iv_talk_dub)
    public ImageView ivTalkDub;
    //作品拼接
    @BindView(R.id.ll_concat)
    public LinearLayout llConcat;
    //音量放大
    @BindView(R.id.ll_volume)
    public LinearLayout llVolume;
    //文案提取
    @BindView(R.id.iv_extract_text)
    public ImageView ivExtractText;
    //视频转音频
    @BindView(R.id.ll_video_audio)
    public LinearLayout llVideoAudio;
    //音频转视频
    @BindView(R.id.ll_audio_video)
    public LinearLayout llAudioVideo;
    //音频提取字幕
    @BindView(R.id.ll_audio_srt)
    public LinearLayout llAudioSrt;
    //视频提取字幕
    @BindView(R.id.ll_video_srt)
    public LinearLayout llVideoSrt;
    //缩短静音
    @BindView(R.id.ll_shorten_mute)
    public LinearLayout llShortenMute;
    //视频MD5修改
    @BindView(R.id.ll_modify_md5)
    public LinearLayout llModifyMd5;
    //三联封面
    @BindView(R.id.ll_triple_cover)
    public LinearLayout llTripleCover;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_tools;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initListener() {

    }

    @OnClick({R.id.ll_video_audio, R.id.ll_audio_video, R.id.ll_audio_srt, R.id.ll_video_srt, R.id.ll_modify,
            R.id.ll_format, R.id.ll_cutting, R.id.ll_change_voice, R.id.ll_add_bg, R.id.ll_modify_md5,R.id.ll_triple_cover,
            R.id.iv_talk_dub, R.id.ll_concat, R.id.ll_volume, R.id.iv_extract_text, R.id.ll_shorten_mute})
    public void onClick(View view) {
        // Most cases start an activity or show a dialog and then log the tool's label. Cases that
        // leave through an early return for login or phone binding skip the log, so those taps are
        // not counted.
        switch (view.getId()) {
            case R.id.ll_video_audio:
                context.startActivity(new Intent(context, VideoToAudioActivity.class));
                FFmpegRunner.logEvent("视频转音频");
                break;
            case R.id.ll_audio_video:
                context.startActivity(new Intent(context, AudioToVideoActivity.class));
                FFmpegRunner.logEvent("音频转视频");
                break;
            case R.id.ll_audio_srt:
                context.startActivity(new Intent(context, AudioSrtActivity.class));
                FFmpegRunner.logEvent("音频提取字幕");
                break;
            case R.id.ll_video_srt:
                context.startActivity(new Intent(context, VideoSrtActivity.class));
                FFmpegRunner.logEvent("视频提取字幕");
                break;
            case R.id.ll_modify:
                context.startActivity(new Intent(context, AudioModifyActivity.class));
                FFmpegRunner.logEvent("音频修改");
                break;
            case R.id.ll_format:
                context.startActivity(new Intent(context, AudioFormatConversionActivity.class));
                FFmpegRunner.logEvent("格式转换");
                break;
            case R.id.ll_cutting:
                context.startActivity(new Intent(context, AudioCutActivity.class));
                FFmpegRunner.logEvent("音频裁剪");
                break;
            // When login is required, a user who is not logged in is sent to the login flow. A
            // logged-in user with no stored phone is sent to BindPhoneActivity instead. Both paths
            // return before AudioChangeActivity opens or the event is logged. When login is not
            // required, both checks are skipped.
            case R.id.ll_change_voice: {
                if (AudioUtils.isLoginRequired()) {
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }
                    if (TextUtils.isEmpty(SpUtils.getPhone(context))) {
                        Intent intent = new Intent(context, BindPhoneActivity.class).putExtra("pageType", 0).putExtra("isHideSkip", true);
                        startActivity(intent);
                        return;
                    }
                }
                Context requiredContext = requireContext();
                requiredContext.startActivity(new Intent(requiredContext, AudioChangeActivity.class));
                FFmpegRunner.logEvent("音频变声");
                break;
            }
            case R.id.ll_add_bg:
                context.startActivity(new Intent(context, AudioAddMusicActivity.class));
                FFmpegRunner.logEvent("加背景音");
                break;
            // Uses the same login and phone-binding gate as the voice-change entry, so a change to
            // that rule must be made in both places.
            case R.id.iv_talk_dub:
                if (AudioUtils.isLoginRequired()) {
                    if (!isLogin()) {
                        toLogin();
                        return;
                    }
                    if (TextUtils.isEmpty(SpUtils.getPhone(context))) {
                        Intent intent = new Intent(context, BindPhoneActivity.class).putExtra("pageType", 0).putExtra("isHideSkip", true);
                        startActivity(intent);
                        return;
                    }
                }
                TalkDubActivity.start(requireContext());
                FFmpegRunner.logEvent("对话配音");
                break;
            case R.id.ll_concat: {
                // requireContext throws IllegalStateException if the fragment is not attached,
                // whereas most other cases use the context field.
                Context requiredContext = requireContext();
                requiredContext.startActivity(new Intent(requiredContext, AudioSplitActivity.class));
                FFmpegRunner.logEvent("作品拼接");
                break;
            }
            case R.id.ll_volume:
                context.startActivity(new Intent(context, AudioVolUpActivity.class));
                FFmpegRunner.logEvent("音量放大");
                break;
            case R.id.ll_shorten_mute:
                context.startActivity(new Intent(context, AudioShortenMuteActivity.class));
                FFmpegRunner.logEvent("缩短静音");
                break;
            case R.id.iv_extract_text:
                // Without storage permission, only MainActivity's storage dialog appears. The cast
                // requires that this fragment is hosted by MainActivity.
                if (!AppUtils2.hasStoragePermission(getContext())) {
                    ((MainActivity) getActivity()).showStorageDialog();
                } else {
                    // The dialog has four callbacks. Each one starts a single activity and then
                    // dismisses the dialog, so a choice always closes it.
                    final TxtExtractDialog txtDialog = new TxtExtractDialog(getActivity());
                    txtDialog.setOnSelectExtractListener(new TxtExtractDialog.TxtExtractListener() {
                        @Override
                        public void onAudioExtract() {
                            ImportAudioActivity.start(getActivity());
                            if (null != txtDialog)
                                txtDialog.dismiss();
                        }

                        @Override
                        public void onImageExtract() {
                            // Image extraction also needs camera permission. When it is missing,
                            // MainActivity's camera dialog is shown instead of CameraActivity, and
                            // the extract dialog is dismissed in both branches.
                            if (!AppUtils2.hasCameraPermission(getContext())) {
                                ((MainActivity) getActivity()).showCameraDialog();
                            } else {
                                CameraActivity.start(getActivity());
                            }

                            if (null != txtDialog)
                                txtDialog.dismiss();
                        }

                        @Override
                        public void onTextExtract() {
                            ImportTxtActivity.start(getActivity());
                            if (null != txtDialog)
                                txtDialog.dismiss();
                        }

                        @Override
                        public void onAudioUrlExtract() {
                            VideoExtractionActivity.start(getActivity());
                            if (null != txtDialog)
                                txtDialog.dismiss();
                        }
                    });
                    txtDialog.show();
                }
                // This call sits after the if/else, so a tap made without storage permission is
                // logged too.
                FFmpegRunner.logEvent("文案提取");
                break;
            case R.id.ll_modify_md5:
                // Shown on every tap with no login or permission check, and the event is logged
                // right after show.
                final VideoChangeMd5Dialog md5Dialog = new VideoChangeMd5Dialog(context);
                md5Dialog.setOnSelectChangeMd5Listener(new VideoChangeMd5Dialog.Md5ChangeListener() {
                });
                md5Dialog.show();
                FFmpegRunner.logEvent("MD5修改");
                break;
            case R.id.ll_triple_cover:
                // Unlike text extraction, this entry logs its event only when permission is
                // present and TripleCoverActivity is actually started.
                if (!AppUtils2.hasStoragePermission(getContext())) {
                    ((MainActivity) getActivity()).showStorageDialog();
                } else {
                    context.startActivity(new Intent(context, TripleCoverActivity.class));
                    FFmpegRunner.logEvent("三联封面");
                }
                break;
        }
    }
}
