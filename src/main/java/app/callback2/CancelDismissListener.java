/*
 * Provides one shared dialog-cancel listener per media-editing screen. Whichever dialog is
 * cancelled, the listener stops the running FFmpeg job through FFmpegRunner.cancel(), so the
 * chosen instance only decides which branch runs.
 */
package app.callback2;

import android.content.DialogInterface;

import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.android.yz.pyy.activity.AudioModifyActivity;
import com.android.yz.pyy.activity.AudioSplitActivity;
import com.android.yz.pyy.activity.EditExportActivity;
import com.android.yz.pyy.activity.FolderMakeActivity;
import com.android.yz.pyy.activity.FolderTalkActivity;
import ffmpeg.FFmpegRunner;

/**
 * 各页面对话框取消时调用 FFmpegRunner.cancel()
 */
public final class CancelDismissListener implements DialogInterface.OnCancelListener {

    /**
     * Kind codes 0 to 5 select the switch branch in onCancel. An instance holds no other state, so
     * one object can serve every dialog on its screen.
     */
    public static final CancelDismissListener audioAddMusic = new CancelDismissListener(0);
    public static final CancelDismissListener audioModify = new CancelDismissListener(1);
    public static final CancelDismissListener audioSplit = new CancelDismissListener(2);
    public static final CancelDismissListener editExport = new CancelDismissListener(3);
    public static final CancelDismissListener folderMake = new CancelDismissListener(4);
    public static final CancelDismissListener folderTalk = new CancelDismissListener(5);
    /**
     * An alias of audioSplit rather than a separate listener, so the two are the same object by
     * reference.
     */
    public static final CancelDismissListener INSTANCE = audioSplit;

    public final int kind;

    @Override
    public final void onCancel(DialogInterface dialog) {
        switch (kind) {
            case 0:
                int index = AudioAddMusicActivity.DEFAULT_INDEX;
                FFmpegRunner.cancel();
                break;
            case 1:
                int mode = AudioModifyActivity.DEFAULT_MODE;
                FFmpegRunner.cancel();
                break;
            case 2:
                int position = AudioSplitActivity.DEFAULT_POSITION;
                FFmpegRunner.cancel();
                break;
            case 3:
                int id = EditExportActivity.defaultId;
                FFmpegRunner.cancel();
                break;
            case 4:
                int flag = FolderMakeActivity.FLAG_NONE;
                FFmpegRunner.cancel();
                break;
            // Covers kind 5 and any other code passed to the public constructor, so an unknown
            // code still cancels FFmpeg.
            default:
                int code = FolderTalkActivity.defaultCode;
                FFmpegRunner.cancel();
                break;
        }
    }

    public CancelDismissListener(int kind) {
        this.kind = kind;
    }
}
