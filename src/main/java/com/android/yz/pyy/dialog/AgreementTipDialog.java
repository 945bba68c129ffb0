/*
 * Centred, full-width tip dialog whose close image and sure button only forward to an
 * OnTipClickListener. The dialog never dismisses itself, so closing it is up to the listener's
 * onSure and onClose.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class AgreementTipDialog extends BaseDialog {
    @BindView(R.id.tv_title) public TextView tvTitle;
    @BindView(R.id.tv_content) public TextView tvContent;
    @BindView(R.id.tv_sure) public TextView tvSure;

    /**
     * Unlike the other agreement dialogs, this listener has real callbacks and is used without a
     * cast. When it is null, taps are ignored.
     */
    public OnTipClickListener listener;
    public AgreementTipDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement_tip);
        ButterKnife.bind(this);

        Window window = getWindow();
        if (window != null) {
            //获取对话框当前的参数值
            window.setGravity(Gravity.CENTER);
            // The window parameters come from a_2.f with the arguments 50, 0, 50, 0; only the
            // width is set before applying them.
            WindowManager.LayoutParams params = android.support.v4.media.a_2.f(window, 50, 0, 50,
                    0);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public void setOnClickBottomListener(OnTipClickListener listener) {
        this.listener = listener;
    }

    /**
     * img_close is bound for clicks only; there is no field for it.
     */
    @OnClick({R.id.img_close, R.id.tv_sure})
    public void onClick(View view) {
        if (view.getId() == R.id.img_close) {
            if (listener != null) {
                listener.onClose();
            }
        } else if (view.getId() == R.id.tv_sure) {
            if (listener != null) {
                listener.onSure();
            }
        }
    }

    /**
     * Each callback fires once per tap that passes the binder's debounce, and nothing else in this
     * dialog calls them.
     */
    public interface OnTipClickListener {
        void onSure();

        void onClose();
    }
}
