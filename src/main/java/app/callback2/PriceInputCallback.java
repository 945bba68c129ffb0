/*
 * Packs a LiveVoiceTextActivity, a text and a price into an InitPriceFragment price listener; the
 * constructor only stores the three values in final fields.
 */
package app.callback2;

import com.android.yz.pyy.activity.LiveVoiceTextActivity;
import com.android.yz.pyy.dialog.InitPriceFragment;

public final class PriceInputCallback implements InitPriceFragment.OnClickInitPriceListener {
    public final LiveVoiceTextActivity activity;
    public final String text;
    public final double price;

    public PriceInputCallback(LiveVoiceTextActivity activity, String text, double price) {
        this.activity = activity;
        this.text = text;
        this.price = price;
    }
}
