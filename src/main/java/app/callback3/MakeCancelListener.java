/*
 * Stops the make screen's background work when its dialog is cancelled. It cancels the task, shuts
 * down and drops the executor, and disposes the RxJava subscription if it is still live.
 */
package app.callback3;

import android.content.DialogInterface;

import com.android.yz.pyy.fragment.MakeFragment;
import io.reactivex.internal.disposables.DisposableHelper;

public final class MakeCancelListener implements DialogInterface.OnCancelListener {
    public final MakeFragment fragment;

    public MakeCancelListener(MakeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        MakeFragment fragment = this.fragment;
        int requestCode = MakeFragment.REQUEST_CODE;
        fragment.cancelTask();
        if (fragment.executor != null) {
            // shutdownNow interrupts running work and drops queued tasks. Nulling the field
            // afterwards lets later code tell that no executor is active and guards against a
            // second shutdown.
            fragment.executor.shutdownNow();
            fragment.executor = null;
        }
        // The disposed check skips subscriptions that already ended, so a cancel after completion
        // does nothing here.
        if(fragment.subscription != null && !fragment.subscription.isDisposed()) {
            DisposableHelper.dispose(fragment.subscription);
        }
    }
}
