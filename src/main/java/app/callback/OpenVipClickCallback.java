/*
 * Keeps the MainActivity that the VIP dialog's bottom-click listener belongs to, as installed by
 * MainTabSelectListener.
 */
package app.callback;

import com.android.yz.pyy.MainActivity;
import com.android.yz.pyy.dialog.OpenVipDialog;

public final class OpenVipClickCallback implements OpenVipDialog.OnBottomClickListener {
    public final MainActivity activity;

    public OpenVipClickCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
}
