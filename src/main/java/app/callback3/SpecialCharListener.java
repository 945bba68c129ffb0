/*
 * Listener for the special-character dialog that calls the MakeFragment's startSynthesis when the
 * user continues. It also stores a text string supplied at construction.
 */
package app.callback3;

import com.android.yz.pyy.dialog.SpecialCharFragment;
import com.android.yz.pyy.fragment.MakeFragment;

public final class SpecialCharListener implements SpecialCharFragment.OnSpecialCharClickListener {
    public final MakeFragment fragment;
    public final String text;

    public SpecialCharListener(MakeFragment makeFragment, String str) {
        this.fragment = makeFragment;
        this.text = str;
    }

    @Override
    public final void onContinueClick() {
        fragment.startSynthesis();
    }
}
