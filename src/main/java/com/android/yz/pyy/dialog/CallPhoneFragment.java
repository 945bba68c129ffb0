/*
 * Bottom-anchored, full-width dialog fragment that offers to place a call. Tapping the title or
 * the confirm text closes it and, if a listener has been registered, opens the phone dialer with a
 * fixed number; the close text only dismisses it. The listener interface has no methods, so
 * setting it only acts as a switch that turns on the dialer step.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AboutActivity;


import base.BaseDialogFragment;

public class CallPhoneFragment extends BaseDialogFragment {
    public CallPhoneFragment.OnCallPhoneListener callPhoneListener;

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_fragment_call_phone;
    }

    @Override
    public final void setupCancelable() {
        // Lets the dialog be dismissed without pressing one of its buttons.
        setCancelable(true);
    }

    @Override
    public final void initView() {

    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void configureWindow() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // BOTTOM gravity together with MATCH_PARENT width docks the dialog along the bottom edge,
        // across the full screen width.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        android.support.v4.media.b_2.v(window, layoutParams, 0);
    }

    @OnClick({R.id.tv_title, R.id.tv_sure, R.id.tv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismissDialog(false, false);
                break;
            case R.id.tv_title:
            case R.id.tv_sure:
                dismissDialog(false, false);
                // The dialog is already dismissed at this point, and without a listener the tap
                // does nothing more. ACTION_DIAL only prefills the dialer; the user still places
                // the call.
                if (null != callPhoneListener) {
                    // open the dialer from the hosting about screen
                    Context context = this.context;
                    Intent intent = new Intent("android.intent.action.DIAL");
                    intent.setData(Uri.parse("tel:0000-00000000"));
                    context.startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    public void setOnClickCallPhoneListener(final CallPhoneFragment.OnCallPhoneListener callPhoneListener) {
        this.callPhoneListener = callPhoneListener;
    }

    public interface OnCallPhoneListener {
    }
}
