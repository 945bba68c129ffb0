/*
 * Copies the agreement checkbox's state into LoginActivity.agreedPrivacy on every change, so the
 * field always matches the box.
 */
package app.callback2;

import android.widget.CompoundButton;

import com.android.yz.pyy.activity.LoginActivity;

public final class LoginCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final LoginActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        this.activity.agreedPrivacy = z;
    }

    public LoginCheckListener(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }
}
