/*
 * Dialog with cancel, confirm and change-speaker controls that reports each tap to a
 * GoldSpeakerListener set through setOnClickBottomListener. Only cancel closes the dialog by
 * itself. On confirm or change speaker the dialog stays open, and the listener decides what
 * happens next.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class GoldSpeakerDialog extends BaseDialog {
    @BindView(R.id.img_cancel)
    public ImageView imgCancel;
    @BindView(R.id.img_confirm)
    public ImageView imgConfirm;
    @BindView(R.id.tv_change_speaker)
    public TextView tvChangeSpeaker;
    public GoldSpeakerListener listener;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_gold_speaker);
        // ButterKnife.bind must come after setContentView, because it looks up the views and wires
        // the @OnClick handler in the content just set.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.img_cancel, R.id.img_confirm, R.id.tv_change_speaker})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                // dismiss runs before onCancel, even when no listener is set, so a cancel tap
                // always closes the dialog.
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
                break;
            case R.id.img_confirm:
                if (listener != null) {
                    listener.onConfirm();
                }
                break;
            case R.id.tv_change_speaker:
                if (listener != null) {
                    listener.onChangeSpeaker();
                }
                break;
        }
    }


    public GoldSpeakerDialog(Context context) {
        super(context, R.style.publicDialog);
    }


    public void setOnClickBottomListener(GoldSpeakerListener listener) {
        this.listener = listener;
    }

    public interface GoldSpeakerListener {
        void onConfirm();

        void onCancel();

        void onChangeSpeaker();
    }

}
