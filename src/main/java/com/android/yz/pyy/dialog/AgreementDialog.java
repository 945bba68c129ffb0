/*
 * Shows the first privacy-agreement sheet at the bottom of the screen, full width. It has a fixed
 * title, fixed button labels, a channel-dependent header, and a message whose two bracketed titles
 * open web pages through WebviewActivity. initTexts fills all of this and runs twice: in onCreate
 * and again in show. onClick expects the listener to be an AgreementListener holding the dialog
 * and a SplashActivity. Refusing swaps this dialog for a non-cancelable AgreementAgainDialog.
 * Agreeing persists the entry flag, initialises the application, then requests phone permission or
 * enters the app.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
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
import com.android.yz.pyy.activity.SplashActivity;
import com.android.yz.pyy.activity.WebviewActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.base.BaseDialog;

import app.callback2.AgreementDialogListener;
import app.callback2.AgreementListener;

import app.util2.SpUtils;

import ffmpeg.FFmpegRunner;

import audio.AudioUtils;

public class AgreementDialog extends BaseDialog {

    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.tv_top) public TextView tvTop;
    @BindView(R.id.tv_message) public TextView tvMessage;
    @BindView(R.id.tv_cancel) public TextView tvCancel;
    @BindView(R.id.tv_sure) public TextView tvSure;
    public OnClickBottomListener listener;
    public String channel;

    public AgreementDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        ButterKnife.bind(this);
        // initTexts runs before channel is read below, so on the first creation channel is still
        // null and the default header is used. The call in show fills the texts again after
        // channel is set.
        initTexts();

        channel = SpUtils.getString(BaseApplication.appContext, "qd", "");
        Window window = getWindow();
        if (window != null) {
            //获取对话框当前的参数值
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = android.support.v4.media.a_2.f(window, 0, 0, 0,
                    0);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public final void initTexts() {
        // TextUtils.isEmpty returns true for null, so each of these checks takes the else branch
        // and the fixed labels are set.
        if (!TextUtils.isEmpty(null)) {
            tvTitle.setText(null);
        } else {
            tvTitle.setText("隐私保护说明");
        }

        if (!TextUtils.isEmpty(null)) {
            tvCancel.setText(null);
        } else {
            tvCancel.setText("不同意");
        }

        if (!TextUtils.isEmpty(null)) {
            tvSure.setText(null);
        } else {
            tvSure.setText("同意");
        }

        String tipsTop = context.getResources().getString(R.string.permission_tips_top);
        if ("111812".equals(channel)) {
            tipsTop = context.getResources().getString(R.string.permission_tips_top_pyy);
        }
        tvTop.setText(tipsTop);

        // The span offsets below are tied to this exact sentence. Counting from 0, 《用户协议》 runs
        // from 52 to 57, so it is spanned as [52,58). 《隐私政策》 runs from 59 to 64, so it is spanned
        // as [59,65). Any edit to the text needs these recomputed.
        SpannableString spannableString = new SpannableString("我们将持续采取互联网行业通行的技术措施和数据安全保护措施，保护您的隐私和个人信息安全，您可通过阅读完整的《用户协议》和《隐私政策》了解详情。");
        ClickableSpan protocolSpan = new ClickableSpan(){
            @Override
            public void onClick(View widget) {
                // Link taps also cast the listener, here to AgreementListener, and launch the page
                // from its activity. With no listener the tap does nothing.
                if (listener != null) {
                    WebviewActivity.launch(((AgreementListener)listener).activity,
                            "https://agreement.example/yhxy_pyy.html", "用户协议");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The link is drawn in #1F94F1 and underlined, replacing the default link styling.
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1F94F1"));
                ds.setUnderlineText(true);
            }
        };
        spannableString.setSpan(protocolSpan, 52, 58, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        ClickableSpan privacySpan = new ClickableSpan(){
            @Override
            public void onClick(View widget) {
                if (listener != null) {
                    WebviewActivity.launch(((AgreementListener)listener).activity,
                            "https://agreement.example/yszc_pyy.html", "隐私政策");
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1F94F1"));
                ds.setUnderlineText(true);
            }
        };
        spannableString.setSpan(privacySpan, 59, 65, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        tvMessage.setText(spannableString);
        tvMessage.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel) {
            if (listener != null) {
                // Cancel does not leave the app. It dismisses this dialog and builds an
                // AgreementAgainDialog on the same activity, paired with an
                // AgreementDialogListener holding both, which is the type that dialog's onClick
                // casts to.
                AgreementListener agreementListener = (AgreementListener) listener;
                agreementListener.dialog.dismiss();
                SplashActivity activity = agreementListener.activity;
                AgreementAgainDialog againDialog = new AgreementAgainDialog(activity);
                againDialog.setOnClickBottomListener(new AgreementDialogListener(activity, againDialog));
                // setCancelable(false) stops back presses and outside taps from dismissing it, so
                // only its own buttons close it.
                againDialog.setCancelable(false);
                againDialog.show();
            }
        } else if (view.getId() == R.id.tv_sure) {
            if (listener != null) {
                AgreementListener agreementListener = (AgreementListener) listener;
                agreementListener.dialog.dismiss();
                // This follows the same sequence as AgreementAgainDialog's sure branch. The flag
                // is persisted, then initAfterAgreement, setAgreed(true) and initServices run,
                // then the app chooses between requesting permission and entering directly.
                SpUtils.putBoolean(BaseApplication.appContext, "isEntry", true);
                BaseApplication.getInstance().initAfterAgreement();
                FFmpegRunner.setAgreed(true);
                BaseApplication.getInstance().initServices();
                if (AudioUtils.needPhonePermission() && Build.VERSION.SDK_INT <= 28) {
                    agreementListener.activity.requestPhonePermission();
                } else {
                    agreementListener.activity.enterApp();
                }
            }
        }
    }

    public interface OnClickBottomListener {
    }

    @Override
    public final void show() {
        // On the first showing, super.show() runs onCreate, so the initTexts call after it sees
        // the channel that onCreate loaded. On later showings it simply resets the texts.
        super.show();
        initTexts();
    }
}
