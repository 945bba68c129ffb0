package app.callback2;

import android.content.DialogInterface;

import com.arthenica.ffmpegkit.FFmpegKit;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public static final CancelListener INSTANCE = new CancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        FFmpegKit.cancel();
    }
}
