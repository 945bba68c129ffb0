/*
 * Click handler that dismisses the video MD5 dialog it holds, whatever view was clicked.
 */
package app.ui.dialog;

import android.view.View;

import com.android.yz.pyy.dialog.VideoChangeMd5Dialog;

public final class VideoMd5DismissListener implements View.OnClickListener {
    public final VideoChangeMd5Dialog dialog;

    public VideoMd5DismissListener(VideoChangeMd5Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
