/*
 * Dialog that shows the dialog_text_num_rules layout and closes when its cancel image is tapped.
 * ButterKnife.bind in onCreate fills imgCancel and wires its click to onClick, so the layout must
 * be set before binding.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

/**
 * 提示弹屏
 */

public class TextNumRulesDialog extends BaseDialog {


    @BindView(R.id.img_cancel)
    public ImageView imgCancel;

    @OnClick({R.id.img_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before ButterKnife.bind, which looks up img_cancel in this content view.
        setContentView(R.layout.dialog_text_num_rules);
        ButterKnife.bind(this);
    }

    public interface OnBottomClickListener {
    }


    public TextNumRulesDialog(@NonNull Context context) {
        super(context, R.style.publicDialog);

    }

    public void setOnClickBottomListener(OnBottomClickListener listener) {

    }

}
