package handlers;

import android.content.DialogInterface;

import com.arthenica.ffmpegkit.FFmpegKit;

public final class DialogCancelListeners implements DialogInterface.OnCancelListener {
    public static final DialogCancelListeners cancelSearchLeft = new DialogCancelListeners();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        FFmpegKit.cancel();
    }
}
