/*
 * Shows a bottom-anchored, full-width dialog with a title and sure/cancel text buttons, and turns
 * taps on those buttons into calls on a caller-supplied OnClickBottomListener. onCreate inflates
 * the layout, binds the views with ButterKnife and then adjusts the window. Callers register the
 * listener with setOnClickBottomListener, best before showing, because taps made while it is null
 * are dropped.
 */
package com.android.yz.pyy.dialog;

import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * @Des 底部弹出框
 */
public class BottomDelDialog extends BaseDialog {

    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_title)
    public TextView tvTitle;

    /**
     * Null until setOnClickBottomListener is called; onClick checks it on every tap.
     */
    public OnClickBottomListener listener;


    @OnClick({R.id.tv_cancel, R.id.tv_sure})
    public void onClick(View view) {
        // Dispatches by view id, and any other id falls through the switch and does nothing.
        // Neither branch dismisses the dialog here.
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (null != listener) {
                    listener.onCancel();
                }
                break;
            case R.id.tv_sure:
                if (null != listener) {
                    listener.onSure();
                }
                break;

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_bottom_del);
        // Must follow setContentView, because binding looks the views up in the content just set.
        ButterKnife.bind(this);
        clearTexts();

        Window window = getWindow();
        // getWindow can return null, in which case the dialog keeps its default placement and
        // width.
        if (window != null) {
            //设置显示在底部
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = android.support.v4.media.a_2.k(window, 0, 0, 0, 0);

            // MATCH_PARENT makes the sheet span the screen width; setAttributes below is what
            // applies the change to the window.
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
            window.setAttributes(lp);
        }
    }

    @Override
    public final void show() {
        super.show();
        clearTexts();
    }


    public final void clearTexts() {
        if (!TextUtils.isEmpty(null)) {
            tvTitle.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            tvSure.setText(null);
        }
        if (!TextUtils.isEmpty(null)) {
            tvCancel.setText(null);
        }
    }

    /**
     * onSure runs for tv_sure and onCancel for tv_cancel, each on the main thread as part of
     * handling the click.
     */
    public interface OnClickBottomListener {
        /**
         * 返回监听事件
         */
        void onSure();

        void onCancel();
    }

    public void setOnClickBottomListener(OnClickBottomListener listener) {
        this.listener = listener;
    }

    protected BottomDelDialog() {
        super(null);
    }

}
