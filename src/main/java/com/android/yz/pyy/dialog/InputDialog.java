/*
 * Dialog with a title, an editable field and cancel and confirm buttons, used to collect a line of
 * text. Callers set the title, hint and initial text, and updateViews copies them into the views
 * in onCreate and again after each show. On confirm, the entered text with every "." and "/"
 * removed is stored and onConfirm is called. Neither button dismisses the dialog itself.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class InputDialog extends BaseDialog {
    /**
     * Notified by onClick; stays null-safe, since both branches check it before calling.
     */
    public OnClickBottomListener listener;
    @BindView(R.id.et_input)
    public EditText etInput;
    public String hint;
    public String text;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.tv_sure)
    public TextView tvSure;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    public String title;

    public interface OnClickBottomListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * Must run only after ButterKnife.bind, because it writes into the bound views.
     */
    public void updateViews() {
        // An empty title leaves whatever the layout's title view already shows.
        if (!TextUtils.isEmpty(this.title)) {
            this.tvTitle.setText(this.title);
        }
        if (!TextUtils.isEmpty(this.hint)) {
            this.etInput.setHint(this.hint);
        } else {
            this.etInput.setHint(R.string.placeholder_text);
        }
        if (!TextUtils.isEmpty(this.text)) {
            // The stored text is stripped of "." and "/" and written back, so "a.b/c" becomes
            // "abc" both in the field and in this object.
            this.etInput.setText(this.text = this.text.replace(".", "").replace("/", ""));
        }
        // The checked value is the null literal, so isEmpty is true and both button labels always
        // come from the string resources.
        if (!TextUtils.isEmpty(null)) {
            this.tvCancel.setText(null);
        } else {
            this.tvCancel.setText(R.string.cancel_text);
        }
        if (!TextUtils.isEmpty(null)) {
            this.tvSure.setText(null);
        } else {
            this.tvSure.setText(R.string.sure_text);
        }
    }

    @OnClick
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.tv_cancel) {
            if (id == R.id.tv_sure) {
                // The text is captured and stripped before onConfirm runs, so the listener can
                // read the cleaned value from the text field or from getText.
                this.text = this.etInput.getText().toString().replace(".", "").replace("/", "");
                OnClickBottomListener listener = this.listener;
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        } else {
            OnClickBottomListener listener = this.listener;
            if (listener != null) {
                listener.onCancel();
            }
        }
    }

    public InputDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_input);
        ButterKnife.bind(this);
        // Touching outside the dialog cancels it without calling either listener method.
        setCanceledOnTouchOutside(true);
        updateViews();
    }

    @Override // android.app.Dialog
    public void show() {
        super.show();
        // Calling updateViews after super.show lets values set between shows take effect, because
        // onCreate runs only once per dialog.
        updateViews();
    }

    public void setTitleText(String title) {
        this.title = title;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        // When etInput is not bound, returns the stored text field; otherwise it reads the live
        // input and strips "." and "/".
        return etInput != null ? etInput.getText().toString().replace(".", "").replace("/", "") : text;
    }

    public void setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.listener = onClickBottomListener;
    }
}
