/*
 * Shows a membership dialog whose cancel and confirm images call onCancel and onConfirm on an
 * OnVipNewClickListener. ButterKnife.bind in onCreate, after setContentView, attaches the two
 * click relays that lead into onClick. No view fields are bound, only the two click targets.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

/**
 * @Class: OpenVipNewDialog
 */
public class OpenVipNewDialog extends BaseDialog{

    /**
     * Taps are ignored while this is null, and onClick never dismisses the dialog itself, so
     * closing it falls to the listener.
     */
    public OnVipNewClickListener listener;

    public OpenVipNewDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void setOnClickBottomListener(OnVipNewClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_vip_new);
        ButterKnife.bind(this);
    }

    /**
     * Both relays enter here, and view.getId() picks the callback.
     */
    @OnClick({R.id.img_cancel, R.id.img_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.img_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
        }
    }

    public interface OnVipNewClickListener {

        void onCancel();

        void onConfirm();
    }
}
