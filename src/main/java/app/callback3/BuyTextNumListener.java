/*
 * Links the buy-characters dialog back to the making fragment: both buttons close the dialog, and
 * confirming also launches the character purchase screen from the fragment's activity.
 */
package app.callback3;

import com.android.yz.pyy.activity.BuyTextNumActivity;
import com.android.yz.pyy.dialog.BuyTextNumDialog;
import com.android.yz.pyy.fragment.MakeFragment;

public final class BuyTextNumListener implements BuyTextNumDialog.BottomListener {
    public final MakeFragment makeFragment;
    public final BuyTextNumDialog buyDialog;

    public BuyTextNumListener(MakeFragment makeFragment, BuyTextNumDialog buyDialog) {
        this.makeFragment = makeFragment;
        this.buyDialog = buyDialog;
    }

    @Override
    public void onCancel() {
        buyDialog.dismiss();
    }

    @Override
    public void onConfirm() {
        // The dialog is closed first on both paths, so it never stays open after either button.
        buyDialog.dismiss();
        MakeFragment thiz = this.makeFragment;
        BuyTextNumActivity.launch(thiz.activity);
    }
}
