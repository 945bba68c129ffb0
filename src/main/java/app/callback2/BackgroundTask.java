package app.callback2;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import com.android.yz.pyy.activity.AudioShortenMuteActivity;
import com.android.yz.pyy.base.BaseApplication;
import com.android.yz.pyy.fragment.ImportAudioFragment;
import com.android.yz.pyy.fragment.ImportTxtFragment;
import com.google.android.exoplayer2.source.dash.DashMediaSource;

import app.util2.AppUtils2;
import app.util2.FileUtils2;

public final class BackgroundTask implements Runnable {

    public final int type;

    public final Object target;

    public BackgroundTask(Object obj, int i9) {
        this.type = i9;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((AudioShortenMuteActivity) this.target).introHandler.sendEmptyMessage(200);
                return;
            case 1: {
                String str = (String) this.target;
                boolean hasStoragePermissions = AppUtils2.hasStoragePermissions(BaseApplication.appContext);
                if (FileUtils2.isDirExists(str) && hasStoragePermissions) {
                    FileUtils2.scanMedia(str);
                }
                return;
            }
            case 2:
                ((ImportAudioFragment) this.target).adapter.notifyDataSetChanged();
                return;
            case 3:
                ((ImportTxtFragment) this.target).adapter.notifyDataSetChanged();
                return;
            case 4: {
                g4.n1_2 player = (g4.n1_2) this.target;
                int flag = g4.n1_2.b_2.b;
                player.e();
                return;
            }
            case 5:
                ((com.google.android.exoplayer2.drm.a_2) this.target).b(null);
                return;
            case 6: {
                DashMediaSource dashMediaSource = (DashMediaSource) this.target;
                int flag = DashMediaSource.k2;
                dashMediaSource.D(false);
                return;
            }
            case 7:
                com.google.android.exoplayer2.source.rtsp.f_2.a((com.google.android.exoplayer2.source.rtsp.f_2) this.target);
                return;
            default: {
                f6.j_2 holder = (f6.j_2) this.target;
                Surface surface = holder.h;
                if (surface != null) {
                    for (f6.j_2.b_2 listener : holder.a) {
                        listener.k();
                    }
                }
                SurfaceTexture surfaceTexture = holder.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                holder.g = null;
                holder.h = null;
                return;
            }
        }
    }
}
