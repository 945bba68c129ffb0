package d2;

import android.content.DialogInterface;

import com.arthenica.ffmpegkit.FFmpegKit;

public final class CancelDialogListener implements DialogInterface.OnCancelListener {
    public static final CancelDialogListener INSTANCE = new CancelDialogListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        FFmpegKit.cancel();
    }
}
