package app.callback2;

import com.arthenica.ffmpegkit.Log;
import com.arthenica.ffmpegkit.LogCallback;

public final class DeleteFolderClickListener implements LogCallback {

    public DeleteFolderClickListener() {
    }

    @Override
    public final void apply(Log log) {
    }
}
