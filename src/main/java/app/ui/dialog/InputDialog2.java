package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.android.audio.peiyinya.R;

public final class InputDialog2 extends Dialog implements View.OnClickListener {
    public TextView titleView, cancelView, sureView;
    public EditText inputView;
    public String title, hint, text;
    public InputDialogListener listener;

    public InputDialog2(Context context) {
        super(context, R.style.publicDialog);
    }

    public void setOnClickBottomListener(InputDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
            if (listener != null) {
                listener.onCancel();
            }
        } else if (id == R.id.tv_sure) {
            text = inputView.getText().toString().trim();
            if (listener != null) {
                listener.onInputConfirmed(text);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
        setCanceledOnTouchOutside(true);
        titleView = findViewById(R.id.tv_title);
        inputView = findViewById(R.id.et_input);
        sureView = findViewById(R.id.tv_sure);
        sureView.setOnClickListener(this);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(hint)) {
            inputView.setHint(hint);
        }
        if (!TextUtils.isEmpty(text)) {
            inputView.setText(text);
            inputView.setSelection(text.length());
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    public interface InputDialogListener {
        void onCancel();

        void onInputConfirmed(String text);
    }
}
