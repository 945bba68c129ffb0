/*
 * Dialog fragment that shows a current price and an initial price and, on confirm, opens
 * AddResourceActivity. onCreate reads both prices from the arguments bundle, and updateView
 * renders them with a 元 suffix. onClick casts the listener set through setOnClickInitPriceListener
 * to PriceInputCallback. That callback supplies the activity, text and price passed to
 * AddResourceActivity.start.
 */
package com.android.yz.pyy.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.activity.AddResourceActivity;
import com.android.yz.pyy.activity.LiveVoiceTextActivity;

import android.support.v4.media.b_2;

import app.callback2.PriceInputCallback;

import codec2.MiscUtils;

import base.BaseDialogFragment;

public class InitPriceFragment extends BaseDialogFragment {
    public double currPrice;
    public double initPrice;
    /**
     * onClick casts this to PriceInputCallback, so it must be that type whenever confirm is
     * tapped.
     */
    public OnClickInitPriceListener listener;
    @BindView(R.id.tv_curr_price)
    public TextView tvCurrPrice;
    @BindView(R.id.tv_init_price)
    public TextView tvInitPrice;

    /**
     * Has no methods; PriceInputCallback holds the data the confirm branch needs.
     */
    public interface OnClickInitPriceListener {
    }

    @Override // basedialog.BaseDialogFragment
    public int getLayoutId() {
        return R.layout.dialog_fragment_init_price;
    }

    @Override // androidx.fragment.app.DialogFragment, androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Bundle.getDouble returns 0.0 for a missing key. Without arguments both prices stay
            // 0.0, and the views show formatDouble(0.0) followed by 元.
            this.currPrice = getArguments().getDouble("currPrice");
            this.initPrice = getArguments().getDouble("initPrice");
        }
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.tv_cancel) {
            if (id == R.id.tv_sure) {
                // Dismissing first closes the dialog even without a listener. The price forwarded
                // is callback.price, not either price shown in this fragment.
                dismiss();
                OnClickInitPriceListener listener = this.listener;
                if (listener != null) {
                    PriceInputCallback callback = (PriceInputCallback) listener;
                    LiveVoiceTextActivity activity = callback.activity;
                    String text = callback.text;
                    double price = callback.price;
                    AddResourceActivity.start(activity.context, activity.speakerDetail, text, price, activity.soundName,
                            activity.soundUrl);
                }
            }
        } else {
            dismiss();
        }
    }

    @Override // basedialog.BaseDialogFragment
    public void configureWindow() {
        Window window = this.dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 17 is Gravity.CENTER and -1 is MATCH_PARENT, so the dialog is centred and spans the full
        // width.
        params.gravity = 17;
        params.width = -1;
        b_2.v(window, params, 0);
    }

    @Override // basedialog.BaseDialogFragment
    public void updateView() {
        // Both prices go through MiscUtils.formatDouble and get the 元 suffix, so the two lines are
        // formatted the same way.
        this.tvCurrPrice.setText(MiscUtils.formatDouble(this.currPrice) + "元");
        this.tvInitPrice.setText(MiscUtils.formatDouble(this.initPrice) + "元");
    }

    @Override // basedialog.BaseDialogFragment
    public void initListener() {
    }

    @Override // basedialog.BaseDialogFragment
    public void initView() {
    }

    public void setOnClickInitPriceListener(OnClickInitPriceListener onClickInitPriceListener) {
        this.listener = onClickInitPriceListener;
    }
}
