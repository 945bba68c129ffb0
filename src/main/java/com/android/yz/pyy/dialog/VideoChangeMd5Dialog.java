/*
 * Dialog pinned to the bottom edge at full width with the share_animation window animation. It
 * offers three tappable areas, the back icon, the video layout and the video URL layout, and each
 * area's listener receives this dialog. Callers store a Md5ChangeListener through the setter.
 */
package com.android.yz.pyy.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import app.ui.dialog.VideoMd5DismissListener;

import com.android.audio.peiyinya.R;
import com.android.yz.pyy.base.BaseDialog;

public class VideoChangeMd5Dialog extends BaseDialog {
    public Md5ChangeListener listener;

    public VideoChangeMd5Dialog(Context context) {
        super(context, R.style.publicDialog);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_video_change_md5);
        // Binding follows setContentView because ButterKnife looks views up in the content already
        // inflated.
        ButterKnife.bind(this);

        Window window = this.getWindow();
        // getWindow may return null, in which case the dialog keeps its default placement and
        // width.
        if (window != null) {
            window.setWindowAnimations(R.style.share_animation);
            window.setGravity(Gravity.BOTTOM);
            // Clearing the decor view padding lets the MATCH_PARENT width reach both screen edges.
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = android.view.WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }

        findViewById(R.id.img_back).setOnClickListener(new VideoMd5DismissListener(this));
        findViewById(R.id.layout_video).setOnClickListener(new VideoChangeMd5AudioClickListener(this));
        findViewById(R.id.layout_video_url).setOnClickListener(new VideoChangeMd5VideoUrlClickListener(this));
    }

    public void setOnSelectChangeMd5Listener(Md5ChangeListener listener) {
        this.listener = listener;
    }

    public interface Md5ChangeListener {
    }
}
