/*
 * A centered, full-width dialog with two buttons for confirming or cancelling. Callers fill the
 * public text fields before the dialog is shown, and onCreate inflates the layout and copies each
 * non-empty text into its view. Either button calls the optional ClickListener and then dismisses
 * the dialog. Only onCreate reads the texts, so texts set after it has run are not shown.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.android.audio.peiyinya.R;

public final class CommonDialog extends Dialog implements View.OnClickListener {
    public TextView titleView,contentView,cancelView,sureView;
    public String title,content,cancelText,sureText;
    /**
     * These are fallbacks for content and sureText, used only when those are empty at onCreate.
     */
    public String message, confirmText;
    public CommonDialog.ClickListener listener;

    public CommonDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    public void setOnClickBottomListener(CommonDialog.ClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            if (listener != null) {
                listener.onCancel();
            }
            // The dialog is dismissed after the callback runs, and also when no listener is
            // registered.
            dismiss();
        } else if (id == R.id.tv_sure) {
            if (listener != null) {
                listener.onSure();
            }
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        sureView = findViewById(R.id.tv_sure);
        sureView.setOnClickListener(this);
        cancelView = findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(this);
        if (TextUtils.isEmpty(content)) {
            // If both content and message are empty, the content view keeps its layout text.
            content = message;
        }
        if (TextUtils.isEmpty(sureText)) {
            sureText = confirmText;
        }
        // Empty or null texts leave the layout's own default text in place.
        if(!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        if(!TextUtils.isEmpty(content)){
            contentView.setText(content);
        }
        if(!TextUtils.isEmpty(sureText)){
            sureView.setText(sureText);
        }
        if(!TextUtils.isEmpty(cancelText)){
            cancelView.setText(cancelText);
        }
        // This centers the window and makes it span the full screen width.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    public interface ClickListener {
        void onCancel();
        void onSure();
    }

}
