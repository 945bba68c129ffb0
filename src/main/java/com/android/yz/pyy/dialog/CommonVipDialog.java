/*
 * Centered, full-width members-only prompt that shows how many characters non-members may preview
 * and offers open and close buttons. The count comes from the featureNumber preference, defaulting
 * to "100". Each button closes the dialog before notifying the registered
 * OnCommonVipClickListener.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.base.BaseDialog;

import app.util2.SpUtils;

public class CommonVipDialog extends BaseDialog {
    @BindView(R.id.tv_audition_num)
    public TextView tvAuditionNum;
    public OnCommonVipClickListener listener;

    public CommonVipDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_vip);
        ButterKnife.bind(this);
        // With "300" stored, the label reads 非会员只可试听前300字; the stored string is inserted as it is.
        String featureNumber = SpUtils.getString(BaseApplication.context, "featureNumber", "100");
        tvAuditionNum.setText("非会员只可试听前" + featureNumber + "字");

        // The attributes are written back with setAttributes so the centered, full-width layout
        // takes effect.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    @OnClick({R.id.tv_open, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_open:
                // Dismissing first means any screen the listener opens appears without this dialog
                // on top. Without a listener, the tap only closes the dialog.
                dismiss();
                if (listener != null) {
                    listener.onOpenClick();
                }
                break;

            case R.id.iv_close:
                dismiss();
                if (listener != null) {
                    listener.onCloseClick();
                }
                break;
            default:
                break;
        }
    }

    public void setOnCommonVipClickListener(OnCommonVipClickListener listener) {
        this.listener = listener;
    }

    public interface OnCommonVipClickListener {
        void onOpenClick();

        void onCloseClick();
    }

}
