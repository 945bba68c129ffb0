/*
 * Opens the audio MD5-change screen from the dialog's context when the dialog has a listener, then
 * closes the dialog either way.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.android.yz.pyy.activity.AudioChangeMd5Activity;

public final class VideoChangeMd5AudioClickListener implements View.OnClickListener {
    public final VideoChangeMd5Dialog dialog;

    @Override
    public final void onClick(View view) {
        VideoChangeMd5Dialog.Md5ChangeListener listener = this.dialog.listener;
        // The listener only gates the launch; none of its methods are called here.
        if (listener != null) {
            Context context = this.dialog.context;
            context.startActivity(new Intent(context, AudioChangeMd5Activity.class));
        }

        // Dismissal runs even when nothing was launched.
        this.dialog.dismiss();
    }

    public VideoChangeMd5AudioClickListener(VideoChangeMd5Dialog dialog) {
        this.dialog = dialog;
    }
}
