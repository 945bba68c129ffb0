/*
 * Routes the choices of the export-type dialog on the add-music screen into
 * AudioAddMusicActivity.startMixing. Each choice first records a target name in the activity's
 * pendingName, then starts mixing with the same audio path and title plus the activity's export
 * path, volumes and delay. The tool-export choice opens a second dialog, whose WeChat, QQ and
 * download buttons do the same with their own target names.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioAddMusicActivity;
import com.android.yz.pyy.dialog.SelectToolWorksExportDialog;
import com.android.yz.pyy.dialog.ToolExportDialog;

public final class ExportDialogListener2 implements SelectToolWorksExportDialog.SelectExportListener {
    public final String audioPath;

    public final String title;

    public final AudioAddMusicCallback4 parent;

    public final SelectToolWorksExportDialog dialog;

    public ExportDialogListener2(AudioAddMusicCallback4 parent, SelectToolWorksExportDialog dialog, String str, String str2) {
        this.parent = parent;
        this.dialog = dialog;
        this.audioPath = str;
        this.title = str2;
    }

    @Override
    public final void onMp4Click() {
        // The selection dialog is dismissed before mixing starts, so it is not left on screen
        // behind the progress UI.
        this.dialog.dismiss();
        AudioAddMusicActivity activity = this.parent.activity;
        // pendingName is written before startMixing, so the target is already recorded when mixing
        // begins.
        activity.pendingName = "mp4";
        // textDelay is passed multiplied by 1000; for example, a value of 2 is passed as 2000.
        AudioAddMusicActivity.startMixing(activity, this.audioPath, this.title, activity.exportPath, activity.bgVolume, activity.anchorVolume, activity.textDelay * 1000);
    }

    @Override
    public final void onToolExportClick() {
        this.dialog.dismiss();
        // The anonymous listener below reads audioPath, title and parent from this object, so all
        // four buttons mix the same audio.
        final ToolExportDialog exportDialog = new ToolExportDialog(this.parent.activity);
        exportDialog.setOnClickBottomListener(new ToolExportDialog.ToolExportListener() {
            @Override
            public final void onWechatClick() {
                exportDialog.dismiss();
                AudioAddMusicActivity activity = parent.activity;
                activity.pendingName = "weixin";
                AudioAddMusicActivity.startMixing(activity, audioPath, title, activity.exportPath, activity.bgVolume, activity.anchorVolume, activity.textDelay * 1000);
            }

            @Override
            public final void onQqClick() {
                exportDialog.dismiss();
                AudioAddMusicActivity activity = parent.activity;
                activity.pendingName = "qq";
                AudioAddMusicActivity.startMixing(activity, audioPath, title, activity.exportPath, activity.bgVolume, activity.anchorVolume, activity.textDelay * 1000);
            }

            @Override
            public final void onCancelClick() {
                exportDialog.dismiss();
            }

            @Override
            public final void onDownloadClick() {
                exportDialog.dismiss();
                AudioAddMusicActivity activity = parent.activity;
                activity.pendingName = "localMp3";
                AudioAddMusicActivity.startMixing(activity, audioPath, title, activity.exportPath, activity.bgVolume, activity.anchorVolume, activity.textDelay * 1000);
            }
        });
        exportDialog.show();
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
