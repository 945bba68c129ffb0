/*
 * A dialog that shows an upload progress bar with a percent label and an optional title taken from
 * msg; touching outside it does not cancel it. The progress field keeps the last value, so a value
 * set before the dialog is created is shown by onCreate.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.audio.peiyinya.R;

public final class UploadProgressDialog extends Dialog {
    public String msg;
    public TextView tvTitle,tvPercent;
    public ProgressBar progressBar;
    public int progress = 0;
    public UploadProgressDialog(Context context) {
        super(context, R.style.publicDialog);
    }

    /**
     * This needs onCreate to have run, because progressBar and tvPercent are assigned there.
     * Progress 45 shows as "45%".
     */
    public void setProgress(int progress){
        this.progress = progress;
        progressBar.setProgress(progress);
        tvPercent.setText(progress+"%");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_upload);
        setCanceledOnTouchOutside(false);
        tvTitle = findViewById(R.id.tv_title);
        progressBar = findViewById(R.id.progress_bar);
        tvPercent = findViewById(R.id.tv_percent);
        progressBar.setProgress(progress);
        tvPercent.setText(progress+"%");
        // An empty msg keeps the layout's default title.
        if(!TextUtils.isEmpty(msg)){
            tvTitle.setText(msg);
        }
        // This centers the window and makes it span the full screen width.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }


}
