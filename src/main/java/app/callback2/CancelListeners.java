package app.callback2;

import android.content.DialogInterface;

import com.arthenica.ffmpegkit.FFmpegKit;

public final class CancelListeners implements DialogInterface.OnCancelListener {
    public static final CancelListeners cancelDialogueDetails = new CancelListeners();
    public static final CancelListeners TALK_MAKE_CANCEL = new CancelListeners();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        FFmpegKit.cancel();
    }
}
