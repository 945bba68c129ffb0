package com.android.yz.pyy.activity;

import com.android.yz.pyy.dialog.SelectToolWorksExportDialog;
import com.android.yz.pyy.dialog.ToolExportDialog;

public final class SelectExportListener implements SelectToolWorksExportDialog.SelectExportListener {
    public final ChangeSoundCallback callback;
    public final SelectToolWorksExportDialog dialog;
    public final String audioUrl;

    public SelectExportListener(ChangeSoundCallback callback, SelectToolWorksExportDialog dialog, String audioUrl) {
        this.callback = callback;
        this.dialog = dialog;
        this.audioUrl = audioUrl;
    }

    public final void export(String channel) {
        AudioChangeActivity activity = this.callback.activity;
        activity.lastPath = channel;
        AudioChangeActivity.downloadAudio(activity, this.audioUrl);
    }

    @Override
    public final void onMp4Click() {
        dialog.dismiss();
        export("mp4");
    }

    @Override
    public final void onToolExportClick() {
        dialog.dismiss();
        ToolExportDialog toolExportDialog = new ToolExportDialog(this.callback.activity);
        toolExportDialog.setOnClickBottomListener(new ToolExportDialog.ToolExportListener() {
            @Override
            public void onWechatClick() {
                toolExportDialog.dismiss();
                export("weixin");
            }

            @Override
            public void onQqClick() {
                toolExportDialog.dismiss();
                export("qq");
            }

            @Override
            public void onDownloadClick() {
                toolExportDialog.dismiss();
                export("localMp3");
            }

            @Override
            public void onCancelClick() {
                toolExportDialog.dismiss();
            }
        });
        toolExportDialog.show();
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }
}
