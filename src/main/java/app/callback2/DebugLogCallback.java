package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;
import com.android.yz.pyy.fragment.MakeFragment;

/**
 * 调试回调实现类
 */
public final class DebugLogCallback implements na.b_2, z2.k_2, z2.e_2 {
    @Override
    public void c(Object errorObj) {
        // errorObj 被转型为 Throwable
        ((Throwable) errorObj).printStackTrace();
    }

    @Override
    public void e(z2.j_2 result) {
        int flag = TalkMakeActivity.initialFlag;
        result.toString();
    }

    @Override
    public void f(z2.d_2 applyResponse) {
        int flag = MakeFragment.initialFlag;
        applyResponse.toString();
    }
}
