/*
 * Handles a failed RxJava stream on the add-resource screen: the throwable's stack trace is
 * printed, then the activity's progress dialog is dismissed.
 */
package app.callback2;

import com.android.yz.pyy.activity.AddResourceActivity;
import io.reactivex.functions.Consumer;

public final class AddResourceErrorHandler implements Consumer {

    public final AddResourceActivity activity;

    @Override
    public final void accept(Object result) {
        ((Throwable) result).printStackTrace();
        activity.dismissProgressDialog();
    }

    public AddResourceErrorHandler(AddResourceActivity activity) {
        this.activity = activity;
    }
}
