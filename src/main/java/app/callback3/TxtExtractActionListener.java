/*
 * Routes the text-extraction dialog's four choices to their activities. Audio import, text import
 * and video-link extraction start directly from the fragment's context, while image extraction
 * first checks camera permission.
 */
package app.callback3;

import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.activity.CameraActivity;
import com.android.yz.pyy.activity.ImportAudioActivity;
import com.android.yz.pyy.activity.ImportTxtActivity;
import com.android.yz.pyy.activity.VideoExtractionActivity;
import com.android.yz.pyy.dialog.TxtExtractDialog;
import com.android.yz.pyy.fragment.MakeFragment;
import app.util2.AppUtils2;

public final class TxtExtractActionListener implements TxtExtractDialog.TxtExtractListener {
    public final MakeFragment fragment;

    public TxtExtractActionListener(MakeFragment makeFragment) {
        this.fragment = makeFragment;
    }

    @Override
    public final void onAudioExtract() {
        int i3 = MakeFragment.defaultCode;
        ImportAudioActivity.start6(this.fragment.context);
    }

    @Override
    public final void onImageExtract() {
        // Without camera permission the host activity is cast to MainActivity to show its
        // permission dialog, so this path throws ClassCastException under any other host. With
        // permission, CameraActivity opens instead.
        if (!AppUtils2.hasCameraPermission(this.fragment.getContext())) {
            ((MainActivity) this.fragment.getActivity()).showCameraPermissionDialog();
        } else {
            CameraActivity.start(this.fragment.getActivity());
        }
    }

    @Override
    public final void onTextExtract() {
        int i3 = MakeFragment.defaultCode;
        ImportTxtActivity.start7(this.fragment.context);
    }

    @Override
    public final void onAudioUrlExtract() {
        int i3 = MakeFragment.defaultCode;
        VideoExtractionActivity.start(this.fragment.context);
    }
}
