/*
 * Clickable span that launches WebviewActivity with the privacy policy page from the activity held
 * by the dialog's AgreementDialogListener, and draws its text underlined in a fixed color.
 */
package com.android.yz.pyy.dialog;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.callback2.AgreementDialogListener;

import com.android.yz.pyy.activity.WebviewActivity;

public final class PrivacyPolicySpan extends ClickableSpan {
    public final AgreementAgainDialog dialog;

    public PrivacyPolicySpan(AgreementAgainDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View widget) {
        // Clicks do nothing until the dialog has a listener; a listener of any type other than
        // AgreementDialogListener makes the cast throw ClassCastException.
        if (dialog.listener != null) {
            WebviewActivity.launch(((AgreementDialogListener) dialog.listener).activity, "https://docs.example/yszc_pyy.html", "隐私政策");
        }
    }

    @Override
    public final void updateDrawState(TextPaint paint) {
        super.updateDrawState(paint);
        paint.setColor(Color.parseColor("#1F94F1"));
        paint.setUnderlineText(true);
    }
}
