package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class ToolExportDialog extends BaseDialog implements View.OnClickListener {
    public ToolExportListener listener;

    public ToolExportDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tool_export);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.ll_wechat).setOnClickListener(this);
        findViewById(R.id.ll_QQ).setOnClickListener(this);
        findViewById(R.id.ll_download_phone).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.share_animation);
            window.setGravity(Gravity.BOTTOM);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            dismiss();
            return;
        }
        int id = view.getId();
        if (id == R.id.ll_wechat) {
            // 发送到微信
            listener.onWechatClick();
        } else if (id == R.id.ll_QQ) {
            // 发送到QQ
            listener.onQqClick();
        } else if (id == R.id.ll_download_phone) {
            // 下载到本地
            listener.onDownloadClick();
        } else {
            listener.onCancelClick();
        }
    }

    public void setOnClickBottomListener(ToolExportListener listener) {
        this.listener = listener;
    }

    public interface ToolExportListener {
        void onWechatClick();

        void onQqClick();

        void onDownloadClick();

        void onCancelClick();
    }
}
