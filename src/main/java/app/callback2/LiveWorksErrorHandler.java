package app.callback2;

import com.android.yz.pyy.activity.LiveWorksDetailActivity;

public final class LiveWorksErrorHandler implements na.b_2 {
    public final LiveWorksDetailActivity activity;

    public LiveWorksErrorHandler(LiveWorksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void c(Object error) {
        Throwable throwable = (Throwable) error;
        throwable.printStackTrace();
        this.activity.dismissProgressDialog();
    }
}
