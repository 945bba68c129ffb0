/*
 * Pairs a splash activity with the repeated agreement dialog as that dialog's bottom-click
 * listener, keeping both references final once constructed.
 */
package app.callback2;

import com.android.yz.pyy.activity.SplashActivity;
import com.android.yz.pyy.dialog.AgreementAgainDialog;

public final class AgreementDialogListener implements AgreementAgainDialog.OnClickBottomListener {

    public final SplashActivity activity;
    public final AgreementAgainDialog dialog;

    public AgreementDialogListener(SplashActivity activity, AgreementAgainDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

}
