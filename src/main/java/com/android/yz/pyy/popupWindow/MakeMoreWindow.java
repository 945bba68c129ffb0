/*
 * Offers four text tools for a MakeFragment: text import, pronunciation correction, a
 * sensitive-word check and a special-character check. Each tap first closes the popup. Then, only
 * if a listener was set, it casts that listener to MakeMoreListener to reach the fragment whose
 * input and helpers it uses. The three checking rows copy the fragment's input, refuse empty text
 * with a toast and turn pause markers into line breaks. Each then launches its activity for a
 * result under its own request code and reports an event.
 */
package com.android.yz.pyy.popupWindow;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.LinearLayout;

import base.BaseFragment;

import callback.MakeMoreListener;
import app.callback3.TxtExtractActionListener;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.PronunciationCorrectionActivity;
import com.android.yz.pyy.activity.SensitiveWordDetectionActivity;
import com.android.yz.pyy.activity.SpecialCharActivity;
import com.android.yz.pyy.dialog.TxtExtractDialog;
import com.android.yz.pyy.fragment.MakeFragment;

import ffmpeg.FFmpegRunner;

import razerdp.basepopup.BasePopupWindow;

import app.util2.AppUtils2;

import razerdp.util.animation.AlphaConfig;
import razerdp.util.animation.AnimationHelper;

public class MakeMoreWindow extends BasePopupWindow implements View.OnClickListener {
    public LinearLayout importLayout, correctLayout, sensitiveLayout, specialLayout;
    /**
     * When set, this must be a MakeMoreListener, because every row casts it to one. If it stays
     * null, a tap only closes the popup.
     */
    public OnMorePopupListener listener;

    public MakeMoreWindow(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_make_more));

        importLayout = findViewById(R.id.ll_import);
        correctLayout = findViewById(R.id.ll_correct);
        sensitiveLayout = findViewById(R.id.ll_sensitive);
        specialLayout = findViewById(R.id.ll_special);

        importLayout.setOnClickListener(this);
        correctLayout.setOnClickListener(this);
        sensitiveLayout.setOnClickListener(this);
        specialLayout.setOnClickListener(this);
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ll_import:
                dismiss();
                if (listener != null) {
                    MakeMoreListener moreListener = (MakeMoreListener) listener;
                    BaseFragment baseFragment = moreListener.fragment;
                    // Without storage permission, the host activity shows its storage dialog and
                    // the extract dialog is not opened.
                    if (!AppUtils2.hasStoragePermission(baseFragment.activity)) {
                        moreListener.fragment.activity.showStorageDialog();
                        break;
                    }
                    MakeFragment fragment = moreListener.fragment;
                    TxtExtractDialog dialog = new TxtExtractDialog(fragment.activity);
                    dialog.setOnSelectExtractListener(new TxtExtractActionListener(fragment));
                    dialog.show();
                    // The event is reported after the dialog is shown, and only on the path where
                    // permission was granted.
                    FFmpegRunner.reportEvent("文案提取");
                }
                break;

            case R.id.ll_correct:
                dismiss();
                if (listener != null) {
                    MakeFragment fragment = ((MakeMoreListener) listener).fragment;
                    // Correction runs only when polyphoneSupport is the string "1". Null or any
                    // other value shows a toast and stops here.
                    if (!"1".equals(fragment.polyphoneSupport)) {
                        fragment.showToast("当前主播不支持多音字纠正");
                        break;
                    }
                    // The raw input, markers included, is written back to fragment.inputText. Only
                    // the copy placed in the bundle is rewritten.
                    fragment.inputText = fragment.etInput.getText().toString();
                    if (TextUtils.isEmpty(fragment.inputText)) {
                        fragment.showToast("请输入文本内容");
                        break;
                    }
                    // pause markers become line breaks
                    String text = fragment.inputText.replaceAll("\\[p_mute_(\\d+\\.?\\d*)秒]", "\n");
                    Bundle bundle = new Bundle();
                    bundle.putString("txtContent", text);
                    bundle.putString("erhuayin", fragment.erhuayin);
                    // Sends the rewritten text and the fragment's erhuayin under request code 400,
                    // which differs from the 500 and 600 used by the other rows.
                    fragment.launchForResult(PronunciationCorrectionActivity.class, bundle, 400);
                    FFmpegRunner.reportEvent("发音纠正");
                }
                break;

            case R.id.ll_sensitive:
                dismiss();
                if (listener != null) {
                    MakeFragment fragment = ((MakeMoreListener) listener).fragment;
                    fragment.inputText = fragment.etInput.getText().toString();
                    if (TextUtils.isEmpty(fragment.inputText)) {
                        fragment.showToast("请输入文本内容");
                        break;
                    }
                    // Each marker such as [p_mute_0.5秒] or [p_mute_2秒] is replaced by a newline,
                    // so ab[p_mute_0.5秒]cd becomes ab and cd on two lines. The number may be whole
                    // or have a decimal part.
                    String text = fragment.inputText.replaceAll("\\[p_mute_(\\d+\\.?\\d*)秒]", "\n");
                    Bundle bundle = new Bundle();
                    bundle.putString("txtContent", text);
                    // Unlike correction, this check has no polyphoneSupport gate and passes only
                    // txtContent, under request code 500.
                    fragment.launchForResult(SensitiveWordDetectionActivity.class, bundle, 500);
                    FFmpegRunner.reportEvent("敏感词检测");
                }
                break;

            case R.id.ll_special:
                dismiss();
                if (listener != null) {
                    MakeFragment fragment = ((MakeMoreListener) listener).fragment;
                    fragment.inputText = fragment.etInput.getText().toString();
                    if (TextUtils.isEmpty(fragment.inputText)) {
                        fragment.showToast("请输入文本内容");
                        break;
                    }
                    String text = fragment.inputText.replaceAll("\\[p_mute_(\\d+\\.?\\d*)秒]", "\n");
                    Bundle bundle = new Bundle();
                    bundle.putString("txtContent", text);
                    // Follows the same steps as the sensitive-word check but opens
                    // SpecialCharActivity under request code 600.
                    fragment.launchForResult(SpecialCharActivity.class, bundle, 600);
                    FFmpegRunner.reportEvent("特殊字符检测");
                }
                break;
        }
    }

    public void setOnMorePopupListener(OnMorePopupListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a plain fade-in, which the base class plays when the popup opens. The dismiss
     * animation below fades it out.
     */
    @Override
    public final Animation onCreateShowAnimation() {
        AnimationHelper.AnimationBuilder builder = AnimationHelper.asAnimation();
        builder.withAlpha(AlphaConfig.IN);
        return builder.toShow();
    }

    @Override
    public final Animation onCreateDismissAnimation() {
        AnimationHelper.AnimationBuilder builder = AnimationHelper.asAnimation();
        builder.withAlpha(AlphaConfig.OUT);
        return builder.toDismiss();
    }

    public interface OnMorePopupListener {
    }
}
