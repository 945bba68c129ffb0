package app.callback;

import android.content.Context;

import com.android.yz.pyy.dialog.NewUpdateDialog;

public final class UpdateDialogListener implements NewUpdateDialog.OnUpdateDialogClickListener {
    public final Context context;
    public final NewUpdateDialog dialog;
    public final String url;

    public UpdateDialogListener(Context context, NewUpdateDialog dialog, String url) {
        this.context = context;
        this.dialog = dialog;
        this.url = url;
    }
}
