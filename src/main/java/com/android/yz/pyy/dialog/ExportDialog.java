/*
 * Bottom dialog offering save-locally, WeChat, QQ, link and cancel actions for an export. Each
 * click is only forwarded to the OnExportClickListener set through setOnClickBottomListener, and
 * the dialog never dismisses itself on a click. updateButtonVisibility picks which rows show based
 * on an export format and runs both in onCreate and after every show.
 */
package com.android.yz.pyy.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class ExportDialog extends BaseDialog {

    @BindView(R.id.ll_local_download)
    public LinearLayout llLocalDownload;
    @BindView(R.id.ll_wx)
    public LinearLayout llWx;
    @BindView(R.id.ll_qq)
    public LinearLayout llQq;
    @BindView(R.id.ll_link)
    public LinearLayout llLink;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;


    /** 点击事件监听*/
    public OnExportClickListener exportListener;


    /** 点击回调的接口*/
    public interface OnExportClickListener {
        void onLocalDownloadClick();//本地下载

        void onWxClick();//微信

        void onQqClick();//QQ

        void onLinkClick();//链接

        void onCancelClick();//取消
    }


    /**
     * 更新按钮可见性，根据导出格式
     */
    public final void updateButtonVisibility() {
        // With exportFormat null, neither equals check matches, so the final branch runs; calling
        // equals on the literal keeps the null from throwing.
        String exportFormat = null;

        if ("mp4".equals(exportFormat)) {
            // 如果是视频文件，只保留"保存本地"按钮
            llLocalDownload.setVisibility(View.VISIBLE);
            llWx.setVisibility(View.GONE);
            llQq.setVisibility(View.GONE);
            llLink.setVisibility(View.GONE);
        } else if ("srt".equals(exportFormat)) {
            // 如果是字幕文件，保留"保存本地"、"微信"和"QQ"按钮
            llLocalDownload.setVisibility(View.VISIBLE);
            llWx.setVisibility(View.VISIBLE);
            llQq.setVisibility(View.VISIBLE);
            llLink.setVisibility(View.GONE);
        } else {
            // 默认显示所有按钮
            llLocalDownload.setVisibility(View.VISIBLE);
            llWx.setVisibility(View.VISIBLE);
            llQq.setVisibility(View.VISIBLE);
            llLink.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_local_download,
            R.id.ll_wx,
            R.id.ll_qq,
            R.id.ll_link,
            R.id.tv_cancel})
    public void onClick(View view) {
        // No case dismisses the dialog, and a click made while no listener is set does nothing.
        switch (view.getId()) {
            case R.id.ll_local_download: // 保存到本地
                if (exportListener != null) {
                    exportListener.onLocalDownloadClick();
                }
                break;

            case R.id.ll_wx: // 微信
                if (exportListener != null) {
                    exportListener.onWxClick();
                }
                break;

            case R.id.ll_qq: // QQ
                if (exportListener != null) {
                    exportListener.onQqClick();
                }
                break;

            case R.id.ll_link: // 链接
                if (exportListener != null) {
                    exportListener.onLinkClick();
                }
                break;

            case R.id.tv_cancel: // 取消
                if (exportListener != null) {
                    // Cancel is reported to the listener rather than closing the dialog here.
                    exportListener.onCancelClick();
                }
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_export);
        // Binding must follow setContentView because the views are found in the window content,
        // and updateButtonVisibility must come after binding because it touches the bound rows.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);

        // 根据导出格式，控制按钮显示
        updateButtonVisibility();

        //处理弹窗布局  大小
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams attributes = android.support.v4.media.a_2.f(window, 0, 0, 0, 0);
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(attributes);
        }
    }

    @Override
    public final void show() {
        // super.show creates the dialog on first use, so the rows are bound before
        // updateButtonVisibility runs; on that first show the visibility is applied twice.
        super.show();
        // 每次显示时更新按钮可见性
        updateButtonVisibility();
    }

    /** 设置监听器*/
    public void setOnClickBottomListener(OnExportClickListener listenerLeft2) {
        exportListener = listenerLeft2;
    }

    protected ExportDialog() {
        super(null);
    }
}
