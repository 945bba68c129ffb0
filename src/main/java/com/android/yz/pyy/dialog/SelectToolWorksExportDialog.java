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

public class SelectToolWorksExportDialog extends BaseDialog implements View.OnClickListener {
    public SelectExportListener listener;

    public SelectToolWorksExportDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_tool_works_export);
        setCanceledOnTouchOutside(true);
        findViewById(R.id.ll_mp4).setOnClickListener(this);
        findViewById(R.id.ll_mp3).setOnClickListener(this);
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
        if (id == R.id.ll_mp4) {
            // 导出视频
            listener.onMp4Click();
        } else if (id == R.id.ll_mp3) {
            // 导出音频
            listener.onToolExportClick();
        } else {
            listener.onCancelClick();
        }
    }

    public void setOnClickBottomListener(SelectExportListener listener) {
        this.listener = listener;
    }

    public interface SelectExportListener {
        void onMp4Click();

        void onToolExportClick();

        void onCancelClick();
    }
}
