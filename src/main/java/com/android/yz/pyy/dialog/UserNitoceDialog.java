/*
 * Notice dialog using the dialog_live_user_notice layout; tapping the tv_known text, or touching
 * outside the dialog, closes it. The overridden show only calls the base show.
 */
package com.android.yz.pyy.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

/**
 * 用户须知弹屏
 */

public class UserNitoceDialog extends BaseDialog {
    @BindView(R.id.tv_known)
    public TextView tvKnown;

    @Override
    public final void show() {
        super.show();

    }

    @OnClick({R.id.tv_known})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_known:
                dismiss();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_live_user_notice);
        ButterKnife.bind(this);
        // Lets a tap outside the dialog area dismiss it, in addition to the tv_known button.
        setCanceledOnTouchOutside(true);

    }

    protected UserNitoceDialog() {
        super(null);
    }

}
