/*
 * Shows a one-button notice dialog in the publicDialog style. Tapping the read button stores the
 * boolean "bg_statement" as true through SpUtils and then dismisses the dialog.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.util2.SpUtils;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class BgMusicTipsDialog extends BaseDialog {

    @BindView(R.id.tv_read)
    public TextView tvRead;

    public BgMusicTipsDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bgmusic_tips);
        // Binding must come after setContentView, because the tv_read lookup searches the dialog's
        // content and throws if the view is not there yet.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_read})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_read:
                SpUtils.putBoolean(context, "bg_statement", true);
                dismiss();
                return;
            default:
                return;
        }
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
    }

    public interface OnClickBottomListener {
    }
}
