/*
 * Passes each value emitted by an observed source to CameraActivity.setFlashType as the flash
 * mode.
 */
package app.callback2;

import com.android.yz.pyy.activity.CameraActivity;

public final class CameraValueObserver implements androidx.lifecycle.Observer {
    public final CameraActivity activity;

    public CameraValueObserver(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onChanged(Object value) {
        // The emitted value must be a non-null Integer. Unboxing null would throw.
        Integer num = (Integer) value;
        int defaultMode = CameraActivity.defaultMode;
        this.activity.setFlashType(num.intValue());
    }
}
