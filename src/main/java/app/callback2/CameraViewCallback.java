package app.callback2;

import android.os.Handler;
import android.view.View;

import com.android.yz.pyy.activity.CameraActivity;

import java.io.File;

import app.util2.AppUtils2;
import app.util2.FileUtils2;

public final class CameraViewCallback extends d8.b_2 {

    public final CameraActivity activity;

    public CameraViewCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {

    }

    @Override
    public final void b(d8.a_2 error) {
        error.getLocalizedMessage();
    }

    @Override
    public final void c(d8.d_2 state) {
        if (state.k) {
            activity.zoomVisible = true;
            activity.recyclerView.setVisibility(View.VISIBLE);
            activity.camera.setZoom(0.0f);
        } else {
            activity.zoomVisible = false;
            activity.recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void d() {

    }

    @Override
    public final void e(com.otaliastudios.cameraview.f_2 result) {
        activity.selectedPath = FileUtils2.OUTPUT_DIR + "/原始图-" + AppUtils2.createOcrFileName() + ".png";
        File file = new File(activity.selectedPath);
        PictureResultCallback callback = new PictureResultCallback(this);
        byte[] data = result.a;
        d8.c_2 logger = d8.f_2.a;
        Handler handler = new Handler();
        // the picture bytes are written to the file on a worker thread
        r8.f_2.b(new d8.e_2(data, file, handler, callback));
    }
}
