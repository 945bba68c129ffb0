/*
 * Handles the choices in the subtitle export dialog for the activity held by SrtPollCallback.
 * Every choice closes the dialog. Each destination choice stores a channel name in fallbackName
 * and then calls AudioSrtActivity.saveSubtitle with the stored path, so the name is set before the
 * save starts.
 */
package app.callback2;

import com.android.yz.pyy.activity.AudioSrtActivity;
import com.android.yz.pyy.dialog.ToolExporDialog;

public final class ExportChoiceListener implements ToolExporDialog.OnToolExportListener {

    public final SrtPollCallback owner;
    public final ToolExporDialog dialog;
    public final String path;

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onDownloadPhoneClick() {
        dialog.dismiss();
        owner.activity.fallbackName = "local";
        AudioSrtActivity.saveSubtitle(owner.activity, path);
    }

    @Override
    public void onWechatClick() {
        dialog.dismiss();
        owner.activity.fallbackName = "weixin";
        AudioSrtActivity.saveSubtitle(owner.activity, path);
    }

    @Override
    public void onQQClick() {
        dialog.dismiss();
        owner.activity.fallbackName = "qq";
        AudioSrtActivity.saveSubtitle(owner.activity, path);
    }

    public ExportChoiceListener(SrtPollCallback owner, ToolExporDialog dialog, String path) {
        this.owner = owner;
        this.dialog = dialog;
        this.path = path;
    }
}
