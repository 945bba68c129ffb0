package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

import app.ui.dialog.DialogDismissListener;

public class TxtExtractDialog extends BaseDialog {
    public TxtExtractListener listener;

    public TxtExtractDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_txt_extract);
        setCanceledOnTouchOutside(true);
        // 文档导入、图片识别、音频提取、视频提取
        findViewById(R.id.ll_txt).setOnClickListener(new TxtExtractClickA(this));
        findViewById(R.id.ll_image).setOnClickListener(new TxtExtractClickB(this));
        findViewById(R.id.ll_audio).setOnClickListener(new TxtOptionListener(this));
        findViewById(R.id.ll_video).setOnClickListener(new TxtExtractClickD(this));
        findViewById(R.id.iv_close).setOnClickListener(new DialogDismissListener(this));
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

    public void setOnSelectExtractListener(TxtExtractListener listener) {
        this.listener = listener;
    }

    public interface TxtExtractListener {
        void onTextExtract();

        void onImageExtract();

        void onAudioExtract();

        void onAudioUrlExtract();
    }
}
