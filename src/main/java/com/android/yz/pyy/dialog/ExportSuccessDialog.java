/*
 * Dialog shown after an export, with one message line and a single confirm button. The text comes
 * from message if it is set; otherwise it is the first non-empty value among content, path,
 * filePath and savePath, resolved once in onCreate. Tapping tv_sure only calls the
 * ConfirmListener, and the dialog does not dismiss itself.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class ExportSuccessDialog extends BaseDialog {
    @BindView(R.id.tv_message)
    public TextView tvMessage;
    public ConfirmListener listener;
    public String message;
    public String content;
    public String path;
    public String filePath;
    public String savePath;

    @OnClick(R.id.tv_sure)
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_export_success);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(true);
        // Order matters: once message is non-empty, later candidates are ignored. Example: with
        // message null, content "", path "a" and filePath "b", the result is "a".
        for (String text : new String[]{content, path, filePath, savePath}) {
            if (TextUtils.isEmpty(message) && !TextUtils.isEmpty(text)) {
                message = text;
            }
        }
        // If nothing is non-empty, tv_message keeps the text from the layout. These fields are
        // read only here, so setting them after onCreate does not change the view.
        if (!TextUtils.isEmpty(message)) {
            tvMessage.setText(message);
        }
    }

    public ExportSuccessDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOnClickBottomListener(ConfirmListener listener) {
        this.listener = listener;
    }

    public interface ConfirmListener {
        void onConfirm();

    }
}
