/*
 * Bottom sheet offering to send a result to WeChat or QQ, save it to the phone, or cancel.
 * onCreate inflates the layout, binds views, allows closing by an outside touch and stretches the
 * window to full width at the bottom. Each of the four clickable views forwards to the matching
 * listener method when a listener is set. None of the clicks dismiss the dialog here; closing is
 * left to the listener or to an outside touch.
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

import android.support.v4.media.a_2;

public class ToolExporDialog extends BaseDialog {

    /**
     * Optional; every click checks it for null, so with none set the clicks do nothing.
     */
    public OnToolExportListener listener;

    public ToolExporDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public interface OnToolExportListener {
        void onWechatClick();
        void onCancelClick();
        void onQQClick();
        void onDownloadPhoneClick();
    }

    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    public void setOnClickBottomListener(OnToolExportListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tool_export);
        ButterKnife.bind(this);
        // An outside touch is the only way this class itself closes the sheet.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // getWindow can return null, so sizing is skipped then.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams wlp = a_2.f(window, 0, 0, 0, 0);
            wlp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(wlp);
        }
    }

    @OnClick({R.id.ll_wechat, R.id.tv_cancel, R.id.ll_QQ, R.id.ll_download_phone})
    public void onClick(View view) {
        // The cancel row only notifies the listener, like the other rows; it does not dismiss.
        switch (view.getId()) {
            case R.id.ll_wechat:
                // 发送到微信
                if (listener != null) {
                    listener.onWechatClick();
                }
                break;
            case R.id.tv_cancel:
                // 取消
                if (listener != null) {
                    listener.onCancelClick();
                }
                break;
            case R.id.ll_QQ:
                //发送到QQ
                if (listener != null) {
                    listener.onQQClick();
                }
                break;
            case R.id.ll_download_phone:
                //下载到本地
                if (listener != null) {
                    listener.onDownloadPhoneClick();
                }
                break;
        }
    }
}
