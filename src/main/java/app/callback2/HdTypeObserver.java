/*
 * Applies a picture quality value from LiveData to the camera screen. A value of 0 is accepted
 * only when AppUtils2.isFreeOcr() is true; otherwise a toast is shown and hdType keeps its old
 * value. Each accepted value is stored in hdType and saved to preferences under the hdType key.
 */
package app.callback2;

import androidx.lifecycle.Observer;

import app.util2.AppUtils2;
import app.util2.SpUtils;
import com.android.yz.pyy.activity.CameraActivity;
import com.android.yz.pyy.base.BaseApplication;

public final class HdTypeObserver implements Observer<Integer> {

    public final CameraActivity activity;

    @Override
    public void onChanged(Integer value) {
        if (value == 0) {
            if (AppUtils2.isFreeOcr()) {
                activity.hdType = value;
                SpUtils.putInt(BaseApplication.appContext, "hdType", activity.hdType);
            } else {
                AppUtils2.showToast("该功能升级中");
            }
        } else {
            activity.hdType = value;
            SpUtils.putInt(BaseApplication.appContext, "hdType", activity.hdType);
        }
        // Runs even when 0 was rejected, so the current hdType is applied again.
        activity.applyPictureSize();
    }

    public HdTypeObserver(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }
}
