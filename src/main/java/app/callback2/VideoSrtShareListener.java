/*
 * Reacts to the choice made in a tool export dialog for a subtitle file. Cancel only closes the
 * dialog. Each of the other three options closes it, records its target as a string on the
 * activity, and shares the same file path.
 */
package app.callback2;

import com.android.yz.pyy.activity.VideoSrtActivity;
import com.android.yz.pyy.dialog.ToolExporDialog;

/**
 * 分享监听器
 */
public final class VideoSrtShareListener implements ToolExporDialog.OnToolExportListener {
    public final VideoSrtCallback owner;
    public final ToolExporDialog dialog;
    public final String filePath;

    public VideoSrtShareListener(VideoSrtCallback videoSrtCallback, ToolExporDialog toolExporDialog, String filePath) {
        this.owner = videoSrtCallback;
        this.dialog = toolExporDialog;
        this.filePath = filePath;
    }

    @Override // com.android.yz.pyy.dialog.ToolExporDialog.OnToolExportListener
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override // com.android.yz.pyy.dialog.ToolExporDialog.OnToolExportListener
    public final void onDownloadPhoneClick() {
        dialog.dismiss();
        // The target strings are local, qq and weixin; each is written to outputPath before
        // shareFile is called.
        owner.activity.outputPath = "local";
        VideoSrtActivity.shareFile(owner.activity, filePath);
    }

    @Override // com.android.yz.pyy.dialog.ToolExporDialog.OnToolExportListener
    public final void onQQClick() {
        dialog.dismiss();
        owner.activity.outputPath = "qq";
        VideoSrtActivity.shareFile(owner.activity, filePath);
    }

    @Override // com.android.yz.pyy.dialog.ToolExporDialog.OnToolExportListener
    public final void onWechatClick() {
        dialog.dismiss();
        owner.activity.outputPath = "weixin";
        VideoSrtActivity.shareFile(owner.activity, filePath);
    }
}
