/*
 * Shows the second-chance agreement prompt. Its message comes from a string resource, with a
 * channel-specific variant, and its first and last 《…》 titles become tappable spans. The dialog is
 * centred and stretched to full width. Button taps reach onClick, which casts the listener to
 * AgreementDialogListener and works through its dialog and activity. Cancel clears the agreement
 * flag and finishes the activity. Sure stores the entry flag, runs the application's
 * post-agreement setup, and then either requests phone permission or enters the app.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.base.BaseDialog;

import app.callback2.AgreementDialogListener;

import app.util2.SpUtils;

import ffmpeg.FFmpegRunner;

import audio.AudioUtils;

public class AgreementAgainDialog extends BaseDialog {

    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.tv_message) public TextView tvMessage;
    @BindView(R.id.tv_cancel) public TextView tvCancel;
    @BindView(R.id.tv_sure) public TextView tvSure;

    public OnClickBottomListener listener;
    public String channel;

    public AgreementAgainDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_again);
        ButterKnife.bind(this);

        // Channel is read from preferences under key "qd", with an empty default. Only the exact
        // value "111812" switches to the alternate message.
        channel = SpUtils.getString(BaseApplication.appContext, "qd", "");
        String tips = context.getResources().getString(R.string.first_tips_again);
        if ("111812".equals(channel)) {
            tips = context.getResources().getString(R.string.first_tips_again_pyy);
        }
        // Both indices point at a 《. With two titles, index1 is the first and index2 the second.
        // With a single title they are equal and both spans cover the same text. Each span covers
        // six characters from the bracket, which fits a four-character title plus both brackets.
        int index1 = tips.indexOf("《");
        int index2 = tips.lastIndexOf("《");

        // the first and the last 《…》 title become links
        SpannableString spannableString = new SpannableString(tips);
        spannableString.setSpan(new UserAgreementSpan(this), index1, index1 + 6,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new PrivacyPolicySpan(this), index2, index2 + 6,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvMessage.setText(spannableString);
        // LinkMovementMethod is what routes taps on the spans to their click handlers; without it
        // the spans only render.
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());

        Window window = getWindow();
        if (window != null) {
            //获取对话框当前的参数值
            window.setGravity(Gravity.CENTER);
            // Parameters come from a_2.f with this window and the arguments 50, 0, 50, 0; only the
            // width is changed here before applying them.
            WindowManager.LayoutParams params = android.support.v4.media.a_2.f(window, 50, 0, 50,
                    0);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            if (listener != null) {
                AgreementDialogListener againListener = (AgreementDialogListener) listener;
                againListener.dialog.dismiss();
                // The agreement flag on FFmpegRunner is cleared before the host activity is
                // finished.
                FFmpegRunner.setAgreed(false);
                againListener.activity.finish();
            }
        } else if (view.getId() == R.id.tv_sure) {
            if (listener != null) {
                AgreementDialogListener againListener = (AgreementDialogListener) listener;
                againListener.dialog.dismiss();
                // The isEntry flag is persisted before initAfterAgreement, setAgreed(true) and
                // initServices run, in that order.
                SpUtils.putBoolean(BaseApplication.appContext, "isEntry", true);
                BaseApplication.getInstance().initAfterAgreement();
                FFmpegRunner.setAgreed(true);
                BaseApplication.getInstance().initServices();
                // Phone permission is requested only when AudioUtils.needPhonePermission() is true
                // and the device runs API 28 or lower. Otherwise the activity enters the app
                // directly.
                if (AudioUtils.needPhonePermission() && Build.VERSION.SDK_INT <= 28) {
                    againListener.activity.requestPhonePermission();
                } else {
                    againListener.activity.enterApp();
                }
            }
        }
    }

    /**
     * This type is an empty marker with no callbacks; onClick reaches the listener's dialog and
     * activity only by casting.
     */
    public interface OnClickBottomListener {
    }
}
