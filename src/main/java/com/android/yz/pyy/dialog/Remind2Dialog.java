package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

/**
 * 只有确定按钮的提示弹框
 */
public class Remind2Dialog extends BaseDialog {
    public String title;
    public String message;
    public String sureText;
    public OnSureListener listener;

    public Remind2Dialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_remind);
        setCanceledOnTouchOutside(false);
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMessage = findViewById(R.id.tv_message);
        TextView tvSure = findViewById(R.id.tv_sure);
        findViewById(R.id.tv_cancel).setVisibility(View.GONE);
        tvTitle.setText(TextUtils.isEmpty(title) ? "提示" : title);
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }
        if (!TextUtils.isEmpty(sureText)) {
            tvSure.setText(sureText);
        } else {
            tvSure.setText(R.string.sure_text);
        }
        tvSure.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSure();
            } else {
                dismiss();
            }
        });
    }

    public void setOnSureListener(OnSureListener listener) {
        this.listener = listener;
    }

    public interface OnSureListener {
        void onSure();
    }
}
