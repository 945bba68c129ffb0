package app.callback2;

import com.android.yz.pyy.activity.TalkMakeActivity;

public final class TalkMakeDebugCallback implements z2.e_2 {
    @Override
    public final void f(z2.d_2 response) {
        int flag = TalkMakeActivity.initialFlag;
        response.toString();
    }
}
