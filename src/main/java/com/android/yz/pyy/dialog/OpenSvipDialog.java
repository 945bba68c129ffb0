/*
 * Shows a dialog with an open image and a cancel image and turns a tap on either into a call on an
 * OnSvipClickListener supplied by the caller. ButterKnife.bind in onCreate fills the two image
 * fields and attaches the relays that call onViewClicked. setContentView must run before bind so
 * the views exist. The dialog never dismisses itself, so closing it is left to the listener.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

/**
 * @Class: OpenSvipDialog
 */
public class OpenSvipDialog extends BaseDialog{


    /**
     * Stays null until setOnClickBottomListener is called, and each tap checks it, so taps before
     * then do nothing.
     */
    public OnSvipClickListener listener;
    @BindView(R.id.img_open)
    public ImageView imgOpen;
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;


    public OpenSvipDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void setOnClickBottomListener(OnSvipClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_open_svip);
        // Binding must follow setContentView, because the binding looks the image views up in the
        // inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * A view id other than the two listed falls through the switch with no effect.
     */
    @OnClick({R.id.img_cancel, R.id.img_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.img_open:
                if (listener != null) {
                    listener.onOpen();
                }
                break;
        }
    }


    public interface OnSvipClickListener {
        void onCancel();
        void onOpen();
    }
}
