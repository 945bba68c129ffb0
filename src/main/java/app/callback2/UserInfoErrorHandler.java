/*
 * Error consumer for UserInfoActivity requests: it prints the throwable's stack trace and
 * dismisses the progress dialog without showing the user any message.
 */
package app.callback2;

import com.android.yz.pyy.activity.UserInfoActivity;
import io.reactivex.functions.Consumer;

public final class UserInfoErrorHandler implements Consumer {
    public final UserInfoActivity activity;

    public UserInfoErrorHandler(UserInfoActivity userInfoActivity) {
        this.activity = userInfoActivity;
    }

    @Override
    public final void accept(Object obj) {
        ((Throwable) obj).printStackTrace();
        this.activity.dismissProgressDialog();
    }
}
