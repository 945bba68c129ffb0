/*
 * Centered prompt that cannot be cancelled; it explains why camera access is needed and lets the
 * user refuse or agree. The explanation string is shown with its closing part in bold. Refusing
 * records a "refuse_Camera" flag in preferences for the hosting activity, while agreeing starts an
 * AndPermission runtime request for the CAMERA permission. Both choices close the dialog first and
 * act only if a listener was set. That listener must be a BaseActivity.CameraBottomClickHandler,
 * because its activity is reached through a cast.
 */
package com.android.yz.pyy.dialog;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseActivity;

import app.callback.ActionDispatcher;

import app.callback2.ValueCallbackDispatcher;

import logging.ErrorLogger;

import com.yanzhenjie.permission.AndPermission;

import com.yanzhenjie.permission.option.Option;

import base.BaseDialogFragment;

import app.util2.SpUtils;

public class CameraDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_content)
    public TextView tvContent;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;

    public CameraDialogFragment.OnCameraBottomClickListener bottomClickListener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_camera;
    }

    @Override
    public final void setupCancelable() {
        // With cancelling off, the back key and outside taps do nothing, so the user has to choose
        // one of the two buttons.
        setCancelable(false);
    }

    @Override
    public final void initView() {
        initContentText();
    }

    private void initContentText() {
        String mTempStr = requireContext().getString(R.string.permission_tips1);
        SpannableStringBuilder mStyle = new SpannableStringBuilder();
        mStyle.append(mTempStr);
        // the last characters of the tip are shown in bold
        int num = 23;
        // The span runs from length minus 23 to length: for a 60-character string that is indexes
        // 37 to 60. The string needs at least 23 characters, or the start index is negative.
        mStyle.setSpan(new StyleSpan(Typeface.BOLD), mTempStr.length() - num, mTempStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod makes any clickable spans in the text respond to taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(mStyle);
    }


    @Override
    public final void initListener() {

    }

    @Override
    public final void configureWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        android.support.v4.media.b_2.v(window, layoutParams, 0);
    }

    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismissDialog(false, false);
                if (null != bottomClickListener) {
                    // The cast throws ClassCastException for any other listener type. The flag is
                    // written using the handler's activity as context.
                    SpUtils.putBoolean(((BaseActivity.CameraBottomClickHandler) bottomClickListener).outer.activity, "refuse_Camera", true);
                }
                break;
            case R.id.tv_sure:
                dismissDialog(false, false);
                if (null != bottomClickListener) {
                    BaseActivity.CameraBottomClickHandler handler = (BaseActivity.CameraBottomClickHandler) bottomClickListener;
                    // request the camera permission for the hosting activity
                    Option requestContext = AndPermission.with(handler.outer.activity);
                    // The rationale, denial and grant callbacks are passed in as objects, and the
                    // grant callback receives the handler.
                    requestContext.runtime().permission("android.permission.CAMERA").rationale(ActionDispatcher.INSTANCE_7).onDenied(ErrorLogger.DENIED_ACTION).onGranted(new ValueCallbackDispatcher(handler, 13)).start();
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickBottomListener(final CameraDialogFragment.OnCameraBottomClickListener listener) {
        this.bottomClickListener = listener;
    }

    public interface OnCameraBottomClickListener {
    }
}
