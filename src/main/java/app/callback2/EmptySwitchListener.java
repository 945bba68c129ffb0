/*
 * Implements CustomSwitch.OnSwitchChangeListener without declaring any members, so it adds no
 * behaviour to a switch.
 */
package app.callback2;

import com.android.yz.pyy.widget.CustomSwitch;

public final class EmptySwitchListener implements CustomSwitch.OnSwitchChangeListener {
}
