/*
 * Binds the splash screen activity to its agreement dialog as the dialog's bottom-button listener.
 * Both references are fixed at construction and only stored here.
 */
package app.callback2;

import com.android.yz.pyy.activity.SplashActivity;
import com.android.yz.pyy.dialog.AgreementDialog;

public final class AgreementListener implements AgreementDialog.OnClickBottomListener {
    public final SplashActivity activity;
    public final AgreementDialog dialog;

    public AgreementListener(SplashActivity splashActivity, AgreementDialog agreementDialog) {
        this.activity = splashActivity;
        this.dialog = agreementDialog;
    }
}
