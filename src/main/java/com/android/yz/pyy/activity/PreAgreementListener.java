package com.android.yz.pyy.activity;

import com.android.yz.pyy.dialog.AgreementPerDialog;

public final class PreAgreementListener implements AgreementPerDialog.OnClickBottomListener {
    public final SplashActivity activity;
    public final AgreementPerDialog dialog;

    public PreAgreementListener(SplashActivity activity, AgreementPerDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
