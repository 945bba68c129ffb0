/*
 * Holds the promotion activity for the promotion dialog's listener callbacks.
 */
package app.callback2;

import com.android.yz.pyy.activity.PopularizeActivity;
import com.android.yz.pyy.dialog.PopularizeDialogFragment;

/**
 * 推广页弹窗回调。
 */
public final class PopularizeDialogListener implements PopularizeDialogFragment.PopularizeListener {
    public final PopularizeActivity activity;

    public PopularizeDialogListener(PopularizeActivity activity) {
        this.activity = activity;
    }
}
