package app.callback2;

import android.content.DialogInterface;

import com.arthenica.ffmpegkit.FFmpegKit;

public final class ProgressCancelListener implements DialogInterface.OnCancelListener {
    public static final ProgressCancelListener INSTANCE = new ProgressCancelListener();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        FFmpegKit.cancel();
    }
}
