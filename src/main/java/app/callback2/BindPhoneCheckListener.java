/*
 * Copies a checkbox's checked state into BindPhoneActivity's privacyChecked field on every toggle,
 * so the activity can read the latest choice without querying the view.
 */
package app.callback2;

import android.widget.CompoundButton;

import com.android.yz.pyy.activity.BindPhoneActivity;

public final class BindPhoneCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final BindPhoneActivity activity;

    public BindPhoneCheckListener(BindPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        activity.privacyChecked = z;
    }
}
