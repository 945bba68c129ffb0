/*
 * Reacts to the export dialog's buttons during audio format conversion. Each share or save choice
 * closes the dialog, records a target tag ("weixin", "qq" or "localMp3") in the activity's
 * pendingFileName, and then calls AudioFormatConversionActivity.convertAudio with the activity's
 * music and export paths. Cancel only closes the dialog.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioFormatConversionActivity;
import com.android.yz.pyy.dialog.ToolExporDialog;

public final class ExportOptionHandler implements ToolExporDialog.OnToolExportListener {
    public final AudioFormatConversionActivity activity;
    public final ToolExporDialog dialog;

    @Override
    public final void onWechatClick() {
        dialog.dismiss();
        AudioFormatConversionActivity activity = this.activity;
        // The tag is set before convertAudio runs, so the activity already holds the chosen target
        // when the conversion starts.
        activity.pendingFileName = "weixin";
        AudioFormatConversionActivity.convertAudio(activity, this.activity.musicPath, this.activity.exportPath);
    }

    @Override
    public final void onQQClick() {
        dialog.dismiss();
        AudioFormatConversionActivity activity = this.activity;
        activity.pendingFileName = "qq";
        AudioFormatConversionActivity.convertAudio(activity, this.activity.musicPath, this.activity.exportPath);
    }

    @Override
    public final void onDownloadPhoneClick() {
        dialog.dismiss();
        AudioFormatConversionActivity activity = this.activity;
        activity.pendingFileName = "localMp3";
        AudioFormatConversionActivity.convertAudio(activity, this.activity.musicPath, this.activity.exportPath);
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    public ExportOptionHandler(AudioFormatConversionActivity activity, ToolExporDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
