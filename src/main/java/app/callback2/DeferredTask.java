package app.callback2;

import com.android.yz.pyy.base.BaseApplication;
import app.util2.AppUtils2;
import app.util2.FileUtils2;

import java.util.Objects;

/**
 * Runs one of several deferred actions on the payload, selected by {@code kind}.
 */
public final class DeferredTask implements Runnable {

    public final Object payload;

    public final int kind;

    public DeferredTask(Object payload, int kind) {
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
        case 0: {
            final String path = (String) payload;
            boolean hasPermissions = AppUtils2.hasStoragePermissions(BaseApplication.appContext);
            if (FileUtils2.exists(path) && hasPermissions) {
                FileUtils2.deleteFile(path);
            }

            break;
        }
        case 1: {
            final g5.z_2 source = (g5.z_2) payload;
            if (!source.g2) {
                g5.e0_2.a_2 callback = source.q;
                Objects.requireNonNull(callback);
                callback.j(source);
            }

            break;
        }
        case 2: {
            ((l5.m_2) (l5.o_2.b_2) payload).o();

            break;
        }
        default: {
            final com.google.android.exoplayer2.ui.c_2 view = (com.google.android.exoplayer2.ui.c_2) payload;
            view.m();

        }
        }
    }
}
