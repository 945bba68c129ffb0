/*
 * Maps the export dialog's buttons onto the shorten-mute activity. Each of the three targets
 * closes the dialog, records the chosen source string on the activity and starts the export.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioShortenMuteActivity;
import com.android.yz.pyy.dialog.ToolExportDialog;

public final class ExportChoiceListener2 implements ToolExportDialog.ToolExportListener {
    public final AudioShortenMuteActivity activity;
    public final ToolExportDialog dialog;

    public ExportChoiceListener2(AudioShortenMuteActivity activity, ToolExportDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onWechatClick() {
        dialog.dismiss();
        // The source is assigned before startExport runs, so the activity already holds the chosen
        // target when export begins.
        this.activity.source = "wechat";
        activity.startExport();
    }

    @Override
    public final void onQqClick() {
        dialog.dismiss();
        this.activity.source = "qq";
        activity.startExport();
    }

    @Override
    public final void onDownloadClick() {
        dialog.dismiss();
        this.activity.source = "local";
        activity.startExport();
    }

    /**
     * Cancel only closes the dialog; the source and export state stay as they were.
     */
    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }
}
