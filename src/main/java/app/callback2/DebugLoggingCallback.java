package app.callback2;

import com.android.yz.pyy.activity.TalkDubActivity;
import com.android.yz.pyy.fragment.MakeFragment;

public final class DebugLoggingCallback implements z2.k_2, z2.e_2, na.b_2 {
    @Override
    public void c(Object obj) {
        ((Throwable) obj).getMessage();
    }

    @Override
    public void e(z2.j_2 result) {
        int defaultIndex = TalkDubActivity.DEFAULT_INDEX;
        result.toString();
    }

    @Override
    public void f(z2.d_2 response) {
        int defaultIndex = MakeFragment.DEFAULT_INDEX;
        response.toString();
    }
}
