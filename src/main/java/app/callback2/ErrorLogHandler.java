package app.callback2;

import com.android.yz.pyy.activity.DialogueDetailsActivity;

public final class ErrorLogHandler implements z2.k_2, na.b_2 {
    @Override
    public void e(z2.j_2 info) {
        int position = DialogueDetailsActivity.DEFAULT_POSITION;
        info.toString();
    }

    @Override
    public void c(Object th) {
        ((Throwable) th).getMessage();
    }
}
